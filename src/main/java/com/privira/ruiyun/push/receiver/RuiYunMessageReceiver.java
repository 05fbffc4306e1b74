/*
 * Handles Tencent XG push callbacks. Shown and clicked notifications carry a custom-content JSON
 * whose "notificationShowCode" can queue a popup task ("1002"); on display only, it can also log
 * the user out ("1003"). Silent text messages carry a "silencePushCode" that is dispatched to one
 * app action, such as an organization refresh, an update check, an approval notice, a
 * message-center event, a system-notification fetch, a log upload or a data clear. Tag and account
 * results send TEST_ACTION broadcasts tagged with a step number. Every status text goes to
 * showMessage, whose body is empty.
 */
package com.privira.ruiyun.push.receiver;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.base.model.UpdateUnReadMessage;
import com.privira.base.router.CommonApiService;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import app.logupload.LogUploadHelper;

import app.log.AppLog;

import app.welrobex.PopupTaskManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.popup4.PopupTaskBean;

import app.sysnotice.SystemNotificationManager;

import app.sysnotice.UpdateAppManager;

import org.garvovan.OrganizationalStructureManager;

import approval.router.PushNotifier;

public class RuiYunMessageReceiver extends XGPushBaseReceiver {
    // 通知展示
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        // Both arguments are dereferenced below, so a null either way drops the callback with no
        // broadcasts.
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        String customContent = notifiShowedRlt.getCustomContent();
        new StringBuilder().append("customContent = ").append(customContent);
        // Null or empty custom content skips the code handling, but the broadcasts below still
        // fire.
        if (customContent != null && customContent.length() != 0) {
            JSONObject obj = null;
            try {
                new StringBuilder().append("customContent = 1111").append(customContent);
                obj = new JSONObject(customContent);
                new StringBuilder().append("obj = 222").append(obj);
                // isNull is true both for an absent key and for an explicit JSON null, so either
                // case skips dispatch.
                if(!obj.isNull("notificationShowCode")) {
                    String notificationCode = obj.getString("notificationShowCode");
                    new StringBuilder().append("get custom value:").append(notificationCode);
                    if(notificationCode.equals("1002")) {
                        // The task is stamped with the current time and carries the whole raw
                        // custom content, not just the code.
                        PopupTaskManager.INSTANCE.add(
                                new PopupTaskBean(System.currentTimeMillis(), customContent, 3,"", 0L,1));
                    }else if(notificationCode.equals("1003")){
                        // The common API service is looked up by its router path on each use and
                        // cast to CommonApiService before logout is called.
                        CommonApiService commonApiService = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                        commonApiService.logout();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        // The title "localtest" selects step 1; any other title selects step 2.
        if (notifiShowedRlt.getTitle().equals("localtest"))
            intent.putExtra("step", 1);
        else
            intent.putExtra("step", 2);
        context.sendBroadcast(intent);
        // The list-refresh broadcast is sent after the step broadcast on every shown notification.
        intent = new Intent("com.qq.xgdemo.activity.UPDATE_LISTVIEW");
        context.sendBroadcast(intent);

        showMessage(context,"您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt.toString());
        new StringBuilder().append("您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt.toString())
                .append(", PushChannel:").append(notifiShowedRlt.getPushChannel());
    }

    // 通知点击回调
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Action types other than clicked or delete leave text empty.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            text = "通知被清除 :" + message;
        }
        String customContent = message.getCustomContent();
        new StringBuilder().append("customContent = ").append(customContent);
        if (customContent != null && customContent.length() != 0) {
            JSONObject obj = null;
            try {
                new StringBuilder().append("customContent = 1111").append(customContent);
                obj = new JSONObject(customContent);
                new StringBuilder().append("obj = 222").append(obj);
                // Unlike the shown path, only "1002" acts here, so a "1003" code on a click does
                // not log out.
                if(!obj.isNull("notificationShowCode")) {
                    String notificationCode = obj.getString("notificationShowCode");
                    new StringBuilder().append("get custom value:").append(notificationCode);
                    if(notificationCode.equals("1002")) {
                        PopupTaskManager.INSTANCE.add(
                                new PopupTaskBean(System.currentTimeMillis(), customContent, 3,"", 0L,1));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showMessage(context,text);
    }

    // 反注册回调
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // An errorCode of 0 means success; any other value is appended to the failure text.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        showMessage(context,text);
    }

    // 设置标签回调
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        showMessage(context,text);
        // Step 3 is broadcast whether or not the tag was set. The tag-delete, account-set and
        // account-delete callbacks use steps 4, 5 and 6.
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 3);
        context.sendBroadcast(intent);
    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
        // No null check or errorCode test is made here; the step 5 broadcast is sent
        // unconditionally.
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 5);
        context.sendBroadcast(intent);
    }

    // 删除标签回调
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        showMessage(context,text);
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 4);
        context.sendBroadcast(intent);
    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 6);
        context.sendBroadcast(intent);
    }

    // 注册回调
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            // On success the token is included in the message text.
            text = "注册成功1. token：" + message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        showMessage(context, text);
    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String data, String operateName) {

        new StringBuilder().append("action - onQueryTagsResult, errorCode:").append(errorCode).append(", operateName:")
                .append(operateName).append(", data: ").append(data);
    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // 获取自定义key-value
        String msg = "收到消息:" + message.toString();
        // Silent messages do their work through the custom content; the message text is used only
        // for logging.
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // The code is logged before dispatch. Codes not matched by any branch are logged
                // but cause no action.
                if (!obj.isNull("silencePushCode")) {
                    String handleCode = obj.getString("silencePushCode");
                    AppLog.log("get custom value:" + handleCode);
                    if(handleCode.equals("1001")){
                        //组织架构刷新
                        OrganizationalStructureManager.INSTANCE.refreshOrganizationalStructure(2,false);
                    }else if(handleCode.equals("1002")){
                        //更新
                        UpdateAppManager.INSTANCE.queryUpdateVersion(context);
                    }else if(handleCode.equals("1003")){
                        //审批
                        PushNotifier.instance.notifyApproval(context);
                    }else if(handleCode.equals("1005") ||handleCode.equals("1006")
                            ||handleCode.equals("1007")||handleCode.equals("1008")){
                        //消息中心
                        EventBus.getDefault().post(new UpdateUnReadMessage(handleCode));
                    }else if(handleCode.equals("1009")){
                        //系统通知
                        SystemNotificationManager.Companion.getInstance().fetchNotifications();
                    }else if (handleCode.equals("1012")) {
                        // A "1012" code triggers a log upload.
                        LogUploadHelper.INSTANCE.uploadLog();
                    }else if(handleCode.equals("1014")){
                        // The common API service is looked up the same way as for logout, then
                        // asked to clear all data with argument 0.
                        CommonApiService commonApiService = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
                        commonApiService.clearAllData(0);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // This log runs after dispatch, whether or not the custom content parsed.
        AppLog.log("RYPush:" + msg);
        showMessage(context,msg);
    }

    // Messages are not displayed.
    public final void showMessage(Context context, String msg) {
    }

}
