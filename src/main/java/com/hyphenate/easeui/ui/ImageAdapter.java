/*
 * A RecyclerView adapter for full-size, zoomable image pages. Each page is a PhotoView that Glide
 * loads from an ImageModel URL while a progress spinner shows. addData grows the list at either
 * end to follow the direction of a history search. Taps and long presses are forwarded to
 * replaceable Kotlin function listeners, which default to no-ops.
 */
package com.hyphenate.easeui.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.photoview.PhotoView;

import kotlin.Unit;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private List<ImageModel> items;
    private Function0<Unit> onSingleClickListener;
    private Function1<? super ImageModel, Unit> onLongClickListener;

    public ImageAdapter(List<ImageModel> items) {
        super();

        this.items = items;
        // Both listeners start as no-ops so that binding can invoke them without null checks when
        // no caller has set one.
        onSingleClickListener = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        };
        onLongClickListener = new Function1<ImageModel, Unit>() {
            @Override
            public Unit invoke(ImageModel it) {
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Mutates the live items list and notifies only the inserted range, so the existing pages keep
     * their positions on screen.
     */
    public final void addData(List<ImageModel> data, EMConversation.EMSearchDirection direction) {
        // DOWN appends at the end. For example, with 5 items and 3 new ones, the size becomes 8
        // and the notified range starts at 8 − 3 = 5 with a count of 3. Any other direction
        // prepends at 0, which shifts the old items up by data.size().
        if (direction == EMConversation.EMSearchDirection.DOWN) {
            items.addAll(data);
            this.notifyItemRangeInserted(items.size() - data.size(), data.size());
        } else {
            items.addAll(0, data);
            this.notifyItemRangeInserted(0, data.size());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        ViewHolder vh = holder;
        final ImageAdapter adapter = this;
        final PhotoView view = vh.getView().findViewById(R.id.image);
        final ProgressBar bar = vh.getView().findViewById(R.id.progress);
        // The spinner is shown again on each bind, because recycled holders may still be hiding it
        // from a previous image.
        bar.setVisibility(View.VISIBLE);
        final ImageModel model = items.get(i);
        // override(Integer.MIN_VALUE, Integer.MIN_VALUE) is Glide's SIZE_ORIGINAL, so the image
        // loads at full resolution for zooming. The error drawable is applied on failure.
        Glide.with(holder.getView().getContext())
                .load(model.getUrl())
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets the target apply its own failure handling, so the
                    // error drawable is shown.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if(e != null) {
                            e.printStackTrace();
                        }
                        bar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        bar.setVisibility(View.GONE);
                        view.setImageDrawable(drawable);
                        view.invalidate();
                        return true;
                    }
                })
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .apply(new RequestOptions().error(R.drawable.ease_default_image))
                .into(view);

        // A tap calls the single-click listener with no arguments. A long press passes the model
        // bound at this position and consumes the event.
        view.setOnViewTapListener((v, x, y) -> adapter.onSingleClickListener.invoke());
        view.setOnLongClickListener(v ->{ adapter.onLongClickListener.invoke(model); return true; });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the same list that addData mutates, not a copy made here.
     */
    public final List<ImageModel> getItems() {
        return items;
    }

    public final Function1<ImageModel, Unit> getOnLongClickListener() {
        return (Function1<ImageModel, Unit>) onLongClickListener;
    }

    public final Function0<Unit> getOnSingleClickListener() {
        return onSingleClickListener;
    }

    /**
     * Only swaps the list reference; no change notification is sent from this method.
     */
    public final void setItems(List<ImageModel> items) {
        this.items = items;
    }

    public final void setOnLongClickListener(Function1<? super ImageModel, Unit> listener) {
        onLongClickListener = listener;
    }

    public final void setOnSingleClickListener(Function0<Unit> listener) {
        onSingleClickListener = listener;
    }

    /**
     * Keeps the inflated item root; the PhotoView and progress bar are looked up from it on each
     * bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public final View getView() {
            return this.view;
        }
    }
}
