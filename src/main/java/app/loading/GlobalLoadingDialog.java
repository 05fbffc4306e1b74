/*
 * A transparent dialog without a dimmed background that inflates a loading layout holding a text
 * view and a rotating image. The constructors that take a cancelable flag inflate the view at
 * once. dimBackground has to be assigned before initLoadingView, because that method reads it to
 * decide whether the window can take focus. dismiss first takes the dialog out of the shared
 * GlobalLoadingQueue. It then hides the window only when the hosting Activity is still alive, and
 * it reports failures instead of throwing them.
 */
package app.loading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import app.dialog3.SafeDialog;
import app.log3.CrashReporter;

public class GlobalLoadingDialog extends SafeDialog {
    public static final String TAG = GlobalLoadingDialog.class.getSimpleName();
    
    public TextView loadingText;
    
    public ImageView loadingImage;
    
    /**
     * Despite its name, this flag only controls focusability in initLoadingView, because dimming
     * is cleared in every case. Field initializers run before constructor bodies, so constructors
     * without the flag see true.
     */
    public boolean dimBackground = true;
    
    public GlobalLoadingDialog(@NonNull Context context) {
        this(context, false, null);
    }
    
    public GlobalLoadingDialog(@NonNull Context context, boolean dimBackground) {
        this(context, false, null, dimBackground);
    }
    
    /**
     * Unlike the other constructors, this one does not call initLoadingView, so loadingText and
     * loadingImage are left unset.
     */
    public GlobalLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    
    public GlobalLoadingDialog(@NonNull Context context, boolean cancelable,
            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLoadingView();
    }
    
    public GlobalLoadingDialog(@NonNull Context context, boolean cancelable,
            @Nullable DialogInterface.OnCancelListener cancelListener, boolean dimBackground) {
        super(context, cancelable, cancelListener);
        // This must come before initLoadingView, which reads the flag.
        this.dimBackground = dimBackground;
        initLoadingView();
    }
    
    /**
     * Declared final because constructors call it, so a subclass cannot override it and run before
     * its own fields are set.
     */
    public final void initLoadingView() {
        View loadingView = getLayoutInflater().inflate(R.layout.velsaren_comui_global_loading, null);
        setContentView(loadingView);
        // FLAG_NOT_FOCUSABLE leaves key focus with the window behind. Per the Android window
        // flags, it also lets touches outside the dialog pass through.
        if (!dimBackground) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 去除dialog于边界的间距
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingText = loadingView.findViewById(R.id.loading_desc);
        loadingImage = loadingView.findViewById(R.id.loading_img);
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.velsaren_loading_rotate);
        // A linear interpolator keeps the rotation at a constant speed, with no easing at each
        // cycle boundary.
        rotate.setInterpolator(new LinearInterpolator());
        loadingImage.setAnimation(rotate);
        loadingImage.startAnimation(rotate);
    }
    
    /**
     * The layout must already have been inflated by initLoadingView.
     */
    public void setLoadingText(String text) {
        this.loadingText.setText(text);
    }
    
    @Override
    public void dismiss() {
        // Removing the dialog first frees the global slot even if the window is not dismissed
        // below, so a later GlobalLoadingBuilder.show can display a new dialog.
        GlobalLoadingQueue.removeFromQueue(this);
        Context baseContext = ((ContextWrapper) getContext()).getBaseContext();
        try {
            // When the context wraps an Activity that is finishing or destroyed, super.dismiss is
            // skipped, since that Activity's window may already be gone.
            if (baseContext instanceof Activity) {
                if (!((Activity) baseContext).isFinishing() && !((Activity) baseContext).isDestroyed()) {
                    super.dismiss();
                }
            } else {
                super.dismiss();
            }
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG,  " dismiss IllegalArgumentException " + e.toString());
        }  catch (Exception e) {
            CrashReporter.reportWarning(TAG, " dismiss Exception " + e.toString());
        }
    }
}
