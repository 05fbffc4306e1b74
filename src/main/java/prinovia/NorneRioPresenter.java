package prinovia;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfigCloudVirtualBackgroundType;
import com.huawei.velsaren.presentation.model.NorneRioItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.audit.AuditState;
import app.audit.AuditStateManager;
import app.audit.NorneRioItemsCache;
import app.avatar.NorneRioUtils;
import app.conf.view.NorneRioView;
import app.conference.util.AppUtils;
import app.dialog2.FeatureSwitch;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;
import app.util3.BitmapUtil;
import conference.model.NorneRioType;
import nornerio.NorneRioEvent;
import nornerio.NorneRioManager;

/**
 * The virtual background page (NorneRioActivity). Its list is: no background processing, none
 * (the open mode without an image, what NorneRioUtils.setNoNorneRio stores), the default images
 * the open API set (FeatureSwitch), the user's own images (NorneRioItemsCache), and the add entry
 * while users may add their own. A choice is stored as the background status and applied
 * through NorneRioUtils, as the meeting does when it starts.
 */
public class NorneRioPresenter {
    public static final String TAG = NorneRioPresenter.class.getSimpleName();

    /**
     * Thumbnails are decoded at this size (px).
     */
    public static final int THUMBNAIL_SIZE = 240;

    public NorneRioView view;

    public List<NorneRioItem> backgrounds = new ArrayList<>();

    public NorneRioPresenter(NorneRioView view) {
        this.view = view;
        EventBus.getDefault().register(this);
        buildBackgrounds();
    }

    public final void buildBackgrounds() {
        List<NorneRioItem> items = new ArrayList<>();
        items.add(new NorneRioItem(NorneRioType.BACKGROUND_NULL.getType(), "", null, R.drawable.no_virtual));
        items.add(new NorneRioItem(NorneRioType.BACKGROUND_VIRTUAL.getType(),
                AppUtils.getContext().getString(R.string.velsaren_virtual_no_virtual), null, R.drawable.virtual));
        items.addAll(NorneRioItem.convert(FeatureSwitch.getInstance().getCustomImageList()));
        items.addAll(NorneRioItemsCache.obtain(AppUtils.getApplication()).getBackgroundListOrEmpty());
        if (isAddItemVisible()) {
            items.add(new NorneRioItem(NorneRioType.BACKGROUND_ADD_ITEM.getType(), "", null, R.drawable.custom));
        }
        backgrounds = items;
    }

    public List<NorneRioItem> getBackgrounds() {
        return backgrounds;
    }

    /**
     * Users' own images are matched by uuid, images by path, the rest by type; -1 when absent.
     */
    public int getIndex(NorneRioItem item) {
        if (item == null) {
            return -1;
        }
        for (int i = 0; i < backgrounds.size(); i++) {
            NorneRioItem background = backgrounds.get(i);
            if (background.getType() != item.getType()) {
                continue;
            }
            if (item.isUserCustomize()) {
                if (TextUtils.equals(background.getUuid(), item.getUuid())) {
                    return i;
                }
            } else if (item.getType() == NorneRioType.BACKGROUND_UISDK_CUSTOMIZE.getType()) {
                if (TextUtils.equals(background.getPath(), item.getPath())) {
                    return i;
                }
            } else {
                return i;
            }
        }
        return -1;
    }

    /**
     * Entries without an image are always valid; an image must still be a readable file.
     */
    public boolean checkImageValid(NorneRioItem item) {
        if (item == null) {
            return false;
        }
        if (item.getType() <= NorneRioType.BACKGROUND_VIRTUAL.getType()
                || item.getType() == NorneRioType.BACKGROUND_ADD_ITEM.getType()) {
            return true;
        }
        return BitmapUtil.isImageFile(item.getPath());
    }

    public NorneRioItem getVirtualStatus() {
        return NorneRioUtils.getBackgroundStatus();
    }

    /**
     * Stores the item as the background status and applies it.
     */
    public void processNorneRio(NorneRioItem item) {
        if (item == null) {
            return;
        }
        CrashReporter.reportInfo(TAG, "processNorneRio type: " + item.getType());
        NorneRioUtils.setBackgroundStatus(item);
        NorneRioUtils.restoreNorneRio();
        refreshCameraView();
    }

    public void setNorneRioByClick(NorneRioItem item) {
        processNorneRio(item);
    }

    /**
     * Back to no image (setNoNorneRio); returns the stored item so the page can select it.
     */
    public NorneRioItem resetNorneRio() {
        NorneRioUtils.setNoNorneRio();
        NorneRioUtils.restoreNorneRio();
        refreshCameraView();
        return NorneRioUtils.getBackgroundStatus();
    }

