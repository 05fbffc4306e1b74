/*
 * Host-side builder for the dialogs the conference screens need. It has eight methods, two of them
 * createConfirmDialog overloads told apart by argument count. Every method takes the Context as
 * its last argument, and button actions are passed as ButtonConfig.ButtonClickCallback values.
 * Each method returns a Dialog.
 */
package conf.contact;

import android.app.Dialog;
import android.content.Context;

import app.dialog3.ButtonConfig;

/**
 * 弹出框创建接口
 */
public interface DialogFactory {
    /**
     * Each button text comes just before its own callback; leftText comes with no callback.
     */
    Dialog createConfirmDialog(String message, String leftText, String positiveText,
                                    ButtonConfig.ButtonClickCallback positiveCallback,
                                    String negativeText, ButtonConfig.ButtonClickCallback negativeCallback,
                                    Context context);

    /**
     * Takes a single callback, for the positive button.
     */
    Dialog createMessageDialog(String message, String text,
                               int textGravity, ButtonConfig.ButtonClickCallback positiveCallback,
                               Context context);

    /**
     * Takes only a positive button text and its callback; no message is passed.
     */
    Dialog createSingleButtonDialog(String positiveText,
                                    ButtonConfig.ButtonClickCallback positiveCallback, Context context);

    /**
     * The positive callback comes before the negative one, the reverse of the order in the
     * seven-argument createConfirmDialog.
     */
    Dialog createConfirmDialog(String title, String message, String extTips, int textGravity,
                               boolean checked, String positiveText, String negativeText,
                               ButtonConfig.ButtonClickCallback onPositivClickCallback,
                               ButtonConfig.ButtonClickCallback onNegativeClickCallback, Context context);

    /**
     * Takes one button text, positive, but two callbacks: positive, then negative.
     */
    Dialog createCheckDialog(String title, String item, String positive, int textGravity,
                             boolean checked,
                             ButtonConfig.ButtonClickCallback onPositivClickCallback,
                             ButtonConfig.ButtonClickCallback onNegativeClickCallback,
                             Context context);

    /**
     * Takes only a positive callback, together with the hasSourceOption flag and textGravity.
     */
    Dialog createCountdownDialog(String title, String text,
                              boolean hasSourceOption, int textGravity,
                              ButtonConfig.ButtonClickCallback onPositiveButtonClickCallback,
                              Context context);

    /**
     * Like createCountdownDialog but with no title and no textGravity.
     */
    Dialog createBooleanDialog(String text, boolean hasSourceOption,
                               ButtonConfig.ButtonClickCallback onPositiveButtonClickCallback,
                               Context context);

    /**
     * A title, a message and a single positive button with its callback.
     */
    Dialog createTitledDialog(String title, String message, String positiveText,
                              ButtonConfig.ButtonClickCallback onPositiveButtonClickCallback,
                              Context context);
}
