/*
 * Splits the attendee list into numbered gallery pages and leaves out the local user. Each page
 * holds up to the configured video page size of other attendees, and each entry starts unselected.
 */
package app.conf.display;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.dialog2.ConfManager;
import app.log3.CrashReporter;
import conference.model.AttendeePage;
import conference.model.ConfAttendeeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FourVideoNoSelfStrategy implements GalleryPagerStrategy {
  public static final String TAG = "FourVideoNoSelfStrategy";

  /**
   * A null or empty list gives an empty immutable list, not a single empty page.
   */
  @Override public List<AttendeePage> buildGalleryPages(List<AttendeeInfo> participantModels) {
    if (participantModels == null || participantModels.size() == 0) {
      CrashReporter.reportNotice(TAG, " participantModels is empty ");
      return Collections.emptyList();
    }
    CrashReporter.reportInfo(TAG, " getGalleryVideoPagerEntities attendeeSet size: " + participantModels.size());
    int size = participantModels.size();
    List<AttendeePage> attendeePages = new ArrayList<>();
    // The page size is read once per call, so a change takes effect on the next rebuild.
    int pageSize = ConfManager.getInstance().getVideoPageSize();

    int index = 0;
    int pageNo = 1;
    int videoIndex;
    while (index < size) {
      List<ConfAttendeeEntity> attendeeEntities = new ArrayList<>();
      videoIndex = 0;
      // The self entry uses up a read position but no page slot. With page size 4 and [A, Self, B,
      // C, D], page 1 gets A, B, C, D. With [A, B, C, D, Self], page 2 reads only Self and is
      // added with no entries.
      while (videoIndex < pageSize && index < size) {
        AttendeeInfo attendeeModel = participantModels.get(index);
        index++;
        if (!attendeeModel.getIsSelf()) {
          ConfAttendeeEntity attendeeEntity = new ConfAttendeeEntity();
          attendeeEntity.setUserId(attendeeModel.getUserId());
          attendeeEntity.setSelected(false);
          attendeeEntities.add(attendeeEntity);
          videoIndex++;
        }
      }
      AttendeePage attendeePage = new AttendeePage(attendeeEntities, pageNo);
      pageNo++;
      attendeePages.add(attendeePage);
    }
    return attendeePages;
  }
}
