/*
 * Supplies three menu item lists. Group 1 is a toolbar chosen by the local participant's
 * conference role, group 2 is a flat more-menu list, and group 3 is a settings tree of five
 * expandable sections, each wrapping its own sublist. Every call builds new lists and new item
 * instances, so a caller changing what it gets does not affect later calls.
 * SettingProviderSelector uses this class as its webinar provider and creates it on first use.
 */
package app.prinovia;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import menu.MenuItem;
import java.util.ArrayList;
import java.util.List;
import app.menu.AudioConnectMenuItem;
import app.menu.AudioDisconnectMenuItem;
import app.menu.ChatMenuItem;
import app.menu.CloudLiveMenuItem;
import app.menu.PrinoViaMenuItem;
import app.menu.HandsUpMenuItem;
import app.menu.InterpretMenuItem;
import app.menu.InviteMenuItem;
import app.menu.RecordMenuItem;
import app.menu.ShareMenuItem;
import app.menu.SubtitleMenuItem;
import app.menu.SwitchCameraMenuItem;
import app.menu.NorneRioMenuItem;
import app.menu.VoteMenuItem;
import app.participant.menu.ChangeNickNameMenuItem;
import menu.item.CheckableMenuItem;
import menu.item.DualTextMenuItem;
import menu.item.ExpandableMenuItem;
import menu.item.TextMenuItem;
import source.TripleSource;
import toolbar.item.AudienceJoinItem;
import toolbar.item.CameraItem;
import toolbar.item.HandsUpItem;
import toolbar.item.MicItem;
import toolbar.item.MoreItem;
import toolbar.item.ParticipantItem;
import toolbar.item.ShareLinkItem;
import toolbar.item.ShareScreenItem;
import toolbar.item.VoteItem;
import app.init2.TupConfig;
import app.dialog2.ConfUIConfig;

public final class PrinoViaProvider implements TripleSource {

