/*
 * Plain mutable settings for one stream: flags, source and target StringQuad info, a label, a
 * mode, media options and size and offset values. They are exposed as public fields with setters
 * only. The older size and offset pair is marked deprecated, and newSize and newOffset are not.
 */
package conference.model2;

import app.confinfo.ConfMediaMode;
import app.confinfo.StringQuad;

public class StreamConfig {
    /**
     * There are no getters; every field stays false, 0 or null until its setter runs.
     */
    public boolean enabled;

    public boolean active;
    public StringQuad targetInfo;
    public StringQuad sourceInfo;
    public String label;
    public int mode;

    @Deprecated
    public long oldSize;
    public long newSize;

    public long newOffset;
    @Deprecated
    public long oldOffset;
    public ConfMediaMode options;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOptions(ConfMediaMode options) {
        this.options = options;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setNewOffset(long newOffset) {
        this.newOffset = newOffset;
    }

    public void setNewSize(long newSize) {
        this.newSize = newSize;
    }

    @Deprecated
    public void setOldSize(long oldSize) {
        this.oldSize = oldSize;
    }

    @Deprecated
    public void setOldOffset(long oldOffset) {
        this.oldOffset = oldOffset;
    }

    public void setSourceInfo(StringQuad sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public void setTargetInfo(StringQuad targetInfo) {
        this.targetInfo = targetInfo;
    }
}
