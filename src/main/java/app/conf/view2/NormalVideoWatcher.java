/*
 * A VideoItem for remote video that puts its callback on the conference state API's normal-video
 * notifications in onAttach and takes it off in onDetach.
 */
package app.conf.view2;

import com.huawei.hwmsdk.NativeSDK;

public class NormalVideoWatcher extends VideoItem {
    public NormalVideoWatcher(int callId, int width) {
        super(callId, width);
    }

    public NormalVideoWatcher(int callId, int size, int height) {
        super(callId, size, height);
    }

    /**
     * Always reports video as not showing.
     */
    @Override
    public boolean isShowingVideo() {
        return false;
    }

    /**
     * Matches only the id returned by getUserId, unlike the local watcher, which accepts any id.
     */
    @Override
    public boolean isOwnUser(int userId) {
        return getUserId() == userId;
    }

    @Override
    public void onDetach() {
        NativeSDK.getConfStateApi().removeNormalVideoInfoNotifyCallback(getCallback());
    }

    @Override
    public void onAttach() {
        NativeSDK.getConfStateApi().addNormalVideoInfoNotifyCallback(getCallback());
    }
}
