/*
 * Image helpers for Android that decode base64 or file images with downsampling and recolour chat
 * screenshots so that background colours become white and other pixels are darkened. They also
 * derive MIME types from path extensions and register images or videos with the system gallery.
 * loadScaledBitmap runs a bounds-only decode and hands the filled options to decodeSampledFile,
 * which uses those bounds to choose a sample size. adjustBitmapColors makes a mutable copy before
 * adjustPixels edits it. saveBitmapToGallery writes a PNG through MediaStore on Android Q and
 * later, and otherwise falls back to saveBitmapToPictures, which writes a JPEG with
 * saveBitmapAsJpeg and asks the media scanner to index it.
 */
package app.util;

import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.wuhanyixing.ruiyun.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import app.log.AppLog;

public final class ImageUtils {

   public static final String TAG = ImageUtils.class.getSimpleName();

	private ImageUtils() {
	}

	public static final ImageUtils instance = new ImageUtils();

	/**
	 * Only the length of the fixed data-URI prefix is skipped, without checking it, so the input
	 * must begin with exactly that prefix; BitmapFactory yields null when the remaining bytes are
	 * not a decodable image.
	 */
	public static Bitmap decodeBase64Image(String base64str) {
		byte[] decode = Base64.decode(base64str.substring("data:image/jpg;base64,".length()),
				Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decode, 0, decode.length);
	}

	/**
	 * wh holds the target width then the target height, and a height of -1 disables cropping. The
	 * options filled here, including the preferred config and the dithering flag, are reused for
	 * the real decode.
	 */
	public Bitmap loadScaledBitmap(String imagePath, int[] wh, boolean cutEdge) {
		File file = new File(imagePath);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		opts.inPreferredConfig = Bitmap.Config.ALPHA_8;
		opts.inDither = false;
		// With inJustDecodeBounds set, this only reads the image size into opts.outWidth and
		// opts.outHeight and returns no bitmap.
		BitmapFactory.decodeFile(imagePath, opts);

		return decodeSampledFile(wh[0], wh[1], file, opts, cutEdge);
	}

