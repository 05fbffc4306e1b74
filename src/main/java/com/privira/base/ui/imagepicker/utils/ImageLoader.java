package com.privira.base.ui.imagepicker.utils;

import android.widget.ImageView;

/**
 * 图片选择器加载图片的方式（AppConfig.setImageLoader 设置，如 GlideImageLoader）。
 */
public interface ImageLoader {

    /** Loads a grid thumbnail. */
    void loadImage(ImageView imageView, String imagePath);

    /** Loads an image for the large preview. */
    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
