/*
 * Builds watermarked photos in two steps. getWaterBitmap inflates a layout, fills in the current
 * time and a one-shot location from getLocation, and renders the layout at the requested size on
 * the main thread. addWatermark then draws that bitmap over the decoded photo and saves the result
 * to a new temp JPG. It deletes the original only after the saved file reads back with positive
 * dimensions. requestPermissions turns a PermissionX request into a suspending Boolean.
 * locationClient is created once and reused, and every failure in addWatermark returns srcPath
 * unchanged.
 */
package app.json

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.baidu.location.BDLocation
import com.wuhanyixing.ruiyun.R
import app.location.LocationManager
import app.location.LocationUtilsKt.describeLocation
import app.storage.StoragePaths
import app.util.ActivityViews
import com.permissionx.guolindev.PermissionX
import app.util.DateUtils
import app.util.FileUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 图片添加水印助手
 */
class WaterMarkHelper {

    /**
     * Replaced on every getLocation call with that call's callback.
     */
    var locationCallback: LocationManager.Callback2? = null

    /**
     * Created lazily by the first getLocation call and reused by later calls.
     */
    var locationClient: LocationManager? = null

    /**
     * 根据图片地址，绘制目标图片并生成图片地址
     * @return 水印图片路径，失败时返回原图片路径
     */
    fun addWatermark(context: Context, srcPath: String, widthHeight: IntArray, waterBitmap: Bitmap?): String {
        val srcFile = File(srcPath)
        if (!srcFile.exists()) {
            return srcPath
        }
        if (waterBitmap == null) {
            return srcPath
        }
        // Index 0 is the width and index 1 the height; these are checked here but not used for
        // drawing. A zero or negative value leaves the photo untouched.
        if (widthHeight[0] <= 0 || widthHeight[1] <= 0) {
            return srcPath
        }
        // decodeFile gives null for a missing or non-image file, which also falls back to the
        // original path.
        val srcBitmap = BitmapFactory.decodeFile(srcPath)?: return srcPath
        //在原有图片大小基础上，合成新的图片。
        val newBitmap: Bitmap = Bitmap.createBitmap(
            srcBitmap.width, srcBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)

        //给画板设置抗锯齿、图片过滤参数，保证绘制新的图片仍就清晰
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)

        //绘制水印
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        // The watermark is drawn at the origin without scaling. A watermark larger than the photo
        // is clipped, and a smaller one covers only the top-left area.
        canvas.drawBitmap(waterBitmap, 0f, 0f, paint)

        //保存到目标文件
        val destPath: String = StoragePaths.createTempJpgPath()
        val path = FileUtils.saveBitmap(newBitmap, destPath)
        if (path.isNullOrEmpty()) {
            return srcPath
        }
        // Reading the size back confirms the saved file decodes as an image before the original is
        // removed.
        val size = ImageSizeReader.INSTANCE.readImageSize(destPath)
        if (size[0] <= 0 || size[1] <= 0) {
            return srcPath
        }
        //删除原图片
        try {
            // delete reports failure by returning false, which is ignored here, so the new path is
            // still returned.
            srcFile.delete()
        } catch (e: Exception) {
        }
        return destPath
    }




    /**
     * 获取水印位图
     */

    suspend fun getWaterBitmap(c: Context, widthHeight: IntArray): Bitmap? {
        val layout = LayoutInflater.from(c).inflate(R.layout.view_image_water_mark, null)
        layout.findViewById<TextView>(R.id.id_tv_time)?.text =
            DateUtils.helper.formatNow("yyyy.MM.dd HH:mm:ss")
        var bitmap: Bitmap? = null

        //获取当前地址
        val location = getLocation()
        layout.findViewById<TextView>(R.id.id_tv_location)?.text =
            if (location == null) null else describeLocation(location)

        // EXACTLY specs force the layout to the requested size, so 1080 by 1920 yields a 1080 by
        // 1920 bitmap. Measuring, layout and drawing all happen inside this block.
        withContext(Dispatchers.Main) {
            val width = widthHeight[0]
            val height = widthHeight[1]
            layout.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
            layout.invalidate()
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap?.let { layout.draw(Canvas(it)) }
        }
        return bitmap

    }

    suspend fun getLocation(): BDLocation? =
        suspendCancellableCoroutine { continuation ->
            if (locationClient == null) {
                locationClient = LocationManager()
            }
            //定位一次
            locationClient?.let {
                it.ensureClient()
                val option = it.client?.option
                // Asks the client for a single fix instead of continuous updates.
                option?.isOnceLocation = true
                it.client?.updateOption(option)
            }
            // A new callback is bound to each continuation, so every suspended caller is resumed
            // by its own result.
            val c = LocationCallback(continuation)
            locationCallback = c
            //监听定位结果
            locationClient?.addCallback(c)
        }

    private inner class LocationCallback(private val continuation: CancellableContinuation<BDLocation?>) :
        LocationManager.Callback2 {
        override fun callback(location: BDLocation?) {
            // The empty lambda means nothing extra runs if the coroutine is cancelled. The
            // callback removes itself right after, so a later update cannot resume this
            // continuation a second time.
            continuation.resume(location) {}

            locationClient?.callbacks?.remove(this)
        }

        override fun errorCallback(errorMsg: String) {
            // An error resumes with null, so the watermark is still built, just without a
            // location.
            continuation.resume(null) {}
            locationClient?.callbacks?.remove(this)
        }

    }


    suspend fun requestPermissions(c: Context, p: Array<String>) : Boolean{
        return suspendCancellableCoroutine {continuation ->
            val activity = ActivityViews.asActivity(c)
            // With no activity, the result is false and the null-safe call below is skipped.
            if (activity == null) continuation.resume(false) {}
            activity?.runOnUiThread {
                // PermissionX is started only from a FragmentActivity; any other activity resolves
                // to false.
                val fragmentActivity = ActivityViews.asActivity(c) as? FragmentActivity
                if(fragmentActivity != null) {
                    PermissionX.init(fragmentActivity)
                        .permissions(*p)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { scope, deniedList, request ->
                                if (request) {
                                    // The reason dialog appears only when the callback's flag is
                                    // true; agreeing re-requests the permissions in deniedList.
                                    scope.showRequestReasonDialog(
                                        deniedList,
                                        "使用该功能需要申请定位",
                                        "同意",
                                        "不同意"
                                    )
                                }
                        }.onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意")
                        }
                        .request { all, grantedList, deniedList ->
                                // The caller resumes here with the all flag from the final
                                // result.
                                continuation.resume(all) {}
                        }
                } else {
                    continuation.resume(false) {}
                }
            }
        }
    }
}
