// Stand-in for the chat kit's EaseConversationInfo (easeui, not in the tree): one row of a
// conversation list, wrapping a conversation (or a marker), with its pin and selection state.
package com.hyphenate.easeui.modules.conversation.model;

public class EaseConversationInfo {
    public interface OnSelectListener {
        void onSelect(boolean isSelected);
    }

    private Object info;
    private boolean isGroup;
    private boolean isTop;
    private long timestamp;
    private boolean isSelected;
    private OnSelectListener listener;

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        if (listener != null) {
            listener.onSelect(selected);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
