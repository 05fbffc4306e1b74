/*
 * Shows one attendance rule as a collapsible card, and setRuleContent fills title, description,
 * subtitle and one tappable row per clock place. Tapping a row opens the "/App/attendance_map"
 * route through ARouter with the place list and that row's position. The binding is created in
 * onFinishInflate, so setRuleContent must only be called after inflation. The locations field is
 * shared by setRuleContent, setLocations and the row click handlers.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.databinding.ItemCheckRuleBinding;
import com.privira.ruiyun.databinding.ItemCheckRuleLocationBinding;
import com.privira.ruiyun.mvi.attendance.model.ClockPlaceInfos;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.List;

import visibility.ViewVisibility;

public final class RuleView extends RelativeLayout {

    public ItemCheckRuleBinding binding;
    public List<ClockPlaceInfos> locations;

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ItemCheckRuleBinding.inflate(
                LayoutInflater.from(getContext()), this, true
        );
        // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and expands; the
        // divider always follows the detail area and the arrow icon is swapped to match.
        binding.layoutHeader.setOnClickListener(v -> {
            if (binding.layoutDetail.getVisibility() == View.VISIBLE) {
                binding.layoutDetail.setVisibility(View.GONE);
                binding.viewDivider.setVisibility(View.GONE);
                binding.ivArrow.setImageResource(R.drawable.app_icon_rule_arrow_expand);
            } else {
                binding.layoutDetail.setVisibility(View.VISIBLE);
                binding.viewDivider.setVisibility(View.VISIBLE);
                binding.ivArrow.setImageResource(R.drawable.app_icon_rule_arrow);
            }
        });
    }

    public final void setRuleContent(
            String title,
            String desc,
            String subTitle,
            List<ClockPlaceInfos> locations
    ) {
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(desc);
        binding.tvSubTitle.setText(subTitle);
        // Clears old rows at once, so a call with null locations leaves none behind; the posted
        // block clears again before adding.
        binding.layoutLocations.removeAllViews();
        this.locations = locations;
        // Only null hides the text; an empty string keeps the view shown.
        if (desc == null) {
            binding.tvDesc.setVisibility(View.GONE);
        } else {
            binding.tvDesc.setVisibility(View.VISIBLE);
        }
        if (subTitle == null) {
            binding.tvSubTitle.setVisibility(View.GONE);
        } else {
            binding.tvSubTitle.setVisibility(View.VISIBLE);
        }
        if (locations == null) {
            binding.layoutLocations.setVisibility(View.GONE);
        } else {
            binding.layoutLocations.setVisibility(View.VISIBLE);
            // Row building is deferred to the view's message queue; if setRuleContent runs twice
            // first, each block clears before adding, so only the last list stays. The block uses
            // the parameter, not the field.
            binding.layoutLocations.post(() -> {
                binding.layoutLocations.removeAllViews();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // One params object is shared by every row: 12 left and right, 8 top, 0 bottom,
                // each passed through ViewVisibility.dp.
                layoutParams.setMargins(ViewVisibility.dp(12), ViewVisibility.dp(8), ViewVisibility.dp(12), 0);
                int index = 0;
                for (ClockPlaceInfos clockPlaceInfos : locations) {
                    ItemCheckRuleLocationBinding locationBinding = ItemCheckRuleLocationBinding.inflate(
                            LayoutInflater.from(getContext()),
                            binding.layoutLocations,
                            false
                    );
                    locationBinding.tvPlaceName.setText(clockPlaceInfos.getPlaceName());
                    // Effectively final copy of the running index for the lambda; the third row
                    // gets 2.
                    int selectIndex = index;
                    locationBinding.getRoot().setOnClickListener(v -> {
                        // Reads the current locations at click time, not the list captured above
                        List<ClockPlaceInfos> current = this.locations;
                        // Only an ArrayList is sent as the parcelable list; any other List type
                        // sends null, while the index is still sent.
                        ARouter.getInstance().build("/App/attendance_map")
                                .withParcelableArrayList("clock_place_info",
                                        current instanceof ArrayList ? (ArrayList<ClockPlaceInfos>) current : null)
                                .withInt("clock_select_place_info", selectIndex)
                                .navigation(getContext());
                    });
                    binding.layoutLocations.addView(locationBinding.getRoot(), layoutParams);
                    index++;
                }
            });
        }
    }

    public final List<ClockPlaceInfos> getLocations() {
        return locations;
    }

    /**
     * Only replaces the field; rows are not rebuilt, but their click handlers will send this new
     * list with their old indexes.
     */
    public final void setLocations(List<ClockPlaceInfos> locations) {
        this.locations = locations;
    }
}
