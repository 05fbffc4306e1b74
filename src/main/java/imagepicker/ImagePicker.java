/*
 * Lazily created singleton that works as a fluent builder for image picker options. Each setter
 * writes its value into the shared AppConfig singleton and returns the picker for chaining. The
 * launch methods start ImagePickerActivity with an Intent that carries no extras, so options are
 * not passed through the Intent. Because the values live in AppConfig, they persist from one
 * launch to the next until set again.
 */
package imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.privira.base.ui.imagepicker.activity.ImagePickerActivity;

import app.config3.AppConfig;
import com.privira.base.ui.imagepicker.utils.ImageLoader;

public class ImagePicker {

    /**
     * volatile, so a thread that sees a non-null instance in the unlocked check also sees it fully
     * constructed.
     */
    public static volatile ImagePicker instance;

    private ImagePicker() {

    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * passed the first check from each creating an instance.
     */
    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    /**
     * The value is stored through AppConfig.setTimestamp. The setters return the static instance
     * rather than this; both are the same object once getInstance has run.
     */
    public ImagePicker setMaxSize(long maxSize) {
        AppConfig.getInstance().setTimestamp(maxSize);
        return instance;
    }


    /**
     * Stores the given ImageLoader in AppConfig through setImageLoader.
     */
    public ImagePicker setCropOptions(ImageLoader imageLoader) {
        AppConfig.getInstance().setImageLoader(imageLoader);
        return instance;
    }

    public ImagePicker setMaxCount(int maxCount) {
        // The count is kept in AppConfig's page size field.
        AppConfig.getInstance().setPageSize(maxCount);
        return instance;
    }

    public ImagePicker setShowCamera(boolean showCamera) {
        AppConfig.getInstance().setFlagged(showCamera);
        return instance;
    }

    public ImagePicker setTitle(String title) {
        AppConfig.getInstance().setName(title);
        return instance;
    }

    public ImagePicker setMultiSelect(boolean multiSelect) {
        AppConfig.getInstance().setCached(multiSelect);
        return instance;
    }

    public ImagePicker setCrop(boolean crop) {
        AppConfig.getInstance().setEnabled(crop);
        return instance;
    }

    public ImagePicker setPreview(boolean preview) {
        AppConfig.getInstance().setPinned(preview);
        return instance;
    }


    /**
     * The result comes back to the activity's onActivityResult with this requestCode.
     */
    public void launchFromActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchFromFragment(Fragment fragment, int requestCode) {
        // The Intent uses the fragment's host activity as context, so the fragment must be
        // attached. The result is delivered to the fragment's own onActivityResult.
        Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }
}
