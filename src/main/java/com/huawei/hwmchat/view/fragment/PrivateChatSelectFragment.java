/*
 * Hosts the private chat recipient picker: a title bar with a back button, a tab bar and a
 * ViewPager2 paging between the meeting and waiting room lists. The ConferenceView methods
 * showMeetingChatOnly, showWaitingRoomChatOnly and onConfirm each replace the pager's fragment
 * list; the first two hide the tabs and detach the TabLayoutMediator, and onConfirm shows both
 * pages with the tabs attached. Both list fragments are created once and reused through
 * fragmentsByType. Back taps, empty-area taps and onCancel go to the Callback2 set by setCallback,
 * and the view is inflated once and kept in rootView.
 */
package com.huawei.hwmchat.view.fragment;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.hwmchat.view.adapter.ScreenSlidePagerAdapter;
import com.huawei.hwmsdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;
import app.util3.ScreenLayoutUtils;
import chat.presenter.PrivateChatSelectPresenter;
import chat.view.ConferenceView;
import conf.chat.PrivateChatScope;

/**
 * 选择参会人
 *
 */
public class PrivateChatSelectFragment extends Fragment implements ConferenceView {
    /**
     * Created with the fragment, attached in onCreateView and cleared in onDestroy.
     */
    public final PrivateChatSelectPresenter presenter = new PrivateChatSelectPresenter();

    /**
     * Titles are read when the fragment is constructed; index 0 is the meeting tab and index 1 the
     * waiting room tab, matching the page order in onConfirm.
     */
    public final List<String> tabTitles = new ArrayList<String>() {
        {
            add(AppUtils.getContext().getString(R.string.velsaren_chat_conf));
            add(AppUtils.getContext().getString(R.string.velsaren_chat_waitingroom));
        }
    };

    /**
     * One child fragment per scope, created with this fragment; all three layout methods take
     * their pages from here, so switching layouts reuses the same objects.
     */
    public final Map<PrivateChatScope, Fragment> fragmentsByType = new HashMap<PrivateChatScope, Fragment>() {
        {
            put(PrivateChatScope.MEETING_PRIVATE_CHAT, new MeetingChatSelectFragment());
            put(PrivateChatScope.WAITING_PRIVATE_CHAT, new WaitingRoomChatSelectFragment());
        }
    };
    public TabLayout tabLayout;
    public ScreenSlidePagerAdapter pagerAdapter;
    public TabLayoutMediator tabLayoutMediator;
    public View rootView;
    public View emptyView;

    /**
     * Can be null; each use checks first.
     */
    public PrivateChatSelectFragment.Callback2 callback;

    public RelativeLayout navigationLayout;


    public PrivateChatSelectFragment() {
        CrashReporter.reportInfo("PrivateChatSelectFragment", " new PrivateChatSelectFragment ");
    }

    public static PrivateChatSelectFragment newInstance() {
        PrivateChatSelectFragment privateChatSelectFragment = new PrivateChatSelectFragment();
        CrashReporter.reportInfo("PrivateChatSelectFragment", " newInstance privateChatSelectFragment " + privateChatSelectFragment);
        return privateChatSelectFragment;
    }

    /**
     * color is a resource id resolved through getResources, which needs the fragment to be added,
     * hence the early return; the callback receives the id, not the resolved color.
     */
    public void setNavigationBackgroundColor(int color) {
        CrashReporter.reportInfo("PrivateChatSelectFragment", " setNavigationBackgroundColor: " + color);
        if (!isAdded()) {
            return;
        }
        if (navigationLayout != null) {
            navigationLayout.setBackgroundColor(getResources().getColor(color));
        }
        if (callback != null) {
            callback.setNavigationColor(color);
        }
    }

    @Override
    public void showMeetingChatOnly() {
        List<Fragment> fragments = new ArrayList<Fragment>() {
            {
                add(fragmentsByType.get(PrivateChatScope.MEETING_PRIVATE_CHAT));
            }
        };
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setVisibility(View.GONE);
        // Unlinks the hidden tab bar from the pager while only one page is shown.
        tabLayoutMediator.detach();
    }

    @Override
    public void showWaitingRoomChatOnly() {
        List<Fragment> fragments = new ArrayList<Fragment>() {
            {
                add(fragmentsByType.get(PrivateChatScope.WAITING_PRIVATE_CHAT));
            }
        };
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setVisibility(View.GONE);
        tabLayoutMediator.detach();
    }

