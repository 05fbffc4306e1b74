/*
 * Supplies the fixed menu item lists for each participant-screen group. Every getter builds a new
 * ArrayList of new item instances on each call, so each caller gets its own list, and the add
 * order is the order of the returned items. Only the participant menu depends on runtime state,
 * through the China-site check.
 */
package app.plugin;

import java.util.ArrayList;
import java.util.List;

import app.callback2.SdkFacade;
import app.menu.ChairmanMenuItem;
import app.menu.HandsUpMenuItem;
import app.menu.LocalRecordPermissionItem;
import app.participant.ParticipantAddItem;
import app.participant.ParticipantLockItem;
import app.participant.ParticipantShareItem;
import app.participant.menu.AdmitMenuItem;
import app.participant.menu.AutoAdmitMenuItem;
import app.participant.menu.BroadcastMenuItem;
import app.participant.menu.BroadcastSharingMenuItem;
import app.participant.menu.CallOtherNumberMenuItem;
import app.participant.menu.ChangeNickNameMenuItem;
import app.participant.menu.CoHostMenuItem;
import app.participant.menu.HangUpMenuItem;
import app.participant.menu.InviteShareMenuItem;
import app.participant.menu.MoveToWaitingRoomMenuItem;
import app.participant.menu.MuteMenuItem;
import app.participant.menu.PrivateChatMenuItem;
import app.participant.menu.RecallMenuItem;
import app.participant.menu.RemoveParticipantMenuItem;
import app.participant.menu.SetAttendeeMenuItem;
import app.participant.menu.TransferChairmanMenuItem;
import app.participant.menu.UnmuteFixedMenuItem;
import app.participant.menu.WatchMenuItem;
import conf.participant.menu.AdmitAllItem;
import conf.participant.menu.CallAllItem;
import conf.participant.menu.CancelMuteAllItem;
import conf.participant.menu.HandUpItem;
import conf.participant.menu.MoreItem;
import conf.participant.menu.MuteAllItem;
import conf.participant.menu.PutHandsDownItem;
import conf.participant.menu.RemoveAllItem;
import conf.participant.menu.RequestChairmanItem;
import menu.MenuItem;
import source.GroupSource;
import toolbar.item.CameraItem;

public class ModuleProvider implements GroupSource
{
    @Override
    public List<MenuItem> getCallMenuItems()
    {
        List<MenuItem> list = new ArrayList<>();
        list.add(new CallAllItem());
        return list;
    }

    @Override
    public List<MenuItem> getAdmitMenuItems()
    {
        List<MenuItem> list = new ArrayList<>();
        list.add(new AdmitAllItem());
        list.add(new RemoveAllItem());
        return list;
    }

    @Override
    public List<MenuItem> getParticipantActionItems()
    {
        List<MenuItem> list = new ArrayList<>();
        list.add(new ParticipantShareItem());
        list.add(new ParticipantAddItem());
        return list;
    }

    @Override
    public List<MenuItem> getParticipantMenuItems()
    {
        // Builds 20 items, or 21 when the China-site check passes.
        List<MenuItem> list = new ArrayList<>();
        list.add(new MuteMenuItem());
        list.add(new CameraItem());
        // The hands-up item is created with its hands-up state set to true, and the setter's
        // return value is what gets added.
        list.add(new HandsUpMenuItem().setHandsUpState(true));
        list.add(new WatchMenuItem());
        list.add(new PrivateChatMenuItem());
        list.add(new BroadcastSharingMenuItem());
        list.add(new BroadcastMenuItem());
        list.add(new ChangeNickNameMenuItem());
        list.add(new InviteShareMenuItem());
        list.add(new LocalRecordPermissionItem());
        list.add(new SetAttendeeMenuItem());
        // ChairmanMenuItem also appears in getChairmanMenuItems; the two lists hold separate
        // instances.
        list.add(new ChairmanMenuItem());
        list.add(new TransferChairmanMenuItem());
        list.add(new CoHostMenuItem());
        list.add(new MoveToWaitingRoomMenuItem());
        list.add(new RecallMenuItem());
        // Checked on every call, so the CallOtherNumberMenuItem sits between RecallMenuItem and
        // HangUpMenuItem only when the share API reports a China site.
        if (SdkFacade.getShareApi().isChinaSite())
        {
            list.add(new CallOtherNumberMenuItem());
        }
        list.add(new HangUpMenuItem());
        list.add(new AdmitMenuItem());
        list.add(new AutoAdmitMenuItem());
        list.add(new RemoveParticipantMenuItem());
        return list;
    }

    @Override
    public List<MenuItem> getChairmanMenuItems()
    {
        List<MenuItem> list = new ArrayList<>();
        list.add(new ChairmanMenuItem());
        list.add(new UnmuteFixedMenuItem());
        list.add(new ParticipantLockItem());
        return list;
    }

    @Override
    public List<MenuItem> getConfControlItems()
    {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MuteAllItem());
        list.add(new CancelMuteAllItem());
        // MoreItem sits between CancelMuteAllItem and HandUpItem in the returned order.
        list.add(new MoreItem());
        list.add(new HandUpItem());
        list.add(new PutHandsDownItem());
        list.add(new RequestChairmanItem());
        return list;
    }
}
