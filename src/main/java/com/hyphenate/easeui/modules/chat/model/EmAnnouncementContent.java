// The group notice a custom "group_announcement" message carries in its "em_announcement_content"
// attribute (not in the tree).
package com.hyphenate.easeui.modules.chat.model;

public class EmAnnouncementContent {
    private String announcement;

    public String getAnnouncement() {
        return announcement;
    }
}
