/*
 * Shows whether group members may invite others and, when they may, lists who can invite: the
 * owner and admins, followed by users picked in a member selector. onCreate binds the layout,
 * creates the view model with the group ID, registers the picker launcher and attaches the
 * adapter; getData then subscribes to two view-model streams and asks for the initial status. The
 * invite flag drives the switch and the list's visibility, while the invitee list is merged with
 * the managers and de-duplicated by username. User actions go back through the view model:
 * toggling the switch, removing a member, or returning from the picker.
 */
package com.hyphenate.easeui.ext.section.group.activity;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.ext.databinding.ActivityGroupRulesBinding;
import com.hyphenate.easeui.ext.section.base.BaseActivity;
import com.hyphenate.easeui.ext.section.group.UserExtKt;
import com.hyphenate.easeui.ext.section.group.adapter.GroupMemberManagerAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;


import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class GroupRulesActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_GROUP_ID_KEY = "groupId";
    /**
     * Built on first access from the group's admins and owner, and carries the add and remove
     * callbacks.
     */
    private final Lazy adapterLazy;
    /**
     * Set in onCreate; InviteSelectHandler reads this field directly when it opens the selector,
     * so it must be assigned before the add callback can fire.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;
    public ActivityGroupRulesBinding binding;
    /**
     * Falls back to an empty string when the intent lacks the extra, so later lookups always
     * receive a non-null ID.
     */
    private final Lazy groupIdLazy;
    /**
     * Looked up from the local group manager on first use; both the adapter and the invite-list
     * merge read its admins and owner.
     */
    private final Lazy groupLazy;
    /**
     * True only while the switch is being set from view-model data, so onInviteSwitchChanged
     * ignores that programmatic change.
     */
    private boolean listenerDisable;
    /**
     * Assigned in onCreate; the switch, result and remove handlers all call it directly.
     */
    GroupRulesViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The ID travels under the same extras key that groupIdLazy reads back.
         */
        public final void actionStart(Context context, String groupId) {
            Intent intent = new Intent();
            intent.putExtra(GroupRulesActivity.EXTRA_GROUP_ID_KEY, groupId);
            intent.setClass(context, GroupRulesActivity.class);
            context.startActivity(intent);
        }
    }

    public GroupRulesActivity() {
        final class GroupIdInitializer extends Lambda<String> implements Function0<String> {
            GroupIdInitializer() {
                super(0);
            }

            @Override
            public final String invoke() {
                String stringExtra = GroupRulesActivity.this.getIntent().getStringExtra("groupId");
                return stringExtra == null ? "" : stringExtra;
            }
        }
        this.groupIdLazy = LazyKt.lazy(new GroupIdInitializer());
        final class GroupInitializer extends Lambda<EMGroup> implements Function0<EMGroup> {
            GroupInitializer() {
                super(0);
            }

            @Override
            public final EMGroup invoke() {
                return IMHelper.getInstance().getGroupManager().getGroup(GroupRulesActivity.this.getGroupId());
            }
        }
        this.groupLazy = LazyKt.lazy(new GroupInitializer());
        final class AdapterInitializer extends Lambda<GroupMemberManagerAdapter> implements Function0<GroupMemberManagerAdapter> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final GroupMemberManagerAdapter invoke() {
                List adminList = GroupRulesActivity.this.getGroup().getAdminList();
                // The owner is appended after the admins; for example, admins [a, b] and owner o
                // give [a, b, o].
                List managers = CollectionsKt.plus(adminList, GroupRulesActivity.this.getGroup().getOwner());
                // Kotlin default-arguments constructor: mask 5 keeps the defaults of the first and third parameters
                GroupMemberManagerAdapter groupMemberManagerAdapter = new GroupMemberManagerAdapter(null, managers, null, 5, null);
                GroupRulesActivity groupRulesActivity = GroupRulesActivity.this;
                // Remove requests go to the view model, and add requests open the selector seeded
                // with the adapter's current usernames.
                groupMemberManagerAdapter.setOnRemove(new RemoveMemberHandler(groupRulesActivity));
                groupMemberManagerAdapter.setOnAdd(new InviteSelectHandler(groupRulesActivity, groupMemberManagerAdapter));
                return groupMemberManagerAdapter;
            }
        }
        this.adapterLazy = LazyKt.lazy(new AdapterInitializer());
    }

    private static final void onGroupInviteChanged(GroupRulesActivity groupRulesActivity, Boolean bool) {
        // keep the switch listener from echoing this state back to the view model
        groupRulesActivity.listenerDisable = true;
        groupRulesActivity.getBinding().switchInvite.getSwitch().setChecked(bool.booleanValue());
        View view = groupRulesActivity.getBinding().llMembers;
        // The member list is visible only while inviting is allowed.
        view.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
        groupRulesActivity.listenerDisable = false;
    }

    /**
     * Rebuilds the whole list on every update: managers first, then the invitees from the view
     * model, keeping the first entry per username. For example, managers [owner] and invitees
     * [alice, owner] give [owner, alice], so a manager that also appears among the invitees is
     * shown once.
     */
    private static final void onCanInviteListChanged(GroupRulesActivity groupRulesActivity, List list) {
        GroupMemberManagerAdapter adapter = groupRulesActivity.getAdapter();
        List adminList = groupRulesActivity.getGroup().getAdminList();
        List managers = CollectionsKt.plus(adminList, groupRulesActivity.getGroup().getOwner());
        String groupId = groupRulesActivity.getGroupId();
        List easeUserList = UserExtKt.toEaseUserList(managers, groupId);
        Iterable members = CollectionsKt.plus(easeUserList, list);
        // drop entries whose username already appeared
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        for (Object element : members) {
            if (hashSet.add(((EaseUser) element).getUsername())) {
                arrayList.add(element);
            }
        }
        // Replaces the adapter's data with a mutable copy, then redraws every row.
        adapter.setData(CollectionsKt.toMutableList(arrayList));
        groupRulesActivity.getAdapter().notifyDataSetChanged();
    }

    private static final void onTitleBackPress(GroupRulesActivity groupRulesActivity, View view) {
        groupRulesActivity.finish();
    }

    private static final void onSelectResult(GroupRulesActivity groupRulesActivity, ActivityResult activityResult) {
        // Only RESULT_OK is handled. A cancelled picker or a result without data leaves the
        // list unchanged.
        if (activityResult.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = activityResult.getData();
        if (data != null) {
            groupRulesActivity.setData(data);
        }
    }

    /**
     * Only user-driven toggles reach the view model; changes made by onGroupInviteChanged return
     * here without a call.
     */
    private static final void onInviteSwitchChanged(GroupRulesActivity groupRulesActivity, SwitchItemView view, boolean isChecked) {
        if (groupRulesActivity.listenerDisable) {
            return;
        }
        groupRulesActivity.viewModel.switchInvite(isChecked);
    }

    private final void setData(Intent intent) {
        // The selector returns usernames under "list"; if that extra is absent, null is passed on
        // to the view model.
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("list");
        this.viewModel.updateInviteList(stringArrayListExtra);
    }

    private final void initSystemFit() {
        setFitSystemForTheme(true);
    }

    private final void initImmersionBar() {
        // White status bar with dark icons, tagged with the class name.
        ImmersionBar immersionBar = ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true);
        immersionBar.addTag(GroupRulesActivity.class.getSimpleName()).init();
    }

    private final void getData() {
        // Both observers are tied to this activity's lifecycle; initInviteStatus then asks the
        // view model to load the current state.
        this.viewModel.getGroupInvite().observe(this, invite -> onGroupInviteChanged(this, invite));
        this.viewModel.getCanInviteList().observe(this, list -> onCanInviteListChanged(this, list));
        this.viewModel.initInviteStatus();
    }

    private final GroupMemberManagerAdapter getAdapter() {
        return (GroupMemberManagerAdapter) this.adapterLazy.getValue();
    }

    private final EMGroup getGroup() {
        return (EMGroup) this.groupLazy.getValue();
    }

    final String getGroupId() {
        return (String) this.groupIdLazy.getValue();
    }

    public final ActivityGroupRulesBinding getBinding() {
        return this.binding;
    }

    public final boolean getListenerDisable() {
        return this.listenerDisable;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_group_rules);
        setBinding((ActivityGroupRulesBinding) contentView);
        // The view model needs the group ID before getData triggers any load.
        GroupRulesViewModel model = new ViewModelProvider(this).get(GroupRulesViewModel.class);
        this.viewModel = model;
        model.setGroupId(getGroupId());
        getBinding().titleBar.setOnBackPressListener(view -> onTitleBackPress(this, view));
        initSystemFit();
        initImmersionBar();
        // Activity result launchers must be registered before the activity reaches the started
        // state, which is why this happens in onCreate.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSelectResult(this, result));
        this.activityResultLauncher = registerForActivityResult;
        // This first call to getAdapter builds the adapter, which also looks up the group.
        getBinding().recyclerView.setAdapter(getAdapter());
        getBinding().switchInvite.setOnCheckedChangeListener((view, isChecked) -> onInviteSwitchChanged(this, view, isChecked));
        // Runs last, after the adapter and the switch listener are in place, so incoming data can
        // be shown and echoes are filtered.
        getData();
    }

    public final void setBinding(ActivityGroupRulesBinding activityGroupRulesBinding) {
        this.binding = activityGroupRulesBinding;
    }

    public final void setListenerDisable(boolean listenerDisable) {
        this.listenerDisable = listenerDisable;
    }
}
