/*
 * Decides whether virtual backgrounds can be used, validates user-chosen images, maps check
 * results and engine errors to messages, and restores the saved background at startup.
 * initNorneRio initializes the audit state manager and then calls restoreNorneRio. That method
 * exits unless isSupportNorneRio passes, derives a mode from the saved item and calls
 * applyBackgroundStatus. There the saved item is kept or replaced by the no-virtual item, and
 * mode, image path, cloud image name and the cloud flag go to NorneRioManager. The saved item
 * lives in ConfUIConfig, while the cloud and tip flags live in preferences.
 */
package app.avatar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.velsaren.presentation.model.NorneRioItem;
import com.huawei.velsaren.presentation.view.activity.NorneRioActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.BgTypeErr;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.ConfigCloudVirtualBackgroundType;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.VirtualBackgroundMode;
import com.huawei.hwmsdk.model.param.UserConfigParam;
import com.huawei.hwmsdk.model.result.AICapability;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

import conference.model.ImageCheckResult;
import conference.model.NorneRioType;

import app.confinfo.NamePair;
import app.confinfo.VrbkImageMode;

import ai.model.AppCpuLevel;
import app.audit.AuditStateManager;
import app.audit.NorneRioItemsCache;
import app.conf.PrivateApiFactory;
import app.conf.util.CpuLevelUtil;
import app.conference.util.AppUtils;
import app.dialog2.ConfUIConfig;
import app.dialog2.FeatureSwitch;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.util3.BitmapUtil;
import app.util3.FileUtil;
import app.util3.PreferenceUtils;
import config.cache.USGLoginConfigCache;
import dynamicmodel.DynamicModelDownloader;
import permission2.PermissionHelper;
import nornerio.NorneRioManager;
import nornerio.NorneRioParam;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 虚拟背景缓存工具类
 *
 */
public class NorneRioUtils {
    public static final String TAG = NorneRioUtils.class.getSimpleName();

    /**
     * 图片分辨率限制
     */
    public static final int IMAGE_WIDTH_MAX = 4096;
    /**
     * These bounds are inclusive in checkImageSize: 4096 and 160 pass, while 4097 and 159 fail.
     * The same numbers are formatted into the size error messages.
     */
    public static final int IMAGE_HEIGHT_MAX = 4096;
    public static final int IMAGE_WIDTH_MIN = 160;
    public static final int IMAGE_HEIGHT_MIN = 160;

    /**
     * Cloud image names accepted during restore. When the cloud background applies, a saved item
     * whose cloud image name is not in this list is dropped.
     */
    public static final List<String> CLOUD_IMAGE_NAMES = new ArrayList<String>() {
        {
            add("vbg_office");
            add("vbg_education");
            add("vbg_nature");
            add("vbg_technology");
            add("vbg_home");
            add("vbg_hw_office");
            add("vbg_hw_grass");
            add("vbg_hw_snow_mountain");
            add("vbg_hw_parachute");
            add("vbg_hw_reception_room");
        }
    };

    /**
     * Set before restoreNorneRio runs, so it stays true even when restore returns early
     * as unsupported. Only resetInitFlag lets initNorneRio run again.
     */
    public static boolean isInit = false;
    public static NorneRioItem sCurrentItem = null;

    /**
     * 查看用户选中的图片质量是否合格
     *
     * @param imagePath 图片路径
     */
    public static ImageCheckResult verifyImage(String imagePath) {
        CrashReporter.reportInfo(TAG, " verifyImage path == " + imagePath);

        // Steps run in order: path present, then extension and MIME type with PNG rejected, then
        // decodable from the path, then size. The first failing step decides the result.
        if (TextUtils.isEmpty(imagePath)) {
            return ImageCheckResult.RESULT_PATH_IS_NULL;
        }

        //图片格式检测
        ImageCheckResult checkFormatResult = checkImageFormat(imagePath, false);
        if (checkFormatResult != ImageCheckResult.RESULT_OK) {
            return checkFormatResult;
        }

        // A file that passed the format check but does not decode is reported as deleted.
        Bitmap bitmap = BitmapUtil.decodeFile(imagePath, new BitmapFactory.Options());
        if (bitmap == null) {
            CrashReporter.reportInfo(TAG, " verifyImage image has been deleted! ");
            return ImageCheckResult.RESULT_IMAGE_DELETED;
        }

        //图片大小判断
        ImageCheckResult checkImageSize = checkImageSize(bitmap, IMAGE_WIDTH_MAX, IMAGE_HEIGHT_MAX, IMAGE_WIDTH_MIN, IMAGE_HEIGHT_MIN);
        if (checkImageSize != ImageCheckResult.RESULT_OK) {
            return checkImageSize;
        }

        return ImageCheckResult.RESULT_OK;
    }

