/*
 * Supplies the default participant menu items as a new ArrayList on each call, so callers may
 * change it without affecting later calls. The order is fixed: mute, hands-up, private chat,
 * nickname change, webinar speak, set panelist, profile, remove. The hands-up item has its
 * hands-up state set to true before it is added.
 */
package app.features;

import java.util.ArrayList;
import java.util.List;

import app.menu.HandsUpMenuItem;

import app.participant.menu.AttendeeProfileMenuItem;
import app.participant.menu.ChangeNickNameMenuItem;
import app.participant.menu.MuteMenuItem;
import app.participant.menu.PrivateChatMenuItem;
import app.participant.menu.RemoveParticipantMenuItem;
import app.participant.menu.SetPanelistMenuItem;
import app.participant.menu.WebinarSpeakMenuItem;

import menu.MenuItem;

import source.ItemSource;

public class DefaultFeatureProvider implements ItemSource {
    /**
     * default features
     */
    @Override
    public List<MenuItem> getItems() {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MuteMenuItem());
        list.add(new HandsUpMenuItem().setHandsUpState(true));
        list.add(new PrivateChatMenuItem());
        list.add(new ChangeNickNameMenuItem());
        list.add(new WebinarSpeakMenuItem());
        list.add(new SetPanelistMenuItem());
        list.add(new AttendeeProfileMenuItem());
        list.add(new RemoveParticipantMenuItem());
        return list;
    }
}
