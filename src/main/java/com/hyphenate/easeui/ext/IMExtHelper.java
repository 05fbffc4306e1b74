/*
 * Creates a chat group from a list of members. createGroup derives a group name from the members'
 * display names, builds an invitation reason from the current user and that name, and collects the
 * non-empty member accounts into an array. It then defines an anonymous NetworkOnlyResource whose
 * createCall passes these to the SDK's asynchronous group creation, returning the group wrapped in
 * a MutableLiveData.
 */
package com.hyphenate.easeui.ext;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.privira.base.model.GroupMemberInfo;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.easeui.ext.common.interfaceOrImplement.ResultCallBack;
import com.hyphenate.easeui.ext.common.repositories.NetworkOnlyResource;

import app.util.AppManager;

import java.util.ArrayList;
import java.util.Arrays;

import ref.ObjectRef2;

public final class IMExtHelper {

    public static final int MAX_GROUP_USERS = 2000;

    /**
     * Single shared instance; the private constructor keeps others from being made.
     */
    public static final IMExtHelper INSTANCE = new IMExtHelper();

    private IMExtHelper(){

    }

    /**
     * 批量建群
     */
    public final void createGroup( ArrayList<GroupMemberInfo> memberList, ResultCallBack<LiveData<EMGroup>> callBack){
        EMGroupOptions options = new EMGroupOptions();
        options.maxUsers = MAX_GROUP_USERS;
        options.inviteNeedConfirm = true;

        String reason ;

        // 群组昵称
        ObjectRef2<String> groupName = new ObjectRef2<>();
        groupName.element = "";
        // Each name is prefixed with "、", so the result starts with the separator, e.g. Ann and
        // Bob give "、Ann、Bob".
        for (int i = 0, size = memberList.size(); i < size; i++) {
            groupName.element += "、" + memberList.get(i).getDisplayName();
        }
        // Names of 14 or more characters are cut to their first 12 plus "..", so a shortened name
        // is always 14 characters.
        if(groupName.element.length() >= 14) {
            String shortName = groupName.element.substring(0, 12);
            groupName.element  = shortName +
                    "..";
        }

        // 邀请原因
        reason = AppManager.getContext().getString(R.string.em_group_new_invite_join_group,
                IMHelper.getInstance().getCurrentUser(),
                groupName.element);

        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
        // 最终使用私有群，仅群主可邀请
        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;

        // 成员账号列表
        ObjectRef2<String[]> idList = new ObjectRef2<>();
        // The array is sized for every member but filled compactly, skipping empty accounts;
        // copyOf then trims it to the i filled slots, e.g. three members with one empty account
        // give two IDs.
        idList.element = new String[memberList.size()];
        int i = 0;
        for (GroupMemberInfo member : memberList) {
            if (!TextUtils.isEmpty(member.getAccount())) {
                idList.element[i] = member.getAccount();
                i++;
            }
        }
        idList.element = Arrays.copyOf(idList.element, i);
        ResultCallBack<LiveData<EMGroup>> resultCallBack = callBack;
        new NetworkOnlyResource<EMGroup>() {

            @Override
            public void createCall(ResultCallBack<LiveData<EMGroup>> callBack) {
                //调用sdk创建群组方法
                IMHelper.getInstance().getEMClient().groupManager().asyncCreateGroup(
                        groupName.element, "", idList.element
                        , reason, options, new EMValueCallBack<EMGroup>() {
                    @Override
                    public void onSuccess(EMGroup value) {
                        resultCallBack.onSuccess(new MutableLiveData<>(value));
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        // callBack here is createCall's own parameter, which hides the outer one,
                        // so an error reaches both it and the caller's callback.
                        callBack.onError(error,errorMsg);
                        resultCallBack.onError(error,errorMsg);
                    }
                });
            }


        };
    }
}
