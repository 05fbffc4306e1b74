/*
 * Binds the official-document layout, which unlike a plain layout binding must also drive the
 * bindings of four view stubs. mapBindings fills eight slots: slot 0 is the root and slots 1 to 7
 * come from sViewsWithIds. The private constructor wraps the four stub slots in ViewStubProxy
 * objects, links each proxy back to this binding and passes everything to the parent.
 * executeBindings clears mDirtyFlags and then runs the bindings of whichever stubs are already
 * inflated.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.wuhanyixing.ruiyun.R;

public class FragmentOfficialDocumentBindingImpl extends FragmentOfficialDocumentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_view_container, 1);
        // This id is read from a different R class than the rest of the table, but it still lands
        // in slot 2.
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.divide_line, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.no_sign_show_ViewStub, 4);
        sViewsWithIds.put(R.id.sign_show_ViewStub, 5);
        sViewsWithIds.put(R.id.agree_show_ViewStub, 6);
        sViewsWithIds.put(R.id.refusl_show_ViewStub, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOfficialDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOfficialDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around:
        // agreeShowStub gets slot 6, bottomLayout slot 3, divideLine slot 2 and webViewContainer
        // slot 1.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[6])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[5])
            , (android.widget.FrameLayout) bindings[1]
            );
        // Linking a proxy to this binding lets the layout it inflates later be bound with this
        // binding's component.
        this.agreeShowStub.setContainingBinding(this);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noSignShowStub.setContainingBinding(this);
        this.refuslShowStub.setContainingBinding(this);
        this.signShowStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so any id is accepted without effect.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run bindings of the stubs that are already inflated
        if (this.agreeShowStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.agreeShowStub.getBinding());
        }
        if (this.noSignShowStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.noSignShowStub.getBinding());
        }
        if (this.refuslShowStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.refuslShowStub.getBinding());
        }
        if (this.signShowStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.signShowStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
