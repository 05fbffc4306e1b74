/*
 * Static helpers for meeting results: one builds display strings in place for the riding pickup
 * and return places, the other reads the large-meeting flag as a string.
 */
package app.meeting4;

import com.privira.ruiyun.mvi.messagecenter.model.ChooseRidingInfo;
import com.privira.ruiyun.mvi.messagecenter.model.DeparturePlace;
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptResult;
import com.privira.ruiyun.mvi.messagecenter.model.MeetingModel;
import com.privira.ruiyun.mvi.messagecenter.model.RidingInfo;

import java.util.List;

public final class MeetingResultHelper {

    //填充出发和返回地点的展示文本（地址 + 时间）
    public static void fillShowText(MeetingAcceptResult result) {
        // Each list is guarded separately, so a missing departure list still lets return places be
        // filled; the text is address, a space, then time, e.g. "Gate A 08:30".
        if (result.getRidingInfo() != null && result.getRidingInfo().getDeparturePlace() != null) {
            List<DeparturePlace> listA = result.getRidingInfo().getDeparturePlace();
            for (DeparturePlace pickUpCar : listA) {
                pickUpCar.setShowText(pickUpCar.getAddress() + " " + pickUpCar.getTime());
            }
        }

        if (result.getRidingInfo() != null && result.getRidingInfo().getReturnPlace() != null) {
            List<DeparturePlace> listA = result.getRidingInfo().getReturnPlace();
            for (DeparturePlace pickDownCar : listA) {
                pickDownCar.setShowText(pickDownCar.getAddress() + " " + pickDownCar.getTime());
            }
        }


        // The chosen riding info holds single places rather than lists, so each is set directly
        // after its own null check.
        if (result.getChooseRidingInfo() != null && result.getChooseRidingInfo().getDeparturePlace() != null) {
            DeparturePlace pickUpCar = result.getChooseRidingInfo().getDeparturePlace();
            pickUpCar.setShowText(pickUpCar.getAddress() + " " + pickUpCar.getTime());
        }

        if (result.getChooseRidingInfo() != null && result.getChooseRidingInfo().getReturnPlace() != null) {
            DeparturePlace pickDownCar = result.getChooseRidingInfo().getReturnPlace();
            pickDownCar.setShowText(pickDownCar.getAddress() + " " + pickDownCar.getTime());
        }
    }


    public static boolean isLargeMeeting(MeetingModel model) {
        // Only the exact string "1" counts as large; null or any other value yields false because
        // the literal is the receiver.
        return "1".equals(model.isLargeMeeting());
    }

}
