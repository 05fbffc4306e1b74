/*
 * Describes the share menu entry, which the download-link-share view id identifies. It has a share
 * icon and uses the same share string for its plain, checked and unchecked labels.
 */
package app.participant;

import com.huawei.hwmsdk.R;

import menu.MenuItem;

/**
 * participant share item.
 */
public class ParticipantShareItem implements MenuItem {
    @Override
    public int getImage() {
        return R.drawable.velsaren_share;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_share;
    }

    @Override
    public int getCheckedText() {
        return R.string.velsaren_share;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_share;
    }

    @Override
    public int getId() {
        return R.id.velsaren_participant_download_link_share;
    }
}
