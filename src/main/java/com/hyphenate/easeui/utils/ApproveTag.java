/*
 * Maps numeric approval status codes to a display label and three hex colours, and styles a
 * TextView as a bordered tag from them. Companion.find scans the constants for a matching code and
 * falls back to DELETED for unknown codes. setTagView builds on that lookup to set the text, the
 * text colour and a rounded-rectangle background with a border.
 */
package com.hyphenate.easeui.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public enum ApproveTag {
    /**
     * Arguments are status code, label, then background, text and border colours; codes should
     * stay unique because find returns the first match in declaration order.
     */
    DRAFT(0, "已撤销", "#F5F6FA", "#989EB4", "#E2E8EB"),
    PROCESSING(1, "审批中", "#FFF7ED", "#FFA93B", "#FFCE90"),
    REJECTED(2, "已退回", "#FFF3F3", "#FF5E5E", "#FFB8B8"),
    ARCHIVED(3, "已通过", "#F3FCF5", "#69D17B", "#BCEAC4"),
    FORCED_ARCHIVED(4, "已驳回", "#FFF3F3", "#FF5E5E", "#FFB8B8"),
    VOIDED(5, "已作废", "#F5F6FA", "#989EB4", "#E2E8EB"),
    SUBMITTED(6, "待提交", "#EDF7FF", "#1B92FF", "#CDE2F7"),
    PAUSED(7, "暂停", "#FFF7ED", "#FFA93B", "#FFCE90"),
    REVOKED(8, "撤销", "#F5F6FA", "#989EB4", "#E2E8EB"),
    /**
     * DELETED also acts as the fallback for any code not listed, so find(42) returns it.
     */
    DELETED(-99, "已删除", "#F5F6FA", "#989EB4", "#E2E8EB");

    private final int status;
    private final String title;
    private final String backgroundColor;
    private final String textColor;
    private final String borderColor;

    ApproveTag(int status, String title, String backgroundColor, String textColor, String borderColor) {
        this.status = status;
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getBorderColor() {
        return this.borderColor;
    }

    /**
     * 伴生对象
     */
    public static final Companion Companion = new Companion();

    /**
     * 伴生对象
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Linear scan over values(), which returns a fresh copy of the constants array on each
         * call; for example, find(3) walks past DRAFT, PROCESSING and REJECTED and returns
         * ARCHIVED.
         */
        public final ApproveTag find(int status) {
            ApproveTag[] tags = ApproveTag.values();
            int i = 0;
            int length = tags.length;
            while (i < length) {
                ApproveTag tag = tags[i];
                if (status == tag.getStatus()) {
                    return tag;
                }
                i++;
            }
            return ApproveTag.DELETED;
        }

        /**
         * Any exception, such as an unparsable colour string or a null textView, is printed and
         * swallowed, so the view may be left only partly styled.
         */
        public final void setTagView(TextView textView, int status) {
            try {
                ApproveTag tag = find(status);
                textView.setText(tag.getTitle());
                textView.setTextColor(Color.parseColor(tag.getTextColor()));
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Shape 0 is GradientDrawable.RECTANGLE; the 2.0f corner radius and the stroke
                // width of 2 are raw pixels, not dp.
                gradientDrawable.setShape(0);
                gradientDrawable.setCornerRadius(2.0f);
                gradientDrawable.setColor(Color.parseColor(tag.getBackgroundColor()));
                gradientDrawable.setStroke(2, Color.parseColor(tag.getBorderColor()));
                textView.setBackground(gradientDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
