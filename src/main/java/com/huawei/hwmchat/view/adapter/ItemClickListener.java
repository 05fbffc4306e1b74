/*
 * Makes a row in the private chat target list respond to a tap, sending each click through an
 * AspectJ around-advice before the selection logic runs. onClick builds a join point from the
 * static part prepared at class load and passes the listener, the view and that join point to the
 * aspect manager. onClick$aroundBody0 holds the selection logic: it resolves the tapped row,
 * records it as the private chat target, redraws the list and tells the adapter's listener.
 */
package com.huawei.hwmchat.view.adapter;

import android.view.View;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import conf.ui.PrivateChatManager;

import aspect.AspectManager;
import app.list.PrivateChatSelectTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ItemClickListener implements View.OnClickListener {

    /**
     * Adapter whose displayed list and listener are read at click time, so the result always
     * reflects the list currently shown.
     */
    public final PrivateChatSelectAdapter adapter;

    /**
     * Holder whose current adapter position decides which attendee the click refers to; the same
     * listener keeps working after the holder is recycled.
     */
    public final PrivateChatSelectViewHolder holder;

    public ItemClickListener(PrivateChatSelectAdapter adapter, PrivateChatSelectViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            AspectManager.aspectOf().aroundOnClick(new PrivateChatSelectTask(new Object[]{this, view, clickJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice, checked ones included, propagate unchanged because
            // onClick cannot declare them.
            throw rethrow(throwable);
        }
    }

    /**
     * item点击事件
     * @param view 当前view
     * @param joinPoint 切面
     */
    public static final void onClick$aroundBody0(ItemClickListener itemClickListener, View view, JoinPoint joinPoint) {
        // -1 is RecyclerView.NO_POSITION, for a holder not currently bound; the size check also
        // drops clicks on a row whose list has since been replaced by a shorter filter result.
        int pos = itemClickListener.holder.getBindingAdapterPosition();
        if (pos == -1 || pos >= PrivateChatSelectAdapter.getDisplayedAttendees(itemClickListener.adapter).size()) {
            return;
        }
        AttendeeInfo attendeeInfo = PrivateChatSelectAdapter.getDisplayedAttendees(itemClickListener.adapter).get(pos);
        if (PrivateChatSelectAdapter.getListener(itemClickListener.adapter) != null) {
            // The target is set before notifyDataSetChanged so the rebind draws the check mark on
            // the new row; the listener is called last and sees the updated target. With a null
            // listener nothing is selected.
            PrivateChatManager.INSTANCE.setPrivateChatTarget(attendeeInfo);
            itemClickListener.adapter.notifyDataSetChanged();
            PrivateChatSelectAdapter.getListener(itemClickListener.adapter).onItemClicked(attendeeInfo);
        }
    }

    /**
     * Built once in the static initializer, before any click can read it in onClick.
     */
    public static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("PrivateChatSelectAdapter.java", ItemClickListener.class);
        // Describes a public void onClick(View) method for the join point that onClick passes to
        // the advice.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.hwmchat.view.adapter.PrivateChatSelectAdapter$1", "android.view.View", "view", "", "void"), 110);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
