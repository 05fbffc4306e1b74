/*
 * Supplies the three menu groups for the host layout through TripleSource, and each call builds
 * new lists without shared state. The first group is a toolbar row with conditional screen-share
 * and vote entries. The second is a fixed list of eleven menu actions. The third is a tree of five
 * ExpandableMenuItem sections, each with its child list filled before it is wrapped. Returned
 * lists keep the order of the add calls.
 */
package app.prinovia;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.CpuLevel;

import app.conf.util.CpuLevelUtil;
import app.dialog2.ConfUIConfig;
import app.init2.TupConfig;
import app.menu.AudioConnectMenuItem;
import app.menu.AudioDisconnectMenuItem;
import app.menu.ChatMenuItem;
import app.menu.CloudLiveMenuItem;
import app.menu.PrinoViaMenuItem;
import app.menu.HandsUpMenuItem;
import app.menu.InterpretMenuItem;
import app.menu.InviteMenuItem;
import app.menu.RecordMenuItem;
import app.menu.SubtitleMenuItem;
import app.menu.VoteMenuItem;
import menu.MenuItem;
import menu.item.CheckableMenuItem;
import menu.item.DualTextMenuItem;
import menu.item.ExpandableMenuItem;
import menu.item.TextMenuItem;
import source.TripleSource;
import toolbar.item.EarpieceItem;
import toolbar.item.MicItem;
import toolbar.item.MoreItem;
import toolbar.item.ParticipantItem;
import toolbar.item.ShareScreenItem;
import toolbar.item.VoteItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Compared with the guest layout, the first group uses EarpieceItem where guests get CameraItem,
 * and the second group has no SwitchCameraMenuItem or NorneRioMenuItem.
 */
public class HostSettingsProvider implements TripleSource {

    @Override
    public List<MenuItem> getGroup1() {
        List<MenuItem> bottomMenu = new ArrayList<>();
        bottomMenu.add(new MicItem());
        bottomMenu.add(new EarpieceItem());
        //cpu 能力为极低，不显示共享
        if (TupConfig.isAutoEnabled() && CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
            // Reached only when auto is enabled and the CPU level is above super low; if either
            // check fails, Participant follows Earpiece directly.
            bottomMenu.add(new ShareScreenItem());
        }
        bottomMenu.add(new ParticipantItem());
        // Vote depends on being a webinar audience member. For example, with both checks true the
        // row is Mic, Earpiece, ShareScreen, Participant, Vote, More; with both false it is Mic,
        // Earpiece, Participant, More.
        if (ConfUIConfig.getInstance().isAudienceInWebinar()) {
            bottomMenu.add(new VoteItem());
        }

        // More is added with no condition and always last.
        bottomMenu.add(new MoreItem());
        return bottomMenu;
    }

    @Override
    public List<MenuItem> getGroup2() {
        // Every entry is added on each call with no conditions, eleven in all.
        List<MenuItem> normalMenu = new ArrayList<>();
        normalMenu.add(new AudioConnectMenuItem());
        normalMenu.add(new AudioDisconnectMenuItem());
        normalMenu.add(new ChatMenuItem());
        normalMenu.add(new InterpretMenuItem());
        normalMenu.add(new HandsUpMenuItem());
        normalMenu.add(new InviteMenuItem());
        normalMenu.add(new RecordMenuItem());
        normalMenu.add(new SubtitleMenuItem());
        normalMenu.add(new CloudLiveMenuItem());
        normalMenu.add(new VoteMenuItem());
        normalMenu.add(new PrinoViaMenuItem());
        return normalMenu;
    }

