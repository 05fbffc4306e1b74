/*
 * Builds a toolbar button from an inflated layout holding an icon, a title, a red point and a
 * badge, and exposes setters that reach those child views. Each constructor ends in init, which
 * looks up the children and then applies the optional XML attributes through the same setters used
 * at run time. The setters skip their work when the child view they need was not found. Icon and
 * text resource ids are kept in fields as they are set, and setNumberView lazily builds a
 * BadgeView that draws a count on the badge view.
 */
package com.huawei.velsaren.presentation.view.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.huawei.hwmcommonui.ui.view.BadgeView;
import com.huawei.hwmsdk.R;

import menu.MenuItem;

/**
 * Toolbar entry with an icon, a title, a red point and a badge. The ids passed to setImageResource
 * and setText(int) are what the MenuItem getters return.
 */
public class ConfToolbarButton extends LinearLayout implements MenuItem {
    /**
     * Holds the last id given to setImageResource, which is 0 when the icon attribute was absent.
     * It is stored even if iconView is null.
     */
    @DrawableRes
    public int imageRes;

    /**
     * Holds the last id given to setText(int). setText(CharSequence) leaves it unchanged, so the
     * getters can report an id while a plain string is shown.
     */
    @StringRes
    public int textRes;

    public ImageView iconView;

    public TextView titleView;

    public ImageView redPointView; // 小红点

    public TextView badgeView;

    /**
     * Created on the first setNumberView call and reused on later calls.
     */
    public BadgeView badge;

    public ConfToolbarButton(Context context) { this(context, null); }

    public ConfToolbarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public ConfToolbarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the button layout into this view, then applies the velsaren_ToolbarButton
     * attributes. With a null context or attrs, only the child views are looked up.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflates with getContext() rather than the context argument, so the children exist even
        // when init is given a null context.
        View.inflate(getContext(), R.layout.velsaren_toolbar_button, this);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        redPointView = findViewById(R.id.red_point);
        badgeView = findViewById(R.id.badge);

        if (context != null && attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.velsaren_ToolbarButton);
            int image = arr.getResourceId(R.styleable.velsaren_ToolbarButton_velsaren_icon, 0);
            float textSize =
                arr.getDimension(R.styleable.velsaren_ToolbarButton_velsaren_textSize, 0);
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX. A value within 0.000001
            // of zero, as when the attribute is absent, keeps the layout's own text size.
            if (Math.abs(textSize - 0) > 0.000001) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            float verticalSpace = arr.getDimension(
                R.styleable.velsaren_ToolbarButton_velsaren_vertical_divide_icon_text, 0);
            if (Math.abs(verticalSpace - 0) > 0.000001) {
                // The cast requires the icon's parent in velsaren_toolbar_button to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)iconView.getLayoutParams();
                // The float margin is truncated, so 7.8 px becomes 7.
                layoutParams.bottomMargin = (int)verticalSpace;
                iconView.setLayoutParams(layoutParams);
            }
            // Runs whenever attrs are given, so a missing icon attribute sets resource 0. A
            // missing text attribute yields null, which hides the title.
            setImageResource(image);
            setText(arr.getString(R.styleable.velsaren_ToolbarButton_velsaren_text));
            if (arr.hasValue(R.styleable.velsaren_ToolbarButton_velsaren_textColor)) {
                ColorStateList textColorList = arr.getColorStateList(R.styleable.velsaren_ToolbarButton_velsaren_textColor);
                // When no ColorStateList comes back, the attribute is read as a single color int
                // that defaults to 0.
                if (textColorList != null) {
                    titleView.setTextColor(textColorList);
                } else {
                    int textColor = arr.getColor(R.styleable.velsaren_ToolbarButton_velsaren_textColor, 0);
                    titleView.setTextColor(textColor);
                }
            }
            // The TypedArray must be recycled after the last read.
            arr.recycle();
        }
    }

    /**
     * 设置红点是否显示
     * @param show 设置红点是否显示
     */
    public void setRedPointVisibility(boolean show) {
        if (redPointView != null) {
            // Hiding uses GONE, so the red point takes no space.
            redPointView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setBadgeViewText(String content) {
        if (badgeView != null) {
            badgeView.setText(content);
        }
    }
    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setBadgeViewVisibility(int visibility) {

        if (badgeView != null) {
            badgeView.setVisibility(visibility);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Re-colors the title by resource id each time the enabled state is set, resolving the id
        // through setTextColor(int).
        setTextColor(enabled ? R.drawable.velsaren_toolbar_btn_text_color : R.color.velsaren_color_gray_999999);
    }

    public void setImageContentDescription(String contentDescription) {
        if (iconView != null) {
            iconView.setContentDescription(contentDescription);
        }
    }

    public void setImageDrawable(Drawable drawable) {
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    public void setImageResource(int resId) {
        this.imageRes = resId;

        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    /**
     * Shows the count through a BadgeView whose target is badgeView. A count of 0 or less hides
     * badgeView and a positive count shows it. When badgeView is null the BadgeView is still
     * created, but nothing else happens.
     */
    public void setNumberView(int allChatUnreadMessageNumber) {
        if (badge == null) {
            badge = new BadgeView(getContext());
        }
        if (badgeView != null) {
            badge.setTargetView(badgeView).setBadgeGravity(Gravity.CENTER).setBadgeMargin(4, 0, 4, 0)
                    .setBadgeNumber(allChatUnreadMessageNumber)
                    .setId(R.id.velsaren_chat_message_number);
            badgeView.setVisibility(allChatUnreadMessageNumber <= 0 ? GONE : VISIBLE);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Padding goes to the icon only. super.setPadding is not called, so this layout's own
        // padding stays as it was.
        if (iconView != null) {
            iconView.setPadding(left, top, right, bottom);
        }
    }

    public void setText(CharSequence text) {
        if (titleView != null) {
            // Null or empty text hides the title. Otherwise the text is set and the title's
            // visibility is left as it is.
            if (text == null || text.length() == 0) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(text);
            }
        }
    }

    public void setTextColor(ColorStateList colors) {
        if (titleView != null) {
            titleView.setTextColor(colors);
        }
    }

    public void setTextColor(int colorId) {
        if (titleView != null) {
            titleView.setTextColor(getResources().getColor(colorId));
        }
    }

    public void setText(int resId) {
        this.textRes = resId;

        if (titleView != null) {
            // A resId of 0 or less counts as no text and hides the title.
            if (resId <= 0) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(resId);
            }
        }
    }

    @Override
    public int getId() {
        return super.getId();
    }

    @Override
    public int getCheckedText() {
        return textRes;
    }

    @Override
    public int getImage() {
        return imageRes;
    }

    @Override
    public int getTextRes() {
        return textRes;
    }

    /**
     * Checked and unchecked text both report textRes, so the button has one title for both states.
     */
    @Override
    public int getUnCheckedText() {
        return textRes;
    }
}
