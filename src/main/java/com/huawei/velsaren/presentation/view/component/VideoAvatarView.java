/*
 * Builds a vertical, centred avatar tile with a circular image above a single-line name, places it
 * in a RelativeLayout and scales it to that container's smaller side. attachToLayout posts the
 * move so it runs after the container's current work and makes this view the container's only
 * child. resizeViews then picks one of six size tiers; it runs on changed layouts, after a move
 * between parents, and on scheduleResize. lastSize caches the last measured side, so repeated
 * calls at the same size do nothing.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hwmcommonui.ui.view.CircleImageView;
import com.huawei.hwmsdk.R;

import app.util3.ScreenLayoutUtils;
import app.log3.CrashReporter;

public class VideoAvatarView extends LinearLayout {
    /**
     * Set by attachToContainer; until then resizeViews and scheduleResize return without acting.
     */
    public ViewGroup container;
    public CircleImageView avatarView;
    public TextView nameView;

    /**
     * Smaller container side in pixels at the last resize; an equal new value makes resizeViews
     * skip, so a container that still measures 0 is also skipped.
     */
    public int lastSize = 0;

    public VideoAvatarView(Context context) {
        super(context);
        initView(context);
    }

    public VideoAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Children are created in code rather than inflated, and they get their tier sizes only when
     * resizeViews runs.
     */
    public final void initView(final Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        avatarView = new CircleImageView(context);

        nameView = new TextView(context);
        nameView.setTextColor(ContextCompat.getColor(context, R.color.velsaren_white));
        nameView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        nameView.setSingleLine(true);

        addView(avatarView);
        addView(nameView);
    }

    public void setViewId(int viewTag) {
        setId(viewTag);
    }

    public void setImageBitmap(Bitmap bm) {
        if (avatarView != null) {
            avatarView.setImageBitmap(bm);
        }
    }

    public void setImageResource(@DrawableRes int resId) {
        if (avatarView != null) {
            avatarView.setImageResource(resId);
        }
    }

    public void setName(String name) {
        if (nameView == null) {
            return;
        }

        // Equal text returns early, so visibility is not re-evaluated; empty text hides the name
        // view.
        if (TextUtils.equals(name, nameView.getText())) {
            return;
        }

        nameView.setText(name);
        nameView.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
    }

    public void attachToLayout(RelativeLayout relativeLayout) {
        if (relativeLayout == null) {
            return;
        }
        relativeLayout.post(() -> attachToContainer(relativeLayout));
    }

    private void attachToContainer(RelativeLayout relativeLayout) {
        container = relativeLayout;

        // Three cases: with no parent, this view is added; with a different parent, it is detached
        // first and a resize follows; with the same parent, only an info report is logged. In the
        // first two cases the container is emptied, so any other tile in it is removed.
        ViewGroup currentParent = (ViewGroup) this.getParent();
        if (currentParent == null) {
            container.removeAllViews();
            container.addView(this);
        } else if (!currentParent.equals(container)) {
            container.removeAllViews();

            currentParent.removeView(this);
            container.addView(this);
            resizeViews();
        } else {
            CrashReporter.reportInfo("VideoAvatarView", "Same Parent");
        }
    }

    public void scheduleResize() {
        if (container != null) {
            container.post(() -> resizeViews());
        }
    }

    public final void resizeViews() {
        if (container == null) {
            return;
        }

        // Example: a 600 by 400 pixel container gives viewSize 400. If that is at least the 225 dp
        // threshold in pixels and below the 416 dp one, the tier with avatar 100, font 24, padding
        // 32 and margin 16 applies.
        final int viewSize = Math.min(container.getWidth(), container.getHeight());
        if (viewSize == lastSize) {
            return;
        }

        lastSize = viewSize;

        int avatarSize;
        int fontSize;
        int horPadding;
        int verPadding;

        // Thresholds are converted from dp to pixels on each call so they compare with the pixel
        // viewSize; tiers are checked in ascending order, and the first bound above viewSize wins.
        if (viewSize < ScreenLayoutUtils.dpToPx(getContext(), 112)) {
            avatarSize = 32;
            fontSize = 12;
            horPadding = 8;
            verPadding = 6;
        } else if (viewSize < ScreenLayoutUtils.dpToPx(getContext(), 186)) {
            avatarSize = 50;
            fontSize = 14;
            horPadding = 8;
            verPadding = 8;
        } else if (viewSize < ScreenLayoutUtils.dpToPx(getContext(), 225)) {
            avatarSize = 88;
            fontSize = 20;
            horPadding = 24;
            verPadding = 8;
        } else if (viewSize < ScreenLayoutUtils.dpToPx(getContext(), 416)) {
            avatarSize = 100;
            fontSize = 24;
            horPadding = 32;
            verPadding = 16;
        } else if (viewSize < ScreenLayoutUtils.dpToPx(getContext(), 752)) {
            avatarSize = 140;
            fontSize = 28;
            horPadding = 40;
            verPadding = 32;
        } else {
            avatarSize = 220;
            fontSize = 32;
            horPadding = 48;
            verPadding = 40;
        }


        // The avatar size and paddings are dp values converted here, while the font size is
        // applied in sp.
        LinearLayout.LayoutParams imageLayout
                = new LinearLayout.LayoutParams(ScreenLayoutUtils.dpToPx(getContext(), avatarSize),
                ScreenLayoutUtils.dpToPx(getContext(), avatarSize));
        avatarView.setLayoutParams(imageLayout);

        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        int horPaddingPx = ScreenLayoutUtils.dpToPx(getContext(), horPadding);
        nameView.setPadding(horPaddingPx, 0, horPaddingPx, 0);


        LinearLayout.LayoutParams nameLayout
                = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // verPadding becomes the top margin between avatar and name, not padding.
        nameLayout.setMargins(0, ScreenLayoutUtils.dpToPx(getContext(), verPadding), 0, 0);
        nameView.setLayoutParams(nameLayout);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only a changed layout triggers a resize, and lastSize still filters out changes that
        // keep the same size.
        if (changed) {
            resizeViews();
        }
    }

    @Nullable
    public CircleImageView getAvatarImageView() {
        return avatarView;
    }
}
