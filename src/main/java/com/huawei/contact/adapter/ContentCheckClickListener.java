/*
 * Handles taps on a contact row's phone sub-row. It finds the contact at the holder's current
 * position and adds or removes that contact's mobile number through the adapter, choosing by the
 * phone box's state. The tap goes to AspectManager.aroundClick with a closure built from this
 * listener, the view and a join point, the same three values onClickBody takes.
 */
package com.huawei.contact.adapter;

import android.view.View;

import aspect.AspectManager;

import org.aspectj.runtime.reflect.Factory;

import contact.adapter.handler.AddContactItemEInvokeB;

import com.huawei.contact.model.ContactModel;

import app.log3.CrashReporter;

import org.aspectj.lang.JoinPoint;

public class ContentCheckClickListener implements View.OnClickListener {

    static {
        // Runs at class load, before any instance can be tapped. The later field declaration has
        // no initializer, so it does not reset the signature set here.
        initSignature();
    }

    public static JoinPoint.StaticPart methodSignature;
    public final AddContactListItemAdapter adapter;
    public final AddContactListItemAdapter.AddContactListContentViewHolder holder;

    public ContentCheckClickListener(AddContactListItemAdapter adapter,
            AddContactListItemAdapter.AddContactListContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Builds the static join-point descriptor once per class; onClick reuses it for every tap.
     */
    public static void initSignature() {
        Factory makeJP =
                new Factory("AddContactListItemAdapter.java", ContentCheckClickListener.class);
        methodSignature = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("1", "onClick",
                        "com.huawei.contact.adapter.AddContactListItemAdapter$5",
                        "android.view.View", "v", "", "void"), 323);
    }

    public static final void onClickBody(ContentCheckClickListener contentCheckClickListener,
            View view, JoinPoint joinPoint) {
        int position = contentCheckClickListener.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION; a tap on an unbound holder is logged and ignored.
        if (-1 == position) {
            CrashReporter.reportWarning(AddContactListItemAdapter.getTag(), "NO_POSITION return");
            return;
        }
        ContactModel contactModel =
                (ContactModel) AddContactListItemAdapter.getContacts(contentCheckClickListener.adapter).get(position);
        boolean isChecked = contentCheckClickListener.holder.subPhoneCheck.isChecked();
        AddContactListItemAdapter.invokeToggleMobile(contentCheckClickListener.adapter,
                contentCheckClickListener.holder, isChecked, contactModel);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundClick(new AddContactItemEInvokeB(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // sneakyThrow lets onClick rethrow any Throwable from the advice unchanged, because
            // View.OnClickListener.onClick declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so t itself is thrown without wrapping; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
