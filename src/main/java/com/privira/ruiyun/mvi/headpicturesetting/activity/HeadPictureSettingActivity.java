/*
 * A screen that shows the user's head picture and lets them replace it. The picture can come from
 * a new camera shot or from a pick in the gallery, and either way it is routed through a separate
 * crop screen. initView injects the route extras, loads the current picture with a placeholder
 * chosen by sex, and wires the add button to a two-option bottom popup. Taking a photo first asks
 * for permissions through PermissionX, then inserts a MediaStore row for the camera to write into
 * (request 101). Picking a photo launches the gallery (request 102). Both paths end in startCrop
 * or an equivalent call to the crop route (request 103), whose result is shown in the image view.
 * photoUri links the camera launch to its result, so it is saved with the instance state.
 */
package com.privira.ruiyun.mvi.headpicturesetting.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privira.base.ui.popupview.CustomBottomListPopupView;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityHeadPictureSettingBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.headpicturesetting.viewmodel.HeadPictureSettingViewModel;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.wuhanyixing.ruiyun.R;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.qualifier.Qualifier;

import app.storage.StoragePaths;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import app.util.AppManager;
import app.util.FileUtils;

/**
 * ARouter opens this screen by this path, and the matching Autowired injector fills headPictureUrl
 * and sex from extras with the names given below.
 */
@Route(path = "/App/head_picture_setting")
public final class HeadPictureSettingActivity extends BaseVMActivity<ActivityHeadPictureSettingBinding, HeadPictureSettingViewModel> {
    public static final Companion Companion = new Companion(null);

    @Autowired(name = "head_picture_url")
    public String headPictureUrl;

    /**
     * A value of 2 selects the female placeholder. Any other value, including null, selects the
     * male one. The default of 1 also serves as the injector's fallback.
     */
    @Autowired(name = "personal_info_sex")
    public Integer sex = 1;

    /**
     * Set in captureFromCamera to the MediaStore row the camera writes to, and read back in
     * handleCapturedImage. It is saved across recreation so the result can still be found.
     */
    public Uri photoUri;

    /**
     * A temporary JPEG path, stored in the _data column of the inserted MediaStore row.
     */
    public String photoPath;

    /**
     * Holds the view model, built on first access by ViewModelInitializer.
     */
    public final Lazy viewModelLazy;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so getViewModel must only be called from one
     * thread. The qualifier, state and parameters are all null, which means Koin resolves the view
     * model by its class alone, in this activity's store.
     */
    public HeadPictureSettingActivity() {
        ActivityOwnerFactory headPictureSettingActivity$ActivityOwnerFactory = new ActivityOwnerFactory(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ViewModelInitializer(this, (Qualifier) null, (Function0) null, headPictureSettingActivity$ActivityOwnerFactory, (Function0) null));
    }

    /**
     * Builds and shows a bottom list popup with two options, the camera one first, and turns off
     * the popup's move-up-for-keyboard behaviour.
     */
    public static final void showPickerDialog$lambda$0(HeadPictureSettingActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        new XPopup.Builder(this$0).moveUpToKeyboard(Boolean.FALSE).asCustom(new CustomBottomListPopupView(this$0, 0, 0).setData("", new String[]{"拍照", "从相册选择"}, null).setListener((position, text) -> showPickerDialog$lambda$0$lambda$1(this$0, position, text))).show();
    }

