/*
 * Describes one dialog button as text, a colour resource, an optional id and a click callback.
 * ButtonClickCallback is the contract that receives the dialog, the button and the button's
 * position.
 */
package app.dialog3;

import android.app.Dialog;
import android.widget.Button;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;

/**
 * 说明：按钮的详细属性配置
 */

public class ButtonConfig {

    public String text;//按钮的名称
    @ColorRes
    public int color;//按钮颜色
    /**
     * -1 means no custom id was chosen.
     */
    @IdRes
    public int id = -1;//自定义按钮ID
    public ButtonClickCallback listener;//点击回调

    public ButtonConfig(String text, int color, ButtonClickCallback listener) {
        this.text = text;
        this.color = color;
        this.listener = listener;
    }

    public ButtonConfig(String text, int color, int id, ButtonClickCallback listener) {
        this.text = text;
        this.color = color;
        this.id = id;
        this.listener = listener;
    }

    public int getId() {
        return id;
    }

    public ButtonClickCallback getListener() {
        return listener;
    }

    public String getText() {
        return text;
    }

    public ButtonConfig(String text, ButtonClickCallback listener) {
        // Passes -1 as the colour and leaves the id at -1.
        this(text, -1, listener);
    }

    public interface ButtonClickCallback {
        /**
         * currentIndex is the button's zero-based position among the dialog's buttons.
         */
        void onClick(Dialog dialog, Button button, int currentIndex);
    }
}
