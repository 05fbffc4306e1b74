/*
 * Supplies menu content through the TripleSource contract, and each getGroup call builds a fresh
 * list with no state kept between calls. Only the first group has content; the second and third
 * return null rather than an empty list.
 */
package app.prinovia;

import com.huawei.hwmsdk.enums.CpuLevel;

import app.conf.util.CpuLevelUtil;
import app.init2.TupConfig;
import menu.MenuItem;
import source.TripleSource;
import toolbar.item.EarpieceItem;
import toolbar.item.InviteItem;
import toolbar.item.MicItem;
import toolbar.item.ShareScreenItem;
import toolbar.item.TransVideoItem;

import java.util.ArrayList;
import java.util.List;

public class BasicSettingsProvider implements TripleSource {

    @Override
    public List<MenuItem> getGroup1() {
        List<MenuItem> bottomMenu = new ArrayList<>();
        bottomMenu.add(new MicItem());
        bottomMenu.add(new EarpieceItem());

        //cpu 能力为极低，不显示共享
        if (TupConfig.isAutoEnabled() && CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
            // Added only when auto is enabled and the CPU level is above super low; otherwise the
            // list has four entries: Mic, Earpiece, Invite, TransVideo.
            bottomMenu.add(new ShareScreenItem());
        }
        bottomMenu.add(new InviteItem());
        bottomMenu.add(new TransVideoItem());
        return bottomMenu;
    }

    @Override
    public List<MenuItem> getGroup2() {
        return null;
    }

    @Override
    public List<MenuItem> getGroup3() {
        return null;
    }
}
