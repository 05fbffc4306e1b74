/*
 * Group management screen. initIntent resolves the group id to the group and its extension
 * settings, and initView shows the owner-only items to the owner alone. initListener wires the
 * rows to the rules, bans, admins and owner-transfer screens, and wires a switch that limits who
 * may mention everyone. Dissolving the group asks for confirmation and then goes through the view
 * model. A successful leave-group result, or a matching event on the group_change bus, closes the
 * screen.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.ext.section.base.BaseInitActivity;
import com.hyphenate.easeui.ext.section.dialog.DemoDialogFragment;
import com.hyphenate.easeui.ext.section.dialog.SimpleDialogFragment;
import com.hyphenate.easeui.ext.section.group.GroupHelper;
import com.hyphenate.easeui.ext.section.group.viewmodels.GroupDetailViewModel;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.GroupExt;
import com.hyphenate.easeui.utils.GroupExtUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class GroupManageIndexActivity extends BaseInitActivity implements View.OnClickListener, EaseTitleBar.OnBackPressListener {

    private EaseTitleBar titleBar;
    /**
     * Rows whose clicks are routed through onClick by view id.
     */
    private LinearLayout itemRules;
    private ArrowItemView itemBan;
    private SwitchItemView itemAt;

    private GroupDetailViewModel viewModel;
    private EMGroup group;
    private String groupId;
    /**
     * Extension settings for this group; read in initView and written back from the mention-all
     * switch listener.
     */
    private GroupExt groupExt;
    private ArrowItemView itemManager;
    private ArrowItemView itemTransfer;
    private Button buttonGroupDissolve;

    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupManageIndexActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * The view model is asked to destroy the group only when the user taps confirm; cancelling
     * does nothing.
     */
    private void showConfirmDialog() {
        new SimpleDialogFragment.Builder(mContext)
                .setTitle("确定解散群聊吗？")
                .setConfirmColor(R.color.chat_group_destroy)
                .setOnConfirmClickListener(new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        viewModel.destroyGroup(groupId);
                    }
                })
                .showCancelButton(true)
                .show();
    }

    @Override
    public void initData() {
        super.initData();
        // Scoped to this activity, so the observers below stop with its lifecycle.
        viewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);
        // Handles the view model's leave-group result through parseResource, which calls onSuccess
        // when the call succeeds.
        viewModel.getLeaveGroupObservable().observe(this, response -> parseResource(response, new OnResourceParseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Once the group is gone, the screen closes and the cached member attributes for
                // this group are cleared. A group_leave event is posted on the shared bus so other
                // screens can react.
                GroupManageIndexActivity.this.finish();
                IMHelper.getInstance().clearGroupMemberAttribute(groupId);
                LiveDataBus.get().with("group_change")
                        .postValue(EaseEvent.create("group_leave", EaseEvent.TYPE.GROUP, groupId));
            }
        }));


        // Listens on the same group_change channel. An event that passes the owner-transfer check
        // closes this screen, because the owner-only items shown here would no longer match the
        // user's role.
        LiveDataBus.get().with("group_change", EaseEvent.class).observe(this, new Observer<EaseEvent>() {
            @Override
            public void onChanged(EaseEvent event) {
                if ("group_owner_transfer".endsWith(event.event)) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // groupId, group and groupExt are set here because initView and initListener read them;
        // they must be filled before those run.
        groupId = intent.getStringExtra("groupId");
        group = IMHelper.getInstance().getGroupManager().getGroup(groupId);
        groupExt = GroupExtUtils.INSTANCE.getGroupExt(groupId);

    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(this);
        itemRules.setOnClickListener(this);
        itemAt.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stores the flag as 1 or 0 in the extension and saves the whole extension for the
            // group. A text message then tells members whether mentioning everyone is now limited
            // to owner and admins.
            groupExt.setDisabledAtAll(isChecked ? 1 : 0);
            GroupExtUtils.INSTANCE.setGroupExt(groupId, groupExt);
            // Checked means only owner or admins may mention everyone; unchecked opens it to all
            // members.
            if (isChecked) {
                GroupBansActivity.Companion.sendAddGroupMsg(groupId, "群主或管理员已开启“仅群主或管理员可@所有人”功能，其他成员不可@所有人");
            } else {
                GroupBansActivity.Companion.sendAddGroupMsg(groupId, "群主或管理员已关闭“仅群主或管理员可@所有人”功能，所有成员可@所有人");
            }
        });
        itemBan.setOnClickListener(this);
        itemManager.setOnClickListener(this);
        itemTransfer.setOnClickListener(this);
        buttonGroupDissolve.setOnClickListener(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        itemRules = findViewById(R.id.item_rules);
        itemAt = findViewById(R.id.item_at);
        itemBan = findViewById(R.id.item_ban);
        itemManager = findViewById(R.id.item_manager);
        itemTransfer = findViewById(R.id.item_transfer);
        buttonGroupDissolve = findViewById(R.id.button_group_dissolve);
        // Restores the switch from the saved extension. If the change listener were attached
        // before this call, restoring the state would save the setting again and resend the notice
        // message.
        itemAt.getSwitch().setChecked(groupExt.isDisabledAtAll());
        // The transfer item and the dissolve button are shown to the group owner only. Other
        // managers see neither, so neither click path can start for them.
        itemTransfer.setVisibility(GroupHelper.isOwner(IMHelper.getInstance().getGroupManager().getGroup(groupId)) ? View.VISIBLE : View.GONE);
        buttonGroupDissolve.setVisibility(GroupHelper.isOwner(IMHelper.getInstance().getGroupManager().getGroup(groupId)) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // One click handler serves every row; the view id picks the target screen, and each screen
        // gets only the group id.
        if (v.getId() == R.id.item_rules) {
            GroupRulesActivity.Companion.actionStart(this, groupId);
        } else if (v.getId() == R.id.item_ban) {
            GroupBansActivity.Companion.actionStart(this, groupId);
        } else if (v.getId() == R.id.item_manager) {
            GroupAdminsActivity.Companion.actionStart(this, groupId);
        } else if (v.getId() == R.id.item_transfer) {
            GroupOwnerTransferActivity.Companion.actionStart(this, groupId);
        } else if (v.getId() == R.id.button_group_dissolve) {
            showConfirmDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.demo_activity_group_manage;
    }

    @Override
    public void onBackPress(View view) {
        // Goes through the normal back handling rather than finish, so any back behaviour of the
        // activity still applies.
        onBackPressed();
    }
}
