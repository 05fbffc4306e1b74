/*
 * Hosts a title bar and places a MeetingMessageFragment into the fragment_nav container, passing
 * on the id argument this fragment was given. initView sets the title and makes the back action
 * finish the host activity. initData adds the child only when the container is still empty. The
 * view model is created lazily through ViewModelCreator, with this fragment as its owner.
 */
package com.privira.ruiyun.mvi.messagecenter.fragment.fragment;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.FragmentTitlebarMeetingMessageBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.messagecenter.fragment.viewmodel.MeetingMessageViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 带标题栏的会议消息页面，内部添加 MeetingMessageFragment
 */
public final class MeetingWithTitleBarMessageFragment extends BaseVMFragment<FragmentTitlebarMeetingMessageBinding, MeetingMessageViewModel> {

    public static final Companion Companion = new Companion(null);
    /**
     * NONE does no locking, so concurrent first access could run the creator more than once. The
     * owner producer keeps the model in this fragment's own store.
     */
    public final Lazy viewModelDelegate;

    public MeetingWithTitleBarMessageFragment() {
        ViewModelOwnerProducer ownerProducer = new ViewModelOwnerProducer(this);
        // Only the owner producer is given. Qualifier, state and parameters are null.
        viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, ownerProducer, null));
    }

    @Override
    public void initView(View view) {
        getBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                Activity activity = MeetingWithTitleBarMessageFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
            }

            @Override
            public void onTitleChanged(TitleBar titleBar) {
                // Here this is the anonymous listener, not the fragment.
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
        });
        getBinding().titleBar.setTitle("会议消息");
    }

    @Override
    public void initData() {
        // After recreation the child manager restores the earlier child, so adding again would put
        // a second copy in the container.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_nav) != null) {
            return;
        }
        MeetingMessageFragment.Companion companion = MeetingMessageFragment.Companion;
        Bundle arguments = getArguments();
        // Missing arguments pass a null id to newInstance.
        MeetingMessageFragment createFragment = companion.newInstance(arguments != null ? arguments.getString("id") : null);
        // commitAllowingStateLoss does not throw if the host state was already saved, but the add
        // can then be lost.
        getChildFragmentManager().beginTransaction().add(R.id.fragment_nav, createFragment).commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_titlebar_meeting_message;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
