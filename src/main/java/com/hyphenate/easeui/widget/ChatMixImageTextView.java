/*
 * A vertical layout that renders a MixBodyMessage as a stack of child views, one ImageView for
 * each image item and one TextView for each other item, in iteration order. setMixBodyMessage
 * rebuilds all children on every call and then stores the message. Images are sized from
 * EaseImageUtils' maximum size and loaded with Glide; a tap forwards the item's index and URL to
 * onImageClick and a long press calls onImageLongClick. Both callbacks are read when the event
 * fires, so they may be set before or after the message.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import visibility.ViewVisibility;

public final class ChatMixImageTextView extends LinearLayoutCompat {

    private MixBodyMessage mixBodyMessage;
    private Function2<? super Integer, ? super String, Unit> onImageClick;
    private Function0<Unit> onImageLongClick;

    public final MixBodyMessage getMixBodyMessage() {
        return this.mixBodyMessage;
    }

    public final void setMixBodyMessage(MixBodyMessage mixBodyMessage) {
        // Clearing first means a null message leaves the view empty, and the stored message is
        // replaced by null as well.
        removeAllViews();
        int[] imageMaxSize = EaseImageUtils.getImageMaxSize(getContext());
        int maxWidth = imageMaxSize[0];
        // The default image box is a quarter of the maximum width by the full maximum height;
        // these values go through dpToPx below, so they are treated as dp.
        int defaultWidth = maxWidth / 4;
        int defaultHeight = imageMaxSize[1];
        if (mixBodyMessage != null) {
            int index = 0;
            // index counts every item, text included, so the click position is the item's place in
            // the whole message, not among images only.
            for (Object obj : mixBodyMessage) {
                int nextIndex = index + 1;
                MixBodyMessageItem mixBodyMessageItem = (MixBodyMessageItem) obj;
                if (ChatMixImageTextViewKt.isImage(mixBodyMessageItem)) {
                    int imageWidth = defaultWidth;
                    int imageHeight = defaultHeight;
                    int longImage = ChatMixImageTextViewKt.isLongImage(mixBodyMessageItem);
                    if (longImage == 1) {
                        // Tall image, width over height below 0.33: keep the default width and
                        // make the height three times that width.
                        imageHeight = defaultWidth * 3;
                    } else if (longImage == 2) {
                        // Wide image, ratio above 3: use half the maximum width in a 3:1 box, for
                        // example a maximum width of 300 gives 150 by 50.
                        imageWidth = maxWidth / 2;
                        imageHeight = (int) (imageWidth / 3.0d);
                    } else {
                        // For other images the box stays at the default size unless both width and
                        // height are known and nonzero.
                        Integer width = mixBodyMessageItem.getWidth();
                        if (!(width == null || width.intValue() == 0)) {
                            Integer height = mixBodyMessageItem.getHeight();
                            if (!(height == null || height.intValue() == 0)) {
                                // Landscape images take half the maximum width and the others keep
                                // the default width, with the height following the item's own
                                // aspect ratio; for example 800 by 400 with a maximum width of 300
                                // gives 150 by 75.
                                if (mixBodyMessageItem.getWidth().intValue() > mixBodyMessageItem.getHeight().intValue()) {
                                    imageWidth = maxWidth / 2;
                                    imageHeight = (int) (imageWidth * ((float) mixBodyMessageItem.getHeight().intValue() / mixBodyMessageItem.getWidth().intValue()));
                                } else {
                                    imageHeight = (int) (defaultWidth * ((float) mixBodyMessageItem.getHeight().intValue() / mixBodyMessageItem.getWidth().intValue()));
                                }
                            }
                        }
                    }
                    ImageView imageView = new ImageView(getContext());
                    imageView.setLayoutParams(new LayoutParams(ViewVisibility.dpToPx(imageWidth), ViewVisibility.dpToPx(imageHeight)));
                    int topMarginPx = ViewVisibility.dpToPx(2);
                    // The margin is set on the params object already attached to the view, so no
                    // second setLayoutParams call is needed.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (marginLayoutParams != null) {
                        marginLayoutParams.topMargin = topMarginPx;
                    }

                    // Centre-cropped into the computed box, with all cache strategies on disk; a
                    // failed load shows the default image instead.
                    Glide.with(imageView.getContext()).load(mixBodyMessageItem.getUrl()).apply(new RequestOptions().centerCrop().error(R.drawable.ease_default_image)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    // Copied into a local that is effectively final so the lambda captures this
                    // item's position.
                    int position = index;
                    imageView.setOnClickListener(view -> {
                        Function2<? super Integer, ? super String, Unit> imageClick = this.onImageClick;
                        if (imageClick != null) {
                            imageClick.invoke(position, mixBodyMessageItem.getUrl());
                        }
                    });
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public final boolean onLongClick(View view) {
                            Function0<Unit> onImageLongClick = ChatMixImageTextView.this.onImageLongClick;
                            if (onImageLongClick != null) {
                                onImageLongClick.invoke();
                            }
                            // Returns true even when no listener is set, so the long press is
                            // always consumed.
                            return true;
                        }
                    });
                    addView(imageView);
                } else {
                    TextView textView = new TextView(getContext());
                    textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    textView.setTextSize(15.0f);
                    textView.setTextColor(Color.BLACK);
                    textView.setText(mixBodyMessageItem.getText());
                    textView.setLineSpacing(ViewVisibility.dpToPxF(2.0f), 1.0f);
                    // Text wraps at 225 dp wide, and the size of 15 is in sp.
                    textView.setMaxWidth(ViewVisibility.dpToPx(225));
                    addView(textView);
                }
                index = nextIndex;
            }
        }
        this.mixBodyMessage = mixBodyMessage;
    }

    /**
     * Unchecked cast from the wildcard type that setOnImageClick stores.
     */
    @SuppressWarnings("unchecked")
    public final Function2<Integer, String, Unit> getOnImageClick() {
        return (Function2<Integer, String, Unit>) this.onImageClick;
    }

    public final Function0<Unit> getOnImageLongClick() {
        return this.onImageLongClick;
    }

    public final void setOnImageClick(Function2<? super Integer, ? super String, Unit> function2) {
        this.onImageClick = function2;
    }

    public final void setOnImageLongClick(Function0<Unit> function0) {
        this.onImageLongClick = function0;
    }

    public ChatMixImageTextView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ChatMixImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.LEFT);
    }
}
