package app.datacleaner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.util.ImageUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.FileNotFoundException

/**
 * The group code screen's image helpers: draws a QR code and saves a snapshot to the gallery.
 */
object ImageUtil {

    /** The QR code of [content] in black on white, [width] by [height] pixels; null if it cannot be encoded. */
    fun createQrBitmap(content: String, width: Int, height: Int): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width, height,
                mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            )
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Saves [bitmap] to the system gallery as [fileName].png; false when it could not be written. */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        return try {
            ImageUtils.instance.saveBitmapToGallery(context, bitmap, "$fileName.png")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            false
        }
    }
}
