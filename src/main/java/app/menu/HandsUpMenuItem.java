/*
 * A hand-raise menu entry whose checked state, label and action key follow the attendee's
 * getIsHandup flag. Its icon instead follows the separate selected field, which is set through
 * setHandsUpState. A raised hand gives velsaren_put_hands_down and CONF_CONTROL_PUT_DOWN_HANDS,
 * and a lowered hand gives velsaren_handup and CONF_CONTROL_RAISE_HANDS.
 */
package app.menu;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.conference.util.MenuVisibleUtil;
import menu.CameraItemSpec;

public class HandsUpMenuItem implements CameraItemSpec {
    
    /**
     * This field only affects getImage, and nothing here keeps it in step with attendeeInfo, so
     * callers must set it. It starts as false.
     */
    public boolean selected;

    @Override
    public boolean isChecked(AttendeeInfo attendeeInfo) {
        // No null check, so attendeeInfo must not be null here or in getActionKey.
        return attendeeInfo.getIsHandup();
    }

    @Override
    public boolean isVisible(AttendeeInfo attendeeInfo) {
        return MenuVisibleUtil.isHandupMenuVisible(attendeeInfo);
    }

    @Override
    public String getActionKey(AttendeeInfo attendeeInfo) {
        return attendeeInfo.getIsHandup() ? "CONF_CONTROL_PUT_DOWN_HANDS"
            : "CONF_CONTROL_RAISE_HANDS";
    }

    @Override
    public int getId() {
        return R.id.velsaren_inmeeting_hands_up_toast;
    }
    
    @Override
    public int getTextRes() {
        return R.string.velsaren_handup;
    }
    
    @Override
    public int getCheckedText() {
        return R.string.velsaren_put_hands_down;
    }
    
    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_handup;
    }
    
    @Override
    public int getImage() {
        // For example, after setHandsUpState(true) this returns the popup_handup icon, and
        // otherwise it returns more_item_handup.
        return selected
                ? R.drawable.velsaren_participant_popup_handup
                : R.drawable.velsaren_more_item_handup;
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public HandsUpMenuItem setHandsUpState(boolean isHandsUp) {
        this.selected = isHandsUp;
        return this;
    }
}