    /**
     * Keeps a user's image and starts its content audit; returns the new list.
     */
    public List<NorneRioItem> addItem(NorneRioItem item) {
        if (item == null) {
            return backgrounds;
        }
        NorneRioItemsCache cache = NorneRioItemsCache.obtain(AppUtils.getApplication());
        List<NorneRioItem> userItems = new ArrayList<>(cache.getBackgroundListOrEmpty());
        item.setAuditState(AuditState.READY);
        userItems.add(item);
        cache.setNorneRioItems(userItems);
        AuditStateManager.getInstance().checkAudit(item.getUuid());
        buildBackgrounds();
        return backgrounds;
    }

    /**
     * Drops a user's image; returns the new list.
     */
    public List<NorneRioItem> removeItem(NorneRioItem item) {
        if (item == null) {
            return backgrounds;
        }
        NorneRioItemsCache cache = NorneRioItemsCache.obtain(AppUtils.getApplication());
        List<NorneRioItem> userItems = new ArrayList<>(cache.getBackgroundListOrEmpty());
        for (int i = userItems.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(userItems.get(i).getUuid(), item.getUuid())) {
                userItems.remove(i);
            }
        }
        cache.setNorneRioItems(userItems);
        buildBackgrounds();
        return backgrounds;
    }

    public boolean isAddItemVisible() {
        return FeatureSwitch.isAllowCustomVrbgByUser();
    }

    public boolean isNorneRioOn() {
        return NorneRioUtils.isCloudNorneRioEnabled();
    }

    /**
     * The user's cloud background switch; the current background is applied again with it.
     */
    public void setNorneRioEnabled(boolean isEnable) {
        NorneRioUtils.setCloudNorneRioEnabled(isEnable);
        NorneRioUtils.restoreNorneRio();
        refreshCameraView();
    }

    /**
     * The camera shows locally unless the cloud background renders the preview.
     */
    public boolean isPreviewHidden() {
        return !NorneRioManager.getInstance().isCloudPreviewActive();
    }

    public void refreshCameraView() {
        if (view == null) {
            return;
        }
        if (isPreviewHidden()) {
            view.showBackgroundTip();
        } else {
            view.hideBackgroundTip();
        }
    }

    /**
     * The applied background's image, or null when it has none.
     */
    public Bitmap getCurrentBitmap() {
        NorneRioItem status = getVirtualStatus();
        if (status == null || TextUtils.isEmpty(status.getPath())) {
            return null;
        }
        return BitmapUtil.decodeSampledBitmap(status.getPath(), THUMBNAIL_SIZE, THUMBNAIL_SIZE);
    }

    public Bitmap getThumbnailBitmap(NorneRioItem item) {
        if (item == null || TextUtils.isEmpty(item.getPath())) {
            return null;
        }
        return BitmapUtil.decodeSampledBitmap(item.getPath(), THUMBNAIL_SIZE, THUMBNAIL_SIZE);
    }

    /**
     * The item's audit state as a tip; a failed upload is sent again.
     */
    public void showAuditStateTip(NorneRioItem item, boolean isRemove) {
        if (item == null || item.getAuditStateEnum() == null) {
            return;
        }
        int tip;
        switch (item.getAuditStateEnum()) {
            case UPLOADING:
            case RE_UPLOADING:
                tip = R.string.velsaren_vrbk_status_uploading;
                break;
            case UPLOAD_ERR:
                tip = R.string.velsaren_vrbk_upload_failed;
                if (!isRemove) {
                    AuditStateManager.getInstance().checkAudit(item.getUuid());
                }
                break;
            case RE_ILLEGAL:
            case ILLEGAL:
            case DISABLED:
                tip = R.string.velsaren_vrbk_not_passed;
                break;
            default:
                tip = R.string.velsaren_vrbk_inauditing;
                break;
        }
        ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                .setMessage(AppUtils.getContext().getString(tip)).show();
    }

    /**
     * Cloud row shown while the conference supports it and the account allows it (locked on when
     * the account forces it); then the list.
     */
    public void updateNorneRioView() {
        if (view == null) {
            return;
        }
        ConfigCloudVirtualBackgroundType type = NorneRioUtils.getConfigCloudNorneRioType();
        view.setBackgroundEnabled(NorneRioManager.getInstance().isCloudBackgroundSupported()
                && type != ConfigCloudVirtualBackgroundType.CONFIG_CLOUD_VIRTUAL_BACKGROUND_TYPE_DISABLE);
        if (type == ConfigCloudVirtualBackgroundType.CONFIG_CLOUD_VIRTUAL_BACKGROUND_TYPE_FORCE_ENABLE) {
            view.saveBackground();
        } else {
            view.applyBackground();
        }
        view.hideBackgroundError();
        buildBackgrounds();
        view.showBackgroundItems(backgrounds);
        view.clearBackgroundItems();
    }

    /**
     * The cloud background changed (it failed over to the local one or the cloud camera state
     * changed): the page shows what now applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNorneRioEvent(NorneRioEvent event) {
        updateNorneRioView();
        refreshCameraView();
    }

    public void unregisterCallbacks() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        view = null;
    }
}
