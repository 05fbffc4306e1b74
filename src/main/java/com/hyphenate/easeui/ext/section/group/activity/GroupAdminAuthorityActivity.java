/*
 * Shows a group's admins plus its owner, on top of the member-authority screen it extends. getData
 * first subscribes to the view model's group, refresh, owner-transfer and admin-removal results
 * and to two event channels, then calls refreshData, which asks the view model to reload the
 * group. Each successful reload rebuilds the adapter from the admin list. Successful changes post
 * a "group_change" event for other observers. The options menu is suppressed, and long-press is
 * refused on the owner's row and whenever GroupHelper.isAdmin(group) holds.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.ext.common.model.EmNotificationType;
import com.hyphenate.easeui.ext.common.model.GroupMemberModifyResult;
import com.hyphenate.easeui.ext.section.group.GroupHelper;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.ArrayList;
import java.util.List;

public class GroupAdminAuthorityActivity extends GroupMemberAuthorityActivity {

    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupAdminAuthorityActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void getData() {
        // 获取群操作结果
        viewModel.getRefreshObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<String>() {

                @Override
                public void onSuccess(String data) {
                    refreshData();

                    // Requests a reload of this screen, then broadcasts a group-level change on
                    // the "group_change" bus channel.
                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
                }
            });
        });
        // 获取群信息回调
        viewModel.getGroupObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<EMGroup>() {

                @Override
                public void hideLoading() {
                    super.hideLoading();
                    // Ends the pull-to-refresh indicator along with the loading state.
                    finishRefresh();
                }

                @Override
                public void onSuccess(EMGroup data) {
                    // 处理数据
                    List<String> list = data.getAdminList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // The owner is appended after the admins, so the owner is shown last. A null
                    // admin list still yields a one-row list with just the owner.
                    list.add(data.getOwner());
                    List<EaseUser> userList = new ArrayList<>();
                    if (!list.isEmpty()) {
                        for (int index = 0; index < list.size(); index++) {
                            // Prefers the cached group-member profile. When none exists, a bare
                            // EaseUser holding only the id is used, so every id gets a row.
                            EaseUser info = IMHelper.getInstance().getGroupUserInfo(groupId, list.get(index));
                            if (info != null) {
                                userList.add(info);
                            } else {
                                userList.add(new EaseUser(list.get(index)));
                            }
                        }
                    }
                    adapter.setData(userList);

                    // 刷新数据库信息
                    updateConversationUserInfo(userList);
                }
            });
        });
        // 消息回调变化
        viewModel.getMessageChangeObservable().with("group_change", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            // A group change reloads the group. A leave event closes the screen only when its
            // message carries this group's id.
            if (event.isGroupChange()) {
                refreshData();
            } else if (event.isGroupLeave() && TextUtils.equals(groupId, event.message)) {
                finish();
            }
        });

        // 转让群主结果
        viewModel.getTransferOwnerObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<String>() {

                @Override
                public void onSuccess(String data) {
                    // After a successful transfer the screen is closed rather than reloaded, and
                    // the event posted uses the "group_owner_transfer" key instead of
                    // "group_change".
                    sendChangeOwnerMsg(data);

                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_owner_transfer", EaseEvent.TYPE.GROUP));

                    // 退出页面
                    finish();
                }
            });
        });
        viewModel.getRemoveGroupAdminObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<GroupMemberModifyResult>() {

                @Override
                public void onSuccess(GroupMemberModifyResult data) {
                    // The notice for the removed admins is sent before the group is reloaded and
                    // the change is broadcast.
                    sendGroupMsg(data, EmNotificationType.REMOVE_GROUP_ADMIN.getValue());

                    refreshData();

                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
                }
            });
        });

        // 监听用户数据库更新
        LiveDataBus.get().with("user_db_update", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.isUserInfoChange()) {
                // Profile updates only redraw the existing rows; the group is not fetched again.
                adapter.notifyDataSetChanged();
            }
        });

        // The first load is requested only after every observer above is attached, so its result
        // is not missed.
        refreshData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle(getString(R.string.em_authority_menu_admin_list));
    }

    @Override
    public void refreshData() {
        viewModel.getGroup(groupId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false from both menu callbacks keeps any menu of the base class from showing
        // on this screen.
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        String username = adapter.getItem(position).getUsername();
        // The owner's row never gets the long-press action. Other rows reach the base handler only
        // when GroupHelper.isAdmin(group) is false.
        if(TextUtils.equals(group.getOwner(), username)) {
            return false;
        } else {
            if(GroupHelper.isAdmin(group)) { // 非群主
                return false;
            }
            return super.onItemLongClick(view, position);
        }
    }
}
