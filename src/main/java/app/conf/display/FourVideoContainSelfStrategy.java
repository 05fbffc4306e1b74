/*
 * Splits an attendee list into gallery pages. Each page opens with one shared entity for the local
 * user, marked selected and given the user id from the SDK's self info. The rest of the page takes
 * up to page-size-minus-one further attendees, in list order, each unselected. ConfManager
 * supplies the page size, and page numbers start at 1.
 */
package app.conf.display;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;

import conference.model.AttendeePage;
import conference.model.ConfAttendeeEntity;
import app.dialog2.ConfManager;
import app.log3.CrashReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FourVideoContainSelfStrategy implements GalleryPagerStrategy {
    public static final String TAG = "FourVideoContainSelfStrategy";
    // 每页第一个位置固定放自己，其余位置依次放其他与会者
    @Override
    public List<AttendeePage> buildGalleryPages(List<AttendeeInfo> attendeeSet) {
        // Null or empty input returns Collections.emptyList(), which cannot be modified.
        if (attendeeSet == null || attendeeSet.isEmpty()) {
            CrashReporter.reportNotice(TAG, " attendeeSet is empty ");
            return Collections.emptyList();
        }
        int attendeeSize = attendeeSet.size();

        List<AttendeePage> pagePart = new ArrayList<>();
        // Starts at 1, so attendeeSet.get(0) is never placed on a page, and a one-element list
        // yields no pages.
        int index = 1;
        ConfAttendeeEntity selfEntity = createSelfEntity();
        int pageCount = ConfManager.getInstance().getPageSize();
        // Example: page size 4 and 7 attendees give page 1 with self plus entries 1–3 and page 2
        // with self plus entries 4–6. The loop then stops because index reaches 7.
        for (int pageIndex = 1; index < attendeeSize; pageIndex++) {
            List<ConfAttendeeEntity> entities = new ArrayList<>();
            // The same selfEntity object goes on every page, so a change to it shows on all of
            // them.
            entities.add(selfEntity);
            for (int i = 1; i < pageCount && index < attendeeSize; i++) {
                AttendeeInfo info = attendeeSet.get(index);
                ConfAttendeeEntity attendeeEntity = new ConfAttendeeEntity();
                attendeeEntity.setUserId(info.getUserId());
                attendeeEntity.setSelected(false);
                entities.add(attendeeEntity);
                index++;
            }
            AttendeePage page = new AttendeePage(entities, pageIndex);
            pagePart.add(page);
        }
        return pagePart;
    }

    public final ConfAttendeeEntity createSelfEntity() {
        SelfConstantInfo selfInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();
        ConfAttendeeEntity selfEntity = new ConfAttendeeEntity();
        selfEntity.setSelected(true);
        // With no self info from the SDK, the entity stays selected but has no user id.
        if (null != selfInfo) {
            selfEntity.setUserId(selfInfo.getUserId());
        }
        return selfEntity;
    }
}
