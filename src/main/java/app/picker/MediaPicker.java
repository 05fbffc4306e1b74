/*
 * Lets a FragmentActivity obtain local file paths from the camera, the system gallery, an in-app
 * image picker or the document opener, and hands them as a List<String> to one stored callback.
 * Every flow launches its Intent through a MediaInvisibleFragment, which is found or added by tag
 * on the activity's support FragmentManager, and the result handlers remove that fragment again
 * through finishInvisible. The callback field is shared state: showChooseOptions and
 * showChooseDialog store it before a flow starts, so a later call replaces it for any flow still
 * waiting on a result. Camera and single-image flows first go through a PermissionX request.
 */
package app.picker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.FileUtils;
import app.json.GlideImageLoader;

import com.privira.base.ui.imagepicker.activity.ImagePickerActivity;
import com.privira.base.ui.imagepicker.provider.ImagePickerProvider;
import com.privira.base.widget.CommonSingleItemWithCancelDialog;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.privira.ruiyun.ui.media.MediaInvisibleFragment;

import app.toast.AppToastUtils;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import imagepicker.ImagePicker;

import kotlin.collections.CollectionsKt;

import com.permissionx.guolindev.PermissionX;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.storage.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体选择工具：拍照、相册选图与文档选择，结果以本地路径列表回调。
 */
public final class MediaPicker {
    /**
     * Host activity; it supplies the FragmentManager, the context for path resolution and the
     * owner of the popups.
     */
    public final FragmentActivity activity;

    /**
     * Receives the selected paths; when it is null, results are dropped but the invisible fragment
     * is still removed where the handler reaches finishInvisible.
     */
    public Function1<? super List<String>,Unit> callback;
    /**
     * Path of the temporary JPEG the camera is told to write; the camera result handler reads it
     * back through getImagePath.
     */
    public String imagePath;
    /**
     * URI given to the camera as EXTRA_OUTPUT: a FileProvider content URI on Android N and later,
     * a file URI below that.
     */
    public Uri imageUri;

    public static final Companion Companion = new Companion();

    /**
     * Only stores the activity; no fragment is created until a flow is launched.
     */
    public MediaPicker(FragmentActivity context) {
         this.activity = context;
    }

