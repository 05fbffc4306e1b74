/*
 * Builds the watermark text for a meeting view and applies it. buildWaterMark picks a source: an
 * anonymous join reads the phone number, country code and nickname from ConfSysDaoImpl, and any
 * other join reads the cached MyInfo. Both fall back to the meeting ID plus a display name from
 * NativeSDK. setDefaultWaterMark subscribes, switches to the main thread and draws the text with
 * WatermarkDrawable, and showWaterMark uses it when no screen capturer is set.
 */
package app.avatar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.huawei.hwmbiz.contact.cache.model.MyInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.NameInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function3;


import app.conf.route.ConfRouter;

import app.contact.cache.MyInfoCache;

import app.dao.ConfSysDaoImpl;

import app.dao.holder.Injection;

import app.conference.util.AppUtils;

import app.conference.util.DisplayNameUtil;

import app.dialog2.ConfUI;

import app.log3.CrashReporter;

import app.ui.WatermarkDrawable;

import app.util3.PhoneNumUtil;

/**
 * WaterMarkStrategy
 *
 */
public class WaterMarkStrategy {
    public static final String TAG = "WaterMarkStrategy";

    /**
     * Each subscription zips the three DAO streams, so a value is built only once all three have
     * emitted; the zipped result or error is forwarded to the outer emitter.
     */
    public static Observable<String> buildWaterMarkFromContact() {
        final StringBuilder builder = new StringBuilder();
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                Observable.zip(
                    ConfSysDaoImpl.getInstance(AppUtils.getApplication()).getPhoneNumber(),
                    ConfSysDaoImpl.getInstance(AppUtils.getApplication()).getCountryCode(),
                    ConfSysDaoImpl.getInstance(AppUtils.getApplication()).getNickName(),
                    new Function3<String, String, String, String>() {
                        @Override
                        public String apply(String cloudPhone, String countryCode, String nickName)
                            throws Exception {
                            // The phone path needs both parts, country code first and then the
                            // phone number. For example, "44" and "123" give "44123", which
                            // PhoneNumUtil.formatPhoneNum then formats.
                            if (!TextUtils.isEmpty(cloudPhone) && !TextUtils.isEmpty(countryCode)) {
                                builder.setLength(0);
                                builder.append(countryCode);
                                builder.append(cloudPhone);
                                return PhoneNumUtil.formatPhoneNum(AppUtils.getApplication(), builder.toString());
                            } else {
                                // The fallback prefers the VMR conference ID and takes the plain
                                // conference ID when that is empty. With no meeting info the ID is
                                // "", and the method returns early without adding a name.
                                ConfBaseInfo info = NativeSDK.getConfStateApi().getMeetingInfo();
                                String vmrConfid = info != null ? ((TextUtils.isEmpty(info.getVmrConfId()))
                                    ? info.getConfId() : info.getVmrConfId()) : "";
                                if (TextUtils.isEmpty(vmrConfid)) {
                                    return builder.toString();
                                }
                                builder.append(vmrConfid);
                                builder.append(" ");
                                NameInfo selfName = NativeSDK.getConfStateApi().getSelfName();
                                // The SDK self name wins over the DAO nickname; for example, ID
                                // "987" with display name "Guest" gives "987 Guest". With neither
                                // name, the text ends in the trailing space.
                                String disPlayName = DisplayNameUtil.getNameDisplayName(selfName);
                                if (!TextUtils.isEmpty(disPlayName)) {
                                    builder.append(disPlayName);
                                } else if (!TextUtils.isEmpty(nickName)) {
                                    builder.append(nickName);
                                }
                                return builder.toString();
                            }
                        }
                    }
                ).subscribe(
                    new Consumer<String>() {
                        @Override
                        public void accept(final String watermark) {
                            emitter.onNext(watermark);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(final Throwable throwable) {
                            emitter.onError(throwable);
                        }
                    }
                );
            }
        });
    }

    /**
     * Each MyInfo value from MyInfoCache produces one watermark, and errors are passed on to the
     * outer emitter.
     */
    public static Observable<String> buildWaterMarkFromEmail() {
        final StringBuilder builder = new StringBuilder();
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                MyInfoCache.getInstance(AppUtils.getApplication()).getMyInfo().subscribe(
                    new Consumer<MyInfoModel>() {
                        @Override
                        public void accept(final MyInfoModel myInfo) {
                            String mobilePhone = myInfo.getMobile();
                            String email = myInfo.getEmail();
                            String name = myInfo.getName();
                            // The builder is cleared for each value, and the sources are tried in
                            // order: the formatted mobile number, then the email, then the meeting
                            // ID with a name.
                            builder.setLength(0);
                            if (!TextUtils.isEmpty(mobilePhone)) {
                                String mobile = PhoneNumUtil.formatPhoneNum(AppUtils.getApplication(),
                                    mobilePhone);
                                builder.append(mobile);
                            } else if (!TextUtils.isEmpty(email)) {
                                builder.append(email);
                            } else if (!TextUtils.isEmpty(name)) {
                                // Unlike the contact path, only getConfId() is used here, without
                                // the VMR ID.
                                ConfBaseInfo info = NativeSDK.getConfStateApi().getMeetingInfo();
                                String vmrConfid = info != null ? info.getConfId() : "";
                                // With a name but no meeting ID nothing is appended, so an empty
                                // string is emitted, and setDefaultWaterMark then counts a
                                // failure.
                                if (!TextUtils.isEmpty(vmrConfid)) {
                                    builder.append(vmrConfid);
                                    builder.append(" ");
                                    NameInfo confname = NativeSDK.getConfStateApi().getSelfName();
                                    String disPlayName = DisplayNameUtil.getNameDisplayName(confname);
                                    if (!TextUtils.isEmpty(disPlayName)) {
                                        builder.append(disPlayName);
                                    } else {
                                        builder.append(name);
                                    }
                                }
                            }
                            emitter.onNext(builder.toString());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(final Throwable throwable) {
                            emitter.onError(throwable);
                        }
                    }
                );
            }
        });
    }

    public static Observable<String> buildWaterMark() {
        // The source is chosen once per call from ConfRouter's pending action; only an anonymous
        // join uses the contact source.
        if (ConfRouter.ACTION_ANONYMOUS_JOIN_CONF.equals(ConfRouter.getPendingAction())) {
            return WaterMarkStrategy.buildWaterMarkFromContact();
        } else {
            return WaterMarkStrategy.buildWaterMarkFromEmail();
        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept, so the
     * subscription cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public static void setDefaultWaterMark(final View waterMarkView) {
        if (waterMarkView == null) {
            CrashReporter.reportWarning(TAG, "setDefaultWaterMark waterMarkView is null");
            return;
        }
        // observeOn moves the result to the main thread before the view's background is set.
        WaterMarkStrategy.buildWaterMark().observeOn(AndroidSchedulers.mainThread()).subscribe(
            new Consumer<String>() {
                @Override
                public void accept(final String waterMark) {
                    CrashReporter.reportInfo(TAG, "show waterMark is empty : " + TextUtils.isEmpty(waterMark));
                    // An empty text leaves the view unchanged and records the watermark-failed
                    // counter; errors are only logged.
                    if (!TextUtils.isEmpty(waterMark)) {
                        waterMarkView.setBackground(
                            new WatermarkDrawable(AppUtils.getApplication()).withText(waterMark));
                    } else {
                        Injection.getNotificationProvider().addActionCounter("ut_event_common_conf_watermark_failed", null);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(final Throwable throwable) {
                    CrashReporter.reportWarning(TAG, throwable.toString());
                }
            });
    }

    /**
     * show watermark
     *
     * @param activity       上下文
     * @param watermarkImage watermark
     */
    public static void showWaterMark(Activity activity, ImageView watermarkImage) {
        if (activity == null || watermarkImage == null) {
            CrashReporter.reportWarning(TAG, " activity or watermarkImg is null ");
            return;
        }
        // Nothing is shown unless the conference supports watermarks; when it does, the view is
        // made visible whichever branch ran.
        if (NativeSDK.getConfStateApi().getConfSupportWatermark()) {
            if (ConfUI.getScreenCapturer() != null) {
                // When a screen capturer is set, it supplies a bitmap shown centered without
                // scaling; otherwise the text watermark is set as the view's background
                // asynchronously.
                watermarkImage.setImageBitmap(ConfUI.getScreenCapturer().captureScreen(activity));
                watermarkImage.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                setDefaultWaterMark(watermarkImage);
            }
            watermarkImage.setVisibility(View.VISIBLE);
        }
    }
}
