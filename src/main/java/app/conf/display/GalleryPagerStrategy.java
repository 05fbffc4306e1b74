/*
 * Turns the SDK attendee list into pages of gallery entries.
 */
package app.conf.display;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import conference.model.AttendeePage;

import java.util.List;

public interface GalleryPagerStrategy {
    List<AttendeePage> buildGalleryPages(List<AttendeeInfo> participantModels);
}
