/*
 * Handles taps on a whole contact row. In checkable mode it toggles the contact according to the
 * main box's state; otherwise it reports the contact through onContactClick. The tap goes to
 * AspectManager.aroundClick with a closure holding this listener, the view and a join point, the
 * arguments onClickBody takes.
 */
package com.huawei.contact.adapter;

import android.view.View;

import aspect.AspectManager;

import org.aspectj.runtime.reflect.Factory;

import contact.adapter.handler.AddContactItemDInvokeB;

import com.huawei.contact.model.ContactModel;

import app.log3.CrashReporter;

import app.util3.ClickThrottle;

import org.aspectj.lang.JoinPoint;

public class ContentClickListener implements View.OnClickListener {

    static {
        // Runs at class load, so methodSignature is set before any tap; the later field
        // declaration has no initializer and does not reset it.
        initSignature();
    }

    public static JoinPoint.StaticPart methodSignature;
    public final AddContactListItemAdapter adapter;
    public final AddContactListItemAdapter.AddContactListContentViewHolder holder;

    public ContentClickListener(AddContactListItemAdapter adapter,
            AddContactListItemAdapter.AddContactListContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static void initSignature() {
        Factory makeJP =
                new Factory("AddContactListItemAdapter.java", ContentClickListener.class);
        methodSignature = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("1", "onClick",
                        "com.huawei.contact.adapter.AddContactListItemAdapter$4",
                        "android.view.View", "v", "", "void"), 272);
    }

    public static final void onClickBody(ContentClickListener contentClickListener,
            View view, JoinPoint joinPoint) {
        // Returns early while ClickThrottle.isThrottledDefault reports true, before the position
        // is looked up.
        if (ClickThrottle.isThrottledDefault()) {
            return;
        }
        int position = contentClickListener.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, seen when the holder is unbound; the tap is logged and
        // ignored.
        if (-1 == position) {
            CrashReporter.reportWarning(AddContactListItemAdapter.getTag(), "NO_POSITION return");
            return;
        }
        ContactModel contactModel =
                (ContactModel) AddContactListItemAdapter.getContacts(contentClickListener.adapter).get(position);
        if (AddContactListItemAdapter.isCheckable(contentClickListener.adapter)) {
            // The main box's state before the tap decides between deselecting and selecting.
            boolean isChecked = contentClickListener.holder.checkBox.isChecked();
            AddContactListItemAdapter.invokeToggleContact(contentClickListener.adapter,
                    contentClickListener.holder, isChecked, contactModel);
        } else {
            AddContactListItemAdapter.getListener(contentClickListener.adapter).onContactClick(contactModel);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundClick(new AddContactItemDInvokeB(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // sneakyThrow rethrows any Throwable from the advice unchanged, since onClick can
            // declare no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
