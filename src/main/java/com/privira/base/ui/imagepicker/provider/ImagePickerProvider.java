package com.privira.base.ui.imagepicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * 图片选择器的 FileProvider（路径见 xml/image_picker）：拍照时把输出文件交给相机。
 */
public class ImagePickerProvider extends FileProvider {

    /** The authority the manifest gives this provider: the app's package + ".imagePickerProvider". */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".imagePickerProvider";
    }
}
