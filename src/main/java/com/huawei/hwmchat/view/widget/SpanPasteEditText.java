/*
 * An auto-complete text field that takes over paste: clipboard text is split into segments, link
 * segments are rebuilt through LinkifyHelper, and the result is inserted at the selection while
 * keeping the total within maxMessageLength. Enter key-ups are forwarded to a KeyClickListener,
 * scroll changes to a ScrollListener, and selection action modes are passed through
 * CustomViewUtils.
 */
package com.huawei.hwmchat.view.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import conf.ui.CustomViewUtils;
import conf.ui.LinkifyHelper;
import conf.ui.TextSegmenter;
import app.log3.CrashReporter;

import java.util.List;

/**
 * 粘贴文本时处理可链接的片段并限制总长度的输入框
 *
 */
public class SpanPasteEditText extends AppCompatAutoCompleteTextView {
    public static final String TAG = SpanPasteEditText.class.getSimpleName();

    /**
     * Defaults to 3000; ChatInputAndSendView overwrites it with the configured limit.
     */
    public int maxMessageLength = 3000;

    public LinkifyHelper spanHelper;

    public Context context;

    public KeyClickListener keyClickListener;

    public ScrollListener scrollListener;

    public SpanPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        spanHelper = new LinkifyHelper();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Only a paste whose clipboard has at least one item is taken over. It returns true even
        // when the first item has no text, so nothing is pasted in that case. Every other menu
        // action uses the default handling.
        if (id == android.R.id.paste) {
            ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (mClipboardManager != null && mClipboardManager.hasPrimaryClip()) {
                ClipData mClipData = mClipboardManager.getPrimaryClip();
                if (mClipData != null && mClipData.getItemCount() > 0) {
                    // Only the first item's text is used; any further items are ignored.
                    ClipData.Item mClipDataItem = mClipboardManager.getPrimaryClip().getItemAt(0);
                    if (mClipDataItem.getText() != null) {
                        String mPasteText = mClipDataItem.getText().toString();
                        dealPasteText(mPasteText);
                    }
                    return true;
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // Both overloads pass the started mode through the same helper, so the selection menu is
        // treated the same however it is started.
        return CustomViewUtils.limitActionModeItemsDefault(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return CustomViewUtils.limitActionModeItemsDefault(super.startActionMode(callback, type));
    }

    public final void dealPasteText(String pasteText) {
        if (TextUtils.isEmpty(pasteText)) {
            return;
        }
        SpannableStringBuilder spannedText = buildSpannedText(pasteText);
        if (spannedText == null) {
            return;
        }

        // The selection can run backwards, so min and max give the replaced range in order.
        int selectionStart = Math.min(getSelectionStart(), getSelectionEnd());
        int selectionEnd = Math.max(getSelectionStart(), getSelectionEnd());

        // Example: with a limit of 3000, a field length of 2990, 5 selected characters and a
        // 20-character paste, 2990 - 5 + 20 = 3005 exceeds 3000, so the truncating path runs.
        if (length() - (selectionEnd - selectionStart) + spannedText.length() > maxMessageLength) {
            Editable cursorText = getEditableText();
            if (cursorText == null) {
                return;
            }

            try {
                CharSequence beforeCursor = cursorText.subSequence(0, selectionStart);
                CharSequence afterCursor = cursorText.subSequence(selectionEnd, length());
                // Continuing the example, before plus after is 2985, so room is 15 and only the
                // first 15 pasted characters are kept. The max with 0 keeps room from going
                // negative when the surrounding text alone is over the limit.
                int room = Math.max(0, maxMessageLength - beforeCursor.length() - afterCursor.length());

                SpannableStringBuilder finalText = new SpannableStringBuilder();
                finalText.append(beforeCursor)
                        .append(spannedText.subSequence(0, room))
                        .append(afterCursor);
                setText(finalText);
                // The cursor goes to the limit, which is the end of the text when the result fills
                // it exactly.
                setSelection(maxMessageLength);
            } catch (Exception e) {
                // Any exception is logged and swallowed, so a failed paste never reaches the menu
                // handler.
                CrashReporter.reportWarning(TAG, " dealPasteText error ");
            }
            return;
        }

        Editable cursorText = getEditableText();
        if (cursorText != null) {
            // Within the limit, the selected range is deleted first so the paste replaces it, and
            // its start becomes the insert point.
            cursorText.delete(selectionStart, selectionEnd);
        }
        dealWithEditableNotNull(spannedText, selectionStart);
    }

    public final void dealWithEditableNotNull(SpannableStringBuilder spannedText, int selectionStart) {
        Editable cursorText = getEditableText();
        if (cursorText == null) {
            return;
        }

        try {
            // The selection has already been deleted, so a split at one index gives the text on
            // each side of the insert point.
            CharSequence beforeCursor = cursorText.subSequence(0, selectionStart);
            CharSequence afterCursor = cursorText.subSequence(selectionStart, length());

            SpannableStringBuilder finalText = new SpannableStringBuilder();
            finalText.append(beforeCursor).append(spannedText).append(afterCursor);
            setText(finalText);

            // The cursor lands right after the pasted part, clamped to the text length.
            int newSelection = selectionStart + spannedText.length();
            setSelection(newSelection > finalText.length() ? finalText.length() : newSelection);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " dealWithEditableNotNull error");
        }
    }


    /**
     * 按片段重建粘贴的文本，可链接的片段交给spanHelper处理
     */
    @Nullable
    public final SpannableStringBuilder buildSpannedText(String text) {
        List<TextSegmenter.TextSegment> list = TextSegmenter.split(text);
        // An empty segment list returns null, which makes dealPasteText skip the paste.
        if (list.isEmpty()) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (TextSegmenter.TextSegment one : list) {
            if (one == null) {
                continue;
            }
            // Link segments are replaced by spanHelper's output, and a null result adds nothing.
            // Other segments are appended as they are, and segments with null text are skipped.
            if (one.isLink && one.text != null && spanHelper != null) {
                CharSequence content = spanHelper.linkify(one.text.toString());
                builder.append(content == null ? "" : content);
            } else if (one.text != null) {
                builder.append(one.text);
            }
        }
        return builder;
    }

    public void setMaxMessageLength(int maxMessageLength) {
        this.maxMessageLength = maxMessageLength;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        CrashReporter.reportInfo(TAG, " onKeyUp keyCode : " + keyCode);
        // Enter is consumed on key-up only when a listener is set. Without a listener, or for any
        // other key, the default handling runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                if (keyClickListener != null) {
                    keyClickListener.onEnterKey();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    public void setOnKeyClickListener(KeyClickListener listener) {
        this.keyClickListener = listener;
    }

    public interface KeyClickListener {
        void onEnterKey();
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // The listener runs after the parent class has updated its scroll state.
        if (scrollListener != null) {
            scrollListener.onScroll();
        }
    }

    public interface ScrollListener {
        void onScroll();
    }
}