    /**
     * 检测该图片是否是原有的图片列表中的图片.
     */
    public static boolean isImageInBackgroundList(String imagePath) {
        List<NamePair> imageList = FeatureSwitch.getInstance().getCustomImageList();

        // Only the first element of each pair is compared, by exact string equality. A null or
        // empty list means no match.
        if (imageList == null || imageList.isEmpty()) {
            return false;
        }

        for (NamePair obj : imageList) {
            if (obj != null && obj.getFirst() != null
                    && obj.getFirst().equals(imagePath)) {
                return true;
            }
        }

        return false;
    }

    /**
     * imagePath must not be null, and both callers here check for empty first. A matching suffix
     * alone is not enough: the decoded MIME type must also be JPEG, or PNG when isPngSupport is
     * true.
     */
    public static ImageCheckResult checkImageFormat(String imagePath, boolean isPngSupport) {
        //图片格式检测
        int indexSuffix = imagePath.indexOf(".");
        // The first dot is used, so the suffix is everything after it. For example,
        // "/data/a.b/img.png" gives "b/img.png", which still passes the suffix check because it
        // contains "png". A path with no dot fails at once.
        if (indexSuffix < 0) {
            CrashReporter.reportInfo(TAG, " checkImage format is invalid, find dot failed ! ");
            return ImageCheckResult.RESULT_FORMAT_INVALID;
        }

        String path = imagePath.substring(0, indexSuffix);
        String suffix = imagePath.substring(path.length() + 1);
        if (!isSupportImageSuffix(suffix, isPngSupport)) {
            CrashReporter.reportInfo(TAG, " checkImage format is invalid! ");
            return ImageCheckResult.RESULT_FORMAT_INVALID;
        }

        if (!isSupportImageFile(imagePath, isPngSupport)) {
            CrashReporter.reportInfo(TAG, " checkImage format is invalid! ");
            return ImageCheckResult.RESULT_FORMAT_INVALID;
        }
        return ImageCheckResult.RESULT_OK;
    }

    public static ImageCheckResult checkImageSize(Bitmap bitmap, int maxWidth, int maxHeight, int minWidth, int minHeight) {
        //图片大小判断
        int size_width = bitmap.getWidth();
        int size_height = bitmap.getHeight();

        // Upper bounds are checked first, so a 5000x100 image reports the max error, not the min
        // one.
        if (size_width > maxWidth || size_height > maxHeight) {
            CrashReporter.reportInfo(TAG, "checkImageSize size max invalid!");
            return ImageCheckResult.RESULT_SIZE_MAX_INVALID;
        }

        if (size_width < minWidth || size_height < minHeight) {
            CrashReporter.reportInfo(TAG, "checkImageSize size min invalid!");
            return ImageCheckResult.RESULT_SIZE_MIN_INVALID;
        }
        return ImageCheckResult.RESULT_OK;
    }

    /**
     * 获取本地缓存 虚拟背景状态
     */
    public static NorneRioItem getBackgroundStatus() {
        CrashReporter.reportInfo(TAG, " getBackgroundStatus start.");
        return ConfUIConfig.getInstance().getBackgroundStatus();
    }

    /**
     * 获取是否开启云会议室标配虚拟背景
     */
    public static ConfigCloudVirtualBackgroundType getConfigCloudNorneRioType() {
        // A missing user config is treated as DISABLE, which makes isCloudNorneRioEnabled
        // return false whatever the stored preference says.
        UserConfigParam userConfigParam = PrivateApiFactory.getLoginApi().getUserConfig();
        if (userConfigParam == null) {
            CrashReporter.reportInfo(TAG, " getConfigCloudNorneRioType userConfigParam is null.");
            return ConfigCloudVirtualBackgroundType.CONFIG_CLOUD_VIRTUAL_BACKGROUND_TYPE_DISABLE;
        }
        return userConfigParam.getCloudNorneRioType();
    }

