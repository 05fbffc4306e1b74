/*
 * Supplies the three menu groups for the meeting layout through TripleSource, and each call builds
 * new lists with no shared state. The toolbar row gains screen share only when both the CPU and
 * auto checks pass. The second group is a fixed list of six actions. The third holds just two
 * expandable sections, audio-video and common.
 */
package app.prinovia;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.CpuLevel;

import app.conf.util.CpuLevelUtil;
import app.init2.TupConfig;
import app.menu.PrinoViaMenuItem;
import app.menu.InviteMenuItem;
import app.menu.SwitchCameraMenuItem;
import app.menu.NorneRioMenuItem;
import conf.menu.ToAudioMenuItem;
import conf.menu.ToVideoMenuItem;
import menu.MenuItem;
import menu.item.CheckableMenuItem;
import menu.item.DualTextMenuItem;
import menu.item.ExpandableMenuItem;
import menu.item.TextMenuItem;
import source.TripleSource;
import toolbar.item.CameraItem;
import toolbar.item.EarpieceItem;
import toolbar.item.InviteItem;
import toolbar.item.MicItem;
import toolbar.item.MoreItem;
import toolbar.item.ShareScreenItem;

import java.util.ArrayList;
import java.util.List;

public class MeetingSettingsProvider implements TripleSource {

    @Override
    public List<MenuItem> getGroup1() {
        List<MenuItem> bottomMenu = new ArrayList<>();
        bottomMenu.add(new MicItem());
        bottomMenu.add(new EarpieceItem());
        // This row carries both Earpiece and Camera, while the other layouts keep at most one of
        // the two.
        bottomMenu.add(new CameraItem());
        //cpu 能力为极低，不显示共享
        if (TupConfig.isAutoEnabled() && CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
            // Added only when auto is enabled and the CPU level is above super low. For example,
            // if either check fails the row is Mic, Earpiece, Camera, Invite, More (five items);
            // otherwise it has six.
            bottomMenu.add(new ShareScreenItem());
        }
        bottomMenu.add(new InviteItem());
        bottomMenu.add(new MoreItem());
        return bottomMenu;
    }

    @Override
    public List<MenuItem> getGroup2() {
        // This list has no conditions: ToAudio and ToVideo are both added, and there are no chat,
        // record or vote entries.
        List<MenuItem> normalMenu = new ArrayList<>();
        normalMenu.add(new InviteMenuItem());
        normalMenu.add(new SwitchCameraMenuItem());
        normalMenu.add(new ToAudioMenuItem());
        normalMenu.add(new ToVideoMenuItem());
        normalMenu.add(new NorneRioMenuItem());
        normalMenu.add(new PrinoViaMenuItem());
        return normalMenu;
    }

    @Override
    public List<MenuItem> getGroup3() {
        // Unlike in the other providers, settingMenu here is the top-level list of sections rather
        // than the audio-video children.
        List<MenuItem> settingMenu = new ArrayList<>();


        // These are seven audio-video children: the same set as the guest section, except that
        // howling suppression and video brightening are left out.
        List<MenuItem> audioVideoSettingMenu = new ArrayList<>();
        CheckableMenuItem beauty = new CheckableMenuItem(R.id.velsaren_prinovia_beauty, R.string.velsaren_setting_beauty, true);
        CheckableMenuItem mirrorVideo = new CheckableMenuItem(R.id.velsaren_prinovia_video_mirror, R.string.velsaren_video_mirroring, true);
        CheckableMenuItem hideSelfVideo = new CheckableMenuItem(R.id.velsaren_prinovia_hide_self, R.string.velsaren_setting_pip, true);
        TextMenuItem cameraDirection = new TextMenuItem(R.id.velsaren_prinovia_camera_direction, R.string.velsaren_auto, "cloudlink://hwmeeting/cameradirection");
        CheckableMenuItem audioAINS = new CheckableMenuItem(R.id.velsaren_prinovia_noise_reduction, R.string.velsaren_audio_noise_reduction, true);
        CheckableMenuItem highQualityVideo = new CheckableMenuItem(R.id.velsaren_prinovia_high_resolution, R.string.velsaren_mine_calling_setting_high_resolution, true);
        DualTextMenuItem ratio = new DualTextMenuItem(R.id.velsaren_prinovia_picture_ratio, R.string.velsaren_picture_ratio, R.string.velsaren_picture_ratio_original_size);
        audioVideoSettingMenu.add(beauty);
        audioVideoSettingMenu.add(mirrorVideo);
        audioVideoSettingMenu.add(hideSelfVideo);
        audioVideoSettingMenu.add(cameraDirection);
        audioVideoSettingMenu.add(audioAINS);
        audioVideoSettingMenu.add(highQualityVideo);
        audioVideoSettingMenu.add(ratio);
        ExpandableMenuItem audioVideoSettings = new ExpandableMenuItem(R.id.velsaren_setting_menu_audio_video, R.string.velsaren_setting_audio_video, audioVideoSettingMenu);


        // The common section holds only network detection; this layout has no subtitle or message
        // notify entry.
        List<MenuItem> commonSettingMenu = new ArrayList<>();
        TextMenuItem netWorkDetect = new TextMenuItem(R.id.velsaren_prinovia_network_detect, R.string.velsaren_network_check, "cloudlink://hwmeeting/networkdetection");
        commonSettingMenu.add(netWorkDetect);
        ExpandableMenuItem commonSettings = new ExpandableMenuItem(R.id.velsaren_setting_menu_common, R.string.velsaren_setting_common, commonSettingMenu);

        // There are two sections in all, with audio-video first; no security, share or participant
        // sections are built here.
        settingMenu.add(audioVideoSettings);
        settingMenu.add(commonSettings);
        return settingMenu;
    }
}