    //region 权限与Launcher
    public final void requestCameraPermission( boolean camera){
        // Requests the camera permission and calls launchCamera, passing camera on, only when
        // every requested permission is granted; otherwise a toast is shown.
        PermissionX.init(activity)
                .permissions("android.permission.CAMERA")
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, allGranted) -> {
                    // The explanation dialog appears only when this callback's allGranted flag is
                    // true.
                    if(allGranted)
                        scope.showRequestReasonDialog(deniedList,"为方便您读取照片和视频到设备，星桥app需要申请相机权限", "同意", "不同意");
                })
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意"))
                .request((allGranted, grantedList, deniedList) -> {
                    if(allGranted)
                        launchCamera(camera);
                    else
                        AppToastUtils.showToast("请开启星桥app相机、存储权限");
                });
    }
    /**
     * Opens the system picker on external images with multiple selection allowed; no permission is
     * requested on this path.
     */
    public final void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        getInvisibleFragment().launchIntent(intent, new Function1<Intent, Unit>() {
           @Override
           public Unit invoke(Intent intent) {
               // A null result Intent, for example after cancelling, leaves clip null and falls
               // through to the single-item branch.
               ClipData clip = intent != null ? intent.getClipData() : null;
               List<String> list = new ArrayList<>();
               // Multiple selections arrive in ClipData and a single one in getData.
               if (clip != null && clip.getItemCount() > 0) {
                   // Each non-null item URI is resolved to a path in selection order, so picking
                   // three images yields three paths.
                   for (int i = 0; i < clip.getItemCount(); i++) {
                       Uri u = clip.getItemAt(i).getUri();
                       if (u != null) list.add(FileUtils.getPathFromUri(activity, u));
                   }
               } else {
                   Uri uri = intent != null ? intent.getData() : null;
                   list.add(FileUtils.getPathFromUri(activity, uri));
               }
               // The callback runs before the fragment is removed, so the paths are delivered
               // while the launch fragment is still attached.
               if (callback != null) callback.invoke(list);
               finishInvisible();
               return Unit.INSTANCE;
           }
       });
    }

    /**
     * Creates a fresh temp path on every call, replacing imagePath, and asks the camera to write
     * the photo there.
     */
    public final void launchCamera(boolean defaultSize) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imagePath = StoragePaths.Companion.createTempJpgPath();
        // Android 7.0 使用 FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority comes from ImagePickerProvider; FileProvider.getUriForFile throws
            // IllegalArgumentException if the file lies outside the paths that provider exposes.
            String authority = ImagePickerProvider.getAuthority(activity.getApplicationContext());
            imageUri = FileProvider.getUriForFile(activity.getApplicationContext(), authority, new File(imagePath));
        } else {
            imageUri = Uri.fromFile(new File(imagePath));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//指定uri

        getInvisibleFragment().launchIntent(intent, new Function1<Intent, Unit>() {
            @Override
            public Unit invoke(Intent intent) {
                // The returned Intent is not read, because the photo goes to EXTRA_OUTPUT; the
                // stored path is reported as a one-element list.
                String path = getImagePath();
                if (path != null && callback != null) {
                    callback.invoke(CollectionsKt.listOf(new String[]{path}));
                }
                finishInvisible();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Opens the document picker; a null mimeTypes array selects the built-in list of eight office,
     * PDF and text types.
     */
    public final void pickDocuments(String[] mimeTypes, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        String[] mimes;
        if (mimeTypes != null) {
            mimes = mimeTypes;
        } else {
            mimes = new String[] {
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/*"
            };
        }
        intent.setType(mimes.length == 1 ? mimes[0] : "*/*");
        if (mimes.length > 0) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        // Asks for read access to be granted on the returned URIs so that FileUtils can open them.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        getInvisibleFragment().launchIntent(intent, (Intent result) -> {//处理回调
            Uri uri = null;
            ClipData clip = result != null ? result.getClipData() : null;
            // Multiple selections arrive in ClipData; the non-null URIs are collected first and
            // then converted to paths in order.
            if (clip != null && clip.getItemCount() > 0) {
                List<Uri> uris = new ArrayList<>();
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri u = clip.getItemAt(i).getUri();
                    if (u != null) uris.add(u);
                }
                List<String> list = new ArrayList<>();
                for (Uri u : uris) {
                    list.add(FileUtils.getPathFromUri(getActivity(), u));
                }
                if (this.callback != null) this.callback.invoke(list);
            } else {
                // A single selection comes from getData; with no URI, for example a null result on
                // cancel, the callback is not called, but the fragment is still removed below.
                uri = result != null ? result.getData() : null;
                if (uri != null) {
                    if (this.callback != null) this.callback.invoke(CollectionsKt.listOf(new String[]{FileUtils.getPathFromUri(getActivity(), uri)}));
                }
            }
            finishInvisible();
            return Unit.INSTANCE;
        });
    }

    /**
     * Chooses READ_MEDIA_IMAGES on API 33 (TIRAMISU) and later and READ_EXTERNAL_STORAGE below; if
     * it is denied, nothing further happens.
     */
    public final void requestImagePermission(){
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//多媒体
            permission = "android.permission.READ_MEDIA_IMAGES";
        } else {//存储
            permission = "android.permission.READ_EXTERNAL_STORAGE";
        }

        PermissionX.init(activity)
                .permissions(permission)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, allGranted) -> {
                    if(allGranted)
                        scope.showRequestReasonDialog(deniedList,"为方便您读取照片和视频到设备，星桥app需要申请存储权限", "同意", "不同意");
                })
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意"))
                .request((allGranted, grantedList, deniedList) -> {
                    if(allGranted)
                        openImagePicker();
                });
    }
    /**
     * Configures ImagePicker for a single cropped image with the camera tile shown, then starts
     * ImagePickerActivity; ImagePickCallback turns its result into paths. The max size is 20 *
     * 1024 * 1024 = 20971520.
     */
    private  void openImagePicker() {
        ImagePicker.getInstance().setTitle("选择图片")
                .setMultiSelect(false)
                .setCrop(true)
                .setPreview(false)
                .setShowCamera(true)
                .setMaxCount(9)
                .setCropOptions(new GlideImageLoader())
                .setMaxSize(20 * 1024 * 1024L);

        getInvisibleFragment().launchIntent(new Intent(activity, ImagePickerActivity.class), new MediaPicker.ImagePickCallback(this));
    }

    /**
     * Builds one Attachment per path, in input order. Capacity comes from collectionSizeOrDefault,
     * which here is the list's size, and a null paths argument fails at the parameter check.
     */
    public final List<Attachment> toAttachments(List<String> paths) {
        Intrinsics.checkNotNullParameter(paths, "paths");
        List<Attachment> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));
        for (String path : paths) {
            // Only the path (fileFullUrl) is set. All other Attachment fields keep their default, "".
            Attachment attachment = new Attachment("", "", "", "", path, "", "", "", "", "", "", "", "");
            result.add(attachment);
        }
        return result;
    }
