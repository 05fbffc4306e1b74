/*
 * Shows a single rotate-screen button whose icon reflects the current orientation, and reports
 * taps to a RotateScreenListener. The component refuses to become visible while the app is in
 * multi-window mode. A click is handed to the aspect's aroundViewClick inside a stack-linked
 * closure. handleClickWithAdvice wraps the same three arguments for aroundRotateClick, and
 * handleClick calls the listener and logs the tap.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmsdk.R;

import app.util3.MultiWindowModeUtils;

import app.conf.view2.RotateScreenComponentDInvoker;
import app.conf.view2.RotateScreenComponentEInvoker;

import app.log3.CrashReporter;

import aspect.AspectManager;

public class RotateScreenComponent extends LinearLayout implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart;
    public static final String TAG = RotateScreenComponent.class.getSimpleName();
    public ImageView sensorRotateScreenImageView;
    public View sensorRotateScreenWrapperView;

    static {
        initJoinPoints();
    }

    public interface RotateScreenListener {

        void onRotateClick();
    }

    /**
     * Null until setRotateScreenListener is called; taps are still logged without it.
     */
    public RotateScreenListener listener;

    public RotateScreenComponent(Context context) {
        super(context);
        initViews(context);
    }

    public RotateScreenComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RotateScreenComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    // Static part of the onClick join point used by the woven advice
    public static void initJoinPoints() {
        Factory factory = new Factory("RotateScreenComponent.java", RotateScreenComponent.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.RotateScreenComponent",
                        "android.view.View", "v", "", "void"), 59);
    }

    /**
     * Inflates with attachToRoot true, so the layout joins this view directly. The first icon
     * comes from the current configuration's orientation, and no icon is set here if that
     * configuration cannot be read.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.velsaren_component_rotate_screen_layout, this, true);
        sensorRotateScreenWrapperView = findViewById(R.id.velsaren_rotate_screen_component_wrapper);
        sensorRotateScreenImageView = sensorRotateScreenWrapperView.findViewById(R.id.velsaren_rotate_screen_component_image);
        if (context != null
                && context.getResources() != null
                && context.getResources().getConfiguration() != null) {
            updateIcon(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
        sensorRotateScreenWrapperView.setOnClickListener(this);
    }

    /**
     * Landscape shows the velsaren_scroll_to_ver drawable and any other orientation the
     * velsaren_scroll_to_lan one; the icon changes only when this is called.
     */
    public void updateIcon(boolean isLandscape) {
        if (isLandscape) {
            sensorRotateScreenImageView.setImageResource(R.drawable.velsaren_scroll_to_ver);
        } else {
            sensorRotateScreenImageView.setImageResource(R.drawable.velsaren_scroll_to_lan);
        }
    }

    /**
     * In multi-window mode any requested visibility is replaced by GONE, so asking for VISIBLE
     * there keeps the button hidden.
     */
    @Override
    public void setVisibility(int visibility) {
        if (isComponentShown()) {
            super.setVisibility(visibility);
        } else {
            super.setVisibility(GONE);
        }
    }

    public final boolean isComponentShown() {
        return MultiWindowModeUtils.isNotInMultiWindowMode();
    }

    // Runs the click body through the aspect's around advice
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            AroundClosure closure = new RotateScreenComponentEInvoker(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            // The closure is unlinked on both the normal and the failing path before the throwable
            // reaches sneakyThrow.
            try {
                aspectManager.aroundViewClick(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Second advice layer wrapped around the click body
    public static final void handleClickWithAdvice(RotateScreenComponent component, View view, JoinPoint joinPoint)
            throws Throwable {
        // Same link-and-unlink pattern as onClick, but the closure goes to aroundRotateClick and
        // any throwable propagates to the caller unchanged.
        AspectManager aspectManager = AspectManager.aspectOf();
        Object[] args = {component, view, joinPoint};
        AroundClosure closure = new RotateScreenComponentDInvoker(args);
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
        try {
            aspectManager.aroundRotateClick(proceedingJoinPoint);
            closure.unlink();
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
    }

    /**
     * Only the wrapper view's id counts; a null view or any other id does nothing. The info log is
     * written even when no listener is set.
     */
    public static final void handleClick(RotateScreenComponent component, View view, JoinPoint joinPoint) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.velsaren_rotate_screen_component_wrapper) {
            RotateScreenListener listener = component.listener;
            if (listener != null) {
                listener.onRotateClick();
            }
            CrashReporter.reportInfo(TAG, "UserClick Rotate  Screen Button! ");
        }
    }

    public void setRotateScreenListener(RotateScreenListener listener) {
        this.listener = listener;
    }

    /**
     * Rethrows any Throwable undeclared, because the cast to T is erased; it never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
