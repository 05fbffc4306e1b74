/*
 * Tracks audio route actions by priority: the last entry of mFirstPriorityActions decides the
 * current mode, and mDefaultAction stands in when the list is empty. dispatchAction sends state 1
 * to insertPlugin and state 0 to extractPlugin, and returns -1 for any other state; init rebuilds
 * the list and the default from device codes. Entries are found by getDeviceType, while reported
 * modes come from getMode. Every method that reads or changes the list is synchronized on the
 * director.
 */
package audio.router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import action.AudioAction;

/**
 * 说明：AudioRouteDirector <br>
 * 将音频设备模式按照优先级管理起来，以最后一次插入的模式为当前的音频模式。
 */
public class AudioRouteDirector {

    /**
     * Fallback when the list is empty; init and getAudioMode create one with arguments 1 and 0 if
     * it is missing.
     */
    public AudioAction mDefaultAction;

    /**
     * Ordered by recency: insertPlugin appends, so the last entry is the current route. init puts
     * only codes above 1 here.
     */
    public final List<AudioAction> mFirstPriorityActions = new ArrayList<>();

    public int dispatchAction(int handleState, int mode) {
        if (handleState == 1) {
            return insertPlugin(mode);
        }

        if (handleState == 0) {
            return extractPlugin(mode);
        }

        return -1;
    }



    /**
     * 当前的音频播放模式：列表不为空时取列表中最后一个动作的模式，
     * 否则取默认动作的模式（默认动作为空时先创建）。
     *
     * @return audio router mode
     */
    public synchronized int getAudioMode(){
        int type;
        if (!ListUtils.isNullOrEmpty(mFirstPriorityActions)) {
            type = mFirstPriorityActions.get(mFirstPriorityActions.size() - 1).getMode();
        } else {
            if(mDefaultAction == null){
                // Creating the default here lets getAudioMode answer before init has run, and the
                // default stays set for later calls.
                LogDispatcher.info("audioDirector ", "getAudioRouter : mSecondPriorityAction == null!! ");
                mDefaultAction = new AudioAction(1, 0);

            }
            type = mDefaultAction.getMode();
        }
        LogDispatcher.info("audioDirector ", "getAudioRouter : getAudioMode is " + type);
        return type;
    }


    /**
     * 移除播放设备，从优先级列表中删除设备，同时确定当前的播放设备。
     *
     * @param mode the audio router mode
     * @return the action mode, or -1
     */
    public final synchronized int extractPlugin(int mode) {

        // A mode not in the list returns -1 and changes nothing.
        int index = indexOf(mode);

        LogDispatcher.info("audioDirector ", "handleExtractPlugin : mFirstPriorityActions = " + mFirstPriorityActions.toString() + " index = " + index + " mode  = "+ mode);

        if (index == -1) {
            LogDispatcher.info("audioDirector ", "handleExtractPlugin : index = " + index + " must return!!!! ");
            return -1;
        }


        if (mFirstPriorityActions.size() > 1) {
            // The removed entry is not the oldest: a removed mode above 1 returns the new last
            // entry's mode; otherwise the entry before it is activated when its mode exceeds 1.
            if (index > 0) {
                if(mFirstPriorityActions.get(index).getMode() > 1) {
                    mFirstPriorityActions.remove(index);
                    int actionMode1 = mFirstPriorityActions.get(mFirstPriorityActions.size() - 1).getMode();
                    LogDispatcher.info("audioDirector ", "handleExtractPlugin : actionMode1 = " + actionMode1);
                    return actionMode1;
                } else {
                    mFirstPriorityActions.remove(index);
                    // Removal shifts only later entries, so index - 1 is still the entry just
                    // before the removed one. Example with modes [2, 1, 3]: extracting the middle
                    // entry leaves [2, 3] and activates the 2.
                    if (mFirstPriorityActions.get(index - 1).getMode()> 1) {
                        mFirstPriorityActions.get(index -1).activate();
                    }
                    LogDispatcher.info("audioDirector ", "handleExtractPlugin : actionMode2 = " + -1);
                    return -1;
                }

            } else {
                // The removed entry is the oldest of several: the result is -1 whatever the
                // removed mode, after the default is activated when its mode differs from the
                // removed entry's base mode.
                if (mDefaultAction != null) {
                    if (mFirstPriorityActions.get(index).getBaseMode() != mDefaultAction.getMode()) {
                        mDefaultAction.activate();
                    }

                }

                mFirstPriorityActions.remove(index);
                LogDispatcher.info("audioDirector ", "handleExtractPlugin : actionMode3 = " + -1);
                return -1;
            }

        }
        else {
            // Last remaining entry: a mode above 1 returns the default's mode, or 1 when there is
            // no default; otherwise the default is activated only if hasDefaultAction holds.
            if (mFirstPriorityActions.get(index).getMode() > 1) {
                mFirstPriorityActions.remove(index);
                int actionMode4 = mDefaultAction == null ? 1 : mDefaultAction.getMode();
                LogDispatcher.info("audioDirector ", "handleExtractPlugin : actionMode4 = " + actionMode4);
                return actionMode4;
            } else {
                mFirstPriorityActions.remove(index);

                if (hasDefaultAction()) {
                    mDefaultAction.activate();
                }

                LogDispatcher.info("audioDirector ", "handleExtractPlugin : actionMode5 = " + -1);
                return -1;
            }

        }
    }

