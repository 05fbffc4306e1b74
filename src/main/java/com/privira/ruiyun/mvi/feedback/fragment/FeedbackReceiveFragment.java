package com.privira.ruiyun.mvi.feedback.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privira.ruiyun.databinding.FragmentFeedbackReceiveFragmentBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam;
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;
import com.wuhanyixing.ruiyun.R;

import java.util.Arrays;
import java.util.List;

/**
 * The received-feedback tab: the pending and the processed feedback lists as two pages, with a
 * search bar that opens the receive search route.
 */
public final class FeedbackReceiveFragment extends BaseVMFragment<FragmentFeedbackReceiveFragmentBinding, FeedbackReceiveFragmentViewModel> {
    private static final String[] TITLES = {"待处理", "已处理"};

    @Override
    public void initView(View view) {
        List<Fragment> pages = Arrays.asList(
                FeedbackPendingFragment.Companion.newInstance(FeedbackRequestParam.Companion.getPENDING(), null),
                FeedbackProcessedFragment.Companion.newInstance(FeedbackRequestParam.Companion.getPROCESSED(), null));
        FragmentFeedbackReceiveFragmentBinding binding = getBinding();
        showPages(this, binding.approvalViewpager, binding.tab, pages);
        binding.searchBar.setOnClickListener(v -> ARouter.getInstance().build("/App/quick_feedback_receive_search").navigation(v.getContext()));
    }

    /** The waiting and the handled lists as the host's pages under their tabs (the search screen shows the same two). */
    static void showPages(Fragment host, ViewPager2 pager, TabLayout tabs, List<? extends Fragment> pages) {
        pager.setAdapter(new FragmentStateAdapter(host) {
            @Override
            public int getItemCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position);
            }
        });
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(TITLES[position])).attach();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_receive_fragment;
    }
}
