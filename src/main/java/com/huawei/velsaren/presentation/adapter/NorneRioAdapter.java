/*
 * Shows background items in a RecyclerView, highlighting the selected one and drawing thumbnails,
 * names, audit status and, in edit mode, delete buttons. Binding stores each item as the tag of
 * the row, the status area and the delete button. Row, status and delete clicks go through
 * AspectManager.aroundClick, then read that tag, skip throttled clicks and report to
 * ItemActionListener. selectedPosition is shared by binding and row clicks; in edit mode it holds
 * a presenter-list index offset by getAddItemPosition.
 */
package com.huawei.velsaren.presentation.adapter;

import app.audit.AuditStateManager;
import app.audit.NorneRioStatusRenderer;
import app.audit.NorneRioStatusRenderer.StatusRenderer;
import app.conference.util.AppUtils;
import app.util3.ClickThrottle;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.velsaren.presentation.model.NorneRioItem;
import com.huawei.hwmsdk.R;

import conference.model.NorneRioType;

import prinovia.NorneRioPresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

import closure.ItemClickInvocation;

import aspect.AspectManager;

public class NorneRioAdapter extends RecyclerView.Adapter<NorneRioAdapter.VirtualHolder> {
    public static JoinPoint.StaticPart onItemClickStaticPart;

    public NorneRioPresenter backgroundManager;

    /**
     * Owned list, refilled in place by setItems; adapter positions index into it.
     */
    public List<NorneRioItem> items;
    public ItemActionListener callback;
    /**
     * Index of the highlighted item: an adapter position outside edit mode, a presenter-list index
     * in edit mode.
     */
    public int selectedPosition = 0;
    public boolean editMode = false;
    /**
     * Number of user-customized items, recomputed only in setItems and checked against the limit
     * when the add tile is clicked.
     */
    public int userCustomizeCount;

    static {
        initJoinPointStaticParts();
    }

    public NorneRioAdapter(NorneRioPresenter manager, ItemActionListener actionListener) {
        backgroundManager = manager;
        callback = actionListener;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualHolder holder, int position) {
        // A missing holder, list or presenter skips binding rather than failing, so the row keeps
        // whatever it last showed.
        if (holder == null || items == null || backgroundManager == null) {
            return;
        }
        bindItemView(holder, position);
    }

