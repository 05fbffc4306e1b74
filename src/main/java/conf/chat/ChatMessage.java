/*
 * Holds one chat list entry as a mutable bean: its display type, sender, text content, optional
 * file name, source id, status flags and timestamps. Fields are public and also reachable through
 * plain getters and setters, so callers may use either path to the same state. Nothing is computed
 * or checked here. Every value stays at its Java default (null, 0 or false) until a caller sets
 * it, so readers must handle null text, times and attendee.
 */
package conf.chat;

import androidx.annotation.Nullable;

import java.sql.Timestamp;

public class ChatMessage{

    /**
     * Chooses how the entry is drawn (date prompt, sent text or received text). It is null until
     * setItemType is called.
     */
    public ChatItemType itemType;

    public String senderName;
    public int position;
    public String content;
    public String fileName;
    public String sourceUuid;
    public boolean needsAck;
    public boolean enabled;
    public boolean visible;
    public String title;
    public String subtitle;
    /**
     * Both timestamps start as null and are only filled by their setters, so code that sorts or
     * formats by time must allow for a missing value.
     */
    public Timestamp createTime = null;
    public Timestamp updateTime = null;

    /**
     * Attendee linked to this entry. It has no default, which is why its getter is marked
     * nullable.
     */
    public ConfAttendee attendee;

    /**
     * Kept as CharSequence rather than String so styled text can be stored as is.
     */
    public CharSequence displayText = null;
    public CharSequence summary = null;
    /**
     * These four flags have setters and getters but no initial value, so each starts false.
     */
    public boolean selectable;
    public boolean sent;
    public boolean pinned;
    public boolean deleted;



    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setItemType(ChatItemType itemType) {
        this.itemType = itemType;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public void setSourceUuid(String sourceUuid){
        this.sourceUuid = sourceUuid;
    }

    public void setPosition(int position){
        this.position = position;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public void setAttendee(ConfAttendee attendee) {
        this.attendee = attendee;
    }

    public void setDisplayText(CharSequence displayText) {
        this.displayText = displayText;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setCreateTime(Timestamp createTime)
    {
        this.createTime = createTime;
    }

    public void setNeedsAck(boolean needsAck) {
        this.needsAck = needsAck;
    }

    public String getTitle() {
        return title;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ChatItemType getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSourceUuid() {
        return sourceUuid;
    }

    /**
     * Returns null until setAttendee has been called with an attendee.
     */
    @Nullable
    public ConfAttendee getAttendee() {
        return attendee;
    }

    public CharSequence getDisplayText() {
        return displayText;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public boolean isSelectable() {
        return selectable;
    }
    public boolean isSent() {
        return sent;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isNeedsAck() {
        return needsAck;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other setters it returns this, so a caller can chain calls such as
     * message.setPinned(true).setSummary(...) in one expression.
     */
    public ChatMessage setPinned(boolean pinned) {
        this.pinned = pinned;
        return this;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
