/*
 * Holds recording-consent state per conference. Two ID lists record who has agreed, split into
 * self and others. Two volatile flags hold whether cloud recording was started locally and a
 * general record flag. A list collects RecordRequestModel entries. The "never show again" choice
 * for the record secure dialog is instead saved through PreferenceUtils, so onClear leaves it
 * alone. onClear empties the three lists but keeps both flags.
 */
package app.conf.cache;

import android.text.TextUtils;

import com.huawei.hwmfoundation.hook.api.ClearableApi;

import conference.model.RecordRequestModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util3.PreferenceUtils;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import apihook.ApiFactory;

/**
 * 录制相关信息缓存
 */
public class RecordInfoCache implements ClearableApi {

    public static final String TAG = "ConfRecordInfoCache";

    /**
     * 不再提示我, 存用户偏好
     */
    private static final String PREF_NEVER_SHOW_RECORD_SECURE_DIALOG_AGAIN =
            "never_show_record_secure_dialog_again";

    private final static String APP_PREFERENCE_KEY = "mjet_preferences";

    /**
     * Both lists are keyed by conference ID, and the add methods skip IDs already present.
     * removeAgree drops an ID from both lists at once.
     */
    public final CopyOnWriteArrayList<String> selfAgreeConfIds = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<String> otherAgreeConfIds = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a write on one thread is seen by readers on another without locking; onClear
     * does not reset either flag.
     */
    public volatile boolean isStartCloudRecordBySelf = false;
    public volatile boolean recordFlag = false;
    /**
     * addListener rejects only null, so adding the same model twice leaves two entries.
     */
    public final CopyOnWriteArrayList<RecordRequestModel> listeners = new CopyOnWriteArrayList<>();

    /**
     * 判断是否不再提示我
     *
     * @return true 不再提示，false提示
     */
    public boolean isNeverShowRecordSecureDialog() {
        // Defaults to false, so the dialog is shown until setNeverShowRecordSecureDialog(true) has
        // stored the choice.
        return PreferenceUtils.getBoolean(APP_PREFERENCE_KEY, PREF_NEVER_SHOW_RECORD_SECURE_DIALOG_AGAIN, false,
            AppUtils.getApplication());
    }

    /**
     * 存储自己是否同意
     *
     * @param confId 会议id
     */
    public void addSelfAgree(String confId) {
        CrashReporter.reportInfo(TAG, " addSelfAgree add:" + confId);
        if (TextUtils.isEmpty(confId)) {
            return;
        }
        // The contains check before add keeps repeated sequential calls from listing an ID twice.
        if (!selfAgreeConfIds.contains(confId)) {
            selfAgreeConfIds.add(confId);
        }
    }

    /**
     * 存储其他人是否同意
     *
     * @param confId 会议id
     */
    public void addOtherAgree(String confId) {
        CrashReporter.reportInfo(TAG, " addOtherAgree add:" + confId);
        if (TextUtils.isEmpty(confId)) {
            return;
        }
        if (!otherAgreeConfIds.contains(confId)) {
            otherAgreeConfIds.add(confId);
        }
    }

    /**
     * 是否已同意
     *
     * @param confId 会议id
     * @return true 同意，false 未同意
     */
    public boolean isOtherAgreed(String confId) {
        if (TextUtils.isEmpty(confId)) {
            return false;
        }
        // A null or empty ID always reads as not agreed.
        return otherAgreeConfIds.contains(confId);
    }

    /**
     * 删除已保存的录制同意数据
     *
     * @param confId 会议id
     */
    public void removeAgree(String confId) {
        CrashReporter.reportInfo(TAG, " remove Agree confId:" + confId);
        if (TextUtils.isEmpty(confId)) {
            return;
        }
        // Removes from both lists whichever one held the ID; removing an absent ID changes
        // nothing.
        selfAgreeConfIds.remove(confId);
        otherAgreeConfIds.remove(confId);
    }

    public void setStartCloudRecordBySelf(boolean isCloudRecord) {
        CrashReporter.reportInfo(TAG, " setStartCloudRecordBySelf:" + isCloudRecord);
        this.isStartCloudRecordBySelf = isCloudRecord;
    }

    public void setNeverShowRecordSecureDialog(boolean isChecked) {
        PreferenceUtils.saveBooleanValue(APP_PREFERENCE_KEY, PREF_NEVER_SHOW_RECORD_SECURE_DIALOG_AGAIN, isChecked,
            AppUtils.getApplication());
    }

    public static synchronized RecordInfoCache getInstance() {
        return ApiFactory.getInstance().getScopedApi(RecordInfoCache.class, null);
    }

    @Override
    public void onClear() {
        CrashReporter.reportInfo(TAG, " ConfRecordInfoCache onClear.");
        otherAgreeConfIds.clear();
        selfAgreeConfIds.clear();
        listeners.clear();
    }

    public boolean isStartCloudRecordBySelf() {
        return isStartCloudRecordBySelf;
    }

    public boolean isRecordFlag() {
        return recordFlag;
    }

    /**
     * Returns this so the setter can be chained.
     */
    public RecordInfoCache setRecordFlag(boolean recordFlag) {
        this.recordFlag = recordFlag;
        return this;
    }

    public void addListener(RecordRequestModel listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Returns the live list, not a copy. CopyOnWriteArrayList iterators read a snapshot, so
     * callers can iterate while listeners are added.
     */
    public List<RecordRequestModel> getListeners() {
        return listeners;
    }

}
