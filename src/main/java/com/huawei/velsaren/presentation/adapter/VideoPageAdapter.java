/*
 * Feeds a ViewPager whose pages are a short run of main fragments (data-share page, large video
 * page, or a single waiting-room or speaker page) followed by one gallery page per AttendeePage.
 * The switch methods rebuild the main run, and onlyDisplayMode hides the gallery pages from the
 * count without discarding them. Gallery fragments are created lazily by getItem or preloadPage
 * and cached by pager position until destroyItem drops them. getItemPosition answers with each
 * fragment's display mode, so markFragmentsForRefresh (POSITION_NONE) forces the pager to
 * re-request pages, while refreshPage (POSITION_UNCHANGED) keeps the selected gallery fragment
 * alive.
 */
package com.huawei.velsaren.presentation.adapter;

import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingBeforeConfFragment;
import com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingRoomFragment;
import com.huawei.velsaren.presentation.view.fragment.AudienceSpeakerFragment;
import com.huawei.velsaren.presentation.view.fragment.BaseFragment;
import com.huawei.velsaren.presentation.view.fragment.DataFragment;
import com.huawei.velsaren.presentation.view.fragment.GalleryVideoFragment;
import com.huawei.velsaren.presentation.view.fragment.LargeVideoFragment;
import com.huawei.velsaren.presentation.view.fragment.WaitingRoomFragment;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;

import conference.model.ConfAttendeeEntity;
import conference.model.GalleryLayoutType;
import conference.model.AttendeePage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.conf.view2.VideoStateProbe;

import app.conference.util.ConfShareHelper;

import app.log3.CrashReporter;

import app.dialog2.ConfUIConfig;

import adapter.PagerController;

/**
 * The Adapter of ViewPager
 */
