/*
 * Backs the subtitle settings item, where one popup picks the speaking language through
 * AsrSrcLanguageManager and another picks the subtitle translation language through
 * SubtitlesManager. Each popup gets a click listener bound to this presenter, and that listener
 * writes the chosen name back into view. onRefreshStart and onRefreshEnd fill the item's title and
 * text from the stored settings.
 */
package prinovia;

import app.avatar.AsrSrcLanguageManager;
import app.conf.view.ItemPopupView;
import app.conference.util.AppUtils;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitleSetting;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.TargetLanguageType;

import java.util.List;

public class SubtitleSettingPresenter extends InMeetingBasePresenter implements SubtitleSetting.SubtitleSettingListener {

    public ItemPopupView view;

    public SubtitleSettingPresenter(ItemPopupView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onSpeakingLanguageClick() {
        showSpeakingLanguagePopup();
    }

    @Override
    public void onSubtitleClick() {
        showTranslationLanguagePopup();
    }

    @Override
    public void onRefreshStart() {
        if (view == null) {
            return;
        }
        // A stored value is shown only when it maps to a TargetLanguageType that SubtitlesManager
        // still lists as supported; an unknown int or a language no longer supported falls back to
        // the default language's display name.
        int targetLanguage = SubtitlesManager.getInstance().loadLanguagePreference();
        String textTargetLanguage = SubtitlesManager.getInstance().getLanguageDisplayName(TargetLanguageType.SUBTITLE_LANGUAGE_DEFAULT);
        if ((TargetLanguageType.enumOf(targetLanguage) != null) && SubtitlesManager.getInstance().getSupportedLanguages().contains(TargetLanguageType.enumOf(targetLanguage))) {
            TargetLanguageType targetLanguageTypeEnum = TargetLanguageType.enumOf(targetLanguage);
            if (targetLanguageTypeEnum == null) {
                return;
            }
            textTargetLanguage = SubtitlesManager.getInstance().getLanguageDisplayName(targetLanguageTypeEnum);
        }
        view.showItemTitle(textTargetLanguage);
    }

    @Override
    public void onRefreshEnd() {
        // refreshLanguage runs before the name is read, so the text reflects the manager's state
        // after the refresh.
        AsrSrcLanguageManager.getInstance().refreshLanguage();
        String speakingLanguage = AsrSrcLanguageManager.getInstance().getCurrentLanguageName();
        if (view != null) {
            view.setItemText(speakingLanguage);
        }
    }

    public void showSpeakingLanguagePopup() {
        if (view == null) {
            return;
        }
        // With no speaking languages available the item text is cleared and no popup opens.
        List<PopWindowItem> popItemList = AsrSrcLanguageManager.getInstance().getLanguageItems();
        if (null == popItemList || popItemList.isEmpty()) {
            view.setItemText("");
            return;
        }
        // A new listener holding this presenter is created for each popup, so the click writes
        // into whatever view the presenter has at click time.
        view.showItemMenu(popItemList, AppUtils.getContext().getString(R.string.velsaren_myself_speaking_language), new SpeakingLanguageClickListener(this), null);
    }

    public void showTranslationLanguagePopup() {
        if (view == null) {
            return;
        }
        // A null or empty list opens nothing and, unlike the speaking-language popup, leaves the
        // shown title as it was.
        List<PopWindowItem> mPopItemList = SubtitlesManager.getInstance().getLanguagePopItems(false);
        if (null == mPopItemList || mPopItemList.isEmpty()) {
            return;
        }
        if (view != null) {
            view.showItemMenu(mPopItemList, AppUtils.getContext().getString(R.string.velsaren_translation_language), new TranslationLanguageClickListener(this), null);
        }
    }
}
