package conf.contact;

import android.app.Activity;
import android.content.Intent;

import callback.ResultCallback;
import app.confinfo.AttendeeModel;

import java.util.List;

/**
 * Contact picking entry point; results come back through the callback or through the Intent-based
 * methods.
 */
public interface ContactSelector {
    /**
     * 选择通讯录联系人
     *
     * @param activity     所在activity
     * @param attendeeList 已选择列表
     * @param title        选择界面标题
     * @param callBack     回调
     */
    void selectAttendees(Activity activity, List<AttendeeModel> attendeeList, String title, boolean landscape,
                         ResultCallback<List<AttendeeModel>> callBack);

    /**
     * The base handle in this package only logs this call, and it cannot be overridden there.
     */
    void handleContactSelect(Intent data);

    void onActivityResult(int activityRequestCode, int activityResultCode, Intent data);
}
