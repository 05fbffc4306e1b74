/*
 * Maps twenty views of the file preview layout into slots 1 to 20 beneath a root RelativeLayout
 * and passes them, cast to their types, to ActivityFilePreviewBinding. The public constructor
 * builds the slot array with mapBindings. The private one unpacks it, clears the root's tag,
 * registers the binding on the root and requests the first rebind. After that, the dirty flag only
 * records whether executeBindings still has to run, since no data is bound.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ActivityFilePreviewBindingImpl extends ActivityFilePreviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers index the bindings array read in the private constructor; slot 0 belongs to
        // the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.title_bar_more, 2);
        sViewsWithIds.put(R.id.webViewContainer, 3);
        sViewsWithIds.put(R.id.imageContainer, 4);
        sViewsWithIds.put(R.id.imageContainer_image, 5);
        sViewsWithIds.put(R.id.water_view, 6);
        sViewsWithIds.put(R.id.unsupport_layout, 7);
        sViewsWithIds.put(R.id.file_name_tv, 8);
        sViewsWithIds.put(R.id.file_size_tv, 9);
        sViewsWithIds.put(R.id.download_bg_rl, 10);
        sViewsWithIds.put(R.id.download_rl, 11);
        sViewsWithIds.put(R.id.download_rl_container, 12);
        sViewsWithIds.put(R.id.download_size_tv, 13);
        sViewsWithIds.put(R.id.control_bg_rl, 14);
        sViewsWithIds.put(R.id.open_file_rl, 15);
        // Slots 16 and 17 use ids from another package's R class. Each view is found only if its
        // layout id has the same value; otherwise its slot and field stay null.
        sViewsWithIds.put(com.hyphenate.easeui.R.id.open_file_iv, 16);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.open_file_tv, 17);
        sViewsWithIds.put(R.id.transpond_rl, 18);
        sViewsWithIds.put(R.id.save_file_rl, 19);
        sViewsWithIds.put(R.id.more_rl, 20);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityFilePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus twenty mapped views at 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityFilePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order, so slot 14 comes
        // first and slot 3 comes last. A wrong index among the seven RelativeLayout slots would
        // still compile.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[7]
                , (me.aurelion.x.ui.view.watermark.WaterMarkView) bindings[6]
                , (android.widget.FrameLayout) bindings[3]
        );
        // Here the root is a RelativeLayout, and the cast throws ClassCastException if the
        // layout's root has another type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs this write with the locked read in hasPendingBindings and the locked
            // reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, and keeps none.
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with no variables, nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
