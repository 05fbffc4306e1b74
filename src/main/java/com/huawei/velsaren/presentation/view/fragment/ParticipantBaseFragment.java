/*
 * Base fragment that shows a full-screen popup menu for one attendee, with a header row carrying
 * that attendee's avatar. openAttendeeMenu picks or builds the header item, starts
 * loadUserProfile, creates the PopupLayout if none exists and shows it on the UI thread.
 * loadUserProfile sets a placeholder avatar at once, then decodes the real bitmap on a worker
 * scheduler. A decoded bitmap goes through a dominant-colour pass, after which it becomes both the
 * header avatar and the popup background. The fields popupDialog and popItem are shared by all
 * these steps, and popupDialog is cleared on dismiss, on release and on configuration change.
 * EventBus registration lasts from attach to detach and lets portrait-state events replace the
 * popup background.
 */
package com.huawei.velsaren.presentation.view.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.popup.OnItemClickListener;
import app.popup.PopupLayout;

import feedback2.StringPairGetter;

import conference.model.AvatarDownloadPolicy;

import app.confinfo.ParticipantModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.avatar.HeadPortraitUtil;

import app.conf.view.BitmapView;

import app.util3.ScreenLayoutUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.conference.util.AppUtils;

import app.contact3.HeadPortraitInfoImpl;

import app.log3.CrashReporter;

import app.avatar2.AvatarDrawable;

import app.ui.AvatarFactory;

import app.palette.DominantColor;

import app.dialog2.ConfUI;

import app.dao.holder.Injection;

import callback.ResultCallback;

/**
 * 基类frgment
 *
 */
public class ParticipantBaseFragment extends Fragment implements BitmapView {
    /**
     * Log tag for every CrashReporter call here, including those made from the static nested
     * callback.
     */
    public static final String TAG = ParticipantBaseFragment.class.getSimpleName();

    /**
     * 自定义弹窗
     */
    public PopupLayout popupDialog;
    /**
     * Header row of the popup; the avatar methods and ThemeColorCallback write only to whichever
     * item is here when they run, and do nothing while it is null.
     */
    public PopWindowItem popItem;

    /** The activity this page is attached to, or null when detached. */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** The context this page is attached to, or null when detached. */
    public Context getAttachedContext() {
        return getContext();
    }

    /**
     * popItems must be mutable, because a header item found in it is removed. If the activity is
     * gone or finishing, this returns with popItem reset to null and nothing is shown.
     */
    public void openAttendeeMenu(AttendeeInfo attendee,
                                 List<PopWindowItem> popItems,
                                 String title,
                                 OnItemClickListener itemClickListener,
                                 boolean isConfOwner) {
        popItem = null;
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only the first header item is taken; removing it keeps it from showing twice, as header
        // and as row, and the break stops the loop before the shifted indices matter.
        for (int i = 0; i < popItems.size(); ++i) {
            PopWindowItem item = popItems.get(i);
            if (item != null && item.isHeaderItem()) {
                popItem = item;
                popItems.remove(item);
                break;
            }
        }
        // popItem is assigned before loadUserProfile because that method returns early while
        // popItem is null.
        if (popItem == null && attendee != null) {
            popItem = new PopWindowItem(AppUtils.getContext(), title);
            loadUserProfile(attendee);
            popItem.setClickable(false);
        }

        // An existing dialog is reused; its items are replaced later through setItems in
        // showPopWindow.
        if (popupDialog == null) {
            popupDialog = new PopupLayout(getActivity(), R.style.velsaren_popupLayout_dialog, popItems);
        }

        // The orientation is read here and passed into the posted lambda, so the popup's placement
        // follows the orientation at request time.
        int rotation = getResources().getConfiguration().orientation;
        getActivity().runOnUiThread(() -> showPopWindow(rotation, itemClickListener, popItems, title, isConfOwner));
    }

