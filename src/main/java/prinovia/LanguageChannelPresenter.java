/*
 * Runs the simultaneous-interpretation controls of an in-meeting popup view. It builds the list of
 * listen languages, keeps the view's selection and title in step with the native SDK's interpreter
 * state, and sends channel changes through the SDK's conference-control API. The constructor reads
 * confId, registers confStateCallback2 and fills languageItems; unregisterCallbacks removes that
 * callback and sets view to null, which is why the callback and SDK result paths check view before
 * touching it. A tap on a listen language goes through onItemClick, which may first ask for
 * AI-interpretation consent in a dialog before setListenLanguage runs. The speaking-language and
 * original-voice popups pass their clicks to SpeakLanguageClickListener and
 * OriginVoiceClickListener, which call back into this presenter.
 */
package prinovia;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.avatar.AsrSrcLanguageManager;
import app.conf.cache.AiInterpretConfirmCache;
import app.conf.view.PopupView;
import app.conference.util.AppUtils;
import app.conference.util.MeetingInfoUtils;
import app.dao.holder.Injection;
import app.dialog3.ButtonConfig;
import app.error.ServerException;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.adapter.SelectableItemAdapter;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.ExcludeOriginalVoiceSubType;
import com.huawei.hwmsdk.enums.IncludeOriginalVoiceType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.SetLanguageChannelType;
import com.huawei.hwmsdk.enums.SimultaneousInterpretType;
import com.huawei.hwmsdk.model.param.LanguageChannelParam;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfLanguageChannelInfo;
import com.huawei.hwmsdk.model.result.InterpreterInfo;
import com.huawei.hwmsdk.model.result.SimuInterpretInfo;

import conference.model.InterpretationLanguageItem;

import velsaren.ui.InterpretLanguages;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also listens to the listen-language adapter, so every position passed to onItemClick is an index
 * into languageItems.
 */
public class LanguageChannelPresenter extends InMeetingBasePresenter implements SelectableItemAdapter.OnItemClickListener {

    public static final String TAG = LanguageChannelPresenter.class.getSimpleName();

    /**
     * Set to null by unregisterCallbacks, so anything that runs after teardown finds no view to
     * update.
     */
    public PopupView view;
    /**
     * The AI-interpretation consent dialog last created; it is dismissed before a new one is made,
     * so at most one stays open.
     */
    public Dialog dialog;

    /**
     * Listen-language options in adapter order. Click positions and findLanguageIndex results are
     * both indices into this list, so whenever it is rebuilt the same list must be pushed to the
     * view.
     */
    public List<InterpretationLanguageItem> languageItems = new ArrayList<>();
    /**
     * Value of the last listen channel sent that InterpretLanguages recognises; 0 until one is
     * chosen, and reported in the click event sent when the presenter unregisters.
     */
    public int language;
    /**
     * Meeting ID read once at construction; stays null if no meeting info was available then. It
     * keys the AI-interpretation consent cache.
     */
    public String confId;

    /**
     * Conference-state listener; added in the constructor and removed in unregisterCallbacks.
     */
    public final ConfStateNotifyCallback confStateCallback2 = new ConfStateNotifyCallback() {
        @Override
        public void onConfIsSimuInterpretOpenedChanged(boolean isOpened) {
            if (view != null) {
                // Only the closing of interpretation stops the view; an opening event changes
                // nothing here.
                if (!isOpened) {
                    view.onBaseStop();
                }
            }
        }

        @Override
        public void onConfSimuInterpretChanged(SimuInterpretInfo simuInterpretInfo) {
            // The list is rebuilt first because the selection index below must point into the new
            // list.
            refreshSimuInterpretLanguages();
            // Without a self-interpreter record the original channel is selected; if the list has
            // no such item, findLanguageIndex gives -1.
            ConfSupportLanguageType languageType = ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN;
            if (NativeSDK.getConfStateApi().getSelfInterpreter() != null) {
                languageType = NativeSDK.getConfStateApi().getSelfInterpreter().getListenChannel();
            }

            if (view != null) {
                view.setPopupSelection(findLanguageIndex(languageType, languageItems));
            }
        }

        @Override
        public void onSelfInterpreterChanged(InterpreterInfo interpreterInfo) {
            CrashReporter.reportInfo(TAG,"onSelfInterpreterChanged");
            // Updates are ignored while interpretation is off, and also when the info or the view
            // is missing.
            if (!NativeSDK.getConfStateApi().getConfIsSimuInterpretOpened()) {
                return;
            }
            if (interpreterInfo == null) {
                return;
            }
            if (view == null) {
                CrashReporter.reportWarning(TAG,"languageChannelView is null");
                return;
            }
            view.setPopupSelection(findLanguageIndex(interpreterInfo.getListenChannel(), languageItems));
            view.showPopupTitle(getListenTipText(interpreterInfo));
            // On the original channel the popup is disabled and hidden; on any other channel it is
            // enabled and shown again.
            if (interpreterInfo.getListenChannel() == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN) {
                view.setPopupEnabled(false);
                view.setPopupVisible(false);
            } else {
                view.setPopupEnabled(true);
                view.setPopupVisible(true);
            }
        }
    };

