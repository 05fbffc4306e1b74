/*
 * Holds the settings a popup window is built from: item layout, item background types, shadow and
 * title drawables, size, gravity and touch behaviour. The constructor picks a light or dark
 * resource set and, for landscape, a different item layout. Callers then tune single values
 * through setters or the public fields, and the popup reads them back through getters. Fields the
 * constructor leaves alone keep Java defaults: padding and minWidth start at 0, title at null, and
 * dismissOnTouch and selectable at false.
 */
package app.popup2;

import android.view.Gravity;
import android.view.WindowManager;

import com.huawei.hwmsdk.R;

/**
 * Popup window configuration.
 */
public class PopupConfig {
    public int gravity;
    public int width;

    public String title;

    public int itemLayoutRes;

    public int padding;
    public int titleBgRes;
    public int minWidth;

    public boolean dismissOnTouch;

    /**
     * Each item type carries the background drawable for middle or top rows, and the constructor
     * pairs these with the theme.
     */
    public PopupItemType normalItemType;
    public PopupItemType topItemType;

    /**
     * True selects the light resource set in the constructor. Changing it afterwards does not swap
     * the resources already chosen, since each resource field is stored on its own.
     */
    public boolean light;

    public int shadowRes;
    public int shadowTopRes;
    public int shadowBottomRes;

    public int height;
    public boolean dismissable;

    public boolean outsideTouchable;

    public boolean focusable;

    public boolean animated;

    public boolean selectable;

    public boolean landscape;

    /**
     * Portrait form, the same as passing false for direction.
     */
    public PopupConfig(boolean isLight) {
        this(isLight, false);
    }

    public PopupConfig(boolean isLight, boolean direction) {
        // Every field set here first gets a light, portrait default, and the branch at the end
        // overrides only what differs. Light and landscape are reassigned from the arguments
        // further down, so the values given here do not survive.
        light = true;

        itemLayoutRes = R.layout.velsaren_popupwindow_item_default;
        titleBgRes = R.drawable.velsaren_popwindow_light_titlebg;
        normalItemType = PopupItemType.lightItem;
        topItemType = PopupItemType.lightTopItem;
        // The plain shadow is the same for both themes, and only the triangle-edged top and bottom
        // shadows have dark versions.
        shadowRes = R.drawable.velsaren_popupwindow_out_shadow_bg;
        shadowTopRes = R.drawable.velsaren_popupwindow_out_shadow_with_trangle_bg_top;
        shadowBottomRes = R.drawable.velsaren_popupwindow_out_shadow_with_trangle_bg_bottom;
        dismissable = true;
        outsideTouchable = false;
        focusable = false;
        animated = false;
        // WRAP_CONTENT sizes the popup to its content until setWidth or setHeight replaces it.
        width = WindowManager.LayoutParams.WRAP_CONTENT;
        landscape = false;
        height = WindowManager.LayoutParams.WRAP_CONTENT;
        gravity = Gravity.CENTER;
        light = isLight;
        landscape = direction;
        // Landscape takes precedence over the theme. PopupConfig(false, true) gets the
        // right-aligned item layout, but because the dark branch is skipped it keeps the light
        // item types, title background and shadows.
        if (landscape) {
            itemLayoutRes = R.layout.velsaren_popupwindow_item_default_right;
        } else if (!isLight) {
            itemLayoutRes = R.layout.velsaren_popupwindow_item_dark;
            normalItemType = PopupItemType.darkItem;
            topItemType = PopupItemType.darkTopItem;
            titleBgRes = R.drawable.velsaren_popwindow_dark_titlebg;
            shadowTopRes = R.drawable.velsaren_popupwindow_out_shadow_with_trangle_bg_top_dark;
            shadowBottomRes = R.drawable.velsaren_popupwindow_out_shadow_with_trangle_bg_bottom_dark;
        }
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setTitle(String text) {
        title = text;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getShadowRes() {
        return shadowRes;
    }

    public int getShadowBottomRes() {
        return shadowBottomRes;
    }

    public int getShadowTopRes() {
        return shadowTopRes;
    }

    public int getGravity() {
        return gravity;
    }

    public int getWidth() {
        return width;
    }

    public int getItemLayoutRes() {
        return itemLayoutRes;
    }

    public int getPadding() {
        return padding;
    }

    public PopupItemType getTopItemType() {
        return topItemType;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getTitleBgRes() {
        return titleBgRes;
    }

    public int getHeight() {
        return height;
    }

    public boolean isLight() {
        return light;
    }

    public boolean isDismissOnTouch() {
        return dismissOnTouch;
    }

    /**
     * judge if the window is outside touchable.
     *
     * @return result true or false
     */
    public boolean isOutsideTouchable() {
        return outsideTouchable;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setShadowRes(int id) {
        shadowRes = id;
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
