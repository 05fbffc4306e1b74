/*
 * Builds and shows a two-button confirmation dialog for starting or stopping a live broadcast from
 * the given activity. It refuses a blank message or a finishing activity. The confirm label and
 * text style depend on whether the live belongs to the current user, while the cancel button only
 * dismisses the dialog.
 */
package app.avatar;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.dialog3.ButtonConfig;
import app.log3.CrashReporter;
import app.ui.dialog2.CopyDialogBuilder;
import app.util3.StringUtil;

public class CloudLiveUtil {
    public static final String TAG = CloudLiveUtil.class.getSimpleName();

    public static void showNormalDialog(Activity activity, String message, boolean isMyLive,
                                        View.OnClickListener listener, ButtonConfig.ButtonClickCallback buttonclickCallback) {
        // A blank or null message is reported as a warning and nothing is shown. This check runs
        // before the activity is looked at.
        if (StringUtil.isBlankOrNull(message)) {
            CrashReporter.reportWarning(TAG, "normal dialog must has title or message");
            return;
        }

        if (activity == null || activity.isFinishing()) {
            return;
        }

        String cancel = AppUtils.getContext().getString(R.string.velsaren_cancel_text);
        String confirm;
        // For the user's own live the confirm button reads as stop and uses the red text style
        // below. Otherwise it reads as start and uses the blue style.
        if (isMyLive) {
            confirm = AppUtils.getContext().getString(R.string.velsaren_live_stop);
        } else {
            confirm = AppUtils.getContext().getString(R.string.velsaren_live_start);
        }

        CopyDialogBuilder builder = new CopyDialogBuilder(activity, message, listener);
        builder.setTitleText(AppUtils.getContext().getString(R.string.velsaren_live));

        builder.addButton(cancel, R.style.velsaren_ClBtnTransBgGrayTxt, new ButtonConfig.ButtonClickCallback() {
            @Override
            public void onClick(Dialog dialog, Button button, int buttonType) {
                dialog.dismiss();
            }
        });

        builder.addButton(confirm, isMyLive ? R.style.velsaren_ClBtnTransBgRedTxt : R.style.velsaren_ClBtnTransBgBlueTxt, buttonclickCallback);
        builder.setCancelableOnTouchOutside(true).show();
    }
}
