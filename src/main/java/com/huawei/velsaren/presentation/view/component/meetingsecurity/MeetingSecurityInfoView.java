/*
 * Popup body that shows the conference security list. Construction runs init, which inflates the
 * popup layout, gives its RecyclerView a vertical LinearLayoutManager and a
 * ConfSecurityListAdapter, and adds the inflated tree as this FrameLayout's child. setLandscape
 * stores the orientation and re-applies gravity and header visibility, while getContentHeight
 * reports a fixed dimension to the popup host.
 */
package com.huawei.velsaren.presentation.view.component.meetingsecurity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;

import popup.PopupContent;

public class MeetingSecurityInfoView extends FrameLayout implements PopupContent {
    public ViewGroup container;
    public RecyclerView recyclerView;
    public LinearLayout popupContainer;
    public View topLayout;
    public boolean landscape;
    public ConfSecurityListAdapter adapter;

    @Override
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        if (popupContainer != null) {
            // Landscape centers the content vertically and hides the top layout; portrait pins the
            // content to the top-start corner and shows the top layout.
            popupContainer.setGravity(landscape ? Gravity.CENTER_VERTICAL : Gravity.TOP | Gravity.START);
        }
        if (topLayout != null) {
            topLayout.setVisibility(landscape ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getContentHeight() {
        // Comes from a dimension resource and does not depend on how many rows the adapter holds.
        return AppUtils.getAppContext().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_260);
    }

    public MeetingSecurityInfoView(@NonNull Context context) {
        this(context, null);
    }

    public MeetingSecurityInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeetingSecurityInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Inflated with no parent, so the root's own layout size attributes are dropped, and
        // addView below gives it FrameLayout's default match-parent params.
        container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.velsaren_layout_popup_meeting_security, null);
        popupContainer = container.findViewById(R.id.ll_container);
        // landscape is still false here because init runs from the constructor, so the portrait
        // layout applies until setLandscape is called.
        popupContainer.setGravity(landscape ? Gravity.CENTER_VERTICAL : Gravity.TOP | Gravity.START);
        topLayout = container.findViewById(R.id.layout_top);
        topLayout.setVisibility(landscape ? View.GONE : View.VISIBLE);
        recyclerView = container.findViewById(R.id.conf_security_info_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter builds its rows now, from the conference state at construction time.
        adapter = new ConfSecurityListAdapter(context);
        recyclerView.setAdapter(adapter);
        addView(container);
    }
}
