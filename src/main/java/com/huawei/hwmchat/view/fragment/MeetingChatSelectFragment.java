/*
 * Meeting attendee page of the private chat picker. It gives BaseListFragment a
 * MeetingPrivateListPresenter and a lazily created PrivateChatSelectAdapter, and acts as that
 * adapter's SelectListener for item taps and empty-state changes. Each tap is wrapped with a join
 * point and passed to AspectManager's aroundClick advice, and onItemClickedAroundBody then hands
 * the attendee to onAttendeeSelected.
 */
package com.huawei.hwmchat.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmchat.view.adapter.PrivateChatSelectAdapter;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import chat.presenter.AttendeePresenterBase;
import chat.presenter.MeetingPrivateListPresenter;

import app.chat2.MeetingChatSelectAttendeeInvoker;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class MeetingChatSelectFragment extends BaseListFragment implements PrivateChatSelectAdapter.SelectListener {
    /**
     * Built once in the static block and reused for every item tap.
     */
    public static JoinPoint.StaticPart itemClickedStaticPart;
    public PrivateChatSelectAdapter adapter;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("MeetingChatSelectFragment.java", MeetingChatSelectFragment.class);
        itemClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClicked", "com.huawei.hwmchat.view.fragment.MeetingChatSelectFragment",
                        "com.huawei.hwmsdk.model.result.AttendeeInfo", "item", "", "void"), 49);
    }

    /**
     * The actual tap behaviour: the attendee goes to BaseListFragment.onAttendeeSelected, which
     * notifies the parent.
     */
    public static final void onItemClickedAroundBody(MeetingChatSelectFragment fragment, AttendeeInfo item,
        JoinPoint joinPoint) {
        fragment.onAttendeeSelected(item);
    }

    @Override
    public AttendeePresenterBase createPresenter() {
        return new MeetingPrivateListPresenter();
    }

    @Override
    public PrivateChatSelectAdapter getAdapter() {
        // Created on first use with this fragment as listener, so every caller gets the same
        // adapter.
        if (adapter == null) {
            adapter = new PrivateChatSelectAdapter(this);
        }
        return adapter;
    }

    @Override
    public void onEmptyChanged(boolean empty) {
        // Shows or hides both the empty text and the empty picture together.
        setEmptyVisible(empty);
    }

    @Override
    public void onItemClicked(AttendeeInfo item) {
        try {
            // Runs the click handling through the aspect advice
            JoinPoint joinPoint = Factory.makeJP(itemClickedStaticPart, this, this, item);
            AspectManager.aspectOf().aroundClick(
                    new MeetingChatSelectAttendeeInvoker(new Object[] {this, item, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, without wrapping.
            throw rethrow$(throwable);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the base layout and setup unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
