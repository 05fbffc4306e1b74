/*
 * Shows and edits a group's admin list. The group id comes from the "groupId" intent extra, and
 * the id, group and adapter are each created lazily on first use. onCreate registers the result
 * launcher and attaches the adapter, which builds it. The adapter's add action (AddAdminAction)
 * opens the member picker, whose result reaches setData; setData compares the picked ids with the
 * shown ones and promotes or demotes the difference. The remove action (RemoveAdminAction) demotes
 * one admin directly. Successful changes send a group notice and post "group_change".
 */
package com.hyphenate.easeui.ext.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.ext.common.model.EmNotificationType;
import com.hyphenate.easeui.ext.databinding.ActivityGroupAdminsBinding;
import com.hyphenate.easeui.ext.section.base.BaseActivity;
import com.hyphenate.easeui.ext.section.group.GroupHelper;
import com.hyphenate.easeui.ext.section.group.adapter.GroupMemberManagerAdapter;
import com.hyphenate.easeui.model.EaseEvent;

import app.toast.AppToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class GroupAdminsActivity extends BaseActivity {
    private static final String EXTRA_GROUP_ID_KEY = "groupId";
    public static final Companion Companion = new Companion();

    private final Lazy groupId$delegate = LazyKt.lazy(() -> {
        String stringExtra = GroupAdminsActivity.this.getIntent().getStringExtra("groupId");
        // A missing extra becomes an empty string, so getGroupId never returns null.
        return stringExtra == null ? "" : stringExtra;
    });

    /**
     * Looked up once in the local group manager. The adapter builder reads it directly, so the
     * group must be known locally before the adapter is first used.
     */
    private final Lazy group$delegate = LazyKt.lazy(() -> IMHelper.getInstance().getGroupManager().getGroup(GroupAdminsActivity.this.getGroupId()));

    private final Lazy adapter$delegate = LazyKt.lazy(() -> {
        // Owner status selects the adapter's mode. For the owner, no admin id list is passed and
        // the flag is false. For anyone else, the group's raw admin id list is passed and the flag
        // is true.
        boolean owner = GroupHelper.isOwner(GroupAdminsActivity.this.getGroup());
        Iterable adminList = GroupAdminsActivity.this.getGroup().getAdminList();
        List nullList = null;
        Collection collection;
        if (adminList != null) {
            GroupAdminsActivity activity = GroupAdminsActivity.this;
            Collection admins = new ArrayList(CollectionsKt.collectionSizeOrDefault(adminList, 10));
            Iterator<String> it = adminList.iterator();
            while (it.hasNext()) {
                // Each admin id is mapped to its cached group-member profile. A null admin list
                // gives an empty mutable list instead.
                admins.add(IMHelper.getInstance().getGroupUserInfo(activity.getGroupId(), it.next()));
            }
            collection = admins;
        } else {
            collection = null;
        }
        List members = CollectionsKt.toMutableList(collection == null ? CollectionsKt.emptyList() : collection);
        List admins = !owner ? GroupAdminsActivity.this.getGroup().getAdminList() : nullList;
        Boolean notOwner = !owner;
        GroupMemberManagerAdapter adapter = new GroupMemberManagerAdapter(members, admins, notOwner);
        // Both actions hold this same adapter instance, so they read and edit the list the screen
        // shows.
        adapter.setOnRemove(new RemoveAdminAction(GroupAdminsActivity.this, adapter));
        adapter.setOnAdd(new AddAdminAction(GroupAdminsActivity.this, adapter));
        return adapter;
    });
    /**
     * Registered in onCreate and read by AddAdminAction to launch the picker.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;
    public ActivityGroupAdminsBinding binding;


    public static final class Companion {


        public final void actionStart(Context context, String groupId) {
            Intent intent = new Intent();
            intent.putExtra("groupId", groupId);
            intent.setClass(context, GroupAdminsActivity.class);
            context.startActivity(intent);
        }

        private Companion() {
        }

    }


    private final void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).addTag(GroupAdminsActivity.class.getSimpleName())
                .init();
    }

    /**
     * Applies the picker's result as a diff. For example, if the screen shows [a, b] and the
     * picked list is [b, c], then addedIds is [c] and removedIds is [a]: c is promoted, a is
     * demoted and b is untouched. A missing "list" extra counts as an empty selection, which
     * demotes everyone shown.
     */
    private final void setData(Intent intent) {
        Iterable selectedIds = intent.getStringArrayListExtra("list");
        if (selectedIds == null) {
            selectedIds = CollectionsKt.emptyList();
        }
        List data = getAdapter().getData();
        Collection currentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Object obj : data) {
            currentIds.add(((EaseUser) obj).getUsername());
        }
        List<String> addedIds = CollectionsKt.minus(selectedIds, currentIds); // 添加的id
        List<String> removedIds = CollectionsKt.minus(currentIds, selectedIds); // 移除的id
        for (String memberId : addedIds) {
            // Each promotion is a separate asynchronous call, so callbacks may finish in any order
            // and after the list below has already been replaced.
            EMClient.getInstance().groupManager().asyncAddGroupAdmin(getGroupId(), memberId, new EMValueCallBack<EMGroup>() {
                @Override
                public void onSuccess(EMGroup group) {
                    // A newly promoted admin is also unmuted.
                    EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(getGroupId(), CollectionsKt.mutableListOf(memberId),  new EMValueCallBack<EMGroup>() {

                        @Override
                        public void onSuccess(EMGroup group) {
                            String nickName = IMHelper.getInstance().getUserInfo(memberId).getNickname();

                            GroupBansActivity.Companion.sendAddGroupMsg(getGroup().getGroupId(), getString(R.string.demo_group_member_add_admin, nickName), EmNotificationType.SET_GROUP_ADMIN, memberId);
                            LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
                        }

                        // An unmute failure is shown to the user. The admin promotion has already
                        // happened, so the notice and refresh event are still sent.
                        @Override
                        public void onError(int error, String errorMsg) {
                            AppToastUtils.show(errorMsg);
                            // Reuses the success path; that path never reads its group argument,
                            // so passing null is harmless there.
                            onSuccess(null);
                        }
                    });

                }

                @Override
                public void onError(int error, String errorMsg) {
                    AppToastUtils.show(errorMsg);
                }
            });
        }
        for (String s : removedIds) {
            // Demotions run the same way as promotions but need no unmute step. Each success sends
            // its own REMOVE_GROUP_ADMIN notice.
            EMClient.getInstance().groupManager().asyncRemoveGroupAdmin(getGroupId(), s, new EMValueCallBack<EMGroup>() {
                @Override
                public void onSuccess(EMGroup group) {
                    String nickName = IMHelper.getInstance().getUserInfo(s).getNickname();
                    GroupBansActivity.Companion.sendAddGroupMsg(getGroup().getGroupId(), getString(R.string.demo_group_member_remove_admin, nickName), EmNotificationType.REMOVE_GROUP_ADMIN, s);

                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
                }

                @Override
                public void onError(int error, String errorMsg) {
                    AppToastUtils.show(errorMsg);
                }
            });
        }
        GroupMemberManagerAdapter adapter = getAdapter();
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedIds, 10));
        Iterator iterator = selectedIds.iterator();
        while (iterator.hasNext()) {
            // The shown list is replaced with the picked ids right away, before any server call
            // has answered. Failed calls only surface as toasts.
            collection.add(IMHelper.getInstance().getGroupUserInfo(getGroupId(), (String) iterator.next()));
        }
        adapter.setData(CollectionsKt.toMutableList(collection));
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_group_admins);
        setBinding((ActivityGroupAdminsBinding) contentView);
        getBinding().titleBar.setOnBackPressListener(view -> {
            finish();
        });
        initSystemFit();
        initImmersionBar();
        // registerForActivityResult has to be called before the activity is started, so it runs
        // here during creation. Cancelled or data-less results are ignored.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Cancelled results leave the list unchanged.
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    setData(data);
                }
            }
        });
        this.activityResultLauncher = registerForActivityResult;
        // This is the first getAdapter call, so the lazy group lookup and the adapter construction
        // happen here.
        getBinding().recyclerView.setAdapter(getAdapter());
    }

    private final GroupMemberManagerAdapter getAdapter() {
        return (GroupMemberManagerAdapter) this.adapter$delegate.getValue();
    }

    /**
     * getGroup and getGroupId are package-visible so the action classes in this package can use
     * them.
     */
    final EMGroup getGroup() {
        return (EMGroup) this.group$delegate.getValue();
    }

    final String getGroupId() {
        return (String) this.groupId$delegate.getValue();
    }

    private final void initSystemFit() {
        setFitSystemForTheme(true);
    }

    public final ActivityGroupAdminsBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ActivityGroupAdminsBinding activityGroupAdminsBinding) {
        this.binding = activityGroupAdminsBinding;
    }


}
