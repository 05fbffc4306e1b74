/*
 * Shows a credit description as a rounded, coloured badge through setTag, or hides itself when the
 * description is null or empty. The constructor inflates a layout into this view, and the
 * container LinearLayout, the icon ImageView and the label TextView are each found by id once, on
 * first use, through lazy holders. setTag maps the description to a CreditLevel. That level's
 * colour strings are parsed and applied to the container background, the icon tint and the text
 * colour, so the layout must be inflated before setTag reads any child.
 */
package com.privira.base.ui.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.wuhanyixing.ruiyun.R;
import com.lxj.xpopup.util.XPopupUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditView extends FrameLayout {

    /**
     * Each lazy field runs its finder at most once, on first access through its getter, and then
     * caches the child view it found.
     */
    public final Lazy layoutLazy = LazyKt.lazy(new LayoutFinder());
    public final Lazy iconLazy = LazyKt.lazy(new IconFinder());
    public final Lazy tagLazy = LazyKt.lazy(new TagFinder());

    public CreditView(Context context) {
        // Mask 6 sets bits 2 and 4, so attr falls back to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
    }

    public CreditView(Context context, AttributeSet attr) {
        // Mask 4 keeps the given attr and resets only defStyleAttr to 0.
        this(context, attr, 0, 4, null);
    }

    public CreditView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // Attaching with this as parent makes the inflated children descendants of this view,
        // which the findViewById calls in the finder classes depend on.
        LayoutInflater.from(context).inflate(R.layout.view_credit, this, true);
    }

    // Falls back to the default argument for every parameter whose bit is set in mask.
    public CreditView(Context context, AttributeSet attr, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final class IconFinder extends Lambda<ImageView> implements Function0<ImageView> {
        public IconFinder() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return CreditView.this.findViewById(R.id.icon);
        }
    }

    private final class TagFinder extends Lambda<TextView> implements Function0<TextView> {
        public TagFinder() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return CreditView.this.findViewById(R.id.tag);
        }
    }

    private final ImageView getIcon() {
        return (ImageView) this.iconLazy.getValue();
    }

    private final LinearLayout getLayout() {
        return (LinearLayout) this.layoutLazy.getValue();
    }

    private final TextView getTagView() {
        return (TextView) this.tagLazy.getValue();
    }

    public final void setTag(String desc) {
        // Hiding leaves the text, colours and icon from an earlier call unchanged, so they show
        // again as they were once a non-empty description makes the view visible.
        if (desc == null || desc.length() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // A description that matches no level still gets A_PLUSPLUS colours, while the raw
            // text is what gets displayed.
            CreditLevel level = CreditLevel.Companion.fromDesc(desc);
            LinearLayout layout = getLayout();
            // A new background drawable is built on every call, so the container's background
            // never carries an earlier level's colour.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(Color.parseColor(level.getBackgroundColor()));
            // A 2dp radius is converted to pixels for the current screen density.
            gradientDrawable.setCornerRadius(XPopupUtils.dp2px(getContext(), 2.0f));
            layout.setBackground(gradientDrawable);
            // If the resource lookup returns null, no tint is applied and the icon is set to null.
            Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.app_icon_user_credit);
            if (drawable != null) {
                drawable.setTint(Color.parseColor(level.getColor()));
            }
            getIcon().setImageDrawable(drawable);
            getTagView().setTextColor(Color.parseColor(level.getColor()));
            getTagView().setText(desc);
        }
    }

    private final class LayoutFinder extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        public LayoutFinder() {
            super(0);
        }

        @Override
        public final LinearLayout invoke() {
            return CreditView.this.findViewById(R.id.layout);
        }
    }

    public enum CreditLevel {
        /**
         * Arguments follow the constructor order: description, foreground colour, background
         * colour, each a #RRGGBB string for Color.parseColor.
         */
        A_PLUSPLUS("\u5f81\u4fe1A++", "#F95922", "#FFD3C3"),
        A_PLUS("\u5f81\u4fe1A+", "#FF794B", "#FFEBE4"),
        A("\u5f81\u4fe1A", "#FF8E4B", "#FFEAD0"),
        A_MINUS("\u5f81\u4fe1A-", "#FFA93B", "#FFF2E2"),
        B("\u5f81\u4fe1B", "#8080FF", "#ECECFF"),
        C("\u5f81\u4fe1C", "#3DBFFF", "#E2F5FF"),
        D("\u5f81\u4fe1D", "#3AD3C1", "#E1F8F5"),
        E("\u5f81\u4fe1E", "#D60A22", "#F9DADE");

        public static final Companion Companion = new Companion(null);
        private final String backgroundColor;
        private final String color;
        private final String desc;

        CreditLevel(String desc, String color, String backgroundColor) {
            this.desc = desc;
            this.color = color;
            this.backgroundColor = backgroundColor;
        }

        public final String getBackgroundColor() {
            return this.backgroundColor;
        }

        public final String getColor() {
            return this.color;
        }

        public final String getDesc() {
            return this.desc;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            // Unknown descriptions fall back to A_PLUSPLUS.
            public final CreditLevel fromDesc(String desc) {
                // A null desc throws here; setTag only calls this after its own null check.
                Intrinsics.checkNotNullParameter(desc, "desc");
                // The scan follows declaration order, and the first exact match wins. For example,
                // a desc equal to B's text stops the loop at B, while any other text ends the loop
                // with creditLevel still null.
                CreditLevel[] values = CreditLevel.values();
                int length = values.length;
                CreditLevel creditLevel = null;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    CreditLevel candidate = values[index];
                    if (Intrinsics.areEqual(candidate.getDesc(), desc)) {
                        creditLevel = candidate;
                        break;
                    }
                    index++;
                }
                return creditLevel == null ? CreditLevel.A_PLUSPLUS : creditLevel;
            }
        }
    }
}
