/*
 * Static helpers that build the text views of message-center list rows, each created from a
 * RecyclerView.ViewHolder's context. createRichTextView is the main path: it rewrites right
 * alignment in the HTML, hands it to LinkParser with an image loader and a link listener, renders
 * into a new AppCompatTextView, then runs Linkify over the result. The image loader sizes images
 * with getMaxWidth and turns Glide's drawables into bitmaps with toBitmap. The other builders make
 * plain grey text views or inflate a key/value row into a parent. The $default methods fill in
 * omitted arguments before delegating.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privira.ruiyun.databinding.ItemMeetRoomValueMessageViewBinding;
import com.wuhanyixing.ruiyun.R;

import kotlin.text.Regex;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import java.util.List;
import java.util.regex.Pattern;

import app.web.WebNavigator;
import visibility.ViewVisibility;
import qv.ImageLoader;
import qv.LinkListener;
import qv.LinkParser;
import kotlin.jvm.internal.Intrinsics;
import app.link.UrlLinkMovementMethod;

final public class MessageViewsKt {

    /**
     * Alias of drawableToBitmap, used by the image loader's success callback.
     */
    public static final Bitmap toBitmap(Drawable drawable) {
        return drawableToBitmap(drawable);
    }

    /**
     * Alias of measureAvailableWidth, used as getMaxWidth's fallback.
     */
    public static final int getAvailableWidth(Context context, TextView textView) {
        return measureAvailableWidth(context, textView);
    }

    /**
     * Draws the drawable at its intrinsic size onto a new bitmap. The drawable must report a
     * positive intrinsic width and height, because Bitmap.createBitmap rejects sizes of zero or
     * less.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height =drawable.getIntrinsicHeight();
        // An opacity of -1 (PixelFormat.OPAQUE) needs no alpha, so it gets the smaller RGB_565
        // config. Any other opacity keeps alpha with ARGB_8888.
        Bitmap createBitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(createBitmap);
        // Without these bounds the drawable could paint at its old size or position instead of
        // filling the bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * Uses the whole screen width, not the view's own measured width, so it works before layout.
     * For example, 1080 px minus 16 px of padding on each side gives 1048.
     */
    public static final int measureAvailableWidth(Context context, TextView textView) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.getResources().getDisplayMetrics()");
        return displayMetrics.widthPixels - textView.getPaddingLeft() - textView.getPaddingRight();
    }

    /**
     * Swaps only lowercase "right" in a text-align declaration for "end", with any spacing around
     * the colon. For example, "text-align : right;" becomes "text-align : end;". The \b keeps a
     * value such as "rightward" from matching.
     */
    public static final String convertRightAlign(String richtext) {
        Intrinsics.checkNotNullParameter(richtext, "richtext");
        return new Regex("text-align\\s*:\\s*(right)\\b").replace(richtext, RightAlignReplacer.INSTANCE);
    }


    /**
     * Adds one key/value row to parentView, or nothing if value is null or empty.
     */
    public static final void bindMeetRoomValue(RecyclerView.ViewHolder viewHolder, final ViewGroup parentView, final  String key, final  String value, final  String color) {
        Intrinsics.checkNotNullParameter(viewHolder, "<this>");
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        if (value == null || value.length() == 0) {
            return;
        }
        // attachToRoot is true, so the inflated row is already added to parentView and needs no
        // addView call.
        ItemMeetRoomValueMessageViewBinding binding = ItemMeetRoomValueMessageViewBinding.inflate(LayoutInflater.from(viewHolder.itemView.getContext()), parentView, true);
        binding.keyView.setText(key);
        binding.valueView.setText(value);
        if (color != null && color.length() != 0) {
            TextView meetItemValue = binding.valueView;
            Intrinsics.checkNotNullExpressionValue(meetItemValue, "meetItemValue");
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as a colour name it does not know.
            meetItemValue.setTextColor(Color.parseColor(color));
        }
        binding.getRoot();
    }

    /**
     * Returns an empty, unstyled text view when content is null. Otherwise the text is the
     * rendered rich content, with taps on links sent to the LinkListener below.
     */
    public static final TextView createRichTextView(RecyclerView.ViewHolder viewHolder, final Context context, boolean maegin, String content, boolean darkMode) {
        Intrinsics.checkNotNullParameter(viewHolder, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        final TextView textView = (TextView) new AppCompatTextView(viewHolder.itemView.getContext());
        // Full parent width and content height; as LinearLayout params these are margin
        // params, so the margin branch below can apply.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        // The margin is set only if the layout params are margin params; the top margin is
        // computed through ViewVisibility.dpToPx.
        if (maegin) {
            int i = 4;
            Object layoutParams2 = textView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            if (marginLayoutParams != null) {
                i = ViewVisibility.dpToPx(i);
                marginLayoutParams.topMargin = ViewVisibility.dpToPx(i);
            }
        }
        if (content != null) {
            // Right alignment is converted before parsing, so the renderer receives "end" instead
            // of "right".
            LinkParser.parse(convertRightAlign(content)).setImageLoader(new ImageLoader(){

                @Override
                public Drawable getPlaceholder() {
                    // The placeholder and the error image use the same resource, chosen by
                    // darkMode. checkNotNull throws if the resource cannot be loaded.
                    Drawable drawable = ContextCompat.getDrawable(context,darkMode ? R.drawable.bt_dark_bg : R.drawable.app_icon_add_contact_end);
                    Intrinsics.checkNotNull(drawable);
                    return drawable;
                }

                @Override
                public int getMaxWidth() {
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
                    // Leaves 34 dp of inset on each side. For example, on a 1080 px screen where
                    // dpToPx(34) is 102, this gives 1080 - 204 = 876. A result of zero or less
                    // falls back to screen width minus the view's padding.
                    int width = displayMetrics.widthPixels - (ViewVisibility.dpToPx(34) * 2);
                    return width <= 0 ? getAvailableWidth(context, textView) : width;
                }

                @Override
                public void loadImage(String url, ImageLoader.Callback callback) {
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intrinsics.checkNotNullParameter(callback, "callback");
                    ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).dontTransform()).override(getMaxWidth(), Integer.MIN_VALUE)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            callback.onFailure();
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Intrinsics.checkNotNullParameter(resource, "resource");
                            // The parser's callback takes a bitmap, so the loaded drawable is
                            // redrawn into one at its intrinsic size.
                            callback.onSuccess(MessageViewsKt.toBitmap(resource));
                        }
                    });
                }

                @Override
                public Drawable getErrorDrawable() {
                    Drawable drawable = ContextCompat.getDrawable(context,darkMode ? R.drawable.bt_dark_bg : R.drawable.app_icon_add_contact_end);
                    Intrinsics.checkNotNull(drawable);
                    return drawable;
                }

                @Override
                public boolean isDarkMode() {
                    if(darkMode){
                        return true;
                    }
                    return false;
                }
            }).setListener(new LinkListener(){

                @Override
                public void onImageClick(Context context, List<String> imageList, int i) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(imageList, "imageUrlList");
                }

                @Override
                public void onLinkClick(Context context, String url) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(url, "url");
                    try {
                        // WebNavigator.handleUrl gets the first chance at the URL. Only when it
                        // returns false is the URL opened through WebNavigator.open.
                        if (!WebNavigator.handleUrl(context, url)) {
                            WebNavigator.open(context, "", url, Boolean.TRUE);
                        }
                    } catch (Exception exception) {
                        // Failures are printed and swallowed, so a bad link does not end the tap
                        // handler with an exception.
                        exception.printStackTrace();
                    }
                }

            }).into(textView);
            // Runs after into(textView) so it adds links to the text set there.
            Linkify.addLinks(textView, Pattern.compile("([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}.|[wW][aA][pP].|[fF][tT][pP].|[fF][iI][lL][eE].)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]", Pattern.CASE_INSENSITIVE), "");
            // Linkify.addLinks installs a LinkMovementMethod when the view lacks one, so setting
            // UrlLinkMovementMethod afterwards replaces it.
            textView.setMovementMethod(new UrlLinkMovementMethod());
            textView.setLinkTextColor(ContextCompat.getColor(context, R.color.c_1B92FF));
        }
        return textView;
    }

    /**
     * Makes a 14 sp, fixed-colour text view cut to two lines, with an ellipsis at the end.
     */
    public static final TextView createEllipsizedTextView(RecyclerView.ViewHolder viewHolder, boolean withTopMargin, String text){
        Intrinsics.checkNotNullParameter(viewHolder, "<this>");
        final TextView textView2 = (TextView) new AppCompatTextView(viewHolder.itemView.getContext());
        textView2.setMaxLines(2);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        textView2.setTextSize(14.0f);
        textView2.setTextColor(Color.parseColor("#ff989eb4"));
        // The top margin is applied only if the view already carries MarginLayoutParams; otherwise
        // this branch changes nothing.
        if (withTopMargin) {
            int i = 4;
            Object layoutParams = textView2.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                i = ViewVisibility.dpToPx(i);
                marginLayoutParams.topMargin = ViewVisibility.dpToPx(i);
            }
        }
        textView2.setText(text);
        return textView2;
    }

    /**
     * Makes a 14 sp, fixed-colour text view, with a top margin taken from withTopMargin and
     * extraMargin. A null extraMargin counts as 0.
     */
    public static final TextView createTextViewWithMargin(RecyclerView.ViewHolder viewHolder,boolean withTopMargin, String text, Integer extraMargin) {
        Intrinsics.checkNotNullParameter(viewHolder, "<this>");
        TextView textView = new AppCompatTextView(viewHolder.itemView.getContext());
        textView.setTextSize(14.0f);
        textView.setTextColor(Color.parseColor("#ff989eb4"));
        if (withTopMargin) {
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            // With the flag, the 4 dp base (already converted by dpToPx) is added to extraMargin,
            // and the sum goes through dpToPx again below.
            int dpToPx = ViewVisibility.dpToPx(4) + (extraMargin != null ? extraMargin : 0);
            Object layoutParams = textView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = ViewVisibility.dpToPx(dpToPx);
            }
        } else if ((extraMargin != null ? extraMargin : 0) > 0) {
            ViewGroup.MarginLayoutParams marginLayoutParams2 = null;
            int dpToPx2 = extraMargin != null ? extraMargin : 0;
            Object layoutParams2 = textView.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            }
            if (marginLayoutParams2 != null) {
                marginLayoutParams2.topMargin = ViewVisibility.dpToPx(dpToPx2);
            }
        }
        textView.setText(text);
        return textView;
    }

    // Default-argument bridges: bits set in mask select the default value.
    public static void bindMeetRoomValue$default(RecyclerView.ViewHolder viewHolder, ViewGroup parentView, String key, String value, String color, int mask, Object marker) {
        // Mask bit 8 marks color as omitted, which gives null, so no colour is applied. marker is
        // ignored.
        bindMeetRoomValue(viewHolder, parentView, key, value, (mask & 8) != 0 ? null : color);
    }

    public static TextView createRichTextView$default(RecyclerView.ViewHolder viewHolder, Context context, boolean maegin, String content, boolean darkMode, int mask, Object marker) {
        // Mask bit 8 marks darkMode as omitted, which gives false, so the light placeholder is
        // used.
        return createRichTextView(viewHolder, context, maegin, content, (mask & 8) != 0 ? false : darkMode);
    }

    public static TextView createTextViewWithMargin$default(RecyclerView.ViewHolder viewHolder, boolean withTopMargin, String text, Integer extraMargin, int mask, Object marker) {
        // Mask bit 4 marks extraMargin as omitted, which gives 0.
        return createTextViewWithMargin(viewHolder, withTopMargin, text, (mask & 4) != 0 ? Integer.valueOf(0) : extraMargin);
    }

}
