package app.popup2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.R;

import java.util.List;

/**
 * Builds and shows an item list popup (ItemListPopupWindow): the items, the listener answered on a
 * click, the sheet's size and look. Width -1 fills the window's width.
 */
public class PopupBuilder {
    public final Context context;

    public List<PopWindowItem> items;

    public List<ViewGroup> itemViews;

    public ConfResult resultListener;

    public PopupListener popupListener;

    public int width = ViewGroup.LayoutParams.MATCH_PARENT;

    public int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public boolean focusable = true;

    public String title;

    public boolean showTitle;

    public boolean outsideTouchable;

    public boolean showCancel;

    public boolean cancelable = true;

    public boolean checkable;

    public boolean showDivider = true;

    public boolean landscape;

    public int backgroundColorRes = R.color.velsaren_white;

    public ItemListPopupWindow.OnDismissListener dismissListener;

    public int bottomPadding;

    public ItemListPopupWindow popupWindow;

    public PopupBuilder(Context context) {
        this.context = context;
    }

    public PopupBuilder setItems(List<PopWindowItem> items) {
        this.items = items;
        return this;
    }

    /** Rows given as views; a click answers the PopupListener with the view's tag as its text. */
    public PopupBuilder setItemViews(List<ViewGroup> itemViews) {
        this.itemViews = itemViews;
        return this;
    }

    public PopupBuilder setResultListener(ConfResult resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public PopupBuilder setOnItemClickListener(ConfResult resultListener) {
        return setResultListener(resultListener);
    }

    public PopupBuilder setItemClickListener(PopupListener popupListener) {
        this.popupListener = popupListener;
        return this;
    }

    public PopupBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public PopupBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public PopupBuilder setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public PopupBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PopupBuilder setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public PopupBuilder setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    public PopupBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Rows show their item's checked state. */
    public PopupBuilder setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    public PopupBuilder setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        return this;
    }

    /** In landscape the sheet fades in and out instead of sliding from the bottom. */
    public PopupBuilder setLandscape(boolean landscape) {
        this.landscape = landscape;
        return this;
    }

    public PopupBuilder setBackgroundColor(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    /** Told when the sheet starts to close. */
    public PopupBuilder setDismissListener(ItemListPopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /** Space kept under the sheet, for a navigation bar drawn over the window. */
    public PopupBuilder setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
        return this;
    }

    public ItemListPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow = new ItemListPopupWindow(context, this);
        popupWindow.showAtLocation(parent, gravity, x, y);
        return popupWindow;
    }

    public ItemListPopupWindow show(View anchor) {
        popupWindow = new ItemListPopupWindow(context, this);
        popupWindow.show(anchor);
        return popupWindow;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void dismissPopup() {
        dismiss();
    }
}