    /**
     * The choice is made by comparing the option text, not its position. Any text matching neither
     * option does nothing, so renaming an option in the popup without also renaming it here breaks
     * that choice.
     */
    public static final void showPickerDialog$lambda$0$lambda$1(HeadPictureSettingActivity this$0, int position, String text) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual(text, "拍照")) {
            this$0.requestCameraPermissions();
        } else if (Intrinsics.areEqual(text, "从相册选择")) {
            this$0.pickFromGallery();
        }
    }

    /**
     * A null or empty path is ignored. Otherwise the crop screen opens with the path as
     * "bitmap_url", and its result returns under request code 103.
     */
    public final void startCrop(String path) {
        if (!TextUtils.isEmpty(path)) {
            ARouter.getInstance().build("/App/ead_upload_clip").withString("bitmap_url", path).navigation(this, 103);
        }
    }

    /**
     * Opens the system picker on external images, and the chosen item comes back to
     * onActivityResult under code 102.
     */
    public final void pickFromGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 102);
    }

    /**
     * Creates a fresh temporary path, inserts a MediaStore image row whose _data points at that
     * path, and passes the row's content URI as the camera's output extra. This way the shot lands
     * in that row, and the result comes back under code 101.
     */
    public final void captureFromCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        this.photoPath = StoragePaths.Companion.createTempJpgPath();
        // The capacity of 2 matches the two columns put below.
        ContentValues contentValues = new ContentValues(2);
        contentValues.put("_data", new File(this.photoPath).getAbsolutePath());
        contentValues.put("mime_type", "image/jpeg");
        this.photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        intent.putExtra("output", this.photoUri);
        startActivityForResult(intent, 101);
    }

    /**
     * Looks up the row at photoUri and reads its _data path. If that file exists, it opens the
     * crop screen with the path under code 103. The id and orientation columns are requested but
     * never read.
     */
    public final void handleCapturedImage() {
        String[] projection = {"_id", "orientation", "_data"};
        ContentResolver contentResolver = getContentResolver();
        Uri uri = this.photoUri;
        // Throws if photoUri is null, for example when a result arrives with no saved URI.
        Intrinsics.checkNotNull(uri);
        Cursor query = contentResolver.query(uri, projection, null, null, null);
        if (query != null) {
            // The boolean result of moveToFirst is ignored. On an empty cursor, the getString call
            // below throws, the catch block handles it, and nothing is navigated.
            query.moveToFirst();
        } else {
            query = null;
        }
        if (query != null) {
            try {
                String path = query.getString(query.getColumnIndexOrThrow("_data"));
                if (new File(path).exists()) {
                    ARouter.getInstance().build("/App/ead_upload_clip").withString("bitmap_url", path).navigation(this, 103);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cursor is closed after the try/catch, so it is released both on success and
            // after a caught exception.
            query.close();
        }
    }

    /**
     * Both branches request the camera together with one image-read permission, and they differ
     * only in which one. explainReasonBeforeRequest makes PermissionX call the explain callback
     * with beforeRequest set to true before the system prompt appears.
     */
    public final void requestCameraPermissions() {
        // Android 13+ reads images through READ_MEDIA_IMAGES instead of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this).permissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES").explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList, beforeRequest) -> showRationaleTiramisu$lambda$2(scope, deniedList, beforeRequest))
                    .onForwardToSettings((scope, deniedList) -> showDeniedTiramisu$lambda$3(scope, deniedList))
                    .request((allGranted, grantedList, deniedList) -> handleGrantTiramisu$lambda$4(this, allGranted, grantedList, deniedList));
        } else {
            PermissionX.init(this).permissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE").explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList, beforeRequest) -> showRationaleLegacy$lambda$5(scope, deniedList, beforeRequest))
                    .onForwardToSettings((scope, deniedList) -> showDeniedLegacy$lambda$6(scope, deniedList))
                    .request((allGranted, grantedList, deniedList) -> handleGrantLegacy$lambda$7(this, allGranted, grantedList, deniedList));
        }
    }

    /**
     * The rationale dialog is shown only on the call made before the system prompt. When
     * beforeRequest is false, this callback shows nothing.
     */
    public static final void showRationaleTiramisu$lambda$2(ExplainScope scope, List deniedList, boolean beforeRequest) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        if (beforeRequest) {
            scope.showRequestReasonDialog(deniedList, "为方便您上传头像，瑞云app需要申请相机、存储权限", "同意", "不同意");
        }
    }

    /**
     * Called for permissions the user has denied in a way the system will no longer prompt for.
     * The dialog offers to send the user to the app's settings page.
     */
    public static final void showDeniedTiramisu$lambda$3(ForwardScope scope, List deniedList) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意");
    }

    /**
     * The camera opens only when every requested permission is granted. A partial grant does
     * nothing, with no message shown.
     */
    public static final void handleGrantTiramisu$lambda$4(HeadPictureSettingActivity this$0, boolean allGranted, List grantedList, List deniedList) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(grantedList, "grantedList");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        if (allGranted) {
            this$0.captureFromCamera();
        }
    }

    /**
     * The same rationale rule as the Android 13+ branch, applied to the external-storage
     * permission.
     */
    public static final void showRationaleLegacy$lambda$5(ExplainScope scope, List deniedList, boolean beforeRequest) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        if (beforeRequest) {
            scope.showRequestReasonDialog(deniedList, "为方便您上传头像，瑞云app需要申请相机、存储权限", "同意", "不同意");
        }
    }

    /**
     * Same settings prompt as the Android 13+ branch.
     */
    public static final void showDeniedLegacy$lambda$6(ForwardScope scope, List deniedList) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意");
    }

    /**
     * Same all-or-nothing rule as the Android 13+ branch: the camera opens only if all permissions
     * are granted.
     */
    public static final void handleGrantLegacy$lambda$7(HeadPictureSettingActivity this$0, boolean allGranted, List grantedList, List deniedList) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(grantedList, "grantedList");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        if (allGranted) {
            this$0.captureFromCamera();
        }
    }

    @Override
    public void initData() {
    }

    /**
     * The activity can be destroyed while the camera app is in front. Saving photoUri here lets
     * handleCapturedImage find the row once the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photo_uri", this.photoUri);
    }

    /**
     * The saved URI is restored only when none is already set, so a value assigned before restore
     * is kept.
     */
    @Override
    protected void onRestoreInstanceState(@NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (this.photoUri == null) {
            this.photoUri = savedInstanceState.getParcelable("photo_uri");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_picture_setting;
    }

    /**
     * inject must run first. Until it does, sex and headPictureUrl still hold their field defaults
     * and the route extras have not been read.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        Integer sexValue = this.sex;
        if (sexValue == null || sexValue.intValue() != 2) {
            ((RequestBuilder) Glide.with(this).load(this.headPictureUrl).placeholder(R.drawable.app_icon_male_big_bg)).into(getMBinding().headPictureIv);
        } else {
            ((RequestBuilder) Glide.with(this).load(this.headPictureUrl).placeholder(R.drawable.app_icon_female_big_bg)).into(getMBinding().headPictureIv);
        }
        // The add icon opens the two-option picker.
        getMBinding().titleAddIv.setOnClickListener(view -> showPickerDialog$lambda$0(this, view));
        // The left button closes the screen, and the other two callbacks pass the event on to
        // TitleBarHelper.
        getMBinding().titleBar.setTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                HeadPictureSettingActivity.this.finish();
            }

            @Override
            public void onTitleChanged(TitleBar bar) {
                TitleBarHelper.updateTitleBar(this, bar);
            }

            @Override
            public void onRightClick(TitleBar bar) {
                TitleBarHelper.unbindTitleBar(this, bar);
            }
        });
    }

    // 101: camera capture, 102: gallery pick, 103: cropped picture.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Uri uri;
        String imagePath;
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled camera, picker or crop, is ignored
        // for all three codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    handleCapturedImage();
                    return;
                case 102:
                    if (data != null) {
                        uri = data.getData();
                    } else {
                        uri = null;
                    }
                    // A missing intent gives a null URI to FileUtils. If the returned path is
                    // null, the check below throws before startCrop is reached.
                    String pathFromUri = FileUtils.getPathFromUri(AppManager.getContext(), uri);
                    Intrinsics.checkNotNullExpressionValue(pathFromUri, "path");
                    startCrop(pathFromUri);
                    return;
                case 103:
                    // The cropped file path arrives as "upload_image_path". It is shown with the
                    // same sex-based placeholder rule as initView, and a missing intent loads a
                    // null path.
                    if (data != null) {
                        imagePath = data.getStringExtra("upload_image_path");
                    } else {
                        imagePath = null;
                    }
                    Integer sexValue = this.sex;
                    if (sexValue == null || sexValue.intValue() != 2) {
                        ((RequestBuilder) Glide.with(this).load(imagePath).placeholder(R.drawable.app_icon_male_big_bg)).into(getMBinding().headPictureIv);
                        return;
                    } else {
                        ((RequestBuilder) Glide.with(this).load(imagePath).placeholder(R.drawable.app_icon_female_big_bg)).into(getMBinding().headPictureIv);
                        return;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * The first call runs ViewModelInitializer, and later calls return the same cached instance.
     */
    @NotNull
    @Override
    public HeadPictureSettingViewModel getViewModel() {
        return (HeadPictureSettingViewModel) this.viewModelLazy.getValue();
    }
}