    @Override
    public List<MenuItem> getGroup1() {
        // The role is read from the SDK on each check. Audience is tested first and host second;
        // every other role falls through to the default toolbar.
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE) {
            return getAudienceItems();
        }
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
            return getHostItems();
        }
        return getDefaultItems();
    }

    /**
     * This method reads no role or config: every call returns the same sixteen item types in the
     * same order.
     */
    @Override
    public List<MenuItem> getGroup2() {
        // Items are returned in insertion order. ShareLinkItem is a toolbar item placed among menu
        // items, which the list allows because everything is typed as MenuItem.
        List<MenuItem> list = new ArrayList<>();
        list.add(new AudioConnectMenuItem());
        list.add(new AudioDisconnectMenuItem());
        list.add(new ChangeNickNameMenuItem());
        list.add(new ShareMenuItem());
        list.add(new ChatMenuItem());
        list.add(new InterpretMenuItem());
        list.add(new ShareLinkItem());
        list.add(new HandsUpMenuItem());
        list.add(new InviteMenuItem());
        list.add(new RecordMenuItem());
        list.add(new SubtitleMenuItem());
        list.add(new CloudLiveMenuItem());
        list.add(new SwitchCameraMenuItem());
        list.add(new NorneRioMenuItem());
        list.add(new VoteMenuItem());
        list.add(new PrinoViaMenuItem());
        return list;
    }

    @Override
    public List<MenuItem> getGroup3() {

        List<MenuItem> menuItems0 = new ArrayList<>();
        // CheckableMenuItem takes an id, a label string resource and a boolean; here the boolean
        // is true for every audio-video entry except enhanceVideo.
        CheckableMenuItem howlMute = new CheckableMenuItem(R.id.velsaren_prinovia_whistle_detection, R.string.velsaren_mine_calling_setting_howl_auto_mute, true);
        CheckableMenuItem beauty = new CheckableMenuItem(R.id.velsaren_prinovia_beauty, R.string.velsaren_setting_beauty, true);
        CheckableMenuItem videoMirroring = new CheckableMenuItem(R.id.velsaren_prinovia_video_mirror, R.string.velsaren_video_mirroring, true);
        CheckableMenuItem pip = new CheckableMenuItem(R.id.velsaren_prinovia_hide_self, R.string.velsaren_setting_pip, true);
        // TextMenuItem takes an id, a label and a string. Here the string is a cloudlink URI,
        // while other TextMenuItems in this method pass an empty string.
        TextMenuItem cameraOrientation = new TextMenuItem(R.id.velsaren_prinovia_camera_direction, R.string.velsaren_auto, "cloudlink://hwmeeting/cameradirection");
        CheckableMenuItem audioNoise = new CheckableMenuItem(R.id.velsaren_prinovia_noise_reduction, R.string.velsaren_audio_noise_reduction, true);
        CheckableMenuItem highResolution = new CheckableMenuItem(R.id.velsaren_prinovia_high_resolution, R.string.velsaren_mine_calling_setting_high_resolution, true);
        CheckableMenuItem enhanceVideo = new CheckableMenuItem(R.id.velsaren_prinovia_enable_brighten, R.string.velsaren_enhance_video_quality, false);
        // DualTextMenuItem takes an id and two string resources, with the label first.
        DualTextMenuItem ratio = new DualTextMenuItem(R.id.velsaren_prinovia_picture_ratio, R.string.velsaren_picture_ratio, R.string.velsaren_picture_ratio_original_size);
        menuItems0.add(howlMute);
        menuItems0.add(beauty);
        menuItems0.add(videoMirroring);
        menuItems0.add(pip);
        menuItems0.add(cameraOrientation);
        menuItems0.add(audioNoise);
        menuItems0.add(highResolution);
        menuItems0.add(enhanceVideo);
        menuItems0.add(ratio);


        List<MenuItem> menuItems1 = new ArrayList<>();
        // These are the security section items, wrapped below as protectionMenu; lock meeting and
        // waiting room both pass false as the boolean.
        menuItems1.add(new CheckableMenuItem(R.id.velsaren_prinovia_lock_meeting, R.string.velsaren_lock, false));
        menuItems1.add(new DualTextMenuItem(R.id.velsaren_prinovia_allow_join_conf, R.string.velsaren_allow_incoming_call, R.string.velsaren_everyone));
        menuItems1.add(new CheckableMenuItem(R.id.velsaren_prinovia_enable_waiting_room, R.string.velsaren_enable_waiting_room, false));
        menuItems1.add(new TextMenuItem(R.id.velsaren_prinovia_auto_mute_item, R.string.velsaren_join_conf_auto_mute, ""));


        // The share section holds the three sharing rules and is wrapped right away as shareMenu.
        List<MenuItem> menuItems2 = new ArrayList<>();
        DualTextMenuItem confShare = new DualTextMenuItem(R.id.velsaren_prinovia_multi_sharing, R.string.velsaren_setting_share_at_same_time, R.string.velsaren_only_one_can_share_at_a_time);
        DualTextMenuItem sharePermission = new DualTextMenuItem(R.id.velsaren_prinovia_allow_sharing, R.string.velsaren_setting_share_permission, R.string.velsaren_only_host_can_share);

        DualTextMenuItem preemptShare = new DualTextMenuItem(R.id.velsaren_prinovia_preempt_share_type, R.string.velsaren_preempt_share_permission, R.string.velsaren_preempt_share_only_host);
        menuItems2.add(confShare);
        menuItems2.add(sharePermission);
        menuItems2.add(preemptShare);
        // ExpandableMenuItem takes an id, a label and its child list.
        ExpandableMenuItem shareMenu = new ExpandableMenuItem(R.id.velsaren_setting_menu_share_permission, R.string.velsaren_share_setting, menuItems2);

        // The participant permission section holds seven items mixing checkable, text and
        // dual-text types; of its checkable entries, only annotation and rename pass true.
        List<MenuItem> menuItems3 = new ArrayList<>();
        CheckableMenuItem allowUnmuteSelf = new CheckableMenuItem(R.id.velsaren_prinovia_allow_unmute, R.string.velsaren_allow_ummute_self, false);
        CheckableMenuItem allowOpenVideo = new CheckableMenuItem(R.id.velsaren_prinovia_allow_open_camera, R.string.velsaren_allow_open_video, false);
        TextMenuItem cameraRestriction = new TextMenuItem(R.id.velsaren_prinovia_camera_restriction, R.string.velsaren_camera_restriction, "");
        CheckableMenuItem allowAnnotation = new CheckableMenuItem(R.id.velsaren_prinovia_allow_annotation, R.string.velsaren_allow_others_annotate, true);
        DualTextMenuItem chatSetting = new DualTextMenuItem(R.id.velsaren_prinovia_chat_permission, R.string.velsaren_chat_settings, R.string.velsaren_private_chat_free);
        CheckableMenuItem allowRename = new CheckableMenuItem(R.id.velsaren_prinovia_allow_rename, R.string.velsaren_set_allow_rename, true);
        TextMenuItem allowLocalRecord = new TextMenuItem(R.id.velsaren_prinovia_local_record_permission, R.string.velsaren_allow_record, "");
        menuItems3.add(allowUnmuteSelf);
        menuItems3.add(allowOpenVideo);
        menuItems3.add(cameraRestriction);
        menuItems3.add(allowAnnotation);
        menuItems3.add(chatSetting);
        menuItems3.add(allowRename);
        menuItems3.add(allowLocalRecord);
        ExpandableMenuItem permissionMenu = new ExpandableMenuItem(R.id.velsaren_setting_menu_paticipant_permission, R.string.velsaren_setting_participant_permission, menuItems3);


        // In the common section, the subtitle and network-detection entries carry cloudlink URIs,
        // with the chat reminder between them.
        List<MenuItem> menuItems4 = new ArrayList<>();
        TextMenuItem subtitleSetting = new TextMenuItem(R.id.velsaren_subtitle_setting, R.string.velsaren_subtitle_setting, "cloudlink://hwmeeting/subtitlesetting");
        DualTextMenuItem chatMessageReminder = new DualTextMenuItem(R.id.velsaren_prinovia_chat_message_remind, R.string.velsaren_message_notify_mode, R.string.velsaren_bubble_message_mode);
        TextMenuItem networkDetect = new TextMenuItem(R.id.velsaren_prinovia_network_detect, R.string.velsaren_network_check, "cloudlink://hwmeeting/networkdetection");


        menuItems4.add(subtitleSetting);
        menuItems4.add(chatMessageReminder);
        menuItems4.add(networkDetect);
        ExpandableMenuItem commonMenu = new ExpandableMenuItem(R.id.velsaren_setting_menu_common, R.string.velsaren_setting_common, menuItems4);
        ExpandableMenuItem protectionMenu = new ExpandableMenuItem(R.id.velsaren_setting_menu_security, R.string.velsaren_setting_conf_in_control, menuItems1);
        // Wraps menuItems0, the nine items added above in order: howl mute, beauty, mirroring,
        // pip, camera orientation, noise reduction, high resolution, enhance video and ratio.
        ExpandableMenuItem audioVideoMenu = new ExpandableMenuItem(R.id.velsaren_setting_menu_audio_video, R.string.velsaren_setting_audio_video, menuItems0);

        // Only these adds set the top-level order (audio-video, security, share, permission,
        // common), whatever order the sections were built in above.
        List<MenuItem> list = new ArrayList<>();
        list.add(audioVideoMenu);
        list.add(protectionMenu);
        list.add(shareMenu);
        list.add(permissionMenu);
        list.add(commonMenu);
        return list;
    }

    /**
     * Toolbar for roles other than audience and host: Mic, Camera, ShareScreen, Participant, an
     * optional Vote, then More, so More is always last.
     */
    public final List<MenuItem> getDefaultItems() {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MicItem());
        list.add(new CameraItem());
        list.add(new ShareScreenItem());
        list.add(new ParticipantItem());
        // Vote depends on ConfUIConfig's flag, not on the SDK role tested in getGroup1.
        if (ConfUIConfig.getInstance().isAudienceInWebinar()) {
            list.add(new VoteItem());
        }
        list.add(new MoreItem());
        return list;
    }

    /**
     * The audience toolbar has no camera or participant entry. With cloud enabled and the
     * webinar-audience flag set, it has five items (Mic, Chat, HandsUp, Vote, More); with both
     * off, it has three (Mic, HandsUp, More).
     */
    public final List<MenuItem> getAudienceItems() {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MicItem());
        if (TupConfig.isCloudEnabled()) {
            // Chat here is the more-menu item type, placed in the toolbar when TupConfig reports
            // cloud enabled.
            list.add(new ChatMenuItem());
        }
        list.add(new HandsUpItem());
        if (ConfUIConfig.getInstance().isAudienceInWebinar()) {
            list.add(new VoteItem());
        }
        list.add(new MoreItem());
        return list;
    }

    /**
     * The host toolbar is fixed at five items with no conditions; AudienceJoin takes the place
     * that ShareScreen holds in the default toolbar.
     */
    public final List<MenuItem> getHostItems() {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MicItem());
        list.add(new CameraItem());
        list.add(new AudienceJoinItem());
        list.add(new ParticipantItem());
        list.add(new MoreItem());
        return list;
    }
}
