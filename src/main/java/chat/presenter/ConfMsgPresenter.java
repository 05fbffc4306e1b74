/*
 * Drives the in-meeting chat settings menu that only hosts and co-hosts can open. The constructor
 * subscribes to role changes and turns off ImChatManager chat; unregisterCallbacks undoes both.
 * Each role change, and each onIntent, switches the navigation bar between the settings selector
 * and no style. showSettingsPopup builds one menu item per permission and, after 200 ms,
 * ShowSettingsTask shows them. A tapped item's tag goes to setChatPermission, whose SDK callback
 * reports a timeout to the user and logs the other outcomes.
 */
package chat.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import app.chat.ImChatManager;
import app.conf.PrivateApiFactory;
import app.conf.view.ConfBaseView;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.log3.CrashReporter;
import app.popup.OnItemClickListener;

import chat.permission.ChatPermissionItem;
import chat.permission.ForbiddenAllChatItem;
import chat.permission.FreeChatItem;
import chat.permission.HostOnlyChatItem;
import chat.permission.PublicOnlyChatItem;
import chat.view.PopupMenuView;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.SDKERR;

import conf.ui.PrivateChatManager;

import prinovia.InMeetingBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ConfMsgPresenter extends InMeetingBasePresenter {

    private static final String TAG = "ConfMsgPresenter";

    private PopupMenuView view;

    public ConfMsgPresenter(PopupMenuView view) {
        super(view);
        CrashReporter.reportInfo(TAG, " ConfMsgPresenter " + this);
        this.view = view;
        // Field initializers run before this constructor body, so confStateCallback is already
        // assigned when it is registered here.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        // Chat stays disabled for as long as this presenter is registered; unregisterCallbacks
        // must run to switch it back on.
        ImChatManager.getInstance().setChatEnabled(false);
    }

    private ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onSelfRoleChanged(ConfRole role) {
            handleSelfRoleChanged(role);
        }
    };

    @Override
    public boolean canApplyScreenShotState() {
        return true;
    }

    @Override
    public void unregisterCallbacks() {
        super.unregisterCallbacks();
        // Removes the same callback instance the constructor added, so it is not called after
        // teardown.
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
        ImChatManager.getInstance().setChatEnabled(true);
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onResume2() {
    }

    @Override
    public void onPause() {

    }

    public void onIntent(Intent intent) {
        // The role callback only fires on a change, so the current role is read directly here to
        // bring the navigation bar up to date.
        handleSelfRoleChanged(NativeSDK.getConfStateApi().getSelfRole());
    }

    private void handleSelfRoleChanged(ConfRole role) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " handleSelfRoleChanged mConfMsgView is null ");
            return;
        }
        // Only hosts and co-hosts get the settings selector; for example, a co-host who becomes a
        // participant gets style 0 and any open settings menu is closed.
        if (role == ConfRole.ROLE_HOST || role == ConfRole.ROLE_COHOST) {
            view.setNavigationBarStyle(R.drawable.velsaren_chat_setting_selector);
        } else {
            view.setNavigationBarStyle(0);
            // Closing the popup stops a user who lost host rights from picking a permission in a
            // menu that was already open.
            view.dismissPopup();
        }
    }

    public void showSettings() {
        // Copies the field into a local so the null check and the call use the same reference.
        ConfBaseView mView = view;
        if (mView == null) {
            return;
        }
        mView.onBaseStop();
    }

    public void showSettingsPopup() {
        if (view == null) {
            return;
        }
        final List<PopWindowItem> items = new ArrayList<>();
        for (ChatPermissionItem chatPermissionItem : createSettingItems()) {
            items.add(createPopItem(chatPermissionItem));
        }

        // Progress is shown now, while the popup itself only appears after the 200 ms post in
        // postShowPopup.
        view.showProgress();

        postShowPopup(items);
    }

    /**
     * Runnable posted to ConfMsgHandler. It holds the presenter and the prebuilt items until it
     * runs, and checks the view again at run time because the view may have gone during the delay.
     */
    private static class ShowSettingsTask implements Runnable {

        final ConfMsgPresenter mConfMsgPresenter;
        final List<PopWindowItem> mItems;

        ShowSettingsTask(ConfMsgPresenter presenter, List<PopWindowItem> items) {
            mConfMsgPresenter = presenter;
            mItems = items;
        }

        @Override
        public void run() {
            if (mConfMsgPresenter.view == null) {
                return;
            }
            // The click listener gets this task so that a tap can reach the presenter through it.
            mConfMsgPresenter.view.showPopup(mItems,
                    AppUtils.getContext().getString(R.string.velsaren_chat_settings),
                    new ItemClickListener(this));
        }

        static class ItemClickListener implements OnItemClickListener {

            private final ShowSettingsTask task;

            ItemClickListener(ShowSettingsTask task) {
                this.task = task;
            }

            @Override
            public void onItemClick(PopWindowItem popWindowItem, int i) {
                // The cast depends on createPopItem storing the ChatPermission as each item's tag.
                ChatPermission item = (ChatPermission) popWindowItem.getTag();
                task.mConfMsgPresenter.setChatPermission(item);
            }
        }
    }

    private List<ChatPermissionItem> createSettingItems() {
        // The list order sets the menu order: free chat, public only, host only, then chat
        // forbidden for all.
        List<ChatPermissionItem> items = new ArrayList<>();
        items.add(new FreeChatItem());
        items.add(new PublicOnlyChatItem());
        items.add(new HostOnlyChatItem());
        items.add(new ForbiddenAllChatItem());
        return items;
    }

    private static PopWindowItem createPopItem(ChatPermissionItem chatPermissionItem) {
        // Labels and the checked and unchecked texts come from the item's string resources, looked
        // up through the application context.
        PopWindowItem item = new PopWindowItem(AppUtils.getApplication(),
                AppUtils.getContext().getString(chatPermissionItem.getTextRes()));
        item.setId(chatPermissionItem.getId());
        item.t(chatPermissionItem.getImage());
        item.s(AppUtils.getContext().getString(chatPermissionItem.getCheckedText()));
        item.v(AppUtils.getContext().getString(chatPermissionItem.getUnCheckedText()));
        item.setHasItemIcon(false);
        item.setHasRightMark(true);
        item.u(R.drawable.velsaren_popupdialog_item_bg);
        ChatPermission chatPermission = chatPermissionItem.getChatPermission();
        // The currently active permission is highlighted and marked as selected
        if (chatPermission == PrivateChatManager.getCurrentChatPermission()) {
            item.w(chatPermission.getDescription());
            item.x(R.color.velsaren_color_blue);
            item.o(true);
        } else {
            item.w(chatPermission.getDescription());
            item.x(R.color.velsaren_color_gray_333333);
            item.o(false);
        }
        // The tag is the link back to the SDK value; ItemClickListener reads it when the item is
        // tapped.
        item.setTag(chatPermission);
        return item;
    }

    private void setChatPermission(final ChatPermission chatPermission) {
        // The SDK call is asynchronous; only its callbacks show the outcome, and the menu is not
        // rebuilt here.
        PrivateApiFactory.getConfCtrlApi().setChatPermission(chatPermission,
                new SdkCallbackWrapper<>(new RemindableSdkCallback<ChatPermission>() {
                    @Override
                    public void onRemind(@NonNull SDKERR sdkerr) {
                        // Only SDK_CONFCTRL_TIMEOUT gets a text. Any other error leaves msg empty,
                        // so the isEmpty check below shows nothing.
                        String msg = "";
                        if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                            msg = AppUtils.getContext().getString(R.string.velsaren_general_errors_tips);
                        }
                        if (view != null && !TextUtils.isEmpty(msg)) {
                            // Shown centred for 2000, and only while a view is still present.
                            view.showHostMessage(msg, 2000, Gravity.CENTER);
                        }
                    }

                    @Override
                    public void onSuccess(ChatPermission permission) {
                        // Logs the permission that was requested, captured from the outer
                        // parameter, and not the value passed to onSuccess.
                        CrashReporter.reportInfo(TAG, " set new ChatPermission success"
                                + chatPermission.getDescription());
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        CrashReporter.reportInfo(TAG, " set new ChatPermission onFailed retCode: "
                                + sdkerr);
                    }
                }));
    }

    private void postShowPopup(List<PopWindowItem> items) {
        // The task is posted with a 200 ms delay instead of running at once.
        ConfMsgHandler.getInstance().postDelayed(new ShowSettingsTask(this, items), 200L);
    }
}
