/*
 * Shows a non-modal prompt at the top of the screen whose text is filled with three webinar
 * limits: attendees, audiences and duration. The boolean constructor starts fetchLimits, which
 * zips three configuration observables into the count fields, and then builds the view. The prompt
 * text is formatted from whatever the fields hold when initView runs. A ConfCallback listener
 * learns the prompt height through onIndexChanged and the shown state through onMuteChanged: false
 * after showDialog and true after dismissWithCallback.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import io.reactivex.rxjava3.core.Observable;

import app.util3.ScreenLayoutUtils;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import app.branotia.UsgConfigImpl;

import app.dialog3.SafeDialog;

import conf.callback.ConfCallback;

public class SimplePromptDialog extends SafeDialog {
    public static final String TAG = SimplePromptDialog.class.getSimpleName();

    /**
     * Captured during field initialization, after the superclass constructor has run. initView and
     * updateLayout leave the window alone when this is null.
     */
    public final Window window = getWindow();
    public LinearLayout promptLayout;
    public Context context;
    public ConfCallback listener;

    /**
     * These three counts stay zero until setLimits stores values from the zipped configuration
     * sources.
     */
    public int attendeeCount;
    public int audienceCount;
    public int maxDuration;

    /**
     * Does nothing unless showing. Otherwise it reports height 0, dismisses, and then reports
     * onMuteChanged(true), in that order.
     */
    public void dismissWithCallback() {
        if (isShowing()) {
            if (listener != null) {
                listener.onIndexChanged(0);
            }
            dismiss();
            notifyListener(true);
        }
    }

    public final void notifyListener(boolean flag) {
        if (listener != null) {
            listener.onMuteChanged(flag);
        }
    }

    /**
     * Zip combiner that unboxes each emitted Integer into its field. A null would throw
     * NullPointerException, which reaches the error handler in fetchLimits.
     */
    private Boolean setLimits(Integer attendees, Integer audiences, Integer duration) throws Throwable {
        attendeeCount = attendees;
        audienceCount = audiences;
        maxDuration = duration;
        return true;
    }

    public SimplePromptDialog(@NonNull Context context, ConfCallback listener) {
        this(context, false, null);
        // Set only after the delegated constructor finishes, so nothing reported during
        // construction reaches this listener.
        this.listener = listener;
    }

    public SimplePromptDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // This constructor skips fetchLimits, so the prompt text shows the counts at zero.
        initView(context);
    }

    public SimplePromptDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.velsaren_simple_prompt_dialog);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);

        fetchLimits();
        initView(context);
    }

    public final void fetchLimits() {
        // zip waits for one value from each of the three sources and combines them in order. Each
        // combined result is logged, and any failure is reported as a warning instead.
        Observable.zip(UsgConfigImpl.getInstance(AppUtils.getApplication()).getInactiveWebinarMaximumAttendees(),
                UsgConfigImpl.getInstance(AppUtils.getApplication()).getInactiveWebinarMaximumAudiences(),
                UsgConfigImpl.getInstance(AppUtils.getApplication()).getInactiveConfMaxDuration(), this::setLimits)
                .subscribe(this::logLimits, conversationThrowable -> {
                    CrashReporter.reportWarning(TAG, conversationThrowable.toString());
                });
    }

    private void logLimits(Boolean result) throws Throwable {
        CrashReporter.reportInfo(TAG, "attendees:" + attendeeCount +
                ", audiences:" + audienceCount +
                ", duration:" + maxDuration);
    }

    public final void initView(Context context) {
        CrashReporter.reportInfo(TAG, " Create dialog and init view. ");
        this.context = context;
        if (window == null) {
            CrashReporter.reportWarning(TAG, " Variable window is null. ");
            return;
        }

        window.setContentView(R.layout.velsaren_comui_simple_prompt_dialog);
        promptLayout = findViewById(R.id.prompt_layout);
        TextView promptText = findViewById(R.id.prompt_text);
        ImageView cancelImage = findViewById(R.id.prompt_cancel);
        // The format arguments are passed in the order attendees, audiences, duration.
        promptText.setText(String.format(AppUtils.getContext().getString(R.string.velsaren_test_webinar_host_inform),
                attendeeCount, audienceCount, maxDuration));
        cancelImage.setOnClickListener(this::onCancelClick);
        updateLayout(this.context.getResources().getConfiguration().orientation);
    }

    private void onCancelClick(View view) {
        dismissWithCallback();
    }

    public void showDialog() {
        // A repeated call while visible only logs a notice, so the listener hears
        // onMuteChanged(false) once per display.
        if (isShowing()) {
            CrashReporter.reportNotice(TAG, " Dialog is showing, don't need to show it again. ");
            return;
        }
        super.show();
        notifyListener(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (listener != null) {
            // Runs on every focus change, gained or lost, and reports 0 when the prompt layout was
            // never found.
            int promptLayoutHeight = 0;
            if (null != promptLayout) {
                promptLayoutHeight = promptLayout.getHeight();
            }
            listener.onIndexChanged(promptLayoutHeight);
            CrashReporter.reportInfo(TAG, " SimplePromptDialog height: " + promptLayoutHeight);
        }
    }

    public void updateLayout(int orientation) {
        if (window != null) {
            boolean isLandscape = Configuration.ORIENTATION_LANDSCAPE == orientation;
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Landscape places the prompt top-end, 16 dp from the end edge with y 0. Portrait
            // centres it horizontally 10 dp below the top.
            layoutParams.x = isLandscape ? ScreenLayoutUtils.dpToPx(context, 16F) : 0;
            layoutParams.y = isLandscape ? 0 : ScreenLayoutUtils.dpToPx(context, 10F);

            // Assignment replaces existing flags with FLAG_NOT_TOUCH_MODAL alone, so touches
            // outside the prompt pass through to what lies behind.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.gravity = Gravity.TOP | (isLandscape ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            window.setAttributes(layoutParams);
        }
    }
}
