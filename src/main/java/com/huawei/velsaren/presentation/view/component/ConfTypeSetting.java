/*
 * Shows a two-row audio/video choice and reports the tapped row as a ConfMediaMode. initView
 * inflates the rows and makes this view their click listener. Each click goes through
 * AspectManager's around advice, carrying an AspectJ join point built from the static part created
 * at class load. onClickBody maps the row id to a mode for the listener. The check marks are
 * changed separately through setSelectedType, and getComponentHelper supplies the page title.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import aspect.AspectManager;
import closure.ConfTypeSettingClickClosure;
import app.confinfo.ConfMediaMode;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import app.ui.presenter.ActivityPresenter;
import app.conference.util.AppUtils;

public class ConfTypeSetting extends FrameLayout implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    public ActivityPresenter componentHelper = new TypeHelper(this);

    public RelativeLayout audioLayout;

    public RelativeLayout videoLayout;

    public ImageView audioSelectedImg;

    public ImageView videoSelectedImg;

    public OnTypeSelectedListener listener;

    static {
        initJoinPoints();
    }

    public class TypeHelper extends ActivityPresenter {
        public TypeHelper(@NonNull View layoutView) {
            super(layoutView);
        }

        @Override
        public String getTitle() {
            // Reads the title through the application context from AppUtils, not through this
            // view's context.
            return AppUtils.getContext().getString(R.string.velsaren_type);
        }
    }

    public ActivityPresenter getComponentHelper() {
        return componentHelper;
    }

    public ConfTypeSetting(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ConfTypeSetting(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConfTypeSetting(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ConfTypeSetting(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public static void initJoinPoints() {
        Factory factory;
        // Builds the static join point that describes onClick's signature for the aspect advice.
        onClickStaticPart = (factory = new Factory("ConfTypeSetting.java", ConfTypeSetting.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.ConfTypeSetting",
                "android.view.View", "v", "", "void"), 76);
    }

    public final void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, so layout params come from this FrameLayout, and then
        // added by hand.
        View contentView = layoutInflater.inflate(R.layout.velsaren_type_setting_layout, this, false);
        addView(contentView);
        audioLayout =  findViewById(R.id.conf_type_audio);
        if (audioLayout != null) {
            // Both rows use this view as their click listener, and a row missing from the layout
            // is skipped.
            audioLayout.setOnClickListener(this);
        }
        videoLayout = findViewById(R.id.conf_type_video);
        if (videoLayout != null) {
            videoLayout.setOnClickListener(this);
        }
        audioSelectedImg = findViewById(R.id.conf_type_audio_selected_img);
        videoSelectedImg = findViewById(R.id.conf_type_video_selected_img);
    }

    @Override
    public void onClick(View view) {
        // 点击先交由切面处理，再执行 onClickBody
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.aspectOf();
            // Packs this view, the clicked view and the join point into the closure handed to
            // aroundOnClick.
            Object[] args = {this, view, joinPoint};
            aspectManager.aroundOnClick(new ConfTypeSettingClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    public static final void onClickBody(ConfTypeSetting setting, View view, JoinPoint joinPoint) {
        // Without a listener a click does nothing. The check-mark images are not touched here, so
        // callers show the choice with setSelectedType.
        if (setting.listener == null) {
            return;
        }
        int viewId = view.getId();
        // Only the two row ids map to a mode, and clicks on any other view are ignored.
        if (viewId == R.id.conf_type_audio) {
            setting.listener.onTypeSelected(ConfMediaMode.CONF_AUDIO);
        } else if (viewId == R.id.conf_type_video) {
            setting.listener.onTypeSelected(ConfMediaMode.CONF_VIDEO);
        }
    }

    /**
     * 设置选中类型
     * @param type 选中类型 0：语音 1：视频
     */
    public void setSelectedType(int type) {
        // Any type other than 0 or 1 leaves both check marks as they are.
        if (type == 0) {
            if (audioSelectedImg != null) {
                audioSelectedImg.setVisibility(View.VISIBLE);
            }
            if (videoSelectedImg != null) {
                videoSelectedImg.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            if (audioSelectedImg != null) {
                audioSelectedImg.setVisibility(View.GONE);
            }
            if (videoSelectedImg != null) {
                videoSelectedImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置会议类型选择监听
     * @param listener 监听器
     */
    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original Throwable is
        // thrown as is while the compiler treats the call as unchecked. The RuntimeException
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(ConfMediaMode type);
    }
}
