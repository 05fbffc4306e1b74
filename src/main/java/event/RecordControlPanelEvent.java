package event;

/**
 * Event: the record status component asks to show (true) the recording control panel.
 */
public class RecordControlPanelEvent {
    public final boolean showPanel;

    public RecordControlPanelEvent(boolean showPanel) {
        this.showPanel = showPanel;
    }

    public boolean isShowPanel() {
        return showPanel;
    }
}