    public static String getDescriptionFromResult(ImageCheckResult result) {
        CrashReporter.reportInfo(TAG, " getDescriptionFromResult start. result = " + new com.google.gson.Gson().toJson(result));

        if (result == null) {
            CrashReporter.reportInfo(TAG, " getDescriptionFromResult result == null! ");
            return null;
        }
        String description;
        // RESULT_OK and any other unlisted value fall to default, which returns a fixed success
        // text instead of a resource string.
        switch (result) {
            case RESULT_PATH_IS_NULL:
            case RESULT_IMAGE_DELETED:
                description = AppUtils.getContext().getString(R.string.velsaren_virtual_image_already_deleted);
                break;
            case RESULT_FORMAT_INVALID:
                description = AppUtils.getContext().getString(R.string.velsaren_virtual_add_image_format_failed);
                break;
            case RESULT_SIZE_MAX_INVALID:
                // The max and min messages are filled with the limits declared above, for example
                // 4096 and 4096 in the max case.
                description = String.format(AppUtils.getContext().getString(R.string.velsaren_virtual_add_image_max_failed), IMAGE_WIDTH_MAX, IMAGE_HEIGHT_MAX);
                break;
            case RESULT_SIZE_MIN_INVALID:
                description = String.format(AppUtils.getContext().getString(R.string.velsaren_virtual_add_image_min_failed), IMAGE_WIDTH_MIN, IMAGE_HEIGHT_MIN);
                break;
            default:
                description = "the process is success.";
                break;
        }
        CrashReporter.reportInfo(TAG, " getDescriptionFromResult description = " + description);
        return description;
    }

    public static String getDescriptionFromErr(BgTypeErr err) {
        String description;
        // err must not be null, because switching on a null enum throws NullPointerException. An
        // empty returned string means there is nothing to show.
        switch (err) {
            case BG_ERROR_IMG_PATH:
                description = AppUtils.getContext().getString(R.string.velsaren_virtual_image_already_deleted);
                break;
            case BG_ERROR_IMG_TYPE:
            case BG_ERROR_IMG_SIZE:
                description = String.format(AppUtils.getContext().getString(R.string.velsaren_virtual_limit_condition), IMAGE_WIDTH_MAX, IMAGE_HEIGHT_MAX, IMAGE_WIDTH_MIN, IMAGE_HEIGHT_MIN);
                break;
            case BG_ERROR_SEGMENT_PATH:
            case BG_ERROR_LOADING_SEGMENT_PROCESS:
                description = AppUtils.getContext().getString(R.string.velsaren_virtual_file_broken);
                break;
            case BG_ERROR_RELOADING_SEGMENT:
                description = AppUtils.getContext().getString(R.string.velsaren_restart_app_when_virtual);
                break;
            case BG_STATUS_LOADING_MODEL_SUCCESS:
                CrashReporter.reportInfo(TAG, " loading model success ");
                description = "";
                break;
            case BG_STATUS_LOADING_MODEL_OVERTIME:
            case BG_STATUS_LOADING_MODEL_FAILED:
                description = AppUtils.getContext().getString(R.string.velsaren_virtual_background_not_support);
                break;
            case BG_STATUS_LOADING_MODEL:
            case BG_STATUS_HANDLE_FRAME_OVERTIME:
                description = AppUtils.getContext().getString(R.string.velsaren_gpu_too_high);

                // Besides choosing the message, this case records in ConfUIConfig whether the
                // camera was on. If it was, it calls openCamera(false) on the device manager, so
                // callers get a side effect and not only text.
                ConfUIConfig.getInstance().setCallStarted(NativeSDK.getDeviceMgrApi().getCameraState()
                        == DeviceStatus.DEVICE_ON);
                if (NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON) {
                    NativeSDK.getDeviceMgrApi().openCamera(false);
                }
                break;
            default:
                CrashReporter.reportInfo(TAG, "cameraStartErrorType is " + err);
                description = "";
                break;
        }

        return description;
    }

    /**
     * 初始化虚拟背景检查工具类
     */
    public static void initNorneRio() {
        CrashReporter.reportInfo(TAG, " initNorneRio start. ");
        if (isInit) {
            CrashReporter.reportInfo(TAG, " initNorneRio has init, return.");
            return;
        }

        // The audit manager is initialized before restore because applyBackgroundStatus queries it
        // and hands items to it.
        isInit = true;
        AuditStateManager.getInstance().init();
        restoreNorneRio();
    }

