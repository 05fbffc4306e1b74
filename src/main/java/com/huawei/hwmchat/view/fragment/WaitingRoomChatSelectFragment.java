/*
 * Waiting room attendee page of the private chat picker. It gives BaseListFragment a
 * WaitingRoomPrivateListPresenter and a lazily created WaitingRoomSelectAdapter, and listens to
 * that adapter for item taps and empty-state changes. Each tap is wrapped with an AspectJ join
 * point and passed to AspectManager's aroundClick advice, after which onItemClickedAroundBody
 * hands the attendee to onAttendeeSelected.
 */
package com.huawei.hwmchat.view.fragment;

import com.huawei.hwmchat.view.adapter.PrivateChatSelectAdapter;
import com.huawei.hwmchat.view.adapter.WaitingRoomSelectAdapter;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import chat.presenter.AttendeePresenterBase;
import chat.presenter.WaitingRoomPrivateListPresenter;

import app.chat2.WaitingRoomChatSelectAttendeeInvoker;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class WaitingRoomChatSelectFragment extends BaseListFragment implements PrivateChatSelectAdapter.SelectListener {
    public static JoinPoint.StaticPart itemClickedStaticPart;

    /**
     * Kept as the waiting room type but returned as a PrivateChatSelectAdapter, which the base
     * class expects.
     */
    public WaitingRoomSelectAdapter adapter;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("WaitingRoomChatSelectFragment.java",
                WaitingRoomChatSelectFragment.class);
        // Static join point built once for onItemClicked and reused for every tap.
        itemClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClicked", "com.huawei.hwmchat.view.fragment.WaitingRoomChatSelectFragment",
                        "com.huawei.hwmsdk.model.result.AttendeeInfo", "item", "", "void"), 33);
    }

    public static final void onItemClickedAroundBody(WaitingRoomChatSelectFragment fragment, AttendeeInfo item,
        JoinPoint joinPoint) {
        // The real tap behaviour: the attendee goes to the shared onAttendeeSelected in
        // BaseListFragment.
        fragment.onAttendeeSelected(item);
    }

    @Override
    public AttendeePresenterBase createPresenter() {
        return new WaitingRoomPrivateListPresenter();
    }

    @Override
    public PrivateChatSelectAdapter getAdapter() {
        // Created on first use with this fragment as its listener, so filtering and list updates
        // reach the same adapter.
        if (adapter == null) {
            adapter = new WaitingRoomSelectAdapter(this);
        }
        return adapter;
    }

    @Override
    public void onEmptyChanged(boolean empty) {
        // Toggles the empty text and picture together.
        setEmptyVisible(empty);
    }

    @Override
    public void onItemClicked(AttendeeInfo item) {
        try {
            // Runs the click handling through the aspect advice
            JoinPoint joinPoint = Factory.makeJP(itemClickedStaticPart, this, this, item);
            AspectManager.aspectOf().aroundClick(
                    new WaitingRoomChatSelectAttendeeInvoker(new Object[] {this, item, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets the advice's throwable propagate unchanged.
            throw rethrow$(throwable);
        }
    }

    /**
     * The erased cast to T throws the original throwable without a declared checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
