// The approval card a custom "approve" message carries in its "em_approve_content" attribute (not in
// the tree; its fields are the ones the approval rows read).
package com.hyphenate.easeui.modules.chat.model;

import java.util.ArrayList;
import java.util.List;

public class EmApproveContent {
    private String title;
    private String status;
    private String url;
    private List<Item> list = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public List<Item> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /** One "label：value" line of the card. */
    public static class Item {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
