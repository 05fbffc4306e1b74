/*
 * Shows a screen that lists background items in a horizontal RecyclerView, with a preview area
 * that holds either the local camera view or the current background bitmap, plus a mirror switch
 * and a cloud switch. setUpPresenter creates a NorneRioPresenter bound to this activity, and the
 * presenter reports back through the NorneRioView overrides, many of which move their work onto
 * the UI thread. A custom image goes from onAddItem through the system album or a custom handler
 * to onActivityResult, which checks the file. saveCustomImage then re-encodes it on a worker
 * thread, and addBackgroundItem adds and applies it on the main thread. editMode (0 normal, 1
 * edit) chooses which list the adapter shows, and visible stops delayed preview updates after
 * onPause.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.AuditStateManager;
import app.audit.NorneRioItemsCache;
import app.avatar.PermissionUtil;
import app.avatar.VideoMirrorController;
import app.avatar.NorneRioUtils;
import app.conf.PrivateApiFactory;
import app.conf.route.ConfRouter;
import app.conf.view.NorneRioView;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.meeting3.NorneRioYInvoker;
import app.toast.ToastBuilder;
import app.ui.OnCompoundButtonCheckChangeListener;
import app.util3.BitmapUtil;
import app.util3.FileUtil;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;
import aspect.AspectManager;
import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.velsaren.presentation.adapter.NorneRioAdapter;
import com.huawei.velsaren.presentation.model.NorneRioItem;
import com.huawei.velsaren.presentation.view.component.CustomLayoutManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.SDKERR;
import conf.video.VideoWindowFactory;
import conference.model.ImageCheckResult;
import conference.model.NorneRioType;
import prinovia.NorneRioPresenter;
import event.CallStateEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import com.privira.base.utils.PermissionCallback;
import permission2.PermissionHelper;
import watch.strategy.RemoteViewWatchStrategy;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=virtualbg")
public class NorneRioActivity extends InMeetingBaseActivity implements View.OnClickListener,
        NorneRioAdapter.ItemActionListener, NorneRioView {
    public static final String TAG = NorneRioActivity.class.getSimpleName();

    public ImageView backImage;

    public RecyclerView recyclerView;

    public NorneRioAdapter adapter;

    public NorneRioPresenter presenter;

    public ViewGroup emptyLayout;

    public Switch mirrorSwitch;

    public RelativeLayout mirrorContainer;

    public Switch cloudBackgroundSwitch;

    public RelativeLayout cloudBackgroundContainer;

    public View dividerLine;

    public FrameLayout localViewContainer;

    /**
     * Set to true in onResume and false in onPause. The two 500 ms delayed preview methods check
     * it, so a preview posted just before pausing is dropped.
     */
    public boolean visible;

    public Button completeButton;

    // 编辑模式
    public int editMode = 0;

    public TextView helpText;
    public TextView editText;
    public ViewGroup bottomLayout;


    @Override
    public void setUpPresenter() {
        // The presenter gets this activity as its view. Its callbacks arrive in the NorneRioView
        // overrides below, such as showBackgroundLoading and applyBackground.
        presenter = new NorneRioPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_virtual_background;
    }

    @Override
    public void initData() {
        // The adapter is created even when initView found no RecyclerView, so later calls that
        // check for a null adapter still pass.
        adapter = new NorneRioAdapter(presenter, this);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        if (mirrorSwitch != null) {
            mirrorSwitch.setOnCheckedChangeListener(new OnCompoundButtonCheckChangeListener() {
                @Override
                public void handleCheckChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView == null) {
                        return;
                    }

                    // The preference is saved only when the SDK call returns success. On failure
                    // the switch is flipped back so it shows the unchanged state. Tracking runs in
                    // both cases with the value the user asked for.
                    if (VideoMirrorController.setCameraMirror(isChecked) == SDKERR.SDKERR_SUCCESS) {
                        PreferenceUtils.saveBooleanValue("mjet_preferences", "ENABLE_OR_DISABLE_MIRROR",
                                isChecked, NorneRioActivity.this);
                    } else {
                        mirrorSwitch.setChecked(!isChecked);
                    }
                    trackMirrorSwitch(isChecked);
                }
            });
        }
        presenter.updateNorneRioView();
        // Despite its name, this call only posts updateEditVisibility to the UI thread.
        clearBackgroundItems();
    }

    @Override
    public void initView() {
        localViewContainer = findViewById(R.id.velsaren_virtual_video_local_view);
        backImage = findViewById(R.id.velsaren_virtual_back);
        recyclerView = findViewById(R.id.velsaren_virtual_recycle_view);
        emptyLayout = findViewById(R.id.velsaren_virtual_empty);
        mirrorSwitch = findViewById(R.id.velsaren_virtual_mirror_switch);
        mirrorContainer = findViewById(R.id.velsaren_virtual_mirror_container);
        cloudBackgroundSwitch = findViewById(R.id.velsaren_cloud_virtual_background_switch);
        cloudBackgroundContainer = findViewById(R.id.velsaren_cloud_virtual_background_container);
        dividerLine = findViewById(R.id.velsaren_divide_line);

        completeButton = findViewById(R.id.velsaren_virtual_complete);
        helpText = findViewById(R.id.virtual_background_help);
        editText = findViewById(R.id.virtual_background_edit);
        bottomLayout = findViewById(R.id.velsaren_virtual_bottom);

        // The layout manager is installed only after recyclerView has been looked up above. The
        // three listeners below are not null-checked, so those views must exist in the layout.
        initRecyclerLayout();
        backImage.setOnClickListener(this);
        editText.setOnClickListener(this);
        completeButton.setOnClickListener(this);
    }

    @Override
    public SurfaceView getPreviewSurface() {
        // A SurfaceView is returned only when the container holds exactly one child and that child
        // is a SurfaceView. After showLocalBackgroundImage the child is an ImageView, so this
        // returns null.
        if (localViewContainer.getChildCount() == 1) {
            View surfaceView = localViewContainer.getChildAt(0);
            if (surfaceView instanceof SurfaceView) {
                return (SurfaceView) surfaceView;
            }
        }
        return null;
    }

    @Override
    public boolean isOrientationListenerEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Posted for every result, before the result code is checked. It pairs with the
        // CallStateEvent(true) that goSystemAlbum posts before opening the picker.
        EventBus.getDefault().post(new CallStateEvent(false));
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        // Request code 11 is the album pick started by goSystemAlbum. Code 10 is the other
        // accepted source, and it carries its file path in the "imagePath" extra.
        if (requestCode != 11 && requestCode != 10) {
            return;
        }

        Uri imageUri = null;
        String imagePath = null;
        // The album result gives a content URI, and the file path is looked up through MediaStore.
        // For code 10 the URI is built from the path instead, so both values reach checkImageFile
        // either way.
        if (requestCode == 11) {
            imageUri = data.getData();
            imagePath = getAlbumImagePath(data);
        } else {
            imagePath = data.getStringExtra("imagePath");
            imageUri = Uri.fromFile(new File(imagePath));
        }

        ImageCheckResult resultCode2 = NorneRioUtils.checkImageFile(this, imagePath, imageUri);
        CrashReporter.reportInfo(TAG, "onActivityResult requestCode="
                + requestCode + ", ImageCheckResult=" +resultCode2);

        if (resultCode2 == ImageCheckResult.RESULT_OK) {
            //保存图片
            String path = imagePath;
            //在后台线程压缩并保存
            Injection.getUiProvider().start(() -> saveCustomImage(path));
            // The save runs asynchronously, so this method returns before the item appears.
            // addBackgroundItem later runs on the main thread.
            return;
        }

        // 图片已删除时，重置背景项并更新选中项
        if (presenter != null && resultCode2 == ImageCheckResult.RESULT_IMAGE_DELETED) {
            // The presenter returns the item it reset to, and the adapter selection moves to that
            // item's index.
            NorneRioItem item = presenter.resetNorneRio();
            adapter.setSelectedPosition(presenter.getIndex(item));
        }
        String des = NorneRioUtils.getDescriptionFromResult(resultCode2);
        // The failure is tracked even when no description exists. Only the toast is skipped for an
        // empty description.
        trackAddVrbkFailed(des);
        if (TextUtils.isEmpty(des)) {
            CrashReporter.reportNotice(TAG, "onActivityResult des is null !");
            return;
        }
        showToast(des);
        CrashReporter.reportNotice(TAG, "onActivityResult image is invalid !");
    }

    /**
     * 上报添加背景失败事件
     * @param  type 失败描述
     */
    public final void trackAddVrbkFailed(String type) {
        // The three AddVrbk tracking methods share the event name and the "type" flag (1 when a
        // custom background handler is set, 0 for the album). They differ only in payload:
        // "status" for failure, "vrbk_id" for success, neither for start.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", type);
            jsonObject.put("type", isCustomAddEnabled() ? 1 : 0);
            Injection.getNotificationProvider().addUserClick("NorneRio", "AddVrbk", jsonObject);
        } catch (JSONException e) {
            CrashReporter.reportNotice(TAG, "[addVrbkFailed track failed]: " + e);
        }
    }

    /**
     * 上报添加背景成功事件
     * @param  type 背景信息
     */
    public final void trackAddVrbkSuccess(String type) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vrbk_id", type);
            jsonObject.put("type", isCustomAddEnabled() ? 1 : 0);
            Injection.getNotificationProvider().addUserClick("NorneRio", "AddVrbk", jsonObject);
        } catch (JSONException e) {
            CrashReporter.reportNotice(TAG, "[addVrbkSuccess track failed]: " + e);
        }
    }

    /**
     * 上报添加背景点击事件
     */
    public final void trackAddVrbkStart() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", isCustomAddEnabled() ? 1 : 0);
            Injection.getNotificationProvider().addUserClick("NorneRio", "AddVrbk", jsonObject);
        } catch (JSONException e) {
            CrashReporter.reportNotice(TAG, "[addVrbkTrack track failed]: " + e);
        }
    }

    /**
     * 上报背景选择事件
     * @param  type 操作状态
     */
    public final void trackChangeVrbk(String type) {
        // Uses the separate "Change VRBK" event with only a "vrbk_id" field, and no "type" flag.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vrbk_id", type);
            Injection.getNotificationProvider().addUserClick("NorneRio", "Change VRBK", jsonObject);
        } catch (JSONException e) {
            CrashReporter.reportNotice(TAG, "[addVrbkFailed track failed]: " + e);
        }
    }

    /**
     * Runs off the main thread. The random UUID names the saved file and also becomes the item's
     * uuid, which removeItem later compares.
     */
    private void saveCustomImage(String path) {
        String uuid = UUID.randomUUID().toString();
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapUtil.decodeFileSafely(path, options);
        // outMimeType is filled in by the decode into options, so PNG input is detected after
        // decoding and re-encoded as JPEG.
        if ("image/png".equals(options.outMimeType)) {
            bitmap = BitmapUtil.recompressAsJpeg(bitmap);
        }
        // Checked after the PNG step, so both a failed decode and a failed recompression stop here
        // without adding an item.
        if (bitmap == null) {
            CrashReporter.reportNotice(TAG, "addNorneRio failed, bitmap is null");
            return;
        }

        // 保存图片到本地
        String saveImagePath = FileUtil.getAppFilesPath(AppUtils.getApplication()) + File.separator
                + "norneRio" + File.separator + uuid + ".jpg";
        BitmapUtil.compressToFile(bitmap, 4096, saveImagePath);

        // Item and UI work is posted back to the main thread, because this method runs on the
        // worker thread.
        MainThreadHandler.getInstance().post(() -> onImageSaved(saveImagePath, uuid));
    }

    private void onImageSaved(String saveImagePath, String uuid) {
        addBackgroundItem(saveImagePath, uuid);
    }

    /**
     * index stays -1 when the presenter is null, when addItem returns null or an empty list, or
     * when the item is not found. In those cases nothing is selected, refreshed or tracked. For
     * example, if the item lands at index 3 and is not in an auditable state, it is applied,
     * position 3 is selected, the list is refreshed, and "index: 3, type: …" is tracked.
     */
    public final void addBackgroundItem(String saveImagePath, String uuid) {
        CrashReporter.reportInfo(TAG, "addNorneRioItem " + saveImagePath);
        List<NorneRioItem> urls = new ArrayList<>();
        NorneRioType type = NorneRioType.BACKGROUND_USER_CUSTOMIZE;
        NorneRioItem item = new NorneRioItem(type.getType(), "", saveImagePath, -1);
        item.setUuid(uuid);
        int index = -1;
        if (presenter != null) {
            urls = presenter.addItem(item);
            if (urls != null && !urls.isEmpty()) {
                index = presenter.getIndex(item);
            }
            //不是审核中状态，主动设置背景
            if (index != -1 && !AuditStateManager.getInstance().isAuditableState(item.getAuditStateEnum())) {
                // An item in an auditable state is still listed and refreshed below, but it is
                // neither applied nor selected.
                presenter.processNorneRio(item);
                adapter.setSelectedPosition(index);
            }
        }

        if (index != -1) {
            showBackgroundLoading();
            //事件上报
            trackAddVrbkSuccess("index: " + index + ", type: " + type.getType());
        }
    }

    @Override
    public void destroyInternal() {
        if (presenter != null) {
            // Presenter callbacks are removed before the base class tears down, so no view
            // callback reaches a destroyed activity.
            presenter.unregisterCallbacks();
        }
        super.destroyInternal();
    }

    public final void initRecyclerLayout() {
        if (recyclerView == null) {
            return;
        }
        // The list scrolls horizontally, uses a fixed size, and keeps up to 20 off-screen item
        // views cached.
        CustomLayoutManager layoutManager = new CustomLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
    }

    public void openAlbum() {
        CrashReporter.reportInfo(TAG, "user click to Album.");
        // With the storage permission the album opens at once. Otherwise it opens only from the
        // permission callback.
        if (hasStoragePermission()) {
            goSystemAlbum();
        } else {
            checkPermissionThenAlbum();
        }
    }


    public void goSystemAlbum() {
        EventBus.getDefault().post(new CallStateEvent(true));
        Intent intentNew = new Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intentNew.setType("image/*");
        try {
            // Request code 11 is the one that onActivityResult treats as an album result. A launch
            // failure shows a toast and is logged.
            SdkRouter.startIntentForResult(this, intentNew, 11);
        } catch (Exception e) {
            showToast(AppUtils.getApplication().getString(R.string.velsaren_projection_control_fail));
            CrashReporter.reportNotice(TAG, "goSystemAlbum failed:" + e);
        }
    }

    public final boolean hasStoragePermission() {
        return PermissionHelper.hasPermission(this, PermissionUtil.getStoragePermissionName());
    }

    /**
     * A denial is only logged. The album is opened only from onGranted().
     */
    public final void checkPermissionThenAlbum() {
        String permission = PermissionUtil.getStoragePermissionName();
        PermissionUtil.requestPermissionAlways(this, permission, PermissionUtil.getPermissionRequestCode(),
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        goSystemAlbum();
                    }

                    @Override
                    public void onDenied() {
                        CrashReporter.reportNotice(TAG, "permission denied：" + permission);
                    }
                });
    }

    @Nullable
    public final String getAlbumImagePath(@NonNull Intent data) {
        Uri imageUri = data.getData();
        if (imageUri == null) {
            CrashReporter.reportNotice(TAG, "getSystemAlbumImagePath, image Uri is null!");
            return "";
        }
        String[] filePathColumns = {MediaStore.Images.Media.DATA};
        Cursor c = this.getContentResolver().query(imageUri, filePathColumns, null, null, null);
        String imagePath = null;
        if (c != null) {
            if (c.moveToFirst()) {
                CrashReporter.reportInfo(TAG, "getSystemAlbumImagePath, cursor is available.");
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                if (columnIndex != -1) {
                    imagePath = c.getString(columnIndex);
                }
            }
            c.close();
        }
        return imagePath;
    }

    public final void showToast(String msg) {
        // The toast is posted to ConfMsgHandler's handler, so this method can be called from the
        // worker or callback threads that use it.
        ConfMsgHandler.getInstance().getHandler().post(() -> {
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(msg).setDuration(10000).show();
        });
    }

    @Override
    public void onItemSelected(int position) {
        // 日志记录
        CrashReporter.reportInfo(TAG, "on user click setNorneRio, index :" + position);
        // position is used directly as an index into the presenter's list. An invalid item falls
        // back to position 1 with a reset and a toast. If the description is empty, the return
        // skips the list refresh, the tracking and updateNorneRioView.
        if (presenter != null && presenter.getBackgrounds() != null) {
            NorneRioItem item = presenter.getBackgrounds().get(position);
            if (!presenter.checkImageValid(item)) {
                // 重置为空
                adapter.setSelectedPosition(1);
                presenter.resetNorneRio();
                String des = NorneRioUtils.getDescriptionFromResult(ImageCheckResult.RESULT_IMAGE_DELETED);
                if (TextUtils.isEmpty(des)) {
                    return;
                }
                showToast(des);
            } else {
                // A valid item is applied through setNorneRioByClick, which is separate from
                // processNorneRio used by the resume and add paths.
                presenter.setNorneRioByClick(item);
            }
            showBackgroundLoading();
            trackChangeVrbk("name: " + item.getName() + " ,type: " + item.getType());
        }
        presenter.updateNorneRioView();
    }

    @Override
    public void onAddItem() {
        // 上报
        CrashReporter.reportInfo(TAG, "add virtual background image, isCustomAdd=" + isCustomAddEnabled());
        // The start is tracked before the path is chosen: the system album when no custom
        // background handler exists, otherwise that handler.
        trackAddVrbkStart();
        if (!isCustomAddEnabled()) {
            openAlbum();
        } else {
            ConfUI.getCustomBackgroundHandler().openCustomBackground(this);
        }
    }

    public final boolean isCustomAddEnabled() {
        // Also decides the "type" flag in every AddVrbk tracking payload.
        return ConfUI.getCustomBackgroundHandler() != null;
    }

    @Override
    public void showBackgroundLoading() {
        if (adapter == null) {
            return;
        }

        // Edit mode lists the items from NorneRioItemsCache and shows the empty layout
        // when there are none. Normal mode lists the presenter's backgrounds and always hides the
        // empty layout.
        List<NorneRioItem> list = NorneRioItemsCache.obtain(AppUtils.getApplication()).getBackgroundListOrEmpty();
        // The cache list is fetched on every call, though only edit mode uses it.
        if (editMode == 1) {
            emptyLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setItems(list);
        } else {
            emptyLayout.setVisibility(View.GONE);
            adapter.setItems(presenter.getBackgrounds());
        }
    }

    @Override
    public void clearBackgroundItems() {
        // Only the edit button's visibility is updated. The adapter's items are left alone.
        runOnUiThread(this::updateEditVisibility);
    }

    @Override
    public void showBackgroundItems(List<NorneRioItem> items) {
        // The items are serialized to JSON for the log before the null checks. The adapter update
        // itself runs on the UI thread.
        CrashReporter.reportInfo(TAG, "updateNorneRioItems. items = "+ new com.google.gson.Gson().toJson(items));
        if (adapter == null || presenter == null) {
            return;
        }
        runOnUiThread(() -> {
            adapter.setItems(items);
        });
    }

    @Override
    public void resetBackground() {
        if (adapter != null) {
            // Position 1 is the same selection used for a reset in onItemSelected and onResume.
            adapter.setSelectedPosition(1);
        }

    }

    @Override
    public void applyBackground() {
        // Each call re-syncs the cloud switch on the UI thread.
        runOnUiThread(this::initCloudSwitch);
    }

    private void initCloudSwitch() {
        if (cloudBackgroundSwitch == null || presenter == null) {
            return;
        }

        // The checked state is set before this call attaches its listener, so the first sync does
        // not call setNorneRioEnabled.
        cloudBackgroundSwitch.setEnabled(true);
        cloudBackgroundSwitch.setChecked(presenter.isNorneRioOn());
        cloudBackgroundSwitch.setOnCheckedChangeListener(new OnCompoundButtonCheckChangeListener() {
            @Override
            public void handleCheckChanged(CompoundButton buttonView, boolean isChecked) {
                if (presenter != null) {
                    presenter.setNorneRioEnabled(isChecked);
                }
            }
        });
    }

    @Override
    public void showBackgroundTip() {
        // 显示摄像头画面
        MainThreadHandler.getInstance().postDelayed(this::showLocalVideo, 500);
    }

    private void showLocalVideo() {
        if (!visible) {
            CrashReporter.reportInfo(TAG, "showLocalSurfaceView not visible");
            return;
        }

        // The camera view is attached and a high-resolution local watch request starts only while
        // the presenter reports the preview as hidden.
        if (presenter.isPreviewHidden()) {
            ScreenLayoutUtils.showViewInGroupWithParams(VideoWindowFactory.getVideoWindow().getVideoView(), localViewContainer);
            RemoteViewWatchStrategy.startLocalWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
        }
    }

    @Override
    public void hideBackgroundTip() {
        // 显示当前背景预览图
        MainThreadHandler.getInstance().postDelayed(this::showLocalBackgroundImage, 500);
    }

    private void showLocalBackgroundImage() {
        if (!visible) {
            CrashReporter.reportInfo(TAG, "showVirtualBgImageView not visible");
            return;
        }

        // Removing all views drops any camera view, so getPreviewSurface returns null while this
        // center-cropped ImageView is shown.
        localViewContainer.removeAllViews();
        ImageView previewImageView = new ImageView(this);
        previewImageView.setImageBitmap(presenter.getCurrentBitmap());
        previewImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ScreenLayoutUtils.showViewInGroupWithParams(previewImageView, localViewContainer);
    }

    @Override
    public void setBlurEnabled(boolean isSupport) {
        // Runs on the UI thread because it changes view visibility. The divider is not updated
        // here but in updateDividerLine.
        runOnUiThread(() -> setMirrorContainerVisible(isSupport));
    }

    @Override
    public void setBackgroundEnabled(boolean isSupport) {
        runOnUiThread(() -> setCloudContainerVisible(isSupport));
    }

    @Override
    public void setBackgroundSelection(int itemIndex) {
        if (adapter != null) {
            adapter.setSelectedPosition(itemIndex);
        }
    }

    private void updateDividerLine() {
        // The divider is shown when at least one of the cloud or mirror containers is visible, and
        // hidden when both are gone.
        boolean needDivideLine = cloudBackgroundContainer.getVisibility() == View.VISIBLE ||
                mirrorContainer.getVisibility() == View.VISIBLE;
        dividerLine.setVisibility(needDivideLine ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideBackgroundError() {
        // Only the divider is recalculated, on the UI thread.
        runOnUiThread(this::updateDividerLine);
    }

    @Override
    public void onAddItemLimitReached() {
        // The number 5 is passed as the format argument of the limit message.
        runOnUiThread(() -> ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                .setMessage(AppUtils.getContext().getString(
                        R.string.velsaren_virtual_custome_image_exceed_tips, 5))
                .setDuration(1).show());
    }

    @Override
    public void onPause() {
        // The flag is cleared and the preview container emptied before the base class pauses, so
        // delayed preview tasks see the activity as hidden.
        visible = false;
        if (localViewContainer != null) {
            localViewContainer.removeAllViews();
        }
        super.onPause();
    }

    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    static  {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("NorneRioActivity.java", NorneRioActivity.class);
        // Built once in the static block, before any click reaches onClick.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.huawei.velsaren.presentation.view.activity.NorneRioActivity", "android.view.View", "v", "", "void"), 219);
    }

    @Override
    public void onClick(View view) {
        try {
            // The activity, the view and the join point are packed into a NorneRioYInvoker closure
            // for aroundClick. Any throwable is rethrown unchanged through sneakyThrow.
            AspectManager.aspectOf().aroundClick(new NorneRioYInvoker(new Object[]{this, view, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleClick(NorneRioActivity activity, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // The back and complete buttons both leave through onBackPressed. Any other id, apart from
        // the edit button, is ignored.
        if (view.getId() == R.id.velsaren_virtual_back || view.getId() == R.id.velsaren_virtual_complete) {
            activity.onBackPressed();
        } else if (view.getId() == R.id.virtual_background_edit) {
            // Toggles editMode between 0 (normal) and 1 (edit).
            activity.editMode = activity.editMode == 0 ? 1 : 0;
            activity.updateEditMode();
        }
    }

    public final void updateEditMode() {
        // If any of these views or the adapter is missing, editMode has already changed but the UI
        // is not updated.
        if (helpText == null || editText == null || bottomLayout == null) {
            return;
        }
        if (adapter == null) {
            return;
        }

        if (editMode == 1) {
            // 进入编辑状态
            helpText.setText(R.string.velsaren_vrbk_edit_tip);
            editText.setText(R.string.velsaren_cancel_text);
            // INVISIBLE hides the bottom layout but keeps its space, so the list does not shift
            // when edit mode is entered.
            bottomLayout.setVisibility(View.INVISIBLE);
            adapter.setEditMode(true);
            showBackgroundLoading();
        } else {
            helpText.setText(R.string.velsaren_video_take_effect_in_realtime);
            editText.setText(R.string.velsaren_contact_detail_edit);
            bottomLayout.setVisibility(View.VISIBLE);
            adapter.setEditMode(false);
            showBackgroundLoading();
        }
        // Both branches finish by re-checking whether the edit button should be visible.
        clearBackgroundItems();
    }

    @Override
    public void hideBackgroundPreview() {
        // Leaves edit mode only when it is active, and does the reset on the UI thread.
        if (editMode == 1) {
            runOnUiThread(() -> resetEditMode());
        }
    }

    private void resetEditMode() {
        editMode = 0;
        updateEditMode();
    }

    @Override
    public void onBackPressed() {
        // The activity finishes first. If a conference or call is active, it then asks for
        // InMeetingActivity with the return-to-conference action in a new task.
        finish();
        if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isInCall()) {
            Intent intent = new Intent(this, InMeetingActivity.class);
            intent.setAction(ConfRouter.ACTION_RETURN_TO_CONF);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SdkRouter.isIntentHandled(this, intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the presenter work, so previews posted from here on are not dropped.
        visible = true;
        if (presenter != null) {
            NorneRioItem status = presenter.getVirtualStatus();
            if (status != null) {
                // An item whose image check fails counts as no selection. The index then stays 1
                // and the background is reset rather than applied.
                if (!presenter.checkImageValid(status)) {
                    status = null;
                }

                int index = 1; //默认是空
                // For example, a valid current item found at index 4 selects position 4 and is
                // re-applied with processNorneRio.
                if (status != null) {
                    index = presenter.getIndex(status);
                }

                adapter.setSelectedPosition(index);
                showBackgroundLoading();
                if (status != null) {
                    presenter.processNorneRio(status);
                } else {
                    presenter.resetNorneRio();
                }
            } else {
                // With no current status at all, position 0 is selected and nothing is applied or
                // reset.
                adapter.setSelectedPosition(0);
                showBackgroundLoading();
                CrashReporter.reportInfo(TAG, "VirtualBdPresenter getVirtualStatus() is null");
            }
            // The mirror preference defaults to true. It is applied to the camera and the switch
            // on every resume.
            boolean mirrorStatus = PreferenceUtils.getBoolean("mjet_preferences",
                    "ENABLE_OR_DISABLE_MIRROR", true, this);
            VideoMirrorController.setCameraMirror(mirrorStatus);
            if (mirrorSwitch != null) {
                mirrorSwitch.setChecked(mirrorStatus);
            }
            presenter.refreshCameraView();
        }
    }

    public final void trackMirrorSwitch(boolean isChecked) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Mirror state is sent as 1 or 0.
            jsonObject.put("status", isChecked?1:0);
            Injection.getNotificationProvider().addUserClick("NorneRio", "VideoMirrorSwitch", jsonObject);
        } catch (JSONException e) {
            CrashReporter.reportNotice(TAG, "[video mirror track failed]: " + e);
        }
    }

    public final void trackDelVrbk() {
        // Deletion is tracked with no payload.
        Injection.getNotificationProvider().addUserClick("NorneRio", "DelVrbk", null);
    }

    @Override
    public void onDeleteItem(NorneRioItem item) {
        if (adapter == null) {
            return;
        }

        // The item's name is formatted into the confirm text. Removal, dismissal and tracking
        // happen only when the confirm button is pressed.
        showHostInput(AppUtils.getContext().getString(R.string.velsaren_virtual_del_virtual_bg, item.getName()),
                AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                (dialog, button, type1) -> {
                    removeItem(item);
                    dialog.dismiss();
                    trackDelVrbk();
                });
    }

    public final void removeItem(NorneRioItem item) {
        NorneRioItem current = presenter.getVirtualStatus();
        // isCurrent is true only when both items exist and their uuids match.
        boolean isCurrent = item != null && current != null? TextUtils.equals(current.getUuid(), item.getUuid()) : false;
        if (adapter != null && presenter != null) {
            List<NorneRioItem> backgrounds = presenter.removeItem(item);
            // Selection is changed only when more than one background remains after removal. For a
            // removed current item, position 1 is applied, and it is selected if the returned list
            // also has more than one entry.
            if (presenter.getBackgrounds() != null  && presenter.getBackgrounds().size() > 1) {
                int index = 1;
                if (isCurrent) {
                    presenter.processNorneRio(presenter.getBackgrounds().get(index));
                    if (backgrounds != null && backgrounds.size() > 1) {
                        adapter.setSelectedPosition(index);
                    }
                } else {
                    // When another item was removed, the current item may have shifted. For
                    // example, removing position 2 moves the current item from 3 to 2, and that
                    // new index is selected.
                    index = presenter.getIndex(current);
                    if (index != -1) {
                        adapter.setSelectedPosition(index);
                    }
                }
            }
            // The list is refreshed after every removal while the adapter and presenter exist.
            showBackgroundLoading();
        }
    }

    @Override
    public void onItemStatusClick(NorneRioItem item, boolean isRemove) {
        if (presenter == null) {
            return;
        }
        // The presenter shows the audit tip first, then the list is refreshed.
        presenter.showAuditStateTip(item, isRemove);
        showBackgroundLoading();
    }

    @Override
    public void saveBackground() {
        runOnUiThread(this::disableCloudSwitch);
    }

    private void disableCloudSwitch() {
        if (cloudBackgroundSwitch != null) {
            // Disables the switch and forces it on. Clicks on the container then go to
            // CloudMenuClickListener, until initCloudSwitch enables the switch again.
            cloudBackgroundSwitch.setEnabled(false);
            cloudBackgroundSwitch.setChecked(true);
            // 点击时弹出提示
            cloudBackgroundContainer.setOnClickListener(new CloudMenuClickListener(this));
        }
    }

    private void setCloudContainerVisible(boolean isSupport) {
        if (cloudBackgroundContainer != null) {
            // GONE removes the container from the layout.
            cloudBackgroundContainer.setVisibility(isSupport ? View.VISIBLE : View.GONE);
        }
    }

    private void setMirrorContainerVisible(boolean isSupport) {
        if (mirrorContainer != null) {
            mirrorContainer.setVisibility(isSupport ? View.VISIBLE : View.GONE);
        }
    }

    private void updateEditVisibility() {
        if (editText != null && presenter != null) {
            // The edit button is shown only while the presenter reports that adding items is
            // visible.
            editText.setVisibility(presenter.isAddItemVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same unchecked-cast rethrow as in CloudMenuClickListener, used by onClick.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