//endregion

    private static final class ImagePickCallback extends Lambda implements Function1 {//处理回调
        /**
         * Picker whose callback and invisible fragment the result is routed to.
         */
        private final MediaPicker picker;
        /**
         * Arity 1 marks this as a one-argument Kotlin function.
         */
        public ImagePickCallback(final MediaPicker picker) {
            super(1);
            this.picker = picker;
        }

        /**
         * Generic Function1 entry point; it casts the argument to Intent and returns Unit.
         */
        public Object invoke(Object argument) {
            this.invoke((Intent)argument);
            return Unit.INSTANCE;
        }

        /**
         * With a null result, neither the callback nor the fragment removal runs; the fragment
         * stays attached and is found again by tag on the next launch.
         */
        public final void invoke(Intent result) {
             if (result != null) {
                 // Paths come from the "selectItems" string-list extra and are passed on as they
                 // are, including null if the extra is absent.
                 ArrayList<String> list = result.getStringArrayListExtra("selectItems");
                 Function1<List<String>, Unit> callback = this.picker.getCallback();
                 if (callback != null) {
                     callback.invoke(list);
                 }
                 this.picker.finishInvisible();
             }
        }
    }

    /**
     * Reuses the fragment tagged "MediaChooseInvisibleFragment" so that repeated launches share
     * one instance. commitNowAllowingStateLoss adds it synchronously, so launchIntent can be
     * called straight away, even after state has been saved.
     */
    public final MediaInvisibleFragment getInvisibleFragment() {
         Fragment invisibleFragment = this.getFragmentManager().findFragmentByTag("MediaChooseInvisibleFragment");
         if (invisibleFragment != null) {
             return (MediaInvisibleFragment)invisibleFragment;
         } else {
             MediaInvisibleFragment instance = new MediaInvisibleFragment();
             this.getFragmentManager().beginTransaction().add((Fragment)instance, "MediaChooseInvisibleFragment").commitNowAllowingStateLoss();
             return instance;
         }
    }

    /**
     * Synchronous removal by the same tag; it does nothing if the fragment is already gone.
     */
    public final void removeInvisibleFragment() {
        Fragment invisibleFragment = this.getFragmentManager().findFragmentByTag("MediaChooseInvisibleFragment");
        if (invisibleFragment != null) {
            this.getFragmentManager().beginTransaction().remove(invisibleFragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * Unchecked cast from the wildcard field type to the concrete List<String> function type.
     */
    public final Function1<List<String>, Unit> getCallback() {
         return (Function1<List<String>, Unit>) this.callback;
    }

    public final void setCallback( Function1<? super List<String>, Unit> callback) {
        this.callback = callback;
    }



    public static final class Companion {
        private Companion() {
        }
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    /**
     * The null check turns a missing support FragmentManager into an immediate exception rather
     * than a later failure.
     */
    public final FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "context.supportFragmentManager");
        return fragmentManager;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    /**
     * Default-argument entry: the mask bits 1, 2, 4, 8 and 16 mark omitted enableCamera,
     * enableGallery, enableFile, docMimes and multiple. For example, mask 24 (8 + 16) keeps the
     * passed flags but uses null docMimes and multiple = true.
     */
    public static void showChooseOptions$default(MediaPicker picker, boolean enableCamera, boolean enableGallery, boolean enableFile, String[] docMimes, boolean multiple, Function1 callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            enableCamera = false;
        }

        if ((mask & 2) != 0) {
            enableGallery = false;
        }

        if ((mask & 4) != 0) {
            enableFile = false;
        }

        if ((mask & 8) != 0) {
            docMimes = null;
        }

        if ((mask & 16) != 0) {
            multiple = true;
        }

        picker.showChooseOptions(enableCamera, enableGallery, enableFile, docMimes, multiple, callback);
    }

    /**
     * 展示带标题的选择弹窗，点击后执行对应选择流程。
     */

    public final void showChooseDialog(String title, boolean enableCamera, boolean enableGallery, boolean enableDoc,final String[] docMimes,final boolean multiple,final Function1<? super List<String>,Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // These labels must match the strings compared in onItemSelect below, or a selection does
        // nothing.
        ArrayList<String> list = new ArrayList<>();
        if (!enableCamera) {
            list.add("拍照上传");
        }
        if (!enableGallery) {
            list.add("图片上传");
        }
        if (!enableDoc) {
            list.add("选择文件上传");
        }
        new XPopup.Builder(this.activity).asCustom(new CommonSingleItemWithCancelDialog(this.activity, title, list, new CommonSingleItemWithCancelDialog.ItemSelectListener() {
            @Override
            public void onItemSelect( String string) {
                Intrinsics.checkNotNullParameter(string, "string");
                // The callback is stored only when an item is chosen, so cancelling the dialog
                // leaves the previous callback in place.
                MediaPicker.this.callback = callback;
                if (Intrinsics.areEqual(string, "拍照上传")) {
                    requestCameraPermission(true);
                } else if (Intrinsics.areEqual(string, "图片上传")) {
                    // Multiple images use the system gallery with no permission step; a single
                    // image uses the in-app cropping picker after the storage or media permission.
                    if(multiple)
                        pickFromGallery();
                    else
                        requestImagePermission();
                } else if (Intrinsics.areEqual(string, "选择文件上传")) {
                    pickDocuments(docMimes, multiple);
                }
            }
        })).show();
    }

    /**
     * Same routing as showChooseDialog, with shorter labels, no title, and no dialog when only one
     * option remains.
     */
    public final void showChooseOptions(boolean enableCamera, boolean enableGallery, boolean enableFile, String[] docMimes, boolean multiple, final Function1<? super List<String>,Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ArrayList<String> list = new ArrayList();
        if (!enableCamera) {
            list.add("拍照");
        }

        if (!enableGallery) {
            list.add("图片");
        }

        if (!enableFile) {
            list.add("文件");
        }
        // With exactly one entry, that flow starts at once; for example, if only "文件" is listed,
        // pickDocuments runs without a popup.
        if (list.size() == 1) {// 单一项：直接触发对应逻辑
            this.callback = callback;
            String option = list.get(0);
            // Each case matches on hashCode and then confirms with equals, so a hash collision
            // cannot start the wrong flow.
            switch (option.hashCode()) {
                case 719625:
                    if (option.equals("图片")) {
                        if(multiple)
                            pickFromGallery();
                        else
                            requestImagePermission();
                    }
                    break;
                case 813114:
                    if (option.equals("拍照")) {
                        requestCameraPermission(true);
                    }
                    break;
                case 825935:
                    if (option.equals("文件")) {
                        pickDocuments(docMimes, multiple);
                    }
            }
        } else {// 多项：展示弹窗，回调执行
            // Two or more entries, or none, show the popup; the callback is stored only when an
            // item is tapped.
            new XPopup.Builder(this.activity).asCustom(new CommonSingleItemWithCancelDialog(this.activity, null, list, new CommonSingleItemWithCancelDialog.ItemSelectListener() {
                @Override
                public void onItemSelect(String string) {
                    Intrinsics.checkNotNullParameter(string, "string");
                    MediaPicker.this.callback = callback;
                    switch (string.hashCode()) {
                        case 719625:
                            if (string.equals("图片")) {
                                if(multiple)
                                    pickFromGallery();
                                else
                                    requestImagePermission();
                            }
                            break;
                        case 813114:
                            if (string.equals("拍照")) {
                                requestCameraPermission(true);
                            }
                            break;
                        case 825935:
                            if (string.equals("文件")) {
                                pickDocuments(docMimes, multiple);
                            }
                    }
                }
            })).show();
        }
    }

    /**
     * Called by each result handler so that the next launch starts from a freshly added fragment.
     */
    private final void finishInvisible() {
        removeInvisibleFragment();
    }

}
