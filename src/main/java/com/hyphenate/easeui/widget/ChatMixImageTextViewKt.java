/*
 * Static helpers that classify mixed-message items: isImage checks for the type "img", and
 * isLongImage returns 1 for tall images, 2 for wide ones and 0 otherwise.
 */
package com.hyphenate.easeui.widget;

public final class ChatMixImageTextViewKt {
    public static final boolean isImage(MixBodyMessageItem mixBodyMessageItem) {
        return "img".equals(mixBodyMessageItem.getType());
    }

    public static final int isLongImage(MixBodyMessageItem mixBodyMessageItem) {
        if ("img".equals(mixBodyMessageItem.getType()) && mixBodyMessageItem.getWidth() != null && mixBodyMessageItem.getHeight() != null) {
            Integer height = mixBodyMessageItem.getHeight();
            if (!(height == null || height.intValue() == 0)) {
                // The ratio is width over height, so 100 by 400 gives 0.25 and returns 1, while
                // 400 by 100 gives 4 and returns 2; non-image, missing or zero-height items return
                // 0.
                float ratio = (float) mixBodyMessageItem.getWidth().intValue() / mixBodyMessageItem.getHeight().intValue();
                if (ratio < 0.33) {
                    return 1;
                }
                return ratio > 3.0f ? 2 : 0;
            }
        }
        return 0;
    }
}
