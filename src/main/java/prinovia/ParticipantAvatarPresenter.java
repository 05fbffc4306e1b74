package prinovia;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import app.avatar.HeadPortraitUtil;
import app.conf.view.BitmapView;
import app.confinfo.AttendeeModel2;
import app.conference.util.AppUtils;
import app.contact3.HeadPortraitInfoImpl;
import app.dao.holder.Injection;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.palette.DominantColor;
import app.ui.AvatarFactory;

import callback.ResultCallback;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import conference.model.AvatarDownloadPolicy;

import feedback2.StringPairGetter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a base presenter of the participant.
 */
public class ParticipantAvatarPresenter<T extends BitmapView> {
    public static final String TAG = "ParticipantListPresenter";
    public T view;

    public ParticipantAvatarPresenter(T view) {
        this.view = view;
    }

    /**
     * Null data or avatar does nothing. The default avatar is set first so something shows while
     * the high-definition bitmap decodes off the main thread.
     */
    public void loadParticipantAvatar(AttendeeInfo data, PopWindowItem avatar, ClientDeviceType type) {
        if (data == null || avatar == null) {
            return;
        }

        avatar.setUserProfile(true);
        AttendeeModel2 model = AttendeeModel2.fromAttendeeInfo(data);
        int defaultHead = HeadPortraitUtil.getDefaultAvatarRes(model, type);
        model.setSortOrder(defaultHead);
        setHeadPortrait(data, avatar, defaultHead);

        // Download the high-definition avatar.
        ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.FORCE_DOWNLOAD);
        // The decoded bitmap replaces the placeholder only if the dominant-color callback
        // succeeds; a decode error reapplies the default.
        Observable.fromCallable(() -> (Bitmap)ConfUI.decodeAvatarBitmap(model))
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    DominantColor.findDominantColor(bitmap, new AvatarBitmapCallback(this, avatar, bitmap));
                }, throwable -> {
                    setHeadPortrait(data, avatar, defaultHead);
                });
    }

    /**
     * A defaultHead of -1 means no bundled resource; then the local avatar path is looked up,
     * blocking the caller for at most 200 ms before falling back to an empty path.
     */
    public final void setHeadPortrait(AttendeeInfo attendeeInfo, PopWindowItem avatar, int defaultHead) {
        // If the avatar is defined, set the avatar regardless of whether the request fails.
        if (defaultHead != -1) {
            avatar.setUserProfileRes(defaultHead);
        } else {
            String headUrl = HeadPortraitInfoImpl.getInstance(AppUtils.getApplication())
                    .getAvatarPathLocal(attendeeInfo.getUserUuid())
                    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                    .timeout(200, TimeUnit.MILLISECONDS, Observable.just(""))
                    .blockingFirst();

            if (TextUtils.isEmpty(headUrl)) {
                setDefaultAvatar(attendeeInfo, avatar, defaultHead);
            } else {
                Bitmap bitmap = HeadPortraitUtil.loadBitmap(new StringPairGetter(headUrl));
                if (bitmap == null) {
                    CrashReporter.reportInfo(TAG, "setDefaultHeadPortrait bitmap is null");
                    setDefaultAvatar(attendeeInfo, avatar, defaultHead);
                    return;
                }
                // The resource is cleared to 0 before the drawable is set, as in the callback
                // below.
                avatar.setUserProfileRes(0);
                avatar.setUserProfileDrawable(new BitmapDrawable(AppUtils.getApplication().getResources(), bitmap));
            }
        }
    }

    /**
     * Does nothing unless defaultHead is -1; then a generated avatar replaces the resource.
     */
    public static void setDefaultAvatar(AttendeeInfo attendeeInfo, PopWindowItem popWindowItem, int defaultHead) {
        if (defaultHead == -1) {
            popWindowItem.setUserProfileRes(0);
            popWindowItem.setUserProfileDrawable(AvatarFactory.createAvatarFromInfo(attendeeInfo));
        }
    }

    public void onStart() {
        // Nothing to do by default.
    }

    public void onStop() {
        // Nothing to do by default.
    }

    public void onRelease() {
        // Nothing to do by default.
    }

    /**
     * Every "velsaren_" is removed from the action name, e.g. "velsaren_mute_all" reports
     * "mute_all"; allowed becomes status "1", otherwise "0".
     */
    public void trackParticipantEvent(String result, boolean allowed) {
        try {
            Injection.getNotificationProvider().addUserClick("Participant", result.replace("velsaren_", ""), new JSONObject().put("status", allowed? "1" : "0"));
        } catch (JSONException ex) {
            CrashReporter.reportWarning(TAG, ex.toString());
        }
    }

    /**
     * Applies the bitmap to the item and the presenter's view on success; the Integer result is
     * not read, and an error leaves the placeholder.
     */
    private static class AvatarBitmapCallback implements ResultCallback<Integer> {
        private final PopWindowItem item;
        private final Bitmap bitmap;
        private final ParticipantAvatarPresenter presenter;

        AvatarBitmapCallback(ParticipantAvatarPresenter presenter, PopWindowItem popwindowItem, Bitmap bitmap) {
            this.presenter = presenter;
            this.item = popwindowItem;
            this.bitmap = bitmap;
        }

        @Override
        public void onSuccess(Integer data) {
            item.setUserProfileRes(0);
            item.setUserProfileDrawable(new BitmapDrawable(AppUtils.getApplication().getResources(), bitmap));
            presenter.view.setBitmap(bitmap);
        }

        @Override
        public void onFailed(int code, String msg) {
            // Nothing to do on error.
        }
    }
}
