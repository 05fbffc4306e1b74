/*
 * One breadcrumb entry: a label and an arrow inflated from a layout and bound to a
 * BreadCrumbsView.Tab. setTabDept copies the tab's label into the view and gives the last tab its
 * own color and no arrow. A click on any item except the last passes its tab to the callback,
 * which BreadCrumbsView sets to itself for every item it builds.
 */
package com.huawei.contact.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import callback.ResultCallback;

public class BreadCrumbsItem extends LinearLayout {
    public TextView label;

    public ImageView arrow;

    public BreadCrumbsView.Tab tab;

    public ResultCallback callback;

    public final void init(Context context) {
        // Inflated with no parent and then added, so this LinearLayout wraps the inflated root.
        View view = View.inflate(context, R.layout.velsaren_breadcrombs_item, null);
        label = view.findViewById(R.id.velsaren_breadcrombs_text);
        arrow = view.findViewById(R.id.velsaren_breadcrombs_arrow);

        setOnClickListener((v) -> handleClick(v));
        addView(view);
    }

    private void handleClick(View v) {
        // tab is read without a null check, so setTabDept with a non-null tab must come before any
        // click. Clicks on the last tab are dropped.
        if (tab.isLast()) {
            return;
        }
        if (callback != null) {
            callback.onSuccess(tab);
        }
    }

    public BreadCrumbsItem(Context context) {
        super(context);
        init(context);
    }

    public BreadCrumbsItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BreadCrumbsItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BreadCrumbsItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 设置面包屑标签
     */
    public void setTabDept(BreadCrumbsView.Tab tab) {
        // A null tab leaves the item's current tab and text unchanged.
        if (tab == null) {
            return;
        }
        this.tab = tab;
        if (label != null) {
            label.setText(tab.getLabel());
            // The last tab and the others get different text colors, and only the last tab's arrow
            // is hidden.
            if (tab.isLast()) {
                label.setTextColor(Color.parseColor("#333333"));
                arrow.setVisibility(GONE);
            } else {
                label.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    /**
     * 返回面包屑标签
     */
    public BreadCrumbsView.Tab getTabDept() {
        return tab;
    }

    public void setBreadCrumbsItemCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
