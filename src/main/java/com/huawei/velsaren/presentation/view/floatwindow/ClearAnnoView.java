/*
 * Shows three choices for clearing annotations: your own, other people's, or everyone's. A click
 * is not handled directly. onClick builds an AspectJ join point from a static part made once when
 * the class loads, and hands it to AspectManager.aroundClick wrapped in a ClearAnnoViewInvoker.
 * handleClick maps the clicked view's id to a ClearAnnotationType, logs the SDK result of
 * clearing, and then notifies the ClearListener.
 */
package com.huawei.velsaren.presentation.view.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.R;

import app.conference.share.ClearAnnotationType;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import floatwindow.ClearAnnoViewInvoker;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

public class ClearAnnoView extends FrameLayout implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    public TextView clearAllText;
    public TextView clearOtherText;
    public TextView clearMineText;
    public ClearListener listener;

    static {
        // Runs at class load, before any instance exists, so onClick always finds the static part
        // ready.
        initStaticParts();
    }

    public interface ClearListener {
        void onClick();
    }
    public ClearAnnoView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public ClearAnnoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ClearAnnoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Each text routes its clicks through this view's onClick.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.velsaren_float_clear_anno_view, this);
        clearMineText = view.findViewById(R.id.clear_my_anno_text);
        clearMineText.setOnClickListener(this);
        clearOtherText = view.findViewById(R.id.clear_other_anno_text);
        clearOtherText.setOnClickListener(this);
        clearAllText = view.findViewById(R.id.clear_all_anno_text);
        clearAllText.setOnClickListener(this);
    }

    /**
     * Reloads the three labels from the application context's resources, not from the view's own
     * context.
     */
    public void updateTexts() {
        if (clearAllText != null) {
            clearAllText.setText(AppUtils.getContext().getString(R.string.velsaren_clear_all_annotations));
        }
        if (clearOtherText != null) {
            clearOtherText.setText(AppUtils.getContext().getString(R.string.velsaren_clear_others_annotations));
        }
        if (clearMineText != null) {
            clearMineText.setText(AppUtils.getContext().getString(R.string.velsaren_clear_mine_annotations));
        }
    }

    public static void initStaticParts() {
        Factory factory = new Factory("ClearAnnoView.java", ClearAnnoView.class);
        // Describes a public void onClick taking a View named v on this class, as the join point's
        // signature.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.floatwindow.ClearAnnoView",
                "android.view.View", "v", "", "void"), 66);
    }

    /**
     * A view id that matches none of the three texts makes no SDK call, but the listener is still
     * notified.
     */
    public static final void handleClick(ClearAnnoView view, View v, JoinPoint joinPoint) {
        ClearAnnotationType clearType = null;
        if (v.getId() == R.id.clear_my_anno_text) {
            clearType = ClearAnnotationType.CLEAR_MYSELF;
        } else if (v.getId() == R.id.clear_all_anno_text) {
            clearType = ClearAnnotationType.CLEAR_ALL;
        } else if (v.getId() == R.id.clear_other_anno_text) {
            clearType = ClearAnnotationType.CLEAR_OTHER;
        }

        if (clearType != null) {
            CrashReporter.reportInfo("ClearAnnoView", "clearAnnotation sdkError: "
                    + DataConfSDK.getPrivateDataConfApi().clearAnnotation(clearType));
        }
        if (view.listener != null) {
            view.listener.onClick();
        }

    }

    // The click is routed through the aspect, which then runs handleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            // Packs this view, the clicked view and the join point in the same order that
            // handleClick takes them.
            Object[] args = {this, v, joinPoint};
            aspectManager.aroundClick(new ClearAnnoViewInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The listener runs after every click, once the SDK clear call has been made.
     */
    public void setListener(ClearListener listener) {
        this.listener = listener;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
