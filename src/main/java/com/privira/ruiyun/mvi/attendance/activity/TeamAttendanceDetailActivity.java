/*
 * Shows one person's or a team's attendance details for a day, week or month as a row of tabs, one
 * per attendance type, each backed by its own detail fragment in a ViewPager2. Routing extras are
 * copied into the fields at the start of initView, and only then are the type list and the
 * fragment list built lazily, so each fragment receives the injected period, dates and query
 * level. The title and the date line depend on the team flag and the time type. The tab matching
 * selectedType is picked at start, and leaving a tab clears that fragment's search view.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import app.util.DateUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityTeamAttendanceDetailBinding;
import com.privira.ruiyun.mvi.attendance.fragment.CustomAttendanceDetailFragment;
import com.privira.ruiyun.mvi.attendance.viewmodel.TeamAttendanceDetailViewModel;
import com.privira.ruiyun.mvi.base.BaseVMActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routing path under which the navigation library opens this screen; the generated Autowired class
 * fills the annotated fields from extras with the same names.
 */
@Route(path = "/App/team_attendance_detail")
public final class TeamAttendanceDetailActivity extends BaseVMActivity<ActivityTeamAttendanceDetailBinding, TeamAttendanceDetailViewModel> {
    public static final Companion companion = new Companion(null);

    @Autowired(name = "attendance_is_team_type")
    public boolean attendanceIsTeamType;

    @Autowired(name = "attendance_query_end_date")
    public String queryEndDate;

    @Autowired(name = "attendance_query_level")
    public int queryLevel;

    @Autowired(name = "attendance_query_start_date")
    public String queryStartDate;

    @Autowired(name = "attendance_selected_type")
    public int selectedType;

    @Autowired(name = "attendance_time_type")
    public int timeType;

    /**
     * Built on the first getFragments call, when it reads timeType, attendanceIsTeamType, both
     * dates and queryLevel, so it must not be touched before the extras are injected in initView.
     */
    public final Lazy fragmentsLazy;

    /**
     * Fixed tab list from TypeListInitializer, shared by the fragment list, the tab labels and the
     * initial selection so that their positions line up.
     */
    public final Lazy typesLazy;

    /**
     * Resolved on the first getViewModel call through ViewModelInitializer, which asks Koin for
     * the view model held in this activity's store.
     */
    public final Lazy viewModelLazy;

    public TeamAttendanceDetailActivity() {
        OwnerInitializer ownerInitializer = new OwnerInitializer(this);
        // NONE means the lazy value is created without locking; the qualifier, state and
        // parameters arguments are null, so only the owner supplier is given.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null, ownerInitializer, null));

        // These defaults remain when the launching intent lacks the matching extras, because
        // injection passes the current field value as the fallback.
        this.timeType = 1;
        this.selectedType = 1;
        this.queryLevel = 1;

        this.typesLazy = LazyKt.lazy(TypeListInitializer.INSTANCE);
        // One detail fragment per attendance type, in tab order
        class FragmentListInitializer extends Lambda<List<Fragment>> implements Function0<List<Fragment>> {
            @Override
            public final List<Fragment> invoke() {
                List<Fragment> fragments = new ArrayList<>();
                for (AttendanceType itemType : getTypes()) {
                    // Every fragment gets its own type id plus the same period, team flag, date
                    // range and query level, so all tabs cover the same time window.
                    fragments.add(CustomAttendanceDetailFragment.Companion.newInstance(itemType.getId(), timeType, attendanceIsTeamType, queryStartDate, queryEndDate, queryLevel));
                }
                return fragments;
            }

            FragmentListInitializer() {
                super(0);
            }
        }
        this.fragmentsLazy = LazyKt.lazy(new FragmentListInitializer());
    }

