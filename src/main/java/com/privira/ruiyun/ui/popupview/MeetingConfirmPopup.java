/*
 * Presents a list of meetings as swipeable pages in a centered popup with dot indicators, and lets
 * the user confirm each meeting or all of them. onCreate binds the layout, caps the content
 * height, and wires a ViewPager2 adapter whose item clicks go to onItemClick. It also wires the
 * close button to onConfirmClick. Confirming one item hands the DTO and a completion callback to
 * the ConfirmListener. When the listener calls back, the item is removed, the indicators are
 * rebuilt, and the popup dismisses once no items remain. Confirm-all passes the list given to the
 * constructor, not the adapter's current items.
 */
package com.privira.ruiyun.ui.popupview;

import app.ui.helper.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.privira.ruiyun.databinding.MeetingPushPopupBinding;
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;

import java.util.List;

import visibility.ViewVisibility;

import kotlin.jvm.functions.Function0;

public final class MeetingConfirmPopup extends CenterPopupView implements View.OnClickListener {

    public MeetingPushPopupBinding binding;
    public final ConfirmListener listener;
    public ViewPagerAppAdapter adapter;
    public final List<MeetingDTO> contentList;

    public MeetingConfirmPopup(Context context, List<MeetingDTO> contentList, ConfirmListener listener) {
        super(context);
        this.contentList = contentList;
        this.listener = listener;
        addInnerContent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.meeting_push_popup;
    }

    @Override
    public int getMaxWidth() {
        // A non-zero popupInfo.maxWidth takes precedence over the 85% default.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.85F) : popupInfo.maxWidth;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = MeetingPushPopupBinding.bind(getPopupImplView());

        bindLayoutId = binding.getRoot().getId();
        ViewGroup.LayoutParams layoutParams = binding.contentRoot.getLayoutParams();
        ConstraintLayout.LayoutParams lParams = layoutParams instanceof ConstraintLayout.LayoutParams
                ? (ConstraintLayout.LayoutParams) layoutParams : null;

        if (lParams != null) {
            // Caps the content at 75% of the app height; a zero or negative result falls
            // back to 450dp. Only applies when contentRoot has ConstraintLayout params.
            lParams.matchConstraintMaxHeight = (int) (XPopupUtils.getAppHeight(getContext()) * 0.75F);
            if (lParams.matchConstraintMaxHeight <= 0) {
                lParams.matchConstraintMaxHeight = ViewVisibility.dpToPx(450);
            }
        }

        // onItemClick reads the MeetingDTO from the clicked view's tag, so clicks on views tagged
        // with anything else are ignored.
        adapter = new ViewPagerAppAdapter(this::onItemClick);
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ViewUtils.updateIndicators(binding.indicatorLayout, position);
            }
        });

        adapter.submitList(contentList);

        // The dot count comes from the adapter's items after submission, with the first dot
        // selected. A single meeting hides the dots.
        ViewUtils.addIndicators(binding.indicatorLayout, adapter.getItems().size(), 0);
        if (contentList != null && contentList.size() == 1) {
            binding.indicatorLayout.setVisibility(ViewVisibility.hidden());
        }

        binding.closeButton.setOnClickListener(this::onConfirmClick);
    }

    private void onItemClick(View v) {
        Object tag = v.getTag();
        MeetingDTO dto = tag instanceof MeetingDTO ? (MeetingDTO) tag : null;
        if (dto != null && listener != null) {
            listener.onConfirmItem(dto, () -> {
                // drop the confirmed item and rebuild the page indicators
                adapter.remove(dto);

                // min keeps the selected dot in range after a removal. For example, with three
                // items and page 2 showing, removing one leaves two items. If the pager still
                // reports 2, this gives min(1, 2) = 1.
                ViewUtils.addIndicators(binding.indicatorLayout, adapter.getItems().size(),
                        Math.min(adapter.getItems().size() - 1, binding.viewPager.getCurrentItem()));
                // A single remaining page needs no indicator.
                if (adapter.getItems().size() == 1) {
                    binding.indicatorLayout.setVisibility(ViewVisibility.hidden());
                }

                if (adapter.getItems().size() <= 0) {
                    dismiss();
                } else if (centerPopupContainer != null) {
                    // With pages still left, the container is laid out again so the popup can
                    // resize to the remaining content.
                    centerPopupContainer.requestLayout();
                }

                // Function0 must return a value, so the Kotlin Unit singleton is returned.
                return Unit.INSTANCE;
            });
        }
    }

    private void onConfirmClick(View v) {
        if (contentList != null && listener != null) {
            listener.onConfirmAll(contentList);
        }
        // The popup closes even when there is no list or no listener to notify.
        dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    public List<MeetingDTO> getContentList() {
        return contentList;
    }

    /**
     * The implementer of onConfirmItem decides when the item leaves the pager. The page stays
     * until doneRunnable is invoked.
     */
    public interface ConfirmListener {
        void onConfirmItem(MeetingDTO dto, Function0<Unit> doneRunnable);

        void onConfirmAll(List<MeetingDTO> contentList);
    }
}