    /**
     * Order matters: confId and the listener come first, then the initial list from
     * getInterpreterLanguages(true), then the original-voice title, and last the speaking language
     * from showCurrentLanguage.
     */
    public LanguageChannelPresenter(PopupView view) {
        super(view);
        CrashReporter.reportInfo(TAG, "LanguageChannelPresenter init");
        this.view = view;
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (confBaseInfo != null) {
            confId = confBaseInfo.getConfId();
        }
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback2);

        languageItems.addAll(getInterpreterLanguages(true));

        // The popup is primed only when the meeting enables original voice: index 0 and the tip
        // text from getListenTipText, then disabled and hidden when already on the original
        // channel, the same rule as onSelfInterpreterChanged.
        if (NativeSDK.getConfStateApi().getEnableOriginVoice()) {
            view.setPopupIndex(0);
            InterpreterInfo interpreterInfo = NativeSDK.getConfStateApi().getSelfInterpreter();
            view.showPopupTitle(getListenTipText(interpreterInfo));
            if (interpreterInfo != null &&
                interpreterInfo.getListenChannel() == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN) {
                view.setPopupEnabled(false);
                view.setPopupVisible(false);
            }
        }
        showCurrentLanguage();
    }

    /**
     * Asks the manager to refresh first so the name shown as the popup message is current; nothing
     * is shown once view is null.
     */
    public final void showCurrentLanguage() {
        AsrSrcLanguageManager.getInstance().refreshLanguage();
        final String currentLanguageName = AsrSrcLanguageManager.getInstance().getCurrentLanguageName();
        if (view != null) {
            view.showPopupMessage(currentLanguageName);
        }
    }

    /**
     * Returns without showing anything when the manager has no speaking languages; a pick is
     * handled by SpeakLanguageClickListener, which also updates the popup message.
     */
    public void showSpeakingLanguagePopup() {
        final List<PopWindowItem> languageItems = AsrSrcLanguageManager.getInstance().getLanguageItems();
        if (languageItems == null || languageItems.isEmpty()) {
            return;
        }

        if (view != null) {
            view.showPopupWithCallback(languageItems, AppUtils.getContext().getString(R.string.velsaren_myself_speaking_language),
                new SpeakLanguageClickListener(this), null);
        }
    }

    /**
     * Maps a shown original-voice label back to an SDK subtype by comparing it with the localized
     * strings: "do not listen" gives ALWAYS_LAN_CHANNEL, "interpreter not working" gives
     * BY_WORKING_STATE, and an empty label or any other label, including "listen at the same
     * time", gives null.
     */
    public static ExcludeOriginalVoiceSubType toExcludeOriginalVoiceSubType(String switchStatus) {
        if (TextUtils.isEmpty(switchStatus)) {
            return null;
        }
        if (switchStatus.equals(
            AppUtils.getContext().getString(R.string.velsaren_do_not_listen))) {
            return ExcludeOriginalVoiceSubType.EXCLUDE_ORIGINAL_ALWAYS_LAN_CHANNEL;
        }

        if (switchStatus.equals(
            AppUtils.getContext().getString(R.string.velsaren_interpreter_not_work))) {
            return ExcludeOriginalVoiceSubType.EXCLUDE_ORIGINAL_BY_WORKING_STATE;
        }
        return null;
    }

    /**
     * Both "do not listen" and "interpreter not working" mean the original voice is left out, and
     * "listen at the same time" means it is included. For example, choosing the same-time label
     * sends INCLUDE_ORIGINAL_VOICE_YES together with a null exclude subtype; an unknown label
     * gives null.
     */
    public static IncludeOriginalVoiceType toIncludeOriginalVoiceType(String switchStatus) {
        if (TextUtils.isEmpty(switchStatus)) {
            return null;
        }
        if (switchStatus.equals(
            AppUtils.getContext().getString(R.string.velsaren_do_not_listen)) ||
            switchStatus.equals(
                AppUtils.getContext().getString(R.string.velsaren_interpreter_not_work))) {
            return IncludeOriginalVoiceType.INCLUDE_ORIGINAL_VOICE_NO;
        }

        if (switchStatus.equals(
            AppUtils.getContext().getString(R.string.velsaren_listen_same_time))) {
            return IncludeOriginalVoiceType.INCLUDE_ORIGINAL_VOICE_YES;
        }
        return null;
    }

    /**
     * MCU meetings get two options and leave out "do not listen"; other meetings get three. The
     * labels must be the same strings the two converters compare against, or the choice maps to
     * null.
     */
    public void showOriginAudioListenPopup() {
        List<PopWindowItem> items = new ArrayList<>();
        if (!MeetingInfoUtils.isMcuMeeting()) {
            items.add(new PopWindowItem(view.getActivity(),
                AppUtils.getContext().getString(R.string.velsaren_do_not_listen)));
        }

        items.add(new PopWindowItem(view.getActivity(),
            AppUtils.getContext().getString(R.string.velsaren_listen_same_time)));

        items.add(new PopWindowItem(view.getActivity(),
            AppUtils.getContext().getString(R.string.velsaren_interpreter_not_work)));

        view.showPopupItems(items, AppUtils.getContext().getString(R.string.velsaren_origin_audio_listen),
            new OriginVoiceClickListener(this));
    }

    /**
     * Both channels are sent as SUPPORT_LANGUAGE_TYPE_INVALID, so only the original-voice fields
     * carry the user's choice.
     */
    public final void setOriginalVoiceSwitch(PopWindowItem item, boolean isInterpreter) {
        LanguageChannelParam param = new LanguageChannelParam();
        param
            .setIsInterpreter(isInterpreter)
            .setListenChannel(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_INVALID)
            .setSpeakChannel(ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_INVALID)
            .setIncludeOriginalVoice(toIncludeOriginalVoiceType(item.getItemName()));
        // The exclude subtype is set only outside MCU meetings, matching the popup, which offers
        // no "do not listen" option there.
        if (!MeetingInfoUtils.isMcuMeeting()) {
            param.setExcludeOriginalVoiceSubType(toExcludeOriginalVoiceSubType(item.getItemName()));
        }
        // The popup title changes to the chosen label only on success; on failure it keeps its old
        // text and the error is only logged.
        NativeSDK.getConfCtrlApi().setLanguageChannel(param, new SdkCallback<SetLanguageChannelType>() {
            @Override
            public void onSuccess(SetLanguageChannelType data) {
                CrashReporter.reportInfo(TAG, "change IncludeOriginalVoice switch status onSuccess");
                if (view != null) {
                    view.showPopupTitle(item.getItemName());
                }
            }

            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportWarning(TAG, "setLanguageChannel onFailed");
            }
        });
    }

    /**
     * Picks the title label: null info gives an empty string; listening to the original voice
     * gives "listen at the same time"; in an MCU meeting the label is "interpreter not working"
     * whatever the subtype; otherwise BY_WORKING_STATE gives "interpreter not working" and any
     * other subtype, null included, gives "do not listen".
     */
    public static String getListenTipText(InterpreterInfo interpreterInfo) {
        if (interpreterInfo == null) {
            CrashReporter.reportInfo(TAG, "getListenTipText interpreterInfo is null");
            return "";
        }
        // 本端设置的是否听原声
        if (interpreterInfo.getIsListenOriginalVoice()) {
            CrashReporter.reportInfo(TAG, "getListenTipText listen original voice");
            return AppUtils.getContext().getString(R.string.velsaren_listen_same_time);
        }

        if (MeetingInfoUtils.isMcuMeeting()) {
            CrashReporter.reportInfo(TAG, "getListenTipText listen original voice when interpret not working");
            return AppUtils.getContext().getString(R.string.velsaren_interpreter_not_work);
        }

        CrashReporter
            .reportInfo(TAG, "getListenTipText listen subtype is " + interpreterInfo.getExcludeOriginalVoiceSubType());
        return interpreterInfo.getExcludeOriginalVoiceSubType() == ExcludeOriginalVoiceSubType.EXCLUDE_ORIGINAL_BY_WORKING_STATE ?
            AppUtils.getContext().getString(R.string.velsaren_interpreter_not_work) :
            AppUtils.getContext().getString(R.string.velsaren_do_not_listen);
    }

    /**
     * A null channel list from the SDK leaves the current options as they are. Otherwise the list
     * is cleared and refilled in place, so the view and click positions keep using the same list
     * object.
     */
    public final void refreshSimuInterpretLanguages() {
        List<ConfLanguageChannelInfo> simuInterpretLanguages = NativeSDK.getConfStateApi().getConfSimuInterpret();
        if (simuInterpretLanguages == null) {
            return;
        }
        languageItems.clear();
        languageItems.addAll(buildLanguageOptions(simuInterpretLanguages, true));
        sortLanguageOptions(languageItems);
        view.setPopupAdapterItems(languageItems);
    }

    /**
     * The base class unregisters first, then this listener is removed and the view dropped; the
     * last chosen language is reported even if none was chosen, in which case it is 0.
     */
    @Override
    public void unregisterCallbacks() {
        super.unregisterCallbacks();
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback2);
        // From here on, SDK results and popup clicks that still arrive skip their UI updates
        // because view is null.
        view = null;
        try {
            Injection.getNotificationProvider().addUserClick("LanguageChannel", "LanguageChannel",
                new JSONObject()
                    .put("language", this.language));
        } catch (JSONException e) {
            // A JSON error only logs; teardown has already finished by then.
            CrashReporter.reportWarning(TAG, "[addUTUi] json exception ");
        }
    }

    /**
     * Pushes the list again and reselects the current listen channel, falling back to the original
     * channel when there is no self-interpreter record.
     */
    @Override
    public void onResume2() {
        view.setPopupAdapterItems(languageItems);
        ConfSupportLanguageType languageType = ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN;
        if (NativeSDK.getConfStateApi().getSelfInterpreter() != null) {
            languageType = NativeSDK.getConfStateApi().getSelfInterpreter().getListenChannel();
        }
        view.setPopupSelection(findLanguageIndex(languageType, languageItems));
    }

    @Override
    public void onItemClick(int position) {
        if (isOriginalItem(position)
            || !AiInterpretConfirmCache.getInstance().isNotConfirmed(confId)
            || NativeSDK.getConfStateApi().getSimultaneousInterpretationType() != SimultaneousInterpretType.INTERPRET_TYPE_AI) {
            setListenLanguage(position);
            return;
        }
        showAiInterpretDialog(position);
    }

    /**
     * The tapped position is kept in the button callback, so the switch happens only after the
     * user presses a button in the dialog.
     */
    public final void showAiInterpretDialog(int position) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, "languageChannelView is null");
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }

        String title = AppUtils.getContext().getString(R.string.velsaren_ai_interpret_tilte);
        String msg = AppUtils.getContext().getString(R.string.velsaren_ai_interpret_warn_tips);
        ButtonConfig.ButtonClickCallback buttonClickCallback = (clickedDialog, res, which) -> {
            confirmAiInterpretAndSwitch(position, clickedDialog, res, which);
        };
        dialog = view.createPopupDialog(title, msg, buttonClickCallback);
    }

    /**
     * Consent is stored under confId in AiInterpretConfirmCache, the same key onItemClick checks,
     * before the dialog closes and the channel switch is sent.
     */
    private void confirmAiInterpretAndSwitch(int position, Dialog clickDialog, Button res, int which) {
        AiInterpretConfirmCache.getInstance().confirm(confId);
        clickDialog.dismiss();
        setListenLanguage(position);
    }

    /**
     * Linear search that returns the first matching index, or -1 when no item has that type; the
     * caller passes -1 straight to setPopupSelection.
     */
    public final int findLanguageIndex(ConfSupportLanguageType languageType, List<InterpretationLanguageItem> languageItems) {
        for (int i = 0; i < languageItems.size(); i++) {
            if (languageItems.get(i).getLanguageType() == languageType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Positions outside the list count as not original.
     */
    public final boolean isOriginalItem(int position) {
        // A null list also counts as not original.
        return languageItems != null && position >= 0 && position < languageItems.size() &&
            languageItems.get(position).getLanguageType() == ConfSupportLanguageType.SUPPORT_LANGUAGE_TYPE_ORIGIN;
    }

    /**
     * An out-of-range position is caught below and only logged; nothing is sent then. Speak and
     * listen channels are both set to the item's type, and the original-voice setting is sent as
     * INVALID.
     */
    public final void setListenLanguage(int position) {
        try {
            InterpretationLanguageItem item = languageItems.get(position);
            CrashReporter.reportInfo(TAG, "user change listen language: " + item.label + " code: " + item.getLanguageType());
            InterpreterInfo interpreterInfo = NativeSDK.getConfStateApi().getSelfInterpreter();

            boolean isInterpreter = true;
            // The request is marked as coming from an interpreter only when a self-interpreter
            // record exists, says interpreter, and has been confirmed.
            if (interpreterInfo == null || !interpreterInfo.getIsInterpreter()
                || !interpreterInfo.getHasConfirm()) {
                isInterpreter = false;
            }
            CrashReporter.reportInfo(TAG, "is interpreter set language ? " + isInterpreter);

            LanguageChannelParam param = new LanguageChannelParam();
            param
                .setIsInterpreter(isInterpreter)
                .setSpeakChannel(item.getLanguageType())
                .setListenChannel(item.getLanguageType())
                .setIncludeOriginalVoice(IncludeOriginalVoiceType.INCLUDE_ORIGINAL_VOICE_INVALID);
            NativeSDK.getConfCtrlApi().setLanguageChannel(param,
                new SdkCallbackWrapper<>(new RemindableSdkCallback<SetLanguageChannelType>() {

                    // Shows a 2000 ms toast for a timeout or for a channel change already in
                    // progress, and the join-meeting error toast for HTTP 429; other errors show
                    // no toast here.
                    @Override
                    public void onRemind(@NonNull SDKERR error) {
                        if (error == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                            String msg = AppUtils.getContext().getString(R.string.velsaren_select_listen_channel_time_out);
                            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(msg).setDuration(
                                2000).show();
                        } else if (ServerException.isHttpError429(error)) {
                            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                        } else if (error == SDKERR.SDK_CONF_IN_SETTING_LANGUAGE_CHANNEL) {
                            String msg = AppUtils.getContext().getString(R.string.velsaren_conf_in_setting_language_channel);
                            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(msg).setDuration(
                                2000).show();
                        }
                    }

                    @Override
                    public void onSuccess(SetLanguageChannelType data) {
                        CrashReporter.reportInfo(TAG, "setLanguageChannel onSuccess");
                    }

                    @Override
                    public void onFailed(SDKERR error) {
                        CrashReporter.reportInfo(TAG, "setLanguageChannel onFailed");
                    }
                }));
            // language is updated as soon as the request is sent, not when it succeeds, and only
            // for channels InterpretLanguages recognises.
            if (InterpretLanguages.findLanguage(param.getListenChannel()) != null) {
                language = param.getListenChannel().getValue();
            }
        } catch (IndexOutOfBoundsException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    /**
     * Reports the chosen original-voice label as a user click; a JSON error is only logged.
     */
    public static void reportOriginalVoiceSwitch(PopWindowItem item) {
        try {
            Injection.getNotificationProvider().addUserClick("LanguageChannel", "switch_original_voice",
                new JSONObject()
                    .put("status", item.getItemName()));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[addUTUi] json exception ");
        }
    }
}