    /**
     * 云账号是否开启虚拟背景能力
     *
     * @return true 开启虚拟背景
     */
    public static boolean isCloudNorneRioEnabled() {
        ConfigCloudVirtualBackgroundType type = getConfigCloudNorneRioType();
        // FORCE_ENABLE and DISABLE override the user's choice. Any other type falls back to the
        // stored preference, which defaults to false and is written by
        // setCloudNorneRioEnabled.
        if (type == ConfigCloudVirtualBackgroundType.CONFIG_CLOUD_VIRTUAL_BACKGROUND_TYPE_FORCE_ENABLE) {
            return true;
        } else if (type == ConfigCloudVirtualBackgroundType.CONFIG_CLOUD_VIRTUAL_BACKGROUND_TYPE_DISABLE) {
            return false;
        } else {
            return PreferenceUtils.getBoolean("mjet_preferences",
                    "ENABLE_CLOUD_VIRTUAL_BACKGROUND",
                    false, AppUtils.getApplication());
        }
    }

    /**
     * 设备是否支持虚拟背景
     *
     * @return true支持
     */
    public static boolean isNorneRioModelSupported() {
        // Two routes are tried in order. The first needs a CPU level above LOW and the MIDDLE
        // model directory present. The second needs a level of exactly HIGH from getCpuLevel2 and
        // the HIGH model directory present. Without a model directory the answer is false whatever
        // the CPU.
        CpuLevel hwCpuLevel = CpuLevelUtil.getCpuLevel2();
        //MID级
        boolean isMiddleSupported = CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_LOW) &&
                FileUtil.isFileExist(DynamicModelDownloader.getNorneRioModelDir(AppCpuLevel.MIDDLE));
        if (isMiddleSupported) {
            //已下载Mid级模型，则支持虚拟背景
            return true;
        }

        //HIGH级
        boolean isHighSupported = hwCpuLevel == CpuLevel.CALL_CPU_LEVEL_HIGH &&
                FileUtil.isFileExist(DynamicModelDownloader.getNorneRioModelDir(AppCpuLevel.HIGH));
        if (isHighSupported) {
            //已下载High级模型，则支持虚拟背景
            return true;
        }