    @Override
    public List<MenuItem> getGroup3() {
        // The host's audio-video children are only howling suppression and noise reduction, both
        // created with true; the video items of the guest section are absent.
        List<MenuItem> settingMenu = new ArrayList<>();
        CheckableMenuItem audioHowlingSuppression = new CheckableMenuItem(R.id.velsaren_prinovia_whistle_detection, R.string.velsaren_mine_calling_setting_howl_auto_mute, true);
        CheckableMenuItem audioAINS = new CheckableMenuItem(R.id.velsaren_prinovia_noise_reduction, R.string.velsaren_audio_noise_reduction, true);
        // With only two children, this section is much shorter than the guest's nine-item
        // audio-video section.
        settingMenu.add(audioHowlingSuppression);
        settingMenu.add(audioAINS);

        // The security section matches the guest one item for item: lock, join permission, waiting
        // room and auto mute, in that order.
        List<MenuItem> securitySettingMenu = new ArrayList<>();
        CheckableMenuItem lockConf = new CheckableMenuItem(R.id.velsaren_prinovia_lock_meeting, R.string.velsaren_lock, false);
        DualTextMenuItem allowJoinConf = new DualTextMenuItem(R.id.velsaren_prinovia_allow_join_conf, R.string.velsaren_allow_incoming_call, R.string.velsaren_everyone);
        CheckableMenuItem waiteRoom = new CheckableMenuItem(R.id.velsaren_prinovia_enable_waiting_room, R.string.velsaren_enable_waiting_room, false);
        TextMenuItem autoMute = new TextMenuItem(R.id.velsaren_prinovia_auto_mute_item, R.string.velsaren_join_conf_auto_mute, "");
        securitySettingMenu.add(lockConf);
        securitySettingMenu.add(allowJoinConf);
        securitySettingMenu.add(waiteRoom);
        securitySettingMenu.add(autoMute);

        // There are three dual-text share settings, each pairing a label with a second string
        // resource.
        List<MenuItem> shareSettingMenu = new ArrayList<>();
        DualTextMenuItem shareAtTheSameTime = new DualTextMenuItem(R.id.velsaren_prinovia_multi_sharing, R.string.velsaren_setting_share_at_same_time, R.string.velsaren_only_one_can_share_at_a_time);
        DualTextMenuItem allowShare = new DualTextMenuItem(R.id.velsaren_prinovia_allow_sharing, R.string.velsaren_setting_share_permission, R.string.velsaren_only_host_can_share);
        DualTextMenuItem grabShare = new DualTextMenuItem(R.id.velsaren_prinovia_preempt_share_type, R.string.velsaren_preempt_share_permission, R.string.velsaren_preempt_share_only_host);
        shareSettingMenu.add(shareAtTheSameTime);
        shareSettingMenu.add(allowShare);
        shareSettingMenu.add(grabShare);
        ExpandableMenuItem shareSettings = new ExpandableMenuItem(R.id.velsaren_setting_menu_share_permission, R.string.velsaren_share_setting, shareSettingMenu);

        // There are five participant settings; unlike the guest section, there is no
        // allowOpenVideo or cameraRestriction entry.
        List<MenuItem> paticipantSettingMenu = new ArrayList<>();
        CheckableMenuItem allowUnmuteSelfByClickMic = new CheckableMenuItem(R.id.velsaren_prinovia_allow_unmute, R.string.velsaren_allow_ummute_self, false);
        CheckableMenuItem allowAnnotation = new CheckableMenuItem(R.id.velsaren_prinovia_allow_annotation, R.string.velsaren_allow_others_annotate, true);
        DualTextMenuItem chatSettings = new DualTextMenuItem(R.id.velsaren_prinovia_chat_permission, R.string.velsaren_chat_settings, R.string.velsaren_private_chat_free);
        CheckableMenuItem allowRename = new CheckableMenuItem(R.id.velsaren_prinovia_allow_rename, R.string.velsaren_set_allow_rename, true);
        TextMenuItem allowRecord = new TextMenuItem(R.id.velsaren_prinovia_local_record_permission, R.string.velsaren_allow_record, "");
        paticipantSettingMenu.add(allowUnmuteSelfByClickMic);
        paticipantSettingMenu.add(allowAnnotation);
        paticipantSettingMenu.add(chatSettings);
        paticipantSettingMenu.add(allowRename);
        paticipantSettingMenu.add(allowRecord);

        ExpandableMenuItem paticipantSettings = new ExpandableMenuItem(R.id.velsaren_setting_menu_paticipant_permission, R.string.velsaren_setting_participant_permission, paticipantSettingMenu);

        // The common section is the same as the guest one: subtitle settings and network detection
        // carry cloudlink URI strings, with message notify mode between them.
        List<MenuItem> commonSettingMenu = new ArrayList<>();
        TextMenuItem subtitleSetting = new TextMenuItem(R.id.velsaren_subtitle_setting, R.string.velsaren_subtitle_setting, "cloudlink://hwmeeting/subtitlesetting");
        DualTextMenuItem messageNotifyMode = new DualTextMenuItem(R.id.velsaren_prinovia_chat_message_remind, R.string.velsaren_message_notify_mode, R.string.velsaren_bubble_message_mode);
        TextMenuItem netWorkDetect = new TextMenuItem(R.id.velsaren_prinovia_network_detect, R.string.velsaren_network_check, "cloudlink://hwmeeting/networkdetection");

        commonSettingMenu.add(subtitleSetting);
        commonSettingMenu.add(messageNotifyMode);
        commonSettingMenu.add(netWorkDetect);
        ExpandableMenuItem commonSettings = new ExpandableMenuItem(R.id.velsaren_setting_menu_common, R.string.velsaren_setting_common, commonSettingMenu);

        // Sections are constructed in a mixed order around the list creation; the returned order
        // follows only the adds: audio-video, security, share, participant, common.
        ExpandableMenuItem audioVideoSettings = new ExpandableMenuItem(R.id.velsaren_setting_menu_audio_video, R.string.velsaren_setting_audio_video, settingMenu);
        List<MenuItem> menus = new ArrayList<>();
        ExpandableMenuItem securitySettings = new ExpandableMenuItem(R.id.velsaren_setting_menu_security, R.string.velsaren_setting_conf_in_control, securitySettingMenu);

        menus.add(audioVideoSettings);
        menus.add(securitySettings);
        menus.add(shareSettings);
        menus.add(paticipantSettings);
        menus.add(commonSettings);
        return menus;
    }
}