	/**
	 * Edits pixels in the half-open box [left, right) by [top, bottom), so the bitmap must be
	 * mutable. Pure white pixels are left alone, known background colours become white, and every
	 * other pixel is darkened channel by channel.
	 */
	public void adjustPixels(Bitmap bitmap, int left, int right, int top,
			int bottom) {
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				int pixelColor = bitmap.getPixel(x, y);
				if (pixelColor != AppResKt.getColorRes(R.color.white)) {
					if (isBackgroundColor(pixelColor)) {
						bitmap.setPixel(x, y,
								AppResKt.getColorRes(R.color.white));
					} else {
						// Alpha is forced to opaque, so any translucency in darkened pixels is
						// dropped.
						int alpha = 255;
						int red = (pixelColor >> 16) & 0xFF;
						int green = (pixelColor >> 8) & 0xFF;
						int blue = pixelColor & 0xFF;

						// 非白色像素的各通道大幅压暗
						red = adjustChannel(red);
						green = adjustChannel(green);
						blue = adjustChannel(blue);

						bitmap.setPixel(x, y, Color.argb(alpha, red, green, blue));
					}
				}
			}
		}
	}

	/**
	 * Pushes every value below 255 to 0: 254 gives 254 - 1*254 = 0, and 200 gives 200 - 55*254,
	 * which is clamped to 0. 255 stays 255, so each channel ends up either 0 or 255.
	 */
	public int adjustChannel(int channelValue) {
		int adjusted = channelValue - (255 - channelValue) * 254  / 1;
		if (adjusted < 0) {
			return 0;
		}
		return adjusted;
	}

	/**
	 * Needs an exact ARGB match against one of four colour resources; near-matches such as
	 * anti-aliased edges count as foreground and get darkened.
	 */
	public boolean isBackgroundColor(int pixelColor) {
		return pixelColor == AppResKt.getColorRes(R.color.chat_bg)
				|| pixelColor == AppResKt
				.getColorRes(R.color.chat_self_bubble_bg)
				|| pixelColor == AppResKt
				.getColorRes(R.color.chat_self_bubble_bg_1)
				|| pixelColor == AppResKt.getColorRes(R.color.base_bg);
	}

	/**
	 * Expects opts to already hold the source size from a bounds-only decode, as loadScaledBitmap
	 * supplies. Returns null when the file cannot be opened, when decoding fails or when memory
	 * runs out.
	 */
	public Bitmap decodeSampledFile(int width, int height, File file,
			BitmapFactory.Options opts, boolean cutEdge) {

		// Ratio of source width to target width, so width must be non-zero; only width drives the
		// scaling, and height is used solely for cropping.
		float scaleFactor = opts.outWidth / (float) width;

		if (scaleFactor > 1. && scaleFactor < 2) {
			opts.inSampleSize = 1;
		} else if (scaleFactor >= 2) {
			// Example: a 3000-pixel-wide image with a 1000 target gives 3.0 here, but the decoder
			// rounds sample sizes down to a power of two, so it decodes at 1500 wide. At or below
			// 1 the default sample size is kept.
			opts.inSampleSize = (int) scaleFactor;
		}

		// Switches the reused options from size probing to a real decode.
		opts.inJustDecodeBounds = false;

		Bitmap scaleBitmap = null;

		FileInputStream is = null;
		try {
			is = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			return scaleBitmap;
		}
		try {
			scaleBitmap = BitmapFactory.decodeStream(is, null, opts);

			if (scaleBitmap != null) {
				// After the real decode, opts.outWidth holds the decoded width, so this is the
				// remaining correction: in the example above, 1000 / 1500 ≈ 0.667.
				float zoomFactor = width / (float) opts.outWidth;
				Matrix scale = new Matrix();
				scale.setScale(zoomFactor, zoomFactor);

				boolean zoom = false;

				// Shrinking always happens; a narrower image is enlarged up to the target width
				// only when cutEdge is set.
				if (zoomFactor < 1. || cutEdge) {
					zoom = true;
				} else if (scaleFactor > 1. && scaleFactor < 2) {
					zoom = true;
				}

				if (zoom)
					scaleBitmap = Bitmap.createBitmap(scaleBitmap, 0, 0,
							opts.outWidth, opts.outHeight, scale, true);

				// Crops from the top so the result is at most height pixels tall, keeping the full
				// width.
				if (height != -1 && scaleBitmap != null
						&& scaleBitmap.getHeight() > height) {
					scaleBitmap = Bitmap.createBitmap(scaleBitmap, 0, 0,
							scaleBitmap.getWidth(), height);
				}

			}

		} catch (OutOfMemoryError e) {
			// 内存不足时不返回图片
			scaleBitmap = null;
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return scaleBitmap;
	}


	/*
	 *
	 *
	 * 根据文件后缀名获得对应的MIME类型。
	 */
	public String getMimeType(String filePath)
	{
		// Returns null when the extension is empty or unknown to the platform's MIME map.
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtensionFromUrl(filePath));
	}

	/**
	 * Q is API level 29, where scoped storage starts; insertMediaIntoGallery branches on this.
	 */
	public boolean requiresScopedStorage() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
	}

	/**
	 * 获取文件的扩展名
	 */
	public String getFileExtensionFromUrl(String url) {
		// Example: "a/b.Photo.JPG?s=1#top" loses "#top", then "?s=1", then the directory part,
		// leaving "b.Photo.JPG" and returning "jpg". A name without a dot, or empty input, returns
		// an empty string.
		if (!TextUtils.isEmpty(url)) {
			// 去除URL中的锚点和查询字符串
			int anchorIndex = StringsKt.lastIndexOf(url, '#', StringsKt.getLastIndex(url), false);
			// An index of 0 is not treated as a marker, so a string that starts with '#' or '?' is
			// kept whole at this step.
			if (anchorIndex > 0) {
				url = url.substring(0, anchorIndex);
			}
			int queryIndex = StringsKt.lastIndexOf(url, '?', StringsKt.getLastIndex(url), false);
			if (queryIndex > 0) {
				url = url.substring(0, queryIndex);
			}

			// 取斜杠之后的部分作为文件名
			int lastSlashIndex = StringsKt.lastIndexOf(url, '/', StringsKt.getLastIndex(url), false);
			if (lastSlashIndex >= 0) {
				url = url.substring(lastSlashIndex + 1);
			}

			if (TextUtils.isEmpty(url) == false) {
				// 取点号之后的部分作为文件扩展名
				int lastDotIndex = StringsKt.lastIndexOf(url, '.', StringsKt.getLastIndex(url), false);
				if (lastDotIndex >= 0) {
					String extension = url.substring(lastDotIndex + 1);
					// Lower-casing uses the device's default locale, so results can differ under
					// locales with special casing rules.
					return extension.toLowerCase(Locale.getDefault());
				}
			}
		}
		return "";
	}

	/**
	 * Fills raw MediaStore column names, putting the same paramLong into the taken, modified and
	 * added dates and recording the file's current path and size.
	 */
	public ContentValues buildVideoContentValues(File paramFile, long paramLong) {
		ContentValues localContentValues = new ContentValues();
		localContentValues.put("title", paramFile.getName());
		localContentValues.put("_display_name", paramFile.getName());
		localContentValues.put("mime_type", "video/mp4");
		localContentValues.put("datetaken", Long.valueOf(paramLong));
		localContentValues.put("date_modified", Long.valueOf(paramLong));
		localContentValues.put("date_added", Long.valueOf(paramLong));
		localContentValues.put("_data", paramFile.getAbsolutePath());
		localContentValues.put("_size", Long.valueOf(paramFile.length()));
		return localContentValues;
	}

	/**
	 * Scales to exactly newWidth by newHeight with filtering and does not keep the aspect ratio; a
	 * null bitmap gives null.
	 */
	public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		float scaleWidth = ((float) newWidth) / width;
		int height = bitmap.getHeight();
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	/**
	 * 把图片或者视频添加到相册
	 */
	public boolean insertMediaIntoGallery(Context context, String filePath, boolean isImage) {
		// Returns false for an empty path, and on Q and later also for a missing file or any
		// exception. The other paths report true once the calls return, without checking the
		// inserted Uri.
		if (TextUtils.isEmpty(filePath)) {
			return false;
		}

		File file = new File(filePath);
		if (requiresScopedStorage()) {
			if (!file.exists()) {
				return false;
			}
			try {
				// Images go to insertImage, which copies the file into the gallery under its name;
				// videos get a row that points at the existing path.
				if (isImage) {
					MediaStore.Images.Media.insertImage(context.getContentResolver(),
							file.getAbsolutePath(), file.getName(), null);
				} else {
					ContentValues contentValues = new ContentValues();
					contentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
					contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
					contentValues.put( MediaStore.Video.VideoColumns.MIME_TYPE, "video/*");
					// MediaStore dates are in seconds, hence the division by 1000.
					contentValues.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
					contentValues.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
					context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		} else {
			if (isImage) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
				values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
				values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
				context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				// Broadcasts a scan request so the media scanner also indexes the file.
				context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
			} else {
				ContentResolver resolver = context.getContentResolver();
				long nowMillis = System.currentTimeMillis();
				ContentValues values = buildVideoContentValues(new File(filePath), nowMillis);
				// These keys match the ones buildVideoContentValues filled with milliseconds, so
				// they overwrite those two dates with seconds; the taken date stays in
				// milliseconds.
				values.put(MediaStore.Video.Media.DATE_ADDED, nowMillis / 1000);
				values.put(MediaStore.Video.Media.DATE_MODIFIED, nowMillis / 1000);
				Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
				context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			}
		}
		return true;
	}

	//以下是将图片的背景颜色设置为白色
	public Bitmap adjustBitmapColors(Bitmap inmutableBitmap) {
		// Copies to a mutable ARGB_8888 bitmap because adjustPixels calls setPixel, and leaves the
		// input unchanged.
		Bitmap bitmap = inmutableBitmap.copy(Bitmap.Config.ARGB_8888, true);

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		AppLog.d("width = " + width + " height = " + height);

		adjustPixels(bitmap, 0, width, 0, height);
		return bitmap;
	}

	public boolean saveBitmapToGallery(Context context, Bitmap bitmap) throws FileNotFoundException {
		return saveBitmapToGallery(context, bitmap, null);
	}

	/**
	 * 保存bitmap至系统相册
	 * @param filename 为空的话，自动会使用当前时间作为文件名
	 */
	public boolean saveBitmapToGallery(Context context, Bitmap bitmap, String filename) throws FileNotFoundException {
		// Below Q the image goes to the public Pictures folder as a JPEG; from Q on, a PNG entry
		// is created through MediaStore.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			// 低版本
			return saveBitmapToPictures(context, bitmap, filename);
		} else {
			ContentValues values = new ContentValues();
			// Only null is replaced with a generated name, so an empty name is passed on as it is.
			if (filename == null) {
				filename = System.currentTimeMillis() + "image_parse.png";
			}
			values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
			values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
			Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			// openOutputStream can throw FileNotFoundException, which this method passes to its
			// caller.
			if(uri != null && !TextUtils.isEmpty(uri.toString())){
				OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
				boolean saved = false;
				try {
					// PNG is lossless, so the quality argument has no effect here.
					saved = bitmap.compress(Bitmap.CompressFormat.PNG, 95, outputStream);
				} finally {
					try {
						// A failure while closing also reports false, since the data may not have
						// been fully written.
						outputStream.close();
					} catch (IOException e) {
						AppLog.d(e.toString());
						saved = false;
					}
				}
				return saved;
			} else {
				return false;
			}
		}
	}

	public boolean saveBitmapToPictures(Context context, Bitmap bitmap, String filename) {
		String appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
		// Files go into a folder named after the app's label inside the public Pictures directory.
		File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +
				"/" + appName + "/");

		if (!appDir.exists()) {
			appDir.mkdirs();
		}
		String photoPath = appDir + "/";
		// A given filename is used as it is, but the content is always written as JPEG whatever
		// its extension.
		if (TextUtils.isEmpty(filename)) {
			photoPath += System.currentTimeMillis() + ".jpg";
		} else {
			photoPath += filename;
		}

		if (TextUtils.isEmpty(saveBitmapAsJpeg(bitmap, photoPath, 90))) {
			return false;
		}

		// 保存数据库,beforeScopedStorage
		final String mimeType = getMimeType(photoPath);
		MediaScannerConnection.scanFile(context, new String[]{photoPath}, new String[]{mimeType == null ? "image/*" : mimeType}, null);
		return true;
	}


	/**
	 * Returns path once the file could be opened and compress ran, or an empty string when opening
	 * or closing the stream fails.
	 */
	public String saveBitmapAsJpeg(Bitmap bm, String path, int quality){
		File file = new File(path);
		String fileName = "";
		BufferedOutputStream bos = null;
		try{
			bos = new BufferedOutputStream(new FileOutputStream(file));
			bm.compress(Bitmap.CompressFormat.JPEG, quality, bos);
			fileName = path;
		} catch (FileNotFoundException e) {
			AppLog.d(e.toString());
		}finally{
			if(bos != null){
				try {
					bos.close();
				} catch (IOException e) {
					AppLog.d(e.toString());
					fileName = "";
				}
			}
		}
		return fileName;
	}
}