public class VideoPageAdapter extends FragmentStatePagerAdapter
    implements PagerController {

    public static final String logTag = VideoPageAdapter.class.getSimpleName();

    /**
     * Pager position last handled by onPageSelected, used to pick the swipe direction for
     * preloading; clearFragments and refreshViewPager reset it to 0.
     */
    public int lastSelectedPosition;     // record the position of last user selected

    /**
     * Main fragments occupy pager positions 0 to size-1, ahead of every gallery page.
     */
    public final List<Fragment> mainFragments = new ArrayList<>();

    /**
     * Keyed by absolute pager position, not gallery index, so the entry for position p shows
     * galleryPages.get(p - mainFragments.size()).
     */
    public final Map<Integer, BaseFragment> galleryFragmentMap = new HashMap<>();

    /**
     * Backs the gallery pages; hidePages and most only-display switches keep this list, so the
     * pages can reappear later.
     */
    public final List<AttendeePage> galleryPages = new ArrayList<>();

    public GalleryLayoutType galleryVideoMode;

    // Determine whether to display only one page
    public boolean onlyDisplayMode = false;

    /**
     * Must be set through setViewPager before getCurrentFragment, getCurrentPagePosition,
     * refreshViewPager or getCurrentPageNumber run, since they read it without a null check.
     */
    public ViewPager viewPager;

    /**
     * The three fragment fields are lazy singletons: each getter creates its fragment once, and
     * release nulls it so the next getter call builds a new one.
     */
    public LargeVideoFragment largeVideoFragment;

    public DataFragment dataFragment;

    public AudienceSpeakerFragment audienceSpeakerFragment;

    public VideoPageAdapter(FragmentManager fm) {
        super(fm);
        largeVideoFragment = getLargeVideoFragment();
    }

    @NonNull
    public final DataFragment getDataFragment() {
        // Returns the same instance on every call until release clears the field.
        if (dataFragment == null) {
            dataFragment = DataFragment.newInstance();
        }
        return dataFragment;
    }

    @NonNull
    public final LargeVideoFragment getLargeVideoFragment() {
        if (largeVideoFragment == null) {
            largeVideoFragment = LargeVideoFragment.newInstance();
        }
        return largeVideoFragment;
    }

    @NonNull
    public final AudienceSpeakerFragment getAudienceSpeakerFragment() {
        if (audienceSpeakerFragment == null) {
            audienceSpeakerFragment = AudienceSpeakerFragment.newInstance();
        }
        return audienceSpeakerFragment;
    }

    /**
     * initViewPager
     *
     * @param pages The gallery page list
     * @param mode The gallery mode
     */
    public void initViewPager(List<AttendeePage> pages, GalleryLayoutType mode) {
        CrashReporter.reportInfo(logTag, " initViewPager galleryVideoMode: " + mode);
        galleryVideoMode = mode;
        // Resets lists, cache and lastSelectedPosition before rebuilding, so calling this twice
        // never duplicates pages.
        clearFragments();
        onlyDisplayMode = false;
        // A webinar audience gets no main pages, so gallery pages start at position 0. Otherwise
        // the data page comes first only while sharing is active. Example: sharing with 3 pages
        // gives 0 data, 1 large video, 2 to 4 gallery, count 5.
        if(!ConfUIConfig.getInstance().isAudienceInWebinar()){
            if(ConfShareHelper.isShareActive()){
                mainFragments.add(getDataFragment());
            }
            mainFragments.add(getLargeVideoFragment());
        }
        // A null or empty list simply leaves the gallery empty.
        if (pages != null && pages.size() > 0) {
            galleryPages.addAll(pages);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the pager, touch onlyDisplayMode or release the cached singletons; callers
     * notify afterwards.
     */
    public final void clearFragments() {
        mainFragments.clear();
        galleryPages.clear();
        galleryFragmentMap.clear();
        lastSelectedPosition = 0;
    }

    public void clear() {
        CrashReporter.reportInfo(logTag, "[SvcConf_Key_Log] SvcPagerAdapter clear");
        clearFragments();
        notifyDataSetChanged();
    }

    public final int getPageCount() {
        // Example: 2 main and 3 gallery pages count 5, or 2 while only-display mode hides the
        // gallery.
        if (onlyDisplayMode) {
            return mainFragments.size();
        }
        return mainFragments.size() + galleryPages.size();
    }

    @Override
    @Nullable
    public Parcelable saveState() {
        // Returning null hands the pager no saved fragment states, so nothing is restored from a
        // previous instance.
        CrashReporter.reportNotice(logTag, "VideoPageAdapter saveState return null");
        return null;
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to count-1 yield null instead of throwing.
        if (getPageCount() == 0 || position >= getPageCount() || position < 0) {
            return null;
        }

        // Gallery positions are offset by the main run. With 2 main pages, position 3 reads
        // galleryPages index 1.
        if (position < mainFragments.size()) {
            return mainFragments.get(position);
        } else {
            if (galleryFragmentMap.containsKey(position)) {
                return galleryFragmentMap.get(position);
            }

            AttendeePage page = galleryPages.get(position - mainFragments.size());
            GalleryVideoFragment fragment = GalleryVideoFragment.newInstance(page.getAttendees(),
                page.getTotal(), galleryVideoMode);

            // Caching lets preloadPage, onPageSelected and getCurrentFragment find this same
            // instance later.
            galleryFragmentMap.put(position, fragment);
            return fragment;
        }
    }

    public Fragment getCurrentFragment() {
        if (getPageCount() == 0) {
            return null;
        }

        // A gallery fragment not yet in the cache makes this fall through to a warning with a
        // stack trace and a null result.
        int position = viewPager.getCurrentItem();
        if (position < mainFragments.size()) {
            return mainFragments.get(position);
        }

        if (galleryFragmentMap.containsKey(position)) {
            return galleryFragmentMap.get(position);
        }

        CrashReporter.reportWarning(logTag, "failed get current GalleryFragment from map "
            + Log.getStackTraceString(new Throwable()));
        return null;
    }

    @Override
    public VideoStateProbe getPageItem(int position) {
        // A position equal to the count is treated as the last page, and anything beyond returns
        // null. Example: count 4 and position 4 read position 3.
        if (mainFragments == null || getPageCount() == 0 || position > getPageCount()) {
            return null;
        }
        if (position == getPageCount()) {
            // The last Fragment needs to be returned
            position--;
        }
        // A main entry that is not a BaseFragment falls through to the map, which has no entry for
        // main positions.
        if (position < mainFragments.size() && mainFragments.get(position) instanceof BaseFragment) {
            return (BaseFragment) (mainFragments.get(position));
        }

        return galleryFragmentMap.get(position);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Result is a gallery page number: 0 for a main page and n for the nth gallery page. A webinar
     * audience has no main pages, so it uses curIndex + 1.
     */
    public int getCurrentPagePosition() {
        if(ConfUIConfig.getInstance().isAudienceInWebinar()){
            return getCurrentPageNumber();
        }
        int curIndex = viewPager.getCurrentItem();
        // getItem(0) may create and cache a gallery fragment when there are no main pages. Example
        // with a data page: index 2 gives 1, while index 1 or 0 gives 0. Without one, index 1
        // (first gallery) gives 1.
        if(getItem(0) instanceof  DataFragment){
            return curIndex > 1 ? curIndex - 1 : 0;           //返回上一页，idx为1时要返回0
        }else{
            return curIndex > 0 ? curIndex : 0;
        }
    }

    /**
     * Fragments no longer held by this adapter report POSITION_NONE
     */
    @Override
    public int getItemPosition(@NonNull Object obj) {
        if (obj instanceof BaseFragment) {
            // Gallery fragments count as held only while visible, so hidePages makes the pager
            // drop them. A held fragment reports its display mode, set by markFragmentsForRefresh
            // or refreshPage.
            if (mainFragments.contains(obj) || (!onlyDisplayMode && galleryFragmentMap.containsValue(obj))) {
                CrashReporter.reportInfo(logTag, " getItemPosition: " + ((BaseFragment)obj).getDisplayMode() + " object: " + obj);
                return ((BaseFragment)obj).getDisplayMode();
            }

            CrashReporter.reportInfo(logTag, " Fragments not contains object: " + obj);
            return POSITION_NONE;
        }

        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CrashReporter.reportInfo(logTag, " instantiateItem  pos: " + position);
        // The superclass supplies the fragment through getItem unless it already holds one for
        // this position.
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        CrashReporter.reportInfo(logTag, "  destroyItem  pos: " + position + " object: " + object);
        super.destroyItem(container, position, object);
        // Dropping the cached gallery fragment makes the next getItem or preloadPage build a fresh
        // one. In only-display mode entries stay in the map.
        if (!onlyDisplayMode && position >= mainFragments.size()) {
            galleryFragmentMap.remove(position);
        }
    }

    /**
     * Hides the gallery pages and leaves only the main pages; they stay in the lists, as in the
     * only-display switches.
     */
    public void hidePages() {
        CrashReporter.reportInfo(logTag, " hidePages ");
        // Both lists stay intact, so the count shrinks to the main run until a call resets
        // onlyDisplayMode to false.
        onlyDisplayMode = true;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        CrashReporter.reportInfo(logTag, " notifyDataSetChanged ");
        super.notifyDataSetChanged();
    }

    public void release() {
        // Pages are cleared and the pager notified before views are released, so the pager stops
        // using these fragments first.
        clearFragments();
        notifyDataSetChanged();
        if (largeVideoFragment != null) {
            largeVideoFragment.releaseViews();
            largeVideoFragment = null;
        }
        if (dataFragment != null) {
            dataFragment.releaseViews();
            dataFragment = null;
        }
        if (audienceSpeakerFragment != null) {
            audienceSpeakerFragment.releaseViews();
            audienceSpeakerFragment = null;
        }
    }

    @TimeConsume(limit = 500)
    public void switchViews(int switchCaseInt) {
        // Only codes 0, 2, 4 and 5 switch anything; any other value leaves the pager as it is.
        switch (switchCaseInt) {
            case 0:
                switchToVideoFragment();
                break;
            case 2:
                switchToDataConf();
                break;
            case 4:
                switchOnlyDataConf();
                break;
            case 5:
                switchOnlyWebinarAudienceWaitingRoom();
                break;
            default:
                break;
        }
    }

    /**
     * Switch to the large video page followed by the gallery pages
     */
    public void switchToVideoFragment() {
        CrashReporter.reportInfo(logTag, " switchVideoFragment ");
        // Flags the current fragments POSITION_NONE so the pager re-requests every page. The
        // gallery pages are kept, and setVideoData appends the large video page and shows them
        // again.
        markFragmentsForRefresh();
        mainFragments.clear();
        setVideoData(GalleryLayoutType.FOUR_VIDEO_CONTAINS_SELF);
    }

    /**
     * switchOnlyWebinarAudienceWaitingRoom
     */
    public void switchOnlyWebinarAudienceWaitingRoom() {
        CrashReporter.reportInfo(logTag, " switchOnlyWebinarAudienceWaitingRoom ");
        mainFragments.clear();
        // A new waiting-room fragment each call. Gallery data is kept but hidden, and no fragments
        // are flagged for refresh.
        mainFragments.add(WaitingRoomFragment.newInstance());
        onlyDisplayMode = true;
        notifyDataSetChanged();
    }

    /**
     * switchOnlyAttendeeWaitingBeforeConf
     */
    public void switchOnlyAttendeeWaitingBeforeConf() {
        CrashReporter.reportInfo(logTag, " switchOnlyAttendeeWaitingBeforeConf ");
        mainFragments.clear();
        mainFragments.add(AttendeeWaitingBeforeConfFragment.newInstance());
        onlyDisplayMode = true;
        notifyDataSetChanged();
    }

    /**
     * switchOnlyAttendeeWaitingRoom
     */
    public void switchOnlyAttendeeWaitingRoom() {
        CrashReporter.reportInfo(logTag, " switchOnlyAttendeeWaitingRoom ");
        mainFragments.clear();
        mainFragments.add(AttendeeWaitingRoomFragment.newInstance());
        onlyDisplayMode = true;
        notifyDataSetChanged();
    }

    /**
     * switchOnlyLargeVideo
     */
    public void switchOnlyLargeVideo() {
        CrashReporter.reportInfo(logTag, " switchOnlyLargeVideo isAudience: " + ConfUIConfig.getInstance().isAudienceInWebinar());
        // Unlike the other only-display switches this also empties galleryPages, so gallery pages
        // return only after new pages are supplied.
        clearFragments();
        if (ConfUIConfig.getInstance().isAudienceInWebinar()) {
            mainFragments.add(getAudienceSpeakerFragment());
        } else {
            mainFragments.add(getLargeVideoFragment());
        }
        onlyDisplayMode = true;
        notifyDataSetChanged();
    }

    /**
     * switchToDataConf
     */
    public final void switchToDataConf() {
        CrashReporter.reportInfo(logTag, " switchDataConfFragment");

        // Builds data page, large video page, then the kept gallery pages.
        markFragmentsForRefresh();
        mainFragments.clear();
        mainFragments.add(getDataFragment());
        setVideoData(GalleryLayoutType.FOUR_VIDEO_CONTAINS_SELF);
    }

    /**
     * Show only the data conference page
     */
    public final void switchOnlyDataConf() {
        CrashReporter.reportInfo(logTag, " switchOnlyDataConf ");
        // Keeps galleryPages but hides them behind the single data page.
        markFragmentsForRefresh();
        mainFragments.clear();
        mainFragments.add(getDataFragment());
        onlyDisplayMode = true;
        notifyDataSetChanged();
    }

    /**
     * markFragmentsForRefresh
     */
    public void markFragmentsForRefresh() {
        // getDataFragment here creates the data fragment if none exists yet.
        getLargeVideoFragment().setDisplayMode(POSITION_NONE);
        getDataFragment().setDisplayMode(POSITION_NONE);
        // Gallery fragments are flagged only while visible. The loop bound is the page count, and
        // main positions never have map entries.
        if (!onlyDisplayMode) {
            int count = getPageCount();
            for (int i = 0; i < count; ++i) {
                BaseFragment fragment = galleryFragmentMap.get(i);
                if (fragment != null) {
                    fragment.setDisplayMode(POSITION_NONE);
                }
            }
        }
    }

    /**
     * Append the large video page and leave the only-display mode
     *
     * @param mode Gallery mode
     */
    public final void setVideoData(GalleryLayoutType mode) {
        galleryVideoMode = mode;
        // Appends rather than replaces, so callers clear mainFragments first or the large video
        // page appears twice.
        mainFragments.add(getLargeVideoFragment());

        onlyDisplayMode = false;
        CrashReporter.reportInfo(logTag, " setVideoData end and mainFragments size = " + mainFragments.size());
        notifyDataSetChanged();
    }

    public void refreshViewPager(List<AttendeePage> pages, GalleryLayoutType mode) {
        CrashReporter.reportInfo(logTag, " start refreshViewPager galleryVideoMode: " + mode);

        galleryVideoMode = mode;
        galleryPages.clear();
        lastSelectedPosition = 0;
        // An empty or null list leaves onlyDisplayMode as it was.
        if (pages != null && pages.size() > 0) {
            galleryPages.addAll(pages);
            onlyDisplayMode = false;
        }

        // Read before mainFragments changes, because getCurrentPagePosition inspects getItem(0) of
        // the current layout.
        final int selectedPagerItem = viewPager.getCurrentItem();
        final int selectedPageNumber = getCurrentPagePosition();

        GalleryVideoFragment selectedFragment = null;
        // Only a gallery page (number above 0) whose fragment is cached can be carried over to the
        // new layout.
        if (selectedPageNumber > 0 && galleryFragmentMap.containsKey(selectedPagerItem)) {
            selectedFragment = (GalleryVideoFragment) galleryFragmentMap.get(selectedPagerItem);
        }

        // A data page that was first stays first. Otherwise the main run is rebuilt from empty.
        if(getItem(0) instanceof  DataFragment){
            mainFragments.clear();
            mainFragments.add(getDataFragment());
        }else{
            mainFragments.clear();
        }
        // Every other cached gallery fragment is discarded, so getItemPosition reports
        // POSITION_NONE and the pager rebuilds it.
        galleryFragmentMap.clear();

        if(!ConfUIConfig.getInstance().isAudienceInWebinar()){
            mainFragments.add(getLargeVideoFragment());
        }
        if (selectedFragment != null) {
            // Re-inserts the kept fragment at the position of the page whose getTotal() equals the
            // selected number. Example: 2 main pages and a match at i = 1 give position 3.
            for (int i = 0; i < galleryPages.size(); i++) {
                AttendeePage page = galleryPages.get(i);
                if (page.getTotal() == selectedPageNumber) {
                    refreshPage(selectedFragment, page, selectedPageNumber,
                        i + mainFragments.size(), mode);
                    break;
                }
            }
        }

        CrashReporter.reportInfo(logTag, " refreshViewPager end and mainFragments size =" + mainFragments.size());
        notifyDataSetChanged();
    }

    /**
     * refreshPage
     *
     * @param gf         galleryfragment
     * @param page       attendee data
     * @param pageNumber the number of the page
     * @param index      the pager position of the page
     * @param mode       Gallery mode
     */
    public final void refreshPage(GalleryVideoFragment gf, AttendeePage page,
            int pageNumber, int index, GalleryLayoutType mode) {
        if (gf == null) {
            return;
        }
        List<ConfAttendeeEntity> data = page.getAttendees();
        CrashReporter.reportInfo(logTag, " refreshViewPager  pagerNo: " + pageNumber);
        // POSITION_UNCHANGED keeps the pager from destroying this fragment. It is updated in place
        // and cached at its new position.
        gf.setDisplayMode(POSITION_UNCHANGED);
        gf.updatePagerInfo(data, mode);
        galleryFragmentMap.put(index, gf);
    }

    public void onPageSelected(int position) {
        Fragment fragment;
        // A gallery fragment missing from the cache returns early without updating
        // lastSelectedPosition.
        if (mainFragments.size() > position) {
            fragment = mainFragments.get(position);
        } else {
            fragment = galleryFragmentMap.get(position);
        }

        if (!(fragment instanceof BaseFragment)) {
            return;
        }

        ((BaseFragment) fragment).onPresenterReady();
        int lastPosition = lastSelectedPosition;
        // Reselecting the same position skips preloading.
        if (position == lastPosition) {
            return;
        }
        // preload the neighbouring page in the direction of the swipe
        preloadPage(position > lastPosition ? position + 1 : position - 1);

        lastSelectedPosition = position;
    }

    public void onPageUnselected(int position) {
        Fragment fragment;
        if (position < mainFragments.size()) {
            fragment = mainFragments.get(position);
        } else if (!onlyDisplayMode && position < getPageCount()) {
            fragment = galleryFragmentMap.get(position);
        } else {
            CrashReporter.reportInfo(logTag, "ignoreGalleryPage : " + onlyDisplayMode
                + " position : " + position + " size : " + getPageCount());
            fragment = null;
        }

        if (!(fragment instanceof BaseFragment)) {
            return;
        }

        ((BaseFragment) fragment).onMultiStreamScanRequested();
    }

    /**
     * pre-load One page
     */
    public final void preloadPage(int position) {
        // Main positions, including negative ones from swiping back, and hidden gallery pages are
        // never preloaded.
        if (position < mainFragments.size() || onlyDisplayMode) {
            CrashReporter.reportInfo(logTag, "no need to preload " + position);
            return;
        }
        if (position < getPageCount()) {   // inside the scope of effective pages
            if (galleryFragmentMap.containsKey(position)) {
                // already created
                return;
            }
            AttendeePage page = galleryPages.get(position - mainFragments.size());

            GalleryVideoFragment fragment = GalleryVideoFragment.newInstance(page.getAttendees(),
                page.getTotal(), galleryVideoMode);

            // Cached here so the later getItem for this position returns this fragment instead of
            // creating another.
            galleryFragmentMap.put(position, fragment);
        } else {
            CrashReporter.reportInfo(logTag, "no need to preload out of size ");
        }
    }

    /**
     * getCurrentPageNumber: get the number of current page
     *
     * @return the number of current page
     */
    public final int getCurrentPageNumber() {
        // The pager index plus one, so position 0 reads as page 1.
        return viewPager.getCurrentItem() + 1;
    }

}