    @Override
    public void onConfirm() {
        List<Fragment> fragments = new ArrayList<Fragment>() {
            {
                add(fragmentsByType.get(PrivateChatScope.MEETING_PRIVATE_CHAT));
                add(fragmentsByType.get(PrivateChatScope.WAITING_PRIVATE_CHAT));
            }
        };
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setVisibility(View.VISIBLE);

        // TabLayoutMediator.attach throws if already attached, so a repeated onConfirm must skip
        // it.
        if (!tabLayoutMediator.isAttached()) {
            tabLayoutMediator.attach();
        }
        // Runs after attach has built the tabs for both pages.
        selectWaitingTabIfNeeded();
    }

    /**
     * An out-of-range position gives an empty title; with two titles, position 2 returns "".
     */
    public final String getTabTitle(int position) {
        if (this.tabTitles.size() <= position) {
            return "";
        }
        return this.tabTitles.get(position);
    }

    /**
     * Tab setup used by the mediator: sets the title and turns off long press, and also the
     * tooltip on API 26 and above.
     */
    public final void configureTab(TabLayout.Tab tab, int position) {
        if (tab == null) {
            return;
        }
        tab.setText(getTabTitle(position));
        tab.view.setLongClickable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.setTooltipText(null);
        }
    }

    @Override
    public void onSelect(String key, int toastLength, int gravity) {
        // Shows the key as toast text using the application context, with the given duration and
        // gravity.
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(key).setSingleLine(false)
                .setEllipsize(null).setMaxWidth(0).setDuration(toastLength).setGravity(gravity).show();
    }

    @Override
    public void onCancel() {
        if (callback != null) {
            callback.onBackClicked2();
        }
    }

    public final void selectWaitingTabIfNeeded() {
        // With one tab or none there is no index 1, so getTabAt(1) could not be selected.
        if (tabLayout.getTabCount() <= 1) {
            return;
        }
        if (presenter.isPrivateChatWaitingRoom()) {
            tabLayout.getTabAt(1).select();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The empty area is shown only in landscape, as in onCreateView.
        if (emptyView != null) {
            emptyView.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.VISIBLE : View.GONE);
        }
        updateNavigationMargin();
        // Re-applies the white background and tells the callback after the configuration change.
        setNavigationBackgroundColor(R.color.velsaren_white);
    }

    public final void updateNavigationMargin() {
        if (navigationLayout != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) navigationLayout.getLayoutParams();
            // In portrait the top margin equals the status bar height; in landscape it is 0.
            layoutParams.topMargin =
                    getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                            ? ScreenLayoutUtils.getStatusBarHeight(getContext()) : 0;
            navigationLayout.setLayoutParams(layoutParams);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo("PrivateChatSelectFragment", " onCreateView " + this);
        // The view is built only once; later calls return the same rootView, so the listeners,
        // pager adapter and mediator set up below are not created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velsaren_fragment_chat_select_layout, container, false);
            navigationLayout = rootView.findViewById(R.id.hwmeeting_select_fragment);
            navigationLayout.setBackgroundColor(getResources().getColor(R.color.velsaren_white));
            tabLayout = rootView.findViewById(R.id.chat_select_tab);
            ViewPager2 viewPager = rootView.findViewById(R.id.chat_select_page);
            View backView = rootView.findViewById(R.id.conf_title_back_view);
            TextView titleView = rootView.findViewById(R.id.conf_title_text);
            titleView.setText(AppUtils.getContext().getString(R.string.velsaren_private_chat_sent_title));
            backView.setOnClickListener(new BackClickListener(this));
            emptyView = rootView.findViewById(R.id.velsaren_chat_fragment_empty);
            emptyView.setOnClickListener(new EmptyClickListener(this));
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            // Unlike the direct call above, this also passes the color to the callback.
            setNavigationBackgroundColor(com.huawei.hwmsdk.R.color.velsaren_white);
            updateNavigationMargin();
            presenter.attachView(this);

            // The pager starts with no pages; the layout methods fill it.
            pagerAdapter = new ScreenSlidePagerAdapter(this, new ArrayList<>());
            viewPager.setAdapter(pagerAdapter);
            tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, this::configureTab);
            // Called last because the layout methods use pagerAdapter, tabLayout and
            // tabLayoutMediator, which are only set just above.
            presenter.updateTabLayout();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        CrashReporter.reportInfo("PrivateChatSelectFragment", " start onDestroy " + this);
        super.onDestroy();
        presenter.clear();
    }

    /**
     * Static accessor used by the back and empty-area click listeners; can return null.
     */
    public static PrivateChatSelectFragment.Callback2 getCallback(PrivateChatSelectFragment fragment) {
        return fragment.callback;
    }

    public void setCallback(PrivateChatSelectFragment.Callback2 callback) {
        this.callback = callback;
    }

    public interface Callback2 {

        void onPrivateChatClosed();

        void setNavigationColor(int color);

        void onEmptyAreaClicked();

        void onBackClicked2();
    }

}