    /**
     * 插入播放设备：若设备已在列表中则先移除，再将其放入列表最后。
     *
     * @param mode          the audio router mode
     * @return the action type
     */
    public final synchronized int insertPlugin(int mode) {

        // Removes the first entry with the same device type and appends a fresh action, so the
        // inserted mode becomes the current route instead of keeping its old position.
        int index = indexOf(mode);

        LogDispatcher.info("audioDirector ", "handleInsertPlugin : mFirstPriorityActions size = " + mFirstPriorityActions.toString() + " index = " + index +" mode  = "+ mode);

        try{
            if (index != -1) {
                mFirstPriorityActions.remove(index);
            }
        } catch (Exception e) {
            LogDispatcher.info("audioDirector ", "handleInsertPlugin : error == " +e.getMessage());
        }


        AudioAction action = new AudioAction(mode, 0);

        mFirstPriorityActions.add(action);

        return mode;

    }

    /**
     * return the index of the mode matches in the set as in the set mode
     *
     * @param mode the audio router mode
     * @return -1 : the mode not in the set
     */
    public final synchronized int indexOf(int mode) {
        if (ListUtils.isNullOrEmpty(mFirstPriorityActions)) {
            LogDispatcher.info("audioDirector ", "indexOf : List is Empty !!");
            return -1;
        }

        for (int index = 0; index < mFirstPriorityActions.size(); index++) {
            if (mFirstPriorityActions.get(index).getDeviceType() == mode) {
                return index;
            }
        }
        return -1;
    }

    public synchronized int init(List<Integer> inputs) {
        LogDispatcher.info("audioDirector ", "init : mFirstPriorityActions size is " + mFirstPriorityActions.size() + " content = " + mFirstPriorityActions.toString());
        if (mFirstPriorityActions.size() > 0) {
            mFirstPriorityActions.clear();
        }

        // The default is reset so that codes of 1 and below can set it; among several such codes
        // the last one wins. A null element throws NullPointerException when it is unboxed.
        mDefaultAction = null;
        if (!ListUtils.isNullOrEmpty(inputs)) {
            LogDispatcher.info("audioDirector ", "init : inputs is " + inputs.toString());
            for (Integer audioType : inputs) {
                if (audioType > 1) {
                    AudioAction action = new AudioAction(audioType, 0);
                    mFirstPriorityActions.add(action);

                }else if (audioType == 1) {
                    mDefaultAction = new AudioAction(1, 0);
                } else {
                    mDefaultAction = new AudioAction(0, 1);
                }

            }
        } else {
            LogDispatcher.info("audioDirector ", "init : inputs is null!!");
        }

        // If the last of two or more entries reports mode 2, positions 0 and 1 swap: codes [3, 2]
        // become [2, 3], making 3 current. With more entries only the first two move.
        if (mFirstPriorityActions.size() > 1) {
            LogDispatcher.info("audioDirector ", "init : mFirstPriorityActions size = " + mFirstPriorityActions.size());
            if (mFirstPriorityActions.get(mFirstPriorityActions.size() -1).getMode() == 2) {
                Collections.swap(mFirstPriorityActions, 0, 1);
            }
        }


        if (mDefaultAction == null) {
            mDefaultAction = new AudioAction(1, 0);
        }
        int type = getAudioMode();
        LogDispatcher.info("audioDirector ", "init : getAudioMode is " + type);

        return type;
    }

    /**
     * Activates the current action and returns what activate returns. An empty list with no
     * default yet throws NullPointerException, so init or getAudioMode must run first.
     */
    public synchronized int getCurrentRoute() {
        int currentRoute;
        if (!ListUtils.isNullOrEmpty(mFirstPriorityActions)) {
            currentRoute = mFirstPriorityActions.get(mFirstPriorityActions.size() - 1).activate();
        } else {
            currentRoute = mDefaultAction.activate();
        }
        return currentRoute;
    }

    /**
     * Requires a default with a nonzero mode; extractPlugin checks this before it activates the
     * default.
     */
    public final boolean hasDefaultAction() {
        return mDefaultAction != null && mDefaultAction.getMode() != 0;
    }

}
