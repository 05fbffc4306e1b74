package app.popup2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.R;

import java.util.List;

/**
 * The item list popup that PopupBuilder builds: a sheet with an optional title, one row per item
 * (a PopWindowItem's name, or a view handed in whole) and an optional cancel row, over a dimmed
 * full-screen window. A row click answers the builder's listener and closes the popup; so does a
 * tap on the dimmed area when the popup is outside-touchable and cancelable.
 */
public class ItemListPopupWindow extends BasePopupWindow {
    public final PopupBuilder builder;

    public final LinearLayout sheet;

    public ItemListPopupWindow(Context context, PopupBuilder builder) {
        super(context);
        this.builder = builder;
        setFocusable(builder.focusable);
        setHeight(builder.height);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        root.setOnClickListener(v -> {
            if (builder.outsideTouchable && builder.cancelable) {
                dismiss();
            }
        });
        sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundResource(builder.backgroundColorRes);
        sheet.setClickable(true);
        if (builder.showTitle && !TextUtils.isEmpty(builder.title)) {
            sheet.addView(createRow(builder.title, false));
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addItemRows(list);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        sheet.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (builder.showCancel) {
            TextView cancel = createRow(context.getString(R.string.velsaren_cancel_text), true);
            cancel.setOnClickListener(v -> dismiss());
            sheet.addView(cancel);
        }
        root.addView(sheet, new FrameLayout.LayoutParams(builder.width, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void addItemRows(LinearLayout list) {
        List<PopWindowItem> items = builder.items;
        for (int i = 0; items != null && i < items.size(); i++) {
            PopWindowItem item = items.get(i);
            TextView row = createRow(item.getItemName(), true);
            row.setSelected(builder.checkable && item.isChecked());
            int position = i;
            row.setOnClickListener(v -> {
                if (builder.resultListener != null) {
                    builder.resultListener.onItemClick(item, position);
                }
                dismiss();
            });
            addRow(list, row, i);
        }
        List<ViewGroup> views = builder.itemViews;
        for (int i = 0; views != null && i < views.size(); i++) {
            ViewGroup view = views.get(i);
            int position = i;
            view.setOnClickListener(v -> {
                if (builder.popupListener != null) {
                    builder.popupListener.onItemClick(String.valueOf(v.getTag()), position);
                }
                dismiss();
            });
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addRow(list, view, i);
        }
    }

    private void addRow(LinearLayout list, View row, int index) {
        if (builder.showDivider && index > 0) {
            View divider = new View(list.getContext());
            divider.setBackgroundColor(Color.LTGRAY);
            list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        list.addView(row);
    }

    private TextView createRow(CharSequence text, boolean clickable) {
        TextView row = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.BLACK);
        row.setText(text);
        row.setClickable(clickable);
        return row;
    }

    /**
     * Shows the sheet at the given gravity inside the full-screen window.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        ((FrameLayout.LayoutParams) sheet.getLayoutParams()).gravity = gravity;
        ((FrameLayout.LayoutParams) sheet.getLayoutParams()).bottomMargin = builder.bottomPadding;
        super.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Shows the sheet just below the anchor, at the anchor's end.
     */
    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sheet.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = builder.width < 0 ? 0 : Math.max(0, location[0] + anchor.getWidth() - builder.width);
        params.topMargin = location[1] + anchor.getHeight();
        super.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onShow() {
        sheet.startAnimation(builder.landscape ? enterAlphaAnim : enterAnim);
    }

    @Override
    public void onHide() {
        sheet.startAnimation(builder.landscape ? exitAlphaAnim : exitAnim);
        if (builder.dismissListener != null) {
            builder.dismissListener.onDismiss();
        }
    }
}