    /**
     * 根据rotation来确定弹窗位置
     *
     * @param rotation         手机横竖屏
     * @param itemClickListener 点击事件监听
     * @param popItems          弹窗数据
     * @param title             标题
     * @param isConfOwner       是否主持人
     */
    private void showPopWindow(int rotation, OnItemClickListener itemClickListener, List<PopWindowItem> popItems,
                               String title, boolean isConfOwner) {
        // Only portrait and landscape show the popup; any other orientation value is logged and
        // nothing appears.
        if (rotation == Configuration.ORIENTATION_PORTRAIT || rotation == Configuration.ORIENTATION_LANDSCAPE) {
            CrashReporter.reportInfo(TAG, "showPopWindow rotation : " + rotation);
            boolean portrait = rotation == Configuration.ORIENTATION_PORTRAIT;
            // The dismiss listener nulls popupDialog, so the next openAttendeeMenu builds a fresh
            // PopupLayout; markGroups takes the subclass hooks getDisabledItemIds and
            // getHiddenItemIds.
            popupDialog
                    .setItemClickListener(itemClickListener)
                    .setOnDismissListener(this::clearPopDialog)
                    .setFullScreen(true)
                    .setHeader(popItem)
                    .markGroups(getDisabledItemIds(), getHiddenItemIds())
                    .setGravity(R.color.velsaren_white)
                    .setWidth(-1)
                    .setItems(popItems)
                    .setTitle(title)
                    .setContent(AppUtils.getContext().getString(R.string.velsaren_cancel_text))
                    .setCancelable(true)
                    .setFocusable(true)
                    .setAnimated(isConfOwner)
                    .setDimBackground(true)
                    .setCanceledOnTouchOutside(false);

            popupDialog.setHeight(-1);
            // In landscape, animation is turned off whatever isConfOwner was, and the popup is
            // anchored to the right edge instead of the bottom.
            if (!portrait) {
                popupDialog.setAnimated(false);
            }
            popupDialog.show(portrait ? Gravity.BOTTOM : Gravity.RIGHT);
            CrashReporter.reportInfo(TAG, portrait + "showPopWindow rotation : " + ScreenLayoutUtils.getRealScreenWidth(AppUtils.getContext()) / 2);
        } else {
            CrashReporter.reportInfo(TAG, "rotation: " + rotation);
        }
    }