    /**
     * Called by TabLayoutMediator for each position; the tab takes the label and the type id of
     * the entry at the same index, so tab ids equal type ids rather than positions.
     */
    public static final void configureTab(TeamAttendanceDetailActivity activity, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(activity.getTypes().get(position).getText());
        tab.setId(activity.getTypes().get(position).getId());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because the title, the dates and the lazily built fragments all read the
        // injected fields.
        ARouter.getInstance().inject(this);

        // Time type 1 is a day and shows only the start date; types 2 and 3 are week and month and
        // show start ~ end; any other value leaves the title and the date line as the layout has
        // them. Dates are rewritten from yyyy-MM-dd to yyyy.MM.dd.
        if (this.attendanceIsTeamType) {
            int type = this.timeType;
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        getMBinding().titleTv.setText("团队月明细");
                        final TextView dateText = getMBinding().timeTv;
                        final DateUtils.DateHelper dateHelper = DateUtils.helper;
                        dateText.setText(dateHelper.convertDateFormat(this.queryStartDate, "yyyy-MM-dd", "yyyy.MM.dd") + " ~ " + dateHelper.convertDateFormat(this.queryEndDate, "yyyy-MM-dd", "yyyy.MM.dd"));
                    }
                } else {
                    getMBinding().titleTv.setText("团队周明细");

                    final TextView dateText = getMBinding().timeTv;
                    final DateUtils.DateHelper dateHelper = DateUtils.helper;
                    dateText.setText(dateHelper.convertDateFormat(this.queryStartDate, "yyyy-MM-dd", "yyyy.MM.dd") + " ~ " + dateHelper.convertDateFormat(this.queryEndDate, "yyyy-MM-dd", "yyyy.MM.dd"));
                }
            } else {
                getMBinding().titleTv.setText("团队日明细");
                TextView textView = getMBinding().timeTv;

                final DateUtils.DateHelper dateHelper = DateUtils.helper;
                final String format = dateHelper.convertDateFormat(this.queryStartDate, "yyyy-MM-dd", "yyyy.MM.dd");
                textView.setText(String.valueOf(format));
            }
        } else {
            // Same three cases as the team branch, with personal titles.
            int type = this.timeType;
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        getMBinding().titleTv.setText("我的月明细");
                        final TextView dateText = getMBinding().timeTv;
                        final DateUtils.DateHelper dateHelper = DateUtils.helper;
                        dateText.setText(dateHelper.convertDateFormat(this.queryStartDate, "yyyy-MM-dd", "yyyy.MM.dd") + " ~ " + dateHelper.convertDateFormat(this.queryEndDate, "yyyy-MM-dd", "yyyy.MM.dd"));
                    }
                } else {
                    getMBinding().titleTv.setText("我的周明细");

                    final TextView dateText = getMBinding().timeTv;
                    final DateUtils.DateHelper dateHelper = DateUtils.helper;
                    dateText.setText(dateHelper.convertDateFormat(this.queryStartDate, "yyyy-MM-dd", "yyyy.MM.dd") + " ~ " + dateHelper.convertDateFormat(this.queryEndDate, "yyyy-MM-dd", "yyyy.MM.dd"));
                }
            } else {
                getMBinding().titleTv.setText("我的日明细");
                TextView textView = getMBinding().timeTv;
                final DateUtils.DateHelper dateHelper = DateUtils.helper;
                final String format = dateHelper.convertDateFormat(this.queryStartDate, "yyyy-MM-dd", "yyyy.MM.dd");
                textView.setText(String.valueOf(format));
            }
        }

        // Every page is kept alive off screen, so switching tabs recreates no fragment; with the
        // seven types the limit is seven.
        getMBinding().contentViewpager.setOffscreenPageLimit(getFragments().size());
        getMBinding().contentViewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance at this position rather than a new one, so the
                // pager shows the same fragments that the reset on unselect refers to.
                return TeamAttendanceDetailActivity.this.getFragments().get(position);
            }

            @Override
            public int getItemCount() {
                return getFragments().size();
            }
        });
        final TeamAttendanceDetailActivity activity = this;
        // attach links tabs to pages and calls configureTab for each page, so the adapter must
        // already be set.
        new TabLayoutMediator(getMBinding().contentTab, getMBinding().contentViewpager, (tab, position) -> configureTab(activity, tab, position)).attach();

        // Picks the tab whose type id equals selectedType. Ids are not in position order:
        // selectedType 6 matches index 4 and selectedType 5 matches index 5. With no match, the
        // selection is left as the mediator set it.
        for (int i = 0; i < getTypes().size(); i++) {
            if (this.selectedType == getTypes().get(i).getId()) {
                getMBinding().contentTab.selectTab(getMBinding().contentTab.getTabAt(i));
                break;
            }
        }

        // Added after the initial selection, so picking the start tab resets no fragment's search
        // view.
        getMBinding().contentTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving a tab clears the search view of the fragment at that tab's position; the
                // cast relies on every list entry being a CustomAttendanceDetailFragment.
                if (tab != null) {

                    int position = tab.getPosition();
                    ((CustomAttendanceDetailFragment) getFragments().get(position)).resetSearchView();
                }
            }
        });

        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                TitleBarHelper.unbindTitleBar(this, titleBar);
            }

            @Override
            public void onTitleChanged(TitleBar titleBar) {
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.activity_team_attendance_detail;
    }

    @Override
    public void initData() {
    }

    /**
     * The cast is needed because the lazy holds an untyped value; the first call creates or
     * fetches the view model.
     */
    @Override
    public TeamAttendanceDetailViewModel getViewModel() {
        return (TeamAttendanceDetailViewModel) viewModelLazy.getValue();
    }

    /**
     * The first call builds the fragment list, and every later call returns that same list.
     */
    public final List<Fragment> getFragments() {
        return (List) fragmentsLazy.getValue();
    }

    public final ArrayList<AttendanceType> getTypes() {
        return (ArrayList) typesLazy.getValue();
    }

    /**
     * One tab entry: a non-null label and the id that is compared with selectedType and passed to
     * the fragment as its type.
     */
    public static final class AttendanceType {
        public final String text;
        public final int id;

        public AttendanceType(String text, int id) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }

        public final String getText() {
            return this.text;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
