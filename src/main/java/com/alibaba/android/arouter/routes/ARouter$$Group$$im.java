package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.privira.ruiyun.mvi.addcustomer.activity.AddCustomerActivity;
import com.privira.ruiyun.mvi.chatfilelist.activity.ChatFileListActivity;
import com.privira.ruiyun.mvi.chatimagelist.activity.ChatImageListActivity;
import com.privira.ruiyun.mvi.filesearch.activity.FileSearchActivity;
import com.privira.ruiyun.mvi.im.activity.GroupCodeActivity;
import com.privira.ruiyun.mvi.im.activity.GroupScanResultActivity;
import com.privira.ruiyun.mvi.messagecenter.activity.MessageSettingActivity;
import com.privira.ruiyun.mvi.mycustomer.activity.MyCustomerActivity;
import com.privira.ruiyun.mvi.organizationstructure.activity.OrganizationStructureActivity;
import com.privira.ruiyun.mvi.personalinformation.activity.PersonalInformationActivity;
import com.privira.ruiyun.mvi.searchchatrecord.activity.SearchChatRecordActivity;
import com.privira.ruiyun.mvi.searchcontact.activity.SearchContactActivity;
import com.privira.ruiyun.mvi.selectdata.activity.SelectDataActivity;
import com.privira.ruiyun.mvi.startgroupchat.activity.OrganizeSelectActivity;
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Group table "im": the chat-side screens declared with @Route(path = "/im/..."). The parameter
 * maps name each @Autowired extra with its TypeKind ordinal (0 boolean, 3 int, 8 String,
 * 9 Serializable, 10 Parcelable).
 */
public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/IM/im/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/IM/im/chat", "IM", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/add_customer", RouteMeta.build(RouteType.ACTIVITY, AddCustomerActivity.class, "/im/add_customer", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/chat_file_list", RouteMeta.build(RouteType.ACTIVITY, ChatFileListActivity.class, "/im/chat_file_list", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/chat_image_list", RouteMeta.build(RouteType.ACTIVITY, ChatImageListActivity.class, "/im/chat_image_list", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/chat_select_data", RouteMeta.build(RouteType.ACTIVITY, SelectDataActivity.class, "/im/chat_select_data", "im", new HashMap<String, Integer>() {{put("key_chat_type", 3); put("key_chat_id", 8); put("key_chat_title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/file_search", RouteMeta.build(RouteType.ACTIVITY, FileSearchActivity.class, "/im/file_search", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/group_code", RouteMeta.build(RouteType.ACTIVITY, GroupCodeActivity.class, "/im/group_code", "im", new HashMap<String, Integer>() {{put("group_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/group_scan_result", RouteMeta.build(RouteType.ACTIVITY, GroupScanResultActivity.class, "/im/group_scan_result", "im", new HashMap<String, Integer>() {{put("group_uid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/my_customer", RouteMeta.build(RouteType.ACTIVITY, MyCustomerActivity.class, "/im/my_customer", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/message_setting", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/im/message_setting", "im", new HashMap<String, Integer>() {{put("message_id", 8); put("app_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/org_selected", RouteMeta.build(RouteType.ACTIVITY, OrganizeSelectActivity.class, "/im/org_selected", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/organization_structure", RouteMeta.build(RouteType.ACTIVITY, OrganizationStructureActivity.class, "/im/organization_structure", "im", new HashMap<String, Integer>() {{put("org_id", 8); put("default_list", 9); put("show_close", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/personal_information", RouteMeta.build(RouteType.ACTIVITY, PersonalInformationActivity.class, "/im/personal_information", "im", new HashMap<String, Integer>() {{put("contact_id", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/im/search_chat_record", RouteMeta.build(RouteType.ACTIVITY, SearchChatRecordActivity.class, "/im/search_chat_record", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/search_contact", RouteMeta.build(RouteType.ACTIVITY, SearchContactActivity.class, "/im/search_contact", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/start_group_chat", RouteMeta.build(RouteType.ACTIVITY, RuiYunStartGroupChatActivity.class, "/im/start_group_chat", "im", null, -1, Integer.MIN_VALUE));
  }
}
