/*
 * Chooses and shows the avatar for a meeting participant. Fixed drawables are picked from the
 * main-PSTN flag, a valid prefixed phone number or a device-type code, with -1 meaning no fixed
 * drawable. loadAvatar shows a fixed drawable, or binds one by user id, when the participant model
 * is complete. Otherwise it decodes a bitmap on a worker scheduler and sets it on the main thread,
 * falling back to the same drawable choice on error. loadBitmap separately decodes a downscaled
 * bitmap from a file path carried in a string pair.
 */
package app.avatar;

import android.graphics.Bitmap;

import com.huawei.hwmcommonui.ui.view.CircleImageView;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.confinfo.ParticipantModel;
import app.dao.holder.Injection;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.ui.AvatarBinder;
import app.util3.BitmapUtil;
import app.util3.PhoneNumUtil;
import app.util3.StringUtil;

import conference.model.AvatarDownloadPolicy;

import feedback2.StringPairGetter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadPortraitUtil {

    public static final String TAG = "HeadPortraitUtil";

    public static Map<String, List<String>> avatarCache = new HashMap<>();

    /**
     * Takes the file path from the pair's second value and returns null when the path is blank or
     * decoding fails; each case is reported as info.
     */
    public static Bitmap loadBitmap(StringPairGetter stringPairGetter) {

        String path = stringPairGetter.getSecond();
        if (StringUtil.isBlankOrNull(path)) {
            CrashReporter.reportInfo(TAG, "download avatar path is null.");
            return null;
        }

        // Asks for a bitmap sampled toward a 240 by 240 target, so large source images are not
        // decoded at full size.
        Bitmap bitmap = BitmapUtil.decodeSampledBitmap(path, 240, 240);
        if (bitmap == null) {
            CrashReporter.reportInfo(TAG, "get avatar bitmap is null.");
        }
        return bitmap;
    }

    /**
     * 获取默认头像
     *
     * @param attendeeModel 与会人
     * @param clientDeviceType 设备类型
     */
    public static int getDefaultAvatarRes(ParticipantModel attendeeModel, ClientDeviceType clientDeviceType) {
        // A number that passes the prefixed-phone check wins over the device type and gives the
        // blue participant header. Callers must treat -1 as "no fixed drawable" and find the
        // avatar some other way.
        if (attendeeModel != null) {
            String phoneNumber = attendeeModel.getNumber();
            if (phoneNumber != null && PhoneNumUtil.isValidWithPrefix(phoneNumber)) {
                return R.drawable.velsaren_participant_header_blue;
            }
        }

        // Only codes 1002 and 1003 map to drawables here; every other code, including one for a
        // null type if the helper returns one, gives -1.
        switch (DeviceTypeUtils.getDeviceTypeCode(clientDeviceType)) {
            case 1002:
                return R.drawable.velsaren_participant_headee_hardterminal_blue;
            case 1003:
                return R.drawable.velsaren_participant_header_blue;
            default:
                return -1;
        }
    }

    /**
     * 获取头像
     *
     * @param attendeeInfo 与会人
     * @param isMainPstnUser 是否是主Pstn用户
     */
    public static int getAvatarResId(AttendeeInfo attendeeInfo, boolean isMainPstnUser) {
        if (attendeeInfo == null) {
            return -1;
        }

        // The main-PSTN flag is checked before the device type, so it always gets the PSTN avatar.
        if (isMainPstnUser) {
            return R.drawable.hwnconf_pstn_avatar;
        }
        ClientDeviceType clientDeviceType = attendeeInfo.getClientDeviceType();
        // Unlike getDefaultAvatarRes, code 1003 maps to the PSTN avatar here, not the blue
        // participant header.
        if (DeviceTypeUtils.getDeviceTypeCode(clientDeviceType) == 1003) {
            return R.drawable.hwnconf_pstn_avatar;
        } else if (DeviceTypeUtils.getDeviceTypeCode(clientDeviceType) == 1002) {
            return R.drawable.velsaren_participant_headee_hardterminal_blue;
        } else {
            return -1;
        }
    }

    /**
     * A null view does nothing, and a null attendee gets the default portrait without any lookup.
     */
    public static void loadAvatar(CircleImageView imageView, boolean showAnimation, boolean isMainPstnUser, AttendeeInfo attendeeInfo) {
        if (imageView == null) {
            return;
        }

        if (attendeeInfo == null) {
            imageView.setImageResource(R.drawable.velsaren_default_headportrait);
            return;
        }
        int tUserId = attendeeInfo.getUserId();
        ParticipantModel attendeeModel = ParticipantModel.fromAttendeeInfo(attendeeInfo);
        int resId = getAvatarResId(attendeeInfo, isMainPstnUser);
        // The fixed drawable id, possibly -1, is stored on the model through setSortOrder before
        // the completeness check.
        attendeeModel.setSortOrder(resId);
        // A complete model is shown at once. With no fixed drawable it is bound by user id with
        // the default portrait as placeholder; otherwise the fixed drawable is set.
        if (attendeeModel.isComplete()) {
            if (resId == -1) {
                AvatarBinder.bindAvatar(tUserId, imageView, R.drawable.velsaren_default_headportrait);
            } else {
                imageView.setImageResource(resId);
            }
        } else {
            // The policy is set on ConfUI before decoding, so the decode below uses it:
            // NOT_DOWNLOAD when animating, otherwise DOWNLOAD_WHEN_NO_CACHE.
            if (showAnimation) {
                ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.NOT_DOWNLOAD);
            } else {
                ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
            }
            // The decode runs on the injected sub-thread scheduler and the result is delivered on
            // the Android main thread, where the view may be touched. RxJava 3 turns a null from
            // fromCallable into an error, so a null bitmap also reaches the fallback below.
            Observable.fromCallable(() -> ConfUI.decodeAvatarBitmap(attendeeModel)).subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(bitmap -> {
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }, throwable -> {
                if (imageView != null) {
                    if (resId == -1) {
                        AvatarBinder.bindAvatar(tUserId, imageView, R.drawable.velsaren_default_headportrait);
                    } else {
                        imageView.setImageResource(resId);
                    }
                }
            });
        }
    }
}
