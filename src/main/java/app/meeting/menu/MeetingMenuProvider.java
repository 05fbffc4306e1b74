/*
 * Chooses the participant-action menu items for the current meeting. The chairman gets the
 * provider's default items, and any other member gets only the items the meeting settings enable
 * for everyone.
 */
package app.meeting.menu;

import app.participant.ParticipantAddItem;
import app.participant.ParticipantShareItem;

import com.privira.base.model.MeetingSimpleInfo;

import menu.MenuItem;

import app.plugin.ModuleProvider;

import meeting.MeetingStateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingMenuProvider extends ModuleProvider {

    @Override
    public List<MenuItem> getParticipantActionItems() {
        if (MeetingStateManager.getInstance().isSelfChairMan2()) {
            return super.getParticipantActionItems();
        } else {
            // A new list is built on each call, with the share item placed before the add item.
            List<MenuItem> list = new ArrayList<>();
            MeetingSimpleInfo meetingSimpleInfo = MeetingStateManager.getInstance().getMeetingSimpleInfo();
            if(meetingSimpleInfo != null){
                // Only a value equal to 1 adds the item, and any other value leaves it out.
                if(Objects.equals(meetingSimpleInfo.isShare(),1)){    //会议设置-是否全员共享屏幕（1=是）
                    list.add(new ParticipantShareItem()); //非主持人根据全员共享的设置项是否添加共享菜单
                }
                if(Objects.equals(meetingSimpleInfo.isAddMember(),1)){    //会议设置-是否全员新增与会人员
                    list.add(new ParticipantAddItem());
                }
            }else {
                list.add(new ParticipantAddItem());//取不到会议信息时只添加新增菜单
            }
            return list;
        }
    }
}
