package conf.ui;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * 键盘高度提供接口
 */
public interface KeyboardHeightSource {
    /**
     * 获取键盘高度
     *
     * @param activity 上下文
     * @return 键盘高度
     */
    int getKeyboardHeight(@NonNull final Activity activity);
}
