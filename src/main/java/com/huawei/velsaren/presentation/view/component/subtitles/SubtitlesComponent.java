/*
 * A LinearLayout that shows live conference subtitles in a RecyclerView, or a listening
 * placeholder until the first subtitle arrives. While visible it registers both its
 * SubtitlesListAdapter and an inner listener with the SubtitlesManager singleton: the adapter
 * keeps the recent rows, and the inner listener swaps the placeholder for the list. Taps on the
 * container, the list or the placeholder all end in routeCallback.goToRecords when a callback is
 * set. The container width follows orientation, and the bottom margin is recomputed from toolbar
 * state, attendee count and orientation.
 */
package com.huawei.velsaren.presentation.view.component.subtitles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.RealTimeSubtitle;

import conference.model.ConfFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import app.util3.ScreenLayoutUtils;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import event.ToolbarStateEvent;

public class SubtitlesComponent extends LinearLayout {
    public static final String TAG = SubtitlesComponent.class.getSimpleName();
    public RelativeLayout subtitleContainer;
    public View listeningLayout;
    public RecyclerView subtitleList;
    public Context context;
    public SubtitlesListAdapter adapter;

    public SubtitlesComponent(Context context) {
        super(context);
        initView(context);
    }

    public SubtitlesComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubtitlesComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SubtitlesComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @SuppressLint("InflateParams")
    public final void initView(Context context) {
        // attachToRoot true puts the layout's contents directly under this view, so findViewById
        // below can reach them.
        LayoutInflater.from(context).inflate(R.layout.velsaren_subtitle_component_layout, this, true);

        subtitleContainer = findViewById(R.id.conf_subtitle_container);
        listeningLayout = findViewById(R.id.conf_subtitle_listening_layout);
        subtitleList = findViewById(R.id.conf_subtitle_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subtitleList.setLayoutManager(layoutManager);
        this.context = context;
        // The container has a click listener, so performClick returns true and the list's own
        // touch handling is skipped; every touch event, not only a completed tap, triggers a
        // container click and so a route to records.
        subtitleList.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return subtitleContainer.performClick();
            }
        });

        subtitleContainer.setOnClickListener(new SubtitlesContainerClickListener(SubtitlesComponent.this));
        // Both click listeners hold this component and call routeToRecordsOf, so container and
        // placeholder taps lead to the same place.
        listeningLayout.setOnClickListener(new SubtitlesListeningClickListener(SubtitlesComponent.this));

        // setupAdapter needs subtitleList and listeningLayout, so it must follow the lookups
        // above.
        setupAdapter(context);

        // Posted to the message queue, so the first width adjustment runs after construction,
        // using whatever configuration is current then.
        post(this::refreshOrientation);
    }

    public final void setupAdapter(Context context) {
        // If the manager already holds both a last source text and a last display text, the list
        // is shown at once; otherwise the placeholder stays until subtitleListener sees a
        // subtitle.
        String sourceText = SubtitlesManager.getInstance().getLastSourceText();
        String lastDisplayText = SubtitlesManager.getInstance().getLastDisplayText();
        if (!TextUtils.isEmpty(lastDisplayText) && !TextUtils.isEmpty(sourceText)) {
            showSubtitles();
        }
        // Creating the adapter does not subscribe it; that happens in onVisibilityChanged.
        adapter = new SubtitlesListAdapter(context);
        subtitleList.setAdapter(adapter);
    }
    public final void routeToRecords() {
        // Null until setSubtitlesView is called, in which case taps do nothing.
        if (routeCallback != null) {
            routeCallback.goToRecords();
        }
    }
    public final void showSubtitles() {
        // Both views are null-checked because this can also be called from the static
        // showSubtitlesOf.
        if (listeningLayout != null) {
            listeningLayout.setVisibility(View.GONE);
        }
        if (subtitleList != null) {
            subtitleList.setVisibility(View.VISIBLE);
        }
    }
    public final void fillAdapter(@NonNull SubtitlesListAdapter adapter) {
        // Starts the adapter from scratch: an empty list goes to the manager, then every queued
        // final subtitle is replayed through the adapter in queue order. Example: with five finals
        // queued, addSubtitle drops the oldest entry whenever a fourth is added, so at most three
        // remain.
        Queue<RealTimeSubtitle> finalSubtitleQueue = SubtitlesManager.getInstance().getFinalSubtitleQueue();
        List<RealTimeSubtitle> subtitles = new ArrayList<>();
        SubtitlesManager.getInstance().setSubtitles(subtitles);

        for (RealTimeSubtitle record : finalSubtitleQueue) {
            adapter.onSubtitleUpdated(record, subtitles);
        }
    }


    /**
     * Ignores record additions; on any non-null subtitle it switches from placeholder to list. It
     * is only registered while visible.
     */
    public final SubtitlesManager.SubtitleListener subtitleListener = new SubtitlesManager.SubtitleListener() {
        @Override
        public void onRecordAdded(ConfFileInfo conf) {
        }

        @Override
        public void onSubtitleUpdated(RealTimeSubtitle subtitlesInfo, List<RealTimeSubtitle> subtitles) {
            if (subtitlesInfo != null) {
                showSubtitles();
            }
        }
    };

    public void updateLayoutMargin(ToolbarStateEvent toolbarStateEvent, int orientation) {
        // The cast requires this view's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

        boolean isMulti = false;
        AttendeeSizeInfo attendeeSize = NativeSDK.getConfStateApi().getConfAttendeeSize();
        // Example: one video and one audio attendee sum to 2, which is over 1, so isMulti is true;
        // a null size info leaves it false.
        if (attendeeSize != null && (attendeeSize.getVideoAttendeeSize() + attendeeSize.getAudioAttendeeSize() > 1)) {
            isMulti = true;
        }
        if (toolbarStateEvent.isToolbarShowing()) {
            boolean notchStatus = toolbarStateEvent.isToolbarExpanded();
            // Example: toolbar shown, notch, several attendees gives velsaren_dp_88 in landscape
            // and velsaren_dp_104 in portrait. Toolbar hidden, no notch, one attendee gives
            // velsaren_dp_8 either way.
            int bottomMarginLandRes = isMulti ? (notchStatus ? R.dimen.velsaren_dp_104 : R.dimen.velsaren_dp_74) :
                (notchStatus ? R.dimen.velsaren_dp_88 : R.dimen.velsaren_dp_58);
            int topMarginLandRes = notchStatus ? R.dimen.velsaren_dp_88 : R.dimen.velsaren_dp_58;
            // setBottomMargin takes the landscape resource first, so topMarginLandRes becomes the
            // landscape margin and the attendee-dependent value the portrait one; attendee count
            // has no effect in landscape.
            setBottomMargin(orientation, layoutParams, topMarginLandRes, bottomMarginLandRes);
        } else {
            boolean notchStatus = toolbarStateEvent.isToolbarExpanded();
            int bottomMarginLandRes = isMulti ? (notchStatus ? R.dimen.velsaren_dp_60 : R.dimen.velsaren_dp_30) :
                (notchStatus ? R.dimen.velsaren_dp_38 : R.dimen.velsaren_dp_8);
            // Example: toolbar hidden, notchStatus true, several attendees gives velsaren_dp_38 in
            // landscape and velsaren_dp_60 in portrait.
            int topMarginLandRes = notchStatus ? R.dimen.velsaren_dp_38 : R.dimen.velsaren_dp_8;
            setBottomMargin(orientation, layoutParams, topMarginLandRes, bottomMarginLandRes);
        }
        // The same params object was changed in place; setting it again makes the parent lay this
        // view out with the new margin.
        setLayoutParams(layoutParams);
    }

    public final void setBottomMargin(int orientation, FrameLayout.LayoutParams layoutParams, int bottomMarginLandRes, int bottomMarginPortRes) {
        // Any orientation other than landscape, including an undefined one, uses the portrait
        // resource; only bottomMargin is changed.
        boolean isLandMargin = orientation == Configuration.ORIENTATION_LANDSCAPE;
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(isLandMargin ? bottomMarginLandRes : bottomMarginPortRes);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        CrashReporter.reportInfo(TAG, "onConfigurationChanged:" + newConfig.orientation);
        boolean isLand = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        // The real screen width comes from the app-wide context, not this view's.
        int screenWidth = ScreenLayoutUtils.getRealScreenWidth(AppUtils.getContext());
        ViewGroup.LayoutParams subtitlesLayout = subtitleContainer.getLayoutParams();
        if (isLand) {
            // Landscape uses a fixed container width; portrait uses the real screen width less the
            // velsaren_dp_16 dimension.
            subtitlesLayout.width = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_358);
        } else {
            subtitlesLayout.width = screenWidth - getResources().getDimensionPixelSize(R.dimen.velsaren_dp_16);
        }
        subtitleContainer.setLayoutParams(subtitlesLayout);
    }

    private void refreshOrientation() {
        // Reuses the rotation handler with the current configuration, so the first sizing follows
        // the same path as later rotations.
        onConfigurationChanged(getResources().getConfiguration());
    }

    public void setSubtitlesView(SubtitlesRouteCallback routeCallback) {
        this.routeCallback = routeCallback;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also fires when an ancestor's visibility changes; adapter is null-checked because
        // it is only set once setupAdapter has run.
        if (visibility == View.VISIBLE) {
            if (adapter != null) {
                // The list is rebuilt from the final queue before the adapter subscribes, then
                // scrolled to the newest row. Example: three items scrolls to position 2.
                fillAdapter(adapter);
                SubtitlesManager.getInstance().addListener(adapter);
                if (adapter.getItemCount() > 0) {
                    subtitleList.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
            SubtitlesManager.getInstance().addListener(subtitleListener);
        } else {
            // Any non-visible state, INVISIBLE or GONE, unsubscribes both listeners.
            SubtitlesManager.getInstance().removeListener(subtitleListener);
            SubtitlesManager.getInstance().removeListener(adapter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A view can be detached without a visibility change, so both listeners are removed here
        // as well.
        SubtitlesManager.getInstance().removeListener(subtitleListener);
        SubtitlesManager.getInstance().removeListener(adapter);
        super.onDetachedFromWindow();
    }

    /**
     * Static helpers let the click listener classes reach this component's members.
     */
    public static void showSubtitlesOf(SubtitlesComponent component) {
        component.showSubtitles();
    }

    public static RelativeLayout getSubtitleContainer(SubtitlesComponent component) {
        return component.subtitleContainer;
    }

    public static String getTAG() {
        return TAG;
    }

    public static void routeToRecordsOf(SubtitlesComponent component) {
        component.routeToRecords();
    }

    public SubtitlesRouteCallback routeCallback;

    public interface SubtitlesRouteCallback {
        void goToRecords();
    }
}
