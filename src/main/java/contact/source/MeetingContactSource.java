/*
 * Picks first-group menu items from one of three delegate TripleSources according to the current
 * meeting, and takes the second group from the primary delegate. An unset delegate gives an empty
 * list, and the third group is always empty.
 */
package contact.source;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

import java.util.ArrayList;
import java.util.List;

import menu.MenuItem;
import source.TripleSource;

public class MeetingContactSource implements TripleSource {

    /**
     * Set directly by callers and may be null.
     */
    public TripleSource primarySource;
    public TripleSource secondarySource;
    public TripleSource tertiarySource;

    @Override
    public List<MenuItem> getGroup1() {
        // With no meeting info both flags stay false and the primary source is used. Any media
        // type other than video counts as audio and wins over the webinar flag: an audio webinar
        // uses the secondary source, a video webinar the tertiary one.
        ConfBaseInfo baseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        boolean isAudio = false;
        boolean isWebinar = false;
        if (null != baseInfo) {
            isAudio = baseInfo.getMediaType() != ConfMediaType.CONF_MEDIA_VIDEO;
            isWebinar = baseInfo.getIsWebinar();
        }
        if (isAudio) {
            return getSecondaryContacts();
        }
        return isWebinar ? getTertiaryContacts() : getPrimaryContacts();
    }

    @Override
    public List<MenuItem> getGroup2() {
        // Only the primary delegate supplies the second group, whatever kind of meeting is
        // running.
        if (null != getPrimarySource()) {
            return getPrimarySource().getGroup2();
        }
        return new ArrayList<>();
    }

    public final List<MenuItem> getSecondaryContacts() {
        if (null != getSecondarySource()) {
            return getSecondarySource().getGroup1();
        }
        return new ArrayList<>();
    }

    public final List<MenuItem> getPrimaryContacts() {
        if (null != getPrimarySource()) {
            return getPrimarySource().getGroup1();
        }
        return new ArrayList<>();
    }

    public final List<MenuItem> getTertiaryContacts() {
        if (null != getTertiarySource()) {
            return getTertiarySource().getGroup1();
        }
        return new ArrayList<>();
    }

    @Override
    public List<MenuItem> getGroup3() {
        return new ArrayList<>();
    }

    public TripleSource getSecondarySource() {
        return secondarySource;
    }

    public TripleSource getPrimarySource() {
        return primarySource;
    }

    public TripleSource getTertiarySource() {
        return tertiarySource;
    }
}
