/*
 * Implements the image picker's loader with Glide, binding each load to the view's context;
 * preview and full loads take the same path.
 */
package app.json;

import android.widget.ImageView;

import com.privira.base.ui.imagepicker.utils.ImageLoader;

import com.bumptech.glide.Glide;

public final class GlideImageLoader implements ImageLoader {

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    /**
     * Left empty, so calls here clear nothing.
     */
    @Override
    public void clearMemoryCache() {
    }
}