    @NonNull
    @Override
    public VirtualHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.velsaren_virtual_item, parent,
                false);
        VirtualHolder holder = new VirtualHolder(layout);
        // Listeners are attached once per holder and read the item from view tags set during
        // binding, so they stay correct after the holder is rebound to another position.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        holder.statusContainer.setOnClickListener(new ItemStatusClickListener(this));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this));
        return holder;
    }

    // Runs onItemClickBody through the click aspect.
    public final void onItemClick(VirtualHolder virtualHolder, View v) {
        try {
            // The adapter is both this and target; the holder and the clicked view are the join
            // point's arguments.
            JoinPoint joinPoint = Factory.makeJP(onItemClickStaticPart, this, this, virtualHolder, v);
            AspectManager aspect = AspectManager.getInstance();
            // Same order as onItemClickBody's parameters.
            Object[] args = {this, virtualHolder, v, joinPoint};
            aspect.aroundClick(new ItemClickInvocation(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void onItemClickBody(NorneRioAdapter adapter, VirtualHolder virtualHolder, View v,
            JoinPoint joinPoint) {
        // Guards run in this order: no callback, throttled click, row without an item tag, item
        // blocked by its audit state, and a holder that is no longer bound (position -1) or lies
        // past the list end.
        if (adapter.callback == null) {
            return;
        }
        if (ClickThrottle.isThrottledDefault()) {
            return;
        }
        Object data = v.getTag();
        if (!(data instanceof NorneRioItem)) {
            return;
        }
        NorneRioItem item = (NorneRioItem) data;
        if (!adapter.isItemAvailable(item)) {
            return;
        }
        int bindingPosition = virtualHolder.getBindingAdapterPosition();
        if (bindingPosition < 0 || bindingPosition >= adapter.items.size()) {
            return;
        }
        adapter.selectedPosition = bindingPosition;
        // The add tile goes to onAddItem or to the limit callback instead of onItemSelected,
        // though selectedPosition has already moved to it.
        if (adapter.items.get(adapter.selectedPosition).getType() == NorneRioType.BACKGROUND_ADD_ITEM.getType()) {
            // At most five user-customized backgrounds can be added
            if (adapter.userCustomizeCount < 5) {
                adapter.callback.onAddItem();
            } else {
                adapter.callback.onAddItemLimitReached();
            }
        } else {
            if (adapter.editMode) {
                // Example: if the first shown item sits at index 3 in the presenter's list and
                // position 1 is clicked, selectedPosition becomes 4 and onItemSelected receives 4.
                adapter.selectedPosition += adapter.getAddItemPosition();
            }
            adapter.callback.onItemSelected(adapter.selectedPosition);
        }
    }

    // Offset of the shown items within the presenter's list; 7 when the first item is not found there.
    public final int getAddItemPosition() {
        if (backgroundManager != null && !items.isEmpty()) {
            NorneRioItem item = items.get(0);
            // A result of -1 means the presenter does not hold the item, which falls through to
            // the fixed value.
            int position = backgroundManager.getIndex(item);
            if (position != -1) {
                return position;
            }
        }
        return 7;
    }

    /**
     * Skips null entries and counts only the user-customized type; the result feeds
     * userCustomizeCount.
     */
    public final int countUserCustomize() {
        int count = 0;
        for (NorneRioItem item : items) {
            if (item == null) {
                continue;
            }
            if (item.getType() == NorneRioType.BACKGROUND_USER_CUSTOMIZE.getType()) {
                count++;
            }
        }
        return count;
    }

    public final boolean isItemAvailable(NorneRioItem item) {
        if (item == null) {
            return false;
        }
        if (item.isUserCustomize()) {
            // A user-customized item is blocked while AuditStateManager counts its audit state as
            // auditable. Any other non-null item is available. The result gates both row clicks
            // and highlighting.
            return !AuditStateManager.getInstance().isAuditableState(item.getAuditStateEnum());
        } else {
            return true;
        }
    }

    /**
     * Unlike row clicks, this passes the item on even when isItemAvailable is false, together with
     * the current edit mode.
     */
    public final void onStatusClick(View v) {
        if (callback == null) {
            return;
        }
        if (ClickThrottle.isThrottledDefault()) {
            return;
        }
        Object data = v.getTag();
        if (!(data instanceof NorneRioItem)) {
            return;
        }
        NorneRioItem item = (NorneRioItem) data;
        callback.onItemStatusClick(item, editMode);
    }

    /**
     * The delete button's tag is null outside edit mode and for items that are not
     * user-customized, so such clicks stop at the instanceof check.
     */
    public final void onDeleteClick(View v) {
        if (callback == null) {
            return;
        }
        if (ClickThrottle.isThrottledDefault()) {
            return;
        }
        Object data = v.getTag();
        if (!(data instanceof NorneRioItem)) {
            return;
        }
        NorneRioItem item = (NorneRioItem) data;
        callback.onDeleteItem(item);
    }


    public final void bindItemView(VirtualHolder virtualHolder, int position) {
        NorneRioItem item = items.get(position);
        if (item == null) {
            return;
        }

        // Maps the stored index back to an adapter position. With an offset of 3 and a
        // selectedPosition of 4 in edit mode, row 1 is highlighted. Unavailable items are never
        // highlighted.
        int viewPosition = editMode ? selectedPosition - getAddItemPosition() : selectedPosition;
        if (position == viewPosition && isItemAvailable(item)) {
            virtualHolder.background.setVisibility(View.VISIBLE);
            virtualHolder.background.setBackground(AppUtils.getApplication()
                    .getDrawable(R.drawable.velsaren_virtual_item_click_shape));
        } else {
            virtualHolder.background.setVisibility(View.GONE);
        }
        // The fixed types use bundled drawables; every other type shows a bitmap thumbnail.
        if (item.getType() == NorneRioType.BACKGROUND_NULL.getType()) {
            virtualHolder.image.setImageResource(R.drawable.no_virtual);
        } else if (item.getType() == NorneRioType.BACKGROUND_VIRTUAL.getType()) {
            virtualHolder.image.setImageResource(R.drawable.virtual);
        } else if (item.getType() == NorneRioType.BACKGROUND_ADD_ITEM.getType()) {
            virtualHolder.image.setImageResource(R.drawable.custom);
        } else {
            Bitmap thumbnail = item.getBackgroundBitmap();
            // A missing or recycled cached bitmap is replaced by the presenter's thumbnail, which
            // is then cached back on the item.
            if (thumbnail == null || thumbnail.isRecycled()) {
                thumbnail = backgroundManager.getThumbnailBitmap(item);
            }
            if (thumbnail != null) {
                item.setBackgroundBitmap(thumbnail);
                virtualHolder.image.setImageBitmap(thumbnail);
            } else {
                // Clearing the image keeps a recycled holder from showing the previous item's
                // picture.
                virtualHolder.image.setImageDrawable(null);
            }
        }

        virtualHolder.name.setText(item.getName());
        bindItemStatus(virtualHolder, item);
    }

    public final void bindItemStatus(VirtualHolder virtualHolder, NorneRioItem item) {
        // The tag is set only while the button is shown, so the hidden button's null tag makes
        // onDeleteClick ignore it.
        if (editMode && item.isUserCustomize()) {
            virtualHolder.deleteButton.setVisibility(View.VISIBLE);
            virtualHolder.deleteButton.setTag(item);
        } else {
            virtualHolder.deleteButton.setVisibility(View.GONE);
            virtualHolder.deleteButton.setTag(null);
        }
        StatusRenderer statusRenderer =
                NorneRioStatusRenderer.getInstance().createRenderer(item.getAuditStateEnum());
        // Audit status is drawn only for user-customized items whose state has a renderer.
        // Otherwise the status area is hidden, and the name is also hidden for the
        // UISDK-customized type.
        if (statusRenderer != null && item.isUserCustomize()) {
            statusRenderer.render(virtualHolder, editMode);
        } else {
            virtualHolder.name.setVisibility(item.getType() == NorneRioType.BACKGROUND_UISDK_CUSTOMIZE.getType()
                    ? View.GONE : View.VISIBLE);
            virtualHolder.statusContainer.setVisibility(View.GONE);
        }
        // The status and row click handlers read these tags, so they must be refreshed on every
        // bind.
        virtualHolder.statusContainer.setTag(item);
        virtualHolder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }

    public void setItems(List<NorneRioItem> list) {
        if (list == null) {
            return;
        }
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // don't show here. A null list leaves the current items in place.
        items.clear();
        items.addAll(list);
        userCustomizeCount = countUserCustomize();
        notifyDataSetChanged();
    }

    /**
     * Neither this setter nor setEditMode notifies the adapter, so highlights and delete buttons
     * change only when rows are next bound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setEditMode(boolean status) {
        this.editMode = status;
    }

    public static void initJoinPointStaticParts() {
        Factory factory = new Factory("NorneRioAdapter.java", NorneRioAdapter.class);
        // Builds the static part for onItemClick once, at class load, before any row click passes
        // it to Factory.makeJP. Parameter types and names are joined with colons.
        onItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onItemClick", "com.huawei.velsaren.presentation.adapter.NorneRioAdapter",
                        "com.huawei.velsaren.presentation.adapter.NorneRioAdapter$VirtualHolder:android.view.View",
                        "virtualHolder:view1", "", "void"), 123);
    }

    /**
     * The generic cast lets a checked Throwable leave onItemClick unwrapped; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter. Every child view is looked
     * up once, when the row is created.
     */
    public class VirtualHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView statusText;
        public ProgressBar progressBar;
        public ImageView image;
        public ImageView statusImage;
        public FrameLayout background;
        public ViewGroup statusContainer;
        public ImageView deleteButton;

        public VirtualHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.virtual_item_click_bg);
            image = itemView.findViewById(R.id.virtual_item_image_one);
            name = itemView.findViewById(R.id.virtual_item_text);
            statusContainer = itemView.findViewById(R.id.virtual_item_status);
            progressBar = itemView.findViewById(R.id.virtual_item_progress_bar);
            statusImage = itemView.findViewById(R.id.virtual_item_status_img);
            statusText = itemView.findViewById(R.id.virtual_item_status_tv);
            deleteButton = itemView.findViewById(R.id.virtual_item_delete);
        }
    }

    /**
     * Receives the outcomes of the click guards. The position given to onItemSelected is a
     * presenter-list index in edit mode and an adapter position otherwise.
     */
    public interface ItemActionListener {
        void onItemSelected(int position);

        void onAddItem();

        void onAddItemLimitReached();

        void onItemStatusClick(NorneRioItem item, boolean isEditMode);

        void onDeleteItem(NorneRioItem item);
    }

}
