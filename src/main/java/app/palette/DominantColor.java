/*
 * Finds the most frequent RGB color in the top-left region of a bitmap, at most 500 by 500 pixels,
 * ignoring pure white and pure black, and reports it through a ResultCallback.
 */
package app.palette;

import android.graphics.Bitmap;
import android.graphics.Color;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于获取图片的主要颜色
 */
public class DominantColor {
    public static ArrayList<Integer> extractColors(Bitmap bitmap) {
        // Sampling is capped at 500 pixels per side from the top-left corner; a 1920 by 1080 image
        // reads only its 500 by 500 corner.
        int width = Math.min(500, bitmap.getWidth());
        int height = Math.min(500, bitmap.getHeight());
        int count = width * height;
        int[] pixels = new int[count];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ArrayList<Integer> colors = new ArrayList<>();
        for (int pixel : pixels) {
            // Alpha is dropped: Color.rgb rebuilds each pixel as fully opaque, so semi-transparent
            // pixels count as their opaque colors.
            int red = (pixel & 0xff0000) >> 16;
            int green = (pixel & 0xff00) >> 8;
            int blue = pixel & 0xff;
            int color = Color.rgb(red, green, blue);
            // 忽略纯白和纯黑
            if (color != 0xffffffff && color != 0xff000000) {
                colors.add(color);
            }
        }
        return colors;
    }

    public static void findDominantColor(Bitmap bitmap, ResultCallback<Integer> resultCallback) {
        if (bitmap == null) {
            resultCallback.onFailed(1, "传入的参数错误:bitmap 为null");
            return;
        }
        ArrayList<Integer> colors = extractColors(bitmap);
        int maxCnt = Integer.MIN_VALUE;
        int result = 0;
        Map<Integer, Integer> map = new HashMap<>();
        int cnt;
        for (int color : colors) {
            cnt = 0;
            if (map.containsKey(color)) {
                cnt = map.get(color);
            }
            cnt++;
            map.put(color, cnt);
            // Strict less-than keeps the first color to reach a count on ties; if every sampled
            // pixel is white or black the list is empty and 0 is reported.
            if (maxCnt < cnt) {
                result = color;
                maxCnt = cnt;
            }
        }
        resultCallback.onSuccess(result);
    }
}
