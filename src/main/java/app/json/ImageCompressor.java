/*
 * Converts HEIC or HEIF images to JPEG copies and leaves other images alone. compressIfHeic asks
 * isHeicImage, then compressToJpeg decodes the image and writes it into a new file from
 * createImageFile, returning a FileProvider content uri from getShareUri. compressAll maps a list
 * through the same path. The class holds no state and is used through INSTANCE.
 */
package app.json;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ImageCompressor
{
    public static final ImageCompressor INSTANCE = new ImageCompressor();

    private ImageCompressor()
    {
    }

    public final Uri compressIfHeic(Context context, Uri uri)
    {
        try
        {
            // Any exception from detection or conversion is only printed, and the input uri is
            // returned as it was.
            if (isHeicImage(context, uri))
            {
                uri = compressToJpeg(context, uri);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return uri;
    }

    public final Uri compressToJpeg(Context context, Uri uri)
            throws IOException
    {
        Bitmap originalBitmap;
        // From Android P the decoder reads through the content resolver; older versions decode the
        // uri's path as a plain file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            ImageDecoder.Source decodeSource = ImageDecoder.createSource(context.getContentResolver(), uri);
            originalBitmap = ImageDecoder.decodeBitmap(decodeSource);
        }
        else
        {
            originalBitmap = BitmapFactory.decodeFile(uri.getPath());
        }
        File outputImageFile = createImageFile(context);
        try (FileOutputStream fileOutputStream = new FileOutputStream(outputImageFile))
        {
            // Quality 90 on the 0 to 100 JPEG scale; the try block closes the stream even when
            // writing fails.
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
        }
        return getShareUri(context, outputImageFile);
    }

    public final List<Uri> compressAll(Context context, List<? extends Uri> list)
    {
        ArrayList<Uri> destination = new ArrayList<>(list.size());
        for (Uri uri : list)
        {
            destination.add(INSTANCE.compressIfHeic(context, uri));
        }
        return destination;
    }

    public final boolean isHeicImage(Context context, Uri uri)
    {
        String type = context.getContentResolver().getType(uri);
        String mimeType;
        if (type != null)
        {
            mimeType = type.toLowerCase(Locale.ROOT);
        }
        else {
            mimeType = null;
        }
        if (!Objects.equals(mimeType, "image/heic") && !Objects.equals(mimeType, "image/heif"))
        {
            String uriString = uri.toString();
            Locale locale = Locale.ROOT;
            String lowerCase = uriString.toLowerCase(locale);
            if (!lowerCase.endsWith(".heic")) {
                String uriString2 = uri.toString();
                String lowerCase2 = uriString2.toLowerCase(locale);
                if (!lowerCase2.endsWith(".heif")) {
                    return false;
                }
            }
        }
        return true;
    }

    public final File createImageFile(Context context) throws IOException
    {
        long time = System.currentTimeMillis();
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to the app cache when external storage is not available.
        if (externalFilesDir == null)
        {
            externalFilesDir = context.getCacheDir();
        }
        // createTempFile appends its own generated part to the prefix, so two calls in the same
        // millisecond still get distinct files.
        return File.createTempFile("JPEG_" + time + '_', ".jpg", externalFilesDir);
    }

    public final Uri getShareUri(Context context, File file)
    {
        // The authority is the package name plus .fileprovider, so a provider with that authority
        // must cover the directory holding the file.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
