/*
 * A FrameLayout panel for subtitle settings that inflates its layout, wires the subtitle button
 * and the speaking-language row to their click listener classes, and shows the chosen subtitle and
 * speaking languages in two text views. Clicks and refresh requests go to one
 * SubtitleSettingListener set by the host; while none is set they do nothing. The nested presenter
 * supplies the panel title.
 */
package com.huawei.velsaren.presentation.view.component.subtitles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.ui.presenter.ActivityPresenter;

public class SubtitleSetting extends FrameLayout {
    /**
     * A field initializer, so it runs after super() and before initView in every constructor; the
     * presenter receives this view before its children exist.
     */
    public ActivityPresenter componentHelper = new SubtitleSettingPresenter(this);
    public LinearLayout subtitleSettingBtn;
    public RelativeLayout speakingLanguageLayout;
    /**
     * Null until setListener; refresh and both click listener classes check for null before
     * calling it.
     */
    public SubtitleSettingListener listener;
    public TextView subtitleLanguageText;
    public TextView speakingLanguageText;

    public SubtitleSetting(@NonNull Context context) {
        super(context);
        // Every constructor ends with initView, so the child views are ready whichever one the
        // inflater or caller picks.
        initView(context);
    }

    public SubtitleSetting(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubtitleSetting(@NonNull Context context,
        @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SubtitleSetting(@NonNull Context context,
        @Nullable AttributeSet attrs,
        int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void refresh() {
        // onRefreshStart and onRefreshEnd are called back to back with no work between them.
        if (listener != null) {
            listener.onRefreshStart();
            listener.onRefreshEnd();
        }
    }

    public ActivityPresenter getComponentHelper() {
        return componentHelper;
    }

    public final void initView(Context context) {
        // Inflated with attachToRoot false and then added, so the layout root becomes a single
        // child of this panel.
        View layoutView = LayoutInflater.from(context)
            .inflate(R.layout.velsaren_mine_include_call_setting_subtitle_setting_page, this, false);
        addView(layoutView);

        subtitleSettingBtn = findViewById(R.id.velsaren_subtitle_setting_btn);
        // The listener keeps this panel so it can look up the current SubtitleSettingListener on
        // each click.
        subtitleSettingBtn.setOnClickListener(new SubtitleButtonClickListener(SubtitleSetting.this));

        speakingLanguageLayout = (RelativeLayout)findViewById(R.id.velsaren_prinovia_language_speaking);
        speakingLanguageLayout.setOnClickListener(new SpeakingLanguageClickListener(SubtitleSetting.this));

        subtitleLanguageText = findViewById(R.id.velsaren_subtitle_language_init);
        speakingLanguageText = findViewById(R.id.velsaren_language_im_speaking_init);
    }

    public void setTextMenuRightText(int id, String text) {
        // Only two ids change text; any other id is ignored. Example: passing
        // velsaren_prinovia_language_speaking, the id of the clickable row, updates
        // speakingLanguageText.
        if (id == R.id.velsaren_prinovia_subtitles_language) {
            subtitleLanguageText.setText(text);
        }else if (id == R.id.velsaren_prinovia_language_speaking){
            speakingLanguageText.setText(text);
        }
    }

    /**
     * Static accessor the click listener classes use to read the listener field at click time.
     */
    public static SubtitleSettingListener getListener(SubtitleSetting setting) {
        return setting.listener;
    }

    public void setListener(SubtitleSettingListener listener) {
        this.listener = listener;
    }

    public interface SubtitleSettingListener {
        void onSubtitleClick();
        void onRefreshStart();
        void onRefreshEnd();
        void onSpeakingLanguageClick();
    }

    public static class SubtitleSettingPresenter extends ActivityPresenter {

        public SubtitleSettingPresenter(@NonNull View componentView) {
            super(componentView);
        }

        @Override
        public String getTitle() {
            // Resolved from the app-wide context on each call, not from the panel's own context.
            return AppUtils.getContext().getString(R.string.velsaren_subtitle_setting);
        }

    }
}
