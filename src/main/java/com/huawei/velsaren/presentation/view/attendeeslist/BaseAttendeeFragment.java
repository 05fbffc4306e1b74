/*
 * Hosts a tabbed participant list, leaving the toolbar items, tab presenter, list presenter and
 * adapter to subclasses. onCreate resets the tab presenter and starts the list presenter.
 * onCreateView then builds the RecyclerView, fills the bottom toolbar from the menu items and
 * attaches the adapter. onDestroy detaches and releases both presenters. The public view fields
 * are set only in onCreateView, so refreshToolbarMenu and applyBottomAreaMargins must not run
 * before it.
 */
package com.huawei.velsaren.presentation.view.attendeeslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.tabs.TabLayout;
import com.huawei.velsaren.presentation.view.component.StickyHeadersLinearLayoutManager;
import com.huawei.velsaren.presentation.view.fragment.ParticipantBaseFragment;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.conf.view.BitmapView;
import menu.MenuItem;
import conf.participant.menu.MuteAllItem;
import prinovia.ParticipantAvatarPresenter;
import app.util3.ScreenLayoutUtils;
import app.tab.TabPageListener;

import java.util.List;

/**
 * Both the list and every toolbar button use this fragment as their click listener.
 */
public abstract class BaseAttendeeFragment extends ParticipantBaseFragment implements View.OnClickListener {

    /**
     * Null until onCreateView has run.
     */
    public RecyclerView participantList;
    public View operArea;
    public LinearLayout bottomArea;

    /**
     * A null or empty result hides the bottom toolbar entirely.
     */
    @Nullable
    public abstract List<MenuItem> getToolbarItems();

    @NonNull
    public abstract TabPageListener getTabPresenter();

    @NonNull
    public abstract ParticipantAvatarPresenter<? extends BitmapView> getListPresenter();

    @NonNull
    public abstract RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter();

    /**
     * Tab handling is delegated wholly to the tab presenter.
     */
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        getTabPresenter().onTabSelected(tab);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTabPresenter().reset();
        getListPresenter().onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container only supplies layout params; the fragment manager attaches the returned
        // view itself.
        View root = inflater.inflate(R.layout.velsaren_fragment_participant_list_tabs, container, false);

        participantList = root.findViewById(R.id.conf_participant_list); //列表
        participantList.setOnClickListener(this);
        // Uses a sticky-headers linear layout manager built on the attached context.
        participantList.setLayoutManager(new StickyHeadersLinearLayoutManager<>(getAttachedContext()));
        // Adapter changes will not resize the RecyclerView itself, so it can skip re-measuring its
        // own bounds.
        participantList.setHasFixedSize(true);
        // Zero change and move durations make list updates apply at once; the null check covers a
        // RecyclerView whose animator was removed.
        if (participantList.getItemAnimator() != null) {
            participantList.getItemAnimator().setChangeDuration(0L);
            participantList.getItemAnimator().setMoveDuration(0L);
        }
        // disable item change animations
        if (participantList.getItemAnimator() != null) {
            ((SimpleItemAnimator) participantList.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        bottomArea = root.findViewById(R.id.conf_participant_bottom_area);
        operArea = root.findViewById(R.id.conf_participant_oper_area);
        // Must follow the bottomArea lookup, since refreshToolbarMenu dereferences it straight
        // away.
        refreshToolbarMenu();
        participantList.setAdapter(createAdapter());
        // The list presenter is told only after the adapter is attached (its onStop fills the
        // lists).
        getListPresenter().onStop();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what onCreate set up, so the presenters live as long as the fragment, not its
        // view.
        getTabPresenter().onDetach();
        getListPresenter().onRelease();
    }

    /**
     * Spaces the visible TextView buttons in a row: the first visible one gets no left margin,
     * each later one gets 32dp, and all get 11dp above and below. For example, with buttons A, B
     * (hidden) and C, A gets 0 and C gets 32dp. The cast relies on children added with
     * LinearLayout params, as refreshToolbarMenu does.
     */
    public void applyBottomAreaMargins() {
        if (bottomArea.getVisibility() == View.VISIBLE) {
            boolean isFirst = true;
            for (int i = 0; i < bottomArea.getChildCount(); i++) {
                View view = bottomArea.getChildAt(i);
                if (!(view instanceof TextView) || view.getVisibility() != View.VISIBLE) {
                    continue;
                }
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) view.getLayoutParams();
                params2.setMargins(isFirst ? 0 : (int) ScreenLayoutUtils.scaleByDensity(AppUtils.getApplication(), 32.0F), (int) ScreenLayoutUtils.scaleByDensity(AppUtils.getApplication(), 11.0F), 0, (int) ScreenLayoutUtils.scaleByDensity(AppUtils.getApplication(), 11.0F));
                isFirst = false;
            }
        }
    }

    /**
     * Clears existing buttons first, so calling this again rebuilds the toolbar rather than adding
     * duplicates; it does not apply the margins from applyBottomAreaMargins.
     */
    public void refreshToolbarMenu() {
        // remove menu item paddings
        bottomArea.setPadding(0, 0, 0, 0);
        bottomArea.removeAllViews();

        List<MenuItem> toolbarItems = getToolbarItems();
        if (toolbarItems == null || toolbarItems.isEmpty()) {
            bottomArea.setVisibility(View.GONE);
            return;
        } else {
            bottomArea.setVisibility(View.VISIBLE);
        }

        TextView btn;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MenuItem item : toolbarItems) {
            // Inflated without a parent, so the XML root's layout params are dropped and the fixed
            // size is supplied at addView.
            btn = (TextView) inflater.inflate(R.layout.velsaren_participant_toolbar_menu, null);
            btn.setText(item.getTextRes());
            btn.setId(item.getId());
            btn.setOnClickListener(this);
            // The tag carries the menu item so a click handler can get it back from the view.
            btn.setTag(item);

            btn.setVisibility(View.VISIBLE);
            // fixed button size in dp
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ScreenLayoutUtils.scaleByDensity(AppUtils.getApplication(), 84.0F),
                (int) ScreenLayoutUtils.scaleByDensity(AppUtils.getApplication(), 28.0F));
            bottomArea.addView(btn, params);

            // the mute-all button reflects the current all-muted state
            if (item instanceof MuteAllItem) {
                // The all-muted state is read only when the toolbar is built, so the button shows
                // it as of the last rebuild.
                btn.setActivated(NativeSDK.getConfStateApi().getConfIsAllMuted());
            }
        }
    }
}
