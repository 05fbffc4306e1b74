// Stand-in for the text-selection helper the chat kit carries (SelectTextHelper, an open-source
// library not served by a registry): a tap on a text row reports the first web address in it (or a
// plain click), a long press selects the whole text and reports it. No handles, magnifier or pop-up.
package com.hyphenate.easeui.widget.chatrow;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

public class SelectTextHelper {

    public interface OnSelectListener {
        void onTextSelected(CharSequence content);

        void onClickUrl(String url);

        void onDismiss();

        void onClick(View v);

        void onLongClick(View v);

        void onReset();

        void onScrolling();

        void onSelectAllShowCustomPop();

        void onDismissCustomPop();
    }

    private final TextView textView;
    private OnSelectListener listener;

    private SelectTextHelper(TextView textView) {
        this.textView = textView;
        textView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            Matcher url = Patterns.WEB_URL.matcher(textView.getText());
            if (url.find()) {
                listener.onClickUrl(url.group());
            } else {
                listener.onClick(v);
            }
        });
        textView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onLongClick(v);
                listener.onTextSelected(textView.getText());
            }
            return true;
        });
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private final TextView textView;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorHandleColor(int color) {
            return this;
        }

        public Builder setCursorHandleSizeInDp(float size) {
            return this;
        }

        public Builder setSelectedColor(int color) {
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            return this;
        }

        public Builder setScrollShow(boolean scrollShow) {
            return this;
        }

        public Builder setSelectedAllNoPop(boolean selectedAllNoPop) {
            return this;
        }

        public Builder setMagnifierShow(boolean magnifierShow) {
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(textView);
        }
    }
}