        return false;
    }

    /**
     * 判断虚拟背景界面是否正在显示
     *
     * @return true 显示
     */
    public static boolean isNorneRioShowing() {
        // All three must hold: the manager reports cloud background support,
        // isCloudNorneRioEnabled is true, and the top tracked activity is a NorneRioActivity.
        return NorneRioManager.getInstance().isCloudBackgroundSupported()
                && isCloudNorneRioEnabled()
                && ActivityTracker.getInstance().getTopActivity() instanceof NorneRioActivity;
    }

    /**
     * 检测缩略图是否支持，格式检测
     *
     * @param imagePath 图片的路径
     * @return true：支持，false：不支持
     */
    public static boolean isSupportImageFile(String imagePath, boolean isPngSupport) {
        // 统一使用safe decode
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, which is enough for BitmapFactory to fill outMimeType
        // without loading pixels. If outMimeType stays null it matches neither type, and the file
        // is rejected.
        options.inJustDecodeBounds = true;
        BitmapUtil.decodeFileSafely(imagePath, options);
        String mimeType = options.outMimeType;

        Log.i(TAG, "isSupportImageFile: " + mimeType);

        if ("image/jpeg".equals(mimeType)) {
            return true;
        } else {
            return "image/png".equals(mimeType) && isPngSupport;
        }
    }

    /**
     * 检查图片格式是否支持
     *
     * @param imageSuffix 图片的后缀
     * @return true：支持，false：不支持
     */
    public static boolean isSupportImageSuffix(String imageSuffix, boolean isPngSupport) {
        // Matching uses contains on the lowercased suffix, so "JPG" and "jpg.txt" both pass here.
        // The MIME check in isSupportImageFile is what rejects a misnamed file.
        imageSuffix = imageSuffix.toLowerCase(Locale.ROOT);
        if (imageSuffix.contains("jpg") || imageSuffix.contains("jpeg")) {
            return true;
        } else {
            return imageSuffix.contains("png") && isPngSupport;
        }
    }

    /**
     * 是否支持MMR虚拟背景
     * @return true 支持
     */
    public static boolean isSupportMmrNorneRio(ConfServerType confServerType) {
        //用户计算是否支持虚拟背景UI显示
        boolean enableMMRVrbk = USGLoginConfigCache.getInstance(AppUtils.getApplication())
                .getSwitchConfig().isDisable360Vrbk() == 0;
        // A switch value of 0 enables the feature, and any other value disables it. Disabling is
        // logged here, but the model check below still runs before false is returned.
        if (!enableMMRVrbk) {
            CrashReporter.reportInfo(TAG, "isSupportNorneRio, usg config enableMMRVrbk is false");
        }

        boolean isHuaweiMMRNorneRioModelExist = isNorneRioModelSupported();
        // All three must hold: the server type is MMR, isNorneRioModelSupported is true, and the
        // switch allows it. A null server type, as passed when there is no meeting info, therefore
        // gives false.
        boolean isEnableHuaweiMMRVirtualBg = confServerType == ConfServerType.MMR && isHuaweiMMRNorneRioModelExist && enableMMRVrbk;
        if (!isEnableHuaweiMMRVirtualBg) {
            CrashReporter.reportInfo(TAG, "<DynamicModel> isHuaweiMMRNorneRioModelExist:" + isHuaweiMMRNorneRioModelExist);
            return false;
        }
        return true;
    }

    /**
     * 判断实力是否支持虚拟背景
     *
     * @return true 支持
     */
    public static boolean isSupportNorneRio() {
        // Checks run in this order, and the first failure returns false: the global support flag,
        // an MCU conference, the audience role, a CPU level not above LOW, missing
        // background-processing capability, and the MMR check.
        if (!TupConfig.isNorneRioSupported()) {
            return false;
        }

        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        ConfServerType confServerType = null;
        // Without meeting info confServerType stays null. That passes the MCU test here but fails
        // the MMR check at the end.
        if (confBaseInfo != null) {
            confServerType = confBaseInfo.getConfServerType();
            if (confServerType == ConfServerType.MCU) {
                return false;
            }
        }

        //表示处于会议室并且角色为观众
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE) {
            return false;
        }

        // 设备性能判断
        if (!CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_LOW)) {
            CrashReporter.reportInfo(TAG, "isSupportNorneRio false, DEVICE_LEVEL_LOW");
            return false;
        }

        //必要条件一：设备支持虚拟背景
        AICapability mAICapability = PrivateApiFactory.getDeviceMgrApi().getAICapability();
        boolean isSupportBackgroundProcess = false;
        // A null capability counts as not supported.
        if (mAICapability != null) {
            isSupportBackgroundProcess = mAICapability.getSupportBackgroundProcess();
        }
        CrashReporter.reportInfo(TAG, "isSupportNorneRio confServerType = " + confServerType);
        if (!isSupportBackgroundProcess) {
            CrashReporter.reportInfo(TAG, "<DynamicModel> isSupportBackgroundProcess is false");
            return false;
        }

        //保证下载成功后才能使用虚拟背景
        if (!isSupportMmrNorneRio(confServerType)) {
            return false;
        }
        return true;
    }

    /**
     * 得到虚拟背景列表变更后，设置的路径和现在存储的图片的路径不一致，重设置图片的路径
     *
     * @param oldBackgroundItems List<NorneRioItem> ;
     * @param backgroundPath     图片路径
     */
    public static void resetBackgroundPath(List<NorneRioItem> oldBackgroundItems, String backgroundPath) {
        // Nothing happens for a null or empty list or an empty target directory.
        if (oldBackgroundItems == null || oldBackgroundItems.isEmpty()
                || TextUtils.isEmpty(backgroundPath)) {
            return;
        }
        boolean isDirty = false;
        for (NorneRioItem norneRioItem : oldBackgroundItems) {
            String path = norneRioItem.getPath();

            if (TextUtils.isEmpty(path)) {
                continue;
            }

            // The test is containment, not a prefix, so a path that holds the target anywhere is
            // left unchanged.
            if (path.contains(backgroundPath)) {
                //如果已包含就跳过
                continue;
            }
            isDirty = true;
            // The file name keeps its leading separator, so "/old/a.jpg" with target "/new"
            // becomes "/new/a.jpg".
            int index = path.lastIndexOf(File.separator);
            String imgName = path.substring(index);  //图片名称
            norneRioItem.setPath(backgroundPath + imgName);
            CrashReporter.reportInfo(TAG, " resetBackgroundPath:" + norneRioItem.getPath());
        }

        // Items are changed in place, but the cache is rewritten only when at least one path
        // changed.
        if (isDirty) {
            //需要缓存到文件中
            NorneRioItemsCache.obtain(AppUtils.getApplication()).setNorneRioItems(oldBackgroundItems);
        }
    }

    /**
     * 得到虚拟背景状态变更后，设置的路径和现在存储的图片的路径不一致，重设置图片的路径
     *
     * @param oldItem 原来的对象
     */
    public static void resetBackgroundStatus(NorneRioItem oldItem) {
        if (oldItem == null || TextUtils.isEmpty(oldItem.getPath())) {
            return;
        }

        // The target is "<files dir>/norneRio". A path already under it is left as is and
        // not persisted again.
        String backgroundPath = FileUtil.getFilesDirPath(AppUtils.getApplication())
                + File.separator + "norneRio";
        if (oldItem.getPath().contains(backgroundPath)) {
            //如果已包含就返回
            return;
        }

        int index = oldItem.getPath().lastIndexOf(File.separator);
        String imgName = oldItem.getPath().substring(index);  //图片名称
        // Only the file name is kept, so "/old/dir/a.jpg" becomes "<files
        // dir>/norneRio/a.jpg". The updated item is then persisted.
        oldItem.setPath(backgroundPath + imgName);
        CrashReporter.reportInfo(TAG, " resetBackgroundStatus:" + oldItem.getPath());
        setBackgroundStatus(oldItem);
    }


    /**
     * 设置虚拟背景，不使用虚拟
     */
    public static void setNoNorneRio() {
        // The no-virtual item has type BACKGROUND_VIRTUAL, a null path and a drawable resource.
        // Restore maps that type to the OPEN mode.
        setBackgroundStatus(
                new NorneRioItem(NorneRioType.BACKGROUND_VIRTUAL.getType(),
                        AppUtils.getContext().getString(R.string.velsaren_virtual_no_virtual), null,
                        R.drawable.virtual));
    }

    public static void setBackgroundStatus(NorneRioItem item) {
        CrashReporter.reportInfo(TAG, " setBackgroundStatus to config start.");
        ConfUIConfig.getInstance().setBackgroundStatus(item);
    }

    /**
     * 初始化重新打开本地保存的虚拟背景
     */
    public static void restoreNorneRio() {
        if (!isSupportNorneRio()) {
            CrashReporter.reportWarning(TAG, "NorneRio init failed, not support");
            return;
        }

        NorneRioItem backgroundStatus = getBackgroundStatus();
        String norneRioName = null;
        // With no saved item, a BACKGROUND_NULL item with no path is used instead, so the rest
        // runs without null checks.
        if (backgroundStatus == null) {
            backgroundStatus = new NorneRioItem();
            backgroundStatus.setType(NorneRioType.BACKGROUND_NULL.getType());
            backgroundStatus.setPath(null);
        }

        int vbgMode;
        // Types up to BACKGROUND_VIRTUAL carry no image: exactly BACKGROUND_VIRTUAL maps to OPEN
        // and lower types map to CLOSE. Higher types use the raw mode value 2 and pass their saved
        // path as the image name.
        if (backgroundStatus.getType() <= NorneRioType.BACKGROUND_VIRTUAL.getType()) {
            vbgMode = backgroundStatus.getType() == NorneRioType.BACKGROUND_VIRTUAL.getType()
                    ? VirtualBackgroundMode.VIRTUAL_BACKGROUND_MODE_OPEN.getValue()
                    : VirtualBackgroundMode.VIRTUAL_BACKGROUND_MODE_CLOSE.getValue();
        } else {
            //图片虚拟和视频虚拟
            vbgMode = 2;
            norneRioName = backgroundStatus.getPath();
        }

        //检测虚拟背景图片是否存在，按照路径进行判断
        //直接使用imageDecoder解析的效果
        boolean isImageFileExist = BitmapUtil.isImageFile(backgroundStatus.getPath());
        // A missing file only feeds the drop decision in applyBackgroundStatus. The storage
        // permission state is logged here, not requested.
        if (!isImageFileExist) {
            Activity activity = ActivityTracker.getInstance().getResumeActivity();
            if (activity != null) {
                String permission = PermissionUtil.getStoragePermissionName();
                boolean state = PermissionHelper.hasPermission(activity, permission);
                CrashReporter.reportInfo(TAG, permission + " permission is " + state);
            }
            CrashReporter.reportInfo(TAG, " bitmap is not exist " + backgroundStatus.getPath());
        }

        applyBackgroundStatus(backgroundStatus, vbgMode, norneRioName, isImageFileExist);
    }

    public static void applyBackgroundStatus(NorneRioItem backgroundStatus, int currMode, String norneRioName, boolean isImageFileExist) {
        boolean isDeleteOldCustomVbg = false;
        boolean isAuditStateShouldDisabled = false;
        boolean isCustomImageExist = false;

        // There are three branches by type: the range strictly between BACKGROUND_VIRTUAL and
        // BACKGROUND_USER_CUSTOMIZE, user-customized images, and SDK-customized images. Any other
        // type is kept unless the cloud check below decides otherwise.
        if (backgroundStatus.getType() > NorneRioType.BACKGROUND_VIRTUAL.getType()
                && backgroundStatus.getType() < NorneRioType.BACKGROUND_USER_CUSTOMIZE.getType()) {

            boolean isFrSetDefaultVrbgSpecialImage = FeatureSwitch.getInstance().getVrbkDefaultImageMode()
                    == VrbkImageMode.HwmSettingVrbkDefaultImageModeReplaceAll;

            // In this range the item is dropped when the default-image mode is replace-all or the
            // file is missing. Otherwise its path is moved under the app's norneRio directory.
            isDeleteOldCustomVbg = isFrSetDefaultVrbgSpecialImage || !isImageFileExist;

            if (!isDeleteOldCustomVbg) {
                // resetBackgroundStatus may persist the item here. If the cloud check below then
                // drops it, setNoNorneRio overwrites that saved item.
                resetBackgroundStatus(backgroundStatus);
            }
        } else if (backgroundStatus.getType() == NorneRioType.BACKGROUND_USER_CUSTOMIZE.getType()) {
            //用户配置的是否允许自定义虚拟背景
            boolean isAllowCustomVrbgByUser = FeatureSwitch.isAllowCustomVrbgByUser() && isImageFileExist;
            // A user-customized item is dropped if custom backgrounds are not allowed, its file is
            // missing, or the audit manager reports its audit state as auditable. The single |
            // evaluates both sides and gives the same truth value as ||.
            isAuditStateShouldDisabled = AuditStateManager.getInstance().isAuditableState(backgroundStatus.getAuditStateEnum());
            isDeleteOldCustomVbg = !isAllowCustomVrbgByUser | isAuditStateShouldDisabled;
            if (!isDeleteOldCustomVbg) {
                resetBackgroundStatus(backgroundStatus);
            }
        } else if (backgroundStatus.getType() == NorneRioType.BACKGROUND_UISDK_CUSTOMIZE.getType()) {
            // An SDK-customized item is kept only if its path is in the configured custom image
            // list and the file exists. Its path is never relocated.
            isCustomImageExist = isImageInBackgroundList(backgroundStatus.getPath());
            isDeleteOldCustomVbg = !isCustomImageExist || !isImageFileExist;
        }

        // When the cloud background applies (supported, local feature not enabled, cloud enabled),
        // membership in CLOUD_IMAGE_NAMES replaces the earlier verdict. A kept item without a
        // listed name is dropped, and an item marked for dropping is kept if its name is listed. A
        // null name is never listed, so such an item is dropped.
        String cloudImageName = backgroundStatus.getCloudImageName();

        //如果当前云虚拟背景可用
        if (NorneRioManager.getInstance().isCloudBackgroundSupported()
                && !NorneRioManager.getInstance().isNorneRioEnabled()
                && isCloudNorneRioEnabled()) {
            //当前选中的不是云虚拟背景列表中的图片时，设置为没有虚拟
            isDeleteOldCustomVbg = !CLOUD_IMAGE_NAMES.contains(cloudImageName);
        }

        CrashReporter.reportInfo(TAG, "init to set norneRio status: " + backgroundStatus.getType()
                + " ,isAllowCustomVrbgByUser: " + FeatureSwitch.isAllowCustomVrbgByUser()
                + " ,isCustomImageExist: " + isCustomImageExist
                + " ,isAuditStateShouldDisabled: " + isAuditStateShouldDisabled
                + " ,isRestore: " + isDeleteOldCustomVbg);
        // Dropping replaces the saved item with the no-virtual item. It then sends OPEN mode with
        // no image path and an empty cloud name, which matches what restore derives for that item
        // type.
        if (isDeleteOldCustomVbg) {
            currMode = VirtualBackgroundMode.VIRTUAL_BACKGROUND_MODE_OPEN.getValue();
            norneRioName = null;
            cloudImageName = "";
            setNoNorneRio();
        }

        // The dropped item goes to the audit manager only when its audit state caused the drop.
        // Otherwise any pending audit item is cleared with null.
        if (isDeleteOldCustomVbg && isAuditStateShouldDisabled) {
            AuditStateManager.getInstance().putItem(backgroundStatus);
        } else {
            AuditStateManager.getInstance().putItem(null);
        }

        // The manager receives the final mode, path and cloud name, plus the cloud flag read again
        // at this point.
        NorneRioParam norneRioParam = new NorneRioParam();
        norneRioParam.setMode(VirtualBackgroundMode.enumOf(currMode));
        norneRioParam.setImagePath(norneRioName);
        norneRioParam.setImageName(cloudImageName);
        norneRioParam.setEnableNorneRio(isCloudNorneRioEnabled());
        NorneRioManager.getInstance().setNorneRio(norneRioParam);
    }

    /**
     * 查看用户选中的图片质量是否合格
     *
     * @param imagePath 图片路径
     */
    public static ImageCheckResult checkImageFile(Context context, String imagePath, Uri uri) {
        CrashReporter.reportInfo(TAG, " checkImage path == " + imagePath);
        // Unlike verifyImage, decoding comes first and reads the Uri instead of the path. So a
        // missing image is reported as deleted before any format error, and PNG is accepted here.
        // imagePath is still used for the format check.
        if (TextUtils.isEmpty(imagePath)) {
            return ImageCheckResult.RESULT_PATH_IS_NULL;
        }
        Bitmap bitmap = BitmapUtil.decodeMediaBitmap(context, uri);
        if (bitmap == null) {
            CrashReporter.reportInfo(TAG, " checkImage image has been deleted! ");
            return ImageCheckResult.RESULT_IMAGE_DELETED;
        }

        //图片格式检测
        ImageCheckResult checkFormatResult = checkImageFormat(imagePath, true);
        if (checkFormatResult != ImageCheckResult.RESULT_OK) {
            return checkFormatResult;
        }

        //图片大小判断
        ImageCheckResult checkImageSize = checkImageSize(bitmap, IMAGE_WIDTH_MAX, IMAGE_HEIGHT_MAX, IMAGE_WIDTH_MIN, IMAGE_HEIGHT_MIN);
        if (checkImageSize != ImageCheckResult.RESULT_OK) {
            return checkImageSize;
        }

        return ImageCheckResult.RESULT_OK;
    }

    /**
     * 获取云虚拟背景提示的显示标志
     */
    public static boolean isVirtualBgTipsShown() {
        // Defaults to true until setVirtualBgTipsEnabled writes the flag.
        return PreferenceUtils.getBoolean("mjet_preferences",
                "virtual_bg_effective_immediately_tips",
                true, AppUtils.getApplication());
    }

    public static void resetInitFlag() {
        isInit = false;
    }

    /**
     * 是否启用云端虚拟背景
     */
    public static void setCloudNorneRioEnabled(boolean isEnable) {
        // This flag is read only by isCloudNorneRioEnabled, and only when the account's cloud type
        // is neither FORCE_ENABLE nor DISABLE.
        PreferenceUtils.saveBooleanValue("mjet_preferences",
                "ENABLE_CLOUD_VIRTUAL_BACKGROUND",
                isEnable, AppUtils.getApplication());
    }

    /**
     * 设置云虚拟背景提示的显示标志
     */
    public static void setVirtualBgTipsEnabled(boolean isEnable) {
        PreferenceUtils.saveBooleanValue("mjet_preferences",
                "virtual_bg_effective_immediately_tips",
                isEnable, AppUtils.getApplication());
    }
}
