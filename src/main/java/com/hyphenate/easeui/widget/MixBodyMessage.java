// The parts of a picture-and-text message, as its "list" attribute carries them (not in the tree).
package com.hyphenate.easeui.widget;

import java.util.ArrayList;

public class MixBodyMessage extends ArrayList<MixBodyMessageItem> {
    /** The message as one line: its texts, with "[图片]" for each picture. */
    public String getMessageContent(boolean isGroupMessage) {
        StringBuilder content = new StringBuilder();
        for (MixBodyMessageItem item : this) {
            if (ChatMixImageTextViewKt.isImage(item)) {
                content.append("[图片]");
            } else if (item.getText() != null) {
                content.append(item.getText());
            }
        }
        return content.toString();
    }
}
