package com.privira.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing choices under an optional title, with a cancel row: a tap on a choice
 * closes the sheet and hands its text to the listener; icons (setDataIcon) pair with the choices
 * by index.
 */
public class CommonSingleItemWithCancelDialog extends BottomPopupView {

    /** Told the text of the chosen item. */
    public interface ItemSelectListener {
        void onItemSelect(String item);
    }

    private final String title;
    private final List<String> items;
    private final ItemSelectListener listener;
    private List<Integer> dataIcons = new ArrayList<>();

    public CommonSingleItemWithCancelDialog(Context context, String title, List<String> items, ItemSelectListener listener) {
        super(context);
        this.title = title;
        this.items = items == null ? new ArrayList<>() : items;
        this.listener = listener;
    }

    public void setDataIcon(List<Integer> icons) {
        this.dataIcons = icons == null ? new ArrayList<>() : icons;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_single_item_with_cancel2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            column.addView(row(title, 0, Color.GRAY, null));
        }
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            int icon = i < dataIcons.size() && dataIcons.get(i) != null ? dataIcons.get(i) : 0;
            column.addView(row(item, icon, Color.BLACK, v -> {
                dismiss();
                if (listener != null) {
                    listener.onItemSelect(item);
                }
            }));
        }
        column.addView(row(getContext().getString(android.R.string.cancel), 0, Color.DKGRAY, v -> dismiss()));
        ((ViewGroup) contentView).addView(column, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView row(String text, int icon, int color, View.OnClickListener onClick) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        if (icon != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            view.setCompoundDrawablePadding(padding / 2);
        }
        if (onClick != null) {
            view.setOnClickListener(onClick);
        }
        return view;
    }
}