    /**
     * 加载用户头像信息
     *
     * @param attendee   详情信息
     */
    public final void loadUserProfile(AttendeeInfo attendee) {
        // A no-op unless both an attendee and a header item exist.
        if (attendee == null || popItem == null) {
            return;
        }
        popItem.setUserProfile(true);
        ParticipantModel attendeeModel = ParticipantModel.fromAttendeeInfo(attendee);
        // The default avatar resource id is also stored on the model as its sort order before
        // decoding.
        int defaultAvatarRes = HeadPortraitUtil.getDefaultAvatarRes(attendeeModel, attendee.getClientDeviceType());
        attendeeModel.setSortOrder(defaultAvatarRes);
        // The placeholder is set synchronously, so the header has an avatar before the
        // asynchronous decode finishes.
        setUserProfileAvatar(attendee, defaultAvatarRes);

        // Forced download is set on ConfUI before the decode that reads it starts.
        ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.FORCE_DOWNLOAD);
        // Decoding runs on the sub-thread scheduler and results arrive on the main thread. In
        // RxJava 3 a null return from fromCallable reaches the error handler as a
        // NullPointerException, which falls back to the placeholder.
        Observable.fromCallable(() -> ConfUI.decodeAvatarBitmap(attendeeModel))
            .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(bitmap -> {
                setUserProfileHead(attendee, defaultAvatarRes, bitmap);
            }, throwable -> {
                onUserProfileError(attendee, defaultAvatarRes, throwable);
            });
    }

    /**
     * 处理用户头像
     *
     * @param attendee  参会人信息
     * @param resId     本地头像id
     * @param throwable 错误信息
     */
    private void onUserProfileError(AttendeeInfo attendee, int resId, Throwable throwable)
        throws Throwable  {
        setUserProfileAvatar(attendee, resId);
    }

    /**
     * A resId other than -1 wins outright. With -1, a local avatar path is looked up; an empty
     * path produces a generated avatar drawable, and otherwise the bitmap at that path is used.
     * The resource is set to 0 before each drawable is set.
     */
    public final void setUserProfileAvatar(AttendeeInfo attendee, int resId) {
        if (popItem == null) {
            return;
        }
        if (resId != -1) {
            popItem.setUserProfileRes(resId);
            return;
        }
        // Blocks the calling thread for at most 200 ms. If the lookup takes longer, for example
        // 300 ms, the fallback emits "" and the generated avatar is used.
        String path = HeadPortraitInfoImpl.getInstance(AppUtils.getApplication()).getAvatarPathLocal(attendee.getUserUuid())
            .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .timeout(200, TimeUnit.MILLISECONDS, Observable.just(""))//设置超时时间
            .blockingFirst();
        if (TextUtils.isEmpty(path)) {
            popItem.setUserProfileRes(0);
            AvatarDrawable avatarDrawable = AvatarFactory.createAvatarFromInfo(attendee);
            popItem.setUserProfileDrawable(avatarDrawable);
            return;
        }
        Bitmap bitmap = HeadPortraitUtil.loadBitmap(new StringPairGetter(path));
        popItem.setUserProfileRes(0);
        popItem.setUserProfileDrawable(new BitmapDrawable(AppUtils.getApplication().getResources(), bitmap));
    }

    /**
     * A null bitmap falls back to setUserProfileAvatar. Otherwise the colour search runs, and the
     * bitmap is applied only when it succeeds; the colour value itself is not used.
     */
    private void setUserProfileHead(AttendeeInfo attendee, int resId, Bitmap bitmap) throws Throwable{
        if (bitmap == null) {
            CrashReporter.reportInfo(TAG, "setUserProfileHead bitmap is null");
            setUserProfileAvatar(attendee, resId);
            return;
        }
        DominantColor.findDominantColor(bitmap, new ThemeColorCallback(this, bitmap));
    }

    /**
     * Keeps the fragment and bitmap and reads the fragment's current header item when the colour
     * result arrives.
     */
    private static class ThemeColorCallback implements ResultCallback<Integer> {
        private final ParticipantBaseFragment fragment;
        private final Bitmap bitmap;

        ThemeColorCallback(ParticipantBaseFragment fragment, Bitmap bitmap) {
            this.fragment = fragment;
            this.bitmap = bitmap;
        }

        @Override
        public void onSuccess(Integer result) {
            // The header is read at callback time, so a later openAttendeeMenu call that replaced
            // popItem receives this bitmap.
            if (fragment.getPopWindowItem() != null) {
                fragment.getPopWindowItem().setUserProfileRes(0);
                fragment.getPopWindowItem().setUserProfileDrawable(new AvatarDrawable(bitmap));
                fragment.setBitmap(bitmap);
            }
        }

        @Override
        public void onFailed(int i, String s) {
            // Failure only logs, so the header keeps the placeholder set earlier.
            CrashReporter.reportWarning(TAG, "pick theme color failed");
        }
    }

    /**
     * Sets the popup background only when a dialog currently exists.
     */
    @Override
    public void setBitmap(@NonNull Bitmap bitmap) {
        if (popupDialog != null) {
            popupDialog.setBackgroundImage(new BitmapDrawable(AppUtils.getApplication().getResources(), bitmap));
        }
    }

    /**
     * Subclass hook; the default disables nothing.
     */
    public List<Integer> getDisabledItemIds() {
        return Collections.emptyList();
    }

    /**
     * Subclass hook; the default hides nothing.
     */
    public List<Integer> getHiddenItemIds() {
        return Collections.emptyList();
    }

    private PopWindowItem getPopWindowItem() {
        return popItem;
    }

    private void clearPopDialog() {
        popupDialog = null;
    }

    /**
     * 释放资源
     */
    public final void releasePopDialog() {
        if (popupDialog != null) {
            popupDialog.dismissDialog();
            popupDialog = null;
        }
    }

    /**
     * Placement was chosen from the orientation at show time, so an open popup is dismissed rather
     * than left in the old layout.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        releasePopDialog();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration is paired with the unregister in onDetach; this class declares the
        // @Subscribe method EventBus requires for registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A bitmap that fails to load, or an event arriving with no open
     * dialog, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberPortraitState(StringPairGetter portraitState) {
        CrashReporter.reportInfo(TAG, "receive portraitState:" + portraitState);
        Bitmap bitmap = HeadPortraitUtil.loadBitmap(portraitState);
        if (bitmap != null && popupDialog != null) {
            popupDialog.setBackgroundImage(new BitmapDrawable(AppUtils.getApplication().getResources(), bitmap));
        }
    }
}
