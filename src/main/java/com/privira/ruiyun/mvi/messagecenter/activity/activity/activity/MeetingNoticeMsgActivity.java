/*
 * Hosts the meeting notice screen reached through the "/App/notice_msg" route. initData has
 * ARouter fill messageId from the intent and passes it to a MeetingMessageFragment placed in the
 * fragment_nav container. initView sets the title and wires the title bar: the right button opens
 * the message settings route for the meeting channel and the left button finishes the activity.
 * getViewModel resolves MeetingMessageViewModel through Koin's factory on its first call.
 */
package com.privira.ruiyun.mvi.messagecenter.activity.activity.activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityMeetingNoticeBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.messagecenter.fragment.fragment.MeetingMessageFragment;
import com.privira.ruiyun.mvi.messagecenter.fragment.viewmodel.MeetingMessageViewModel;
import com.wuhanyixing.ruiyun.R;

import visibility.ViewVisibility;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.alibaba.android.arouter.launcher.ARouter;

import app.theme.TitleBarListener;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * 会议通知消息
 */
@Route(path = "/App/notice_msg")
public final class MeetingNoticeMsgActivity extends BaseVMActivity<ActivityMeetingNoticeBinding,
    MeetingMessageViewModel> {
    // 首次使用时才创建 ViewModel
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        () -> new ViewModelProvider(this, GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(this, this), Reflection.getOrCreateKotlinClass(MeetingMessageViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(MeetingMessageViewModel.class))));

    /**
     * ARouter writes the "id" extra into this field, and the empty string remains when the intent
     * carries no such extra.
     */
    @Autowired(name = "id")
    public String messageId = "";

    @Override
    public void initData() {
        // This has to run before newInstance, otherwise the fragment would receive the empty
        // default instead of the id from the intent.
        ARouter.getInstance().inject(this);
        final MeetingMessageFragment fragment = MeetingMessageFragment.Companion.newInstance(messageId);
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the added fragment may then be missing after a state restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_nav, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initView(final Bundle savedInstanceState) {

        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onRightClick(final TitleBar titleBar) {
                // The settings screen gets a fixed message_id and display name, not the messageId
                // this screen received.
                ARouter.getInstance()
                    .build("/im/message_setting")
                    .withString("message_id", "app_work_conference")
                    .withString("app_name", "会议消息")
                    .navigation(MeetingNoticeMsgActivity.this);
            }

            @Override
            public void onLeftClick(final TitleBar titleBar) {
                MeetingNoticeMsgActivity.this.finish();
            }
        });


        getMBinding().titleBar.setTitle("会议消息");
        getMBinding().titleBar.setRightIcon(this.getResources().getDrawable(com.hyphenate.easeui.R.drawable.app_icon_point_more));
        getMBinding().titleBar.getRightView().setVisibility(ViewVisibility.visible());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_notice;
    }

    @Override
    public MeetingMessageViewModel getViewModel() {
        // The Lazy is untyped, hence the cast. With LazyThreadSafetyMode.NONE the first call is
        // unsynchronized, so call this from one thread only.
        return (MeetingMessageViewModel) viewModelLazy.getValue();
    }
}
