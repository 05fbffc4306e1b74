package actionsheet;

import android.app.Activity;
import android.view.Gravity;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import java.util.List;

import app.dialog3.ButtonConfig;
import app.popup2.PopupBuilder;

/**
 * A titled list of items shown at the bottom of an activity, with a cancel row. Picking an item
 * closes the sheet, tells the item listener, then the caller's callback with the item's position.
 */
public class ActionSheet {

    public interface OnItemSelectedListener {
        void onItemSelected(PopWindowItem item);
    }

    public final Activity activity;

    public final ButtonConfig.ButtonClickCallback callback;

    public final PopupBuilder builder;

    public ActionSheet(Activity activity, ButtonConfig.ButtonClickCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.builder = new PopupBuilder(activity)
                .setWidth(-1)
                .setHeight(-1)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setShowCancel(true);
    }

    public ActionSheet setItems(List<PopWindowItem> items, OnItemSelectedListener listener) {
        builder.setItems(items).setResultListener((item, position) -> {
            if (listener != null) {
                listener.onItemSelected(item);
            }
            if (callback != null) {
                callback.onClick(null, null, position);
            }
        });
        return this;
    }

    public ActionSheet setSheetTitle(String title) {
        builder.setTitle(title).setShowTitle(true);
        return this;
    }

    public void showSheet() {
        builder.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismissSheet() {
        builder.dismiss();
    }
}
