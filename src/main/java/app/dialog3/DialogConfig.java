/*
 * Plain description of a tip dialog: title, message, aligned message, buttons, a TipsType, a
 * dismiss listener and a cancelable flag. It is assembled by the nested Builder, whose build
 * copies each field into a new DialogConfig. Nothing here shows or validates a dialog; the getters
 * only expose what was set. cancelable defaults to false in both classes.
 */
package app.dialog3;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class DialogConfig {

    public String title;//标题，可null
    public String message;//内容提示，可null
    /**
     * Null when the builder received no button.
     */
    public List<ButtonConfig> buttons;//按钮
    public TipsType type;//弹框类型
    public DialogInterface.OnDismissListener dismissListener;

    public String alignedMessage;
    public boolean cancelable = false;

    public List<ButtonConfig> getButtons() {
        return buttons;
    }

    public String getMessage() {
        return message;
    }

    public TipsType getType() {
        return type;
    }

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return dismissListener;
    }

    public String getAlignedMessage() {
        return alignedMessage;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Collects values through chained setters. Fields left unset stay null, and cancelable stays
     * false.
     */
    public static class Builder {
        public String title;//标题，可null
        public String message;//内容提示，可null
        public List<ButtonConfig> buttons;//按钮

        public TipsType type;//弹框类型
        public DialogInterface.OnDismissListener dismissListener;

        public String alignedMessage;
        public boolean cancelable = false;

        /**
         * The list is created on the first call, and configs keep the order in which they were
         * added.
         */
        public Builder addButton(ButtonConfig buttonConfig) {
            if (buttons == null) {
                buttons = new ArrayList<>();
            }
            buttons.add(buttonConfig);
            return this;
        }

        /**
         * Can be called more than once; each call makes a new config.
         */
        public DialogConfig build() {
            DialogConfig dialogConfig = new DialogConfig();
            // The list itself is shared, not copied, so buttons added to this builder after build
            // also appear in the built config.
            dialogConfig.buttons = this.buttons;
            dialogConfig.title = this.title;
            dialogConfig.message = this.message;
            dialogConfig.dismissListener = this.dismissListener;
            dialogConfig.type = this.type;
            dialogConfig.alignedMessage = this.alignedMessage;
            dialogConfig.cancelable = this.cancelable;
            return dialogConfig;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setType(TipsType type) {
            this.type = type;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAlignedMessage(String alignedMessage) {
            this.alignedMessage = alignedMessage;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
