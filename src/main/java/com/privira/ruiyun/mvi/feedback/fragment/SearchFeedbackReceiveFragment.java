package com.privira.ruiyun.mvi.feedback.fragment;

import android.view.View;

import androidx.core.widget.TextViewKt;

import com.privira.ruiyun.databinding.FragmentFeedbackReceiveSearchFragmentBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam;
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;
import com.wuhanyixing.ruiyun.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * The received-feedback search (SearchFeedbackReceiveActivity): a search box over the waiting and the
 * handled lists, each typed text searched in both.
 */
public final class SearchFeedbackReceiveFragment extends BaseVMFragment<FragmentFeedbackReceiveSearchFragmentBinding, FeedbackReceiveFragmentViewModel> {
    public final List<FeedbackProcessedFragment> pages = Arrays.asList(
            FeedbackPendingFragment.Companion.newInstance(FeedbackRequestParam.Companion.getPENDING(), true),
            FeedbackProcessedFragment.Companion.newInstance(FeedbackRequestParam.Companion.getPROCESSED(), true));

    @Override
    public void initView(View view) {
        FragmentFeedbackReceiveSearchFragmentBinding binding = getBinding();
        binding.viewPager.setOffscreenPageLimit(1);
        FeedbackReceiveFragment.showPages(this, binding.viewPager, binding.tabLayout, pages);
        binding.cancel.setOnClickListener(v -> requireActivity().finish());
        binding.clear.setOnClickListener(v -> binding.editText.setText(""));
        TextViewKt.doAfterTextChanged(binding.editText, text -> {
            binding.clear.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
            for (FeedbackProcessedFragment page : pages) {
                if (page.getView() != null) page.onResult(text.toString());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_receive_search_fragment;
    }
}
