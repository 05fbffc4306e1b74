// Stand-in for the rich-text link parser (package qv, a library no registry serves): shows an HTML
// text in a TextView, its links and images clickable through a LinkListener, its images loaded
// through an ImageLoader (placeholder first, then the loaded bitmap or the error drawable).
package qv;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class LinkParser {

    private final String text;
    private ImageLoader imageLoader;
    private LinkListener listener;

    private LinkParser(String text) {
        this.text = text;
    }

    public static LinkParser parse(String text) {
        return new LinkParser(text);
    }

    public LinkParser setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public LinkParser setListener(LinkListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(final TextView textView) {
        final Resources resources = textView.getResources();
        Html.ImageGetter imageGetter = imageLoader == null ? null : source -> {
            // Each image starts as the placeholder and is swapped once the loader answers.
            final LevelListDrawable holder = new LevelListDrawable();
            show(holder, imageLoader.getPlaceholder());
            imageLoader.loadImage(source, new ImageLoader.Callback() {
                @Override
                public void onSuccess(android.graphics.Bitmap bitmap) {
                    show(holder, new BitmapDrawable(resources, bitmap));
                    textView.setText(textView.getText());
                }

                @Override
                public void onFailure() {
                    show(holder, imageLoader.getErrorDrawable());
                    textView.setText(textView.getText());
                }
            });
            return holder;
        };
        Spanned spanned = Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        if (listener != null) {
            for (final URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
                replace(builder, span, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onLinkClick(widget.getContext(), span.getURL());
                    }
                });
            }
            ImageSpan[] images = builder.getSpans(0, builder.length(), ImageSpan.class);
            final List<String> sources = new ArrayList<>();
            for (ImageSpan image : images) sources.add(image.getSource());
            for (int i = 0; i < images.length; i++) {
                final int index = i;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onImageClick(widget.getContext(), sources, index);
                    }
                }, builder.getSpanStart(images[i]), builder.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
    }

    private void show(LevelListDrawable holder, Drawable drawable) {
        if (drawable == null) return;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int maxWidth = imageLoader.getMaxWidth();
        // Wider images are scaled down to maxWidth, keeping their proportions.
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        holder.addLevel(holder.getLevel() + 1, holder.getLevel() + 1, drawable);
        holder.setLevel(holder.getLevel() + 1);
        holder.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
    }

    private static void replace(SpannableStringBuilder builder, Object old, Object span) {
        int start = builder.getSpanStart(old);
        int end = builder.getSpanEnd(old);
        int flags = builder.getSpanFlags(old);
        builder.removeSpan(old);
        builder.setSpan(span, start, end, flags);
    }
}
