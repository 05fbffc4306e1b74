/*
 * Declares int constants that name the app's mipmap image resources, so other code can refer to
 * each image by a field instead of a raw number. Each value follows the Android resource ID
 * layout: the top byte 0x7f marks the application package, the next byte 0x10 marks this resource
 * type, and the low 16 bits give the entry index. The indexes run without gaps from 0x0000 to
 * 0x008f, which makes 144 entries. The class holds no state and needs no call order. Callers read
 * its fields directly.
 */
package com.privira.ruiyun;

/**
 * The class is final and has only static fields and a private constructor, so it acts purely as a
 * namespace for the IDs. Nothing can subclass or instantiate it.
 */
public final class R$mipmap {
  /**
   * This is the first entry, at index 0. The value 0x7f100000 splits into package 0x7f, type 0x10
   * and entry 0x0000. Each field is a compile-time constant, so its value is copied into any code
   * that reads it. Changing a value therefore means rebuilding that code as well.
   */
  public static final int app_bg_home_outer = 0x7f100000;

  public static final int em_logo_uidemo = 0x7f100001;

  /**
   * The _normal and _pressed variants of one image sit at neighbouring indexes, here 0x0002 and
   * 0x0003. Even so, code must pick each one by its own field and not by adding 1.
   */
  public static final int velsaren_board_back_normal = 0x7f100002;

  public static final int velsaren_board_back_pressed = 0x7f100003;

  public static final int velsaren_board_keyboard_normal = 0x7f100004;

  public static final int velsaren_board_keyboard_pressed = 0x7f100005;

  /**
   * This follows the same pairing as the board fields above it. Its index is 0x0006 and its
   * _pressed partner is at 0x0007. A stray or missing entry anywhere earlier would shift every
   * later index.
   */
  public static final int velsaren_board_setting_normal = 0x7f100006;

  public static final int velsaren_board_setting_pressed = 0x7f100007;

  public static final int velsaren_commonui_account_arrow_down_clicked = 0x7f100008;

  public static final int velsaren_commonui_account_arrow_down_normal = 0x7f100009;

  /**
   * Worked example: 0x7f10000a has low 16 bits 0x000a, which is entry 10, the eleventh ID in the
   * class. Its _normal partner right after it is 0x000b, entry 11.
   */
  public static final int velsaren_commonui_account_arrow_up_clicked = 0x7f10000a;

  public static final int velsaren_commonui_account_arrow_up_normal = 0x7f10000b;

  public static final int velsaren_commonui_capture_album_clicked = 0x7f10000c;

  public static final int velsaren_commonui_capture_album_normal = 0x7f10000d;

  public static final int velsaren_commonui_close = 0x7f10000e;

  public static final int velsaren_commonui_close_black = 0x7f10000f;

  public static final int velsaren_commonui_icon_arrow_down_black = 0x7f100010;

  public static final int velsaren_commonui_icon_arrow_right = 0x7f100011;

  public static final int velsaren_commonui_icon_domain = 0x7f100012;

  public static final int velsaren_commonui_icon_email = 0x7f100013;

  public static final int velsaren_commonui_icon_hard_terminal = 0x7f100014;

  public static final int velsaren_commonui_icon_password = 0x7f100015;

  public static final int velsaren_commonui_icon_password_hide_clicked = 0x7f100016;

  public static final int velsaren_commonui_icon_password_hide_normal = 0x7f100017;

  public static final int velsaren_commonui_icon_password_show_clicked = 0x7f100018;

  public static final int velsaren_commonui_icon_password_show_normal = 0x7f100019;

  /**
   * Index 0x001a is entry 26. Because these fields are constant expressions, they can also serve
   * as case labels in a switch over an image ID.
   */
  public static final int velsaren_commonui_icon_refresh_clicked = 0x7f10001a;

  public static final int velsaren_commonui_icon_refresh_normal = 0x7f10001b;

  public static final int velsaren_commonui_icon_slider_clicked = 0x7f10001c;

  public static final int velsaren_commonui_icon_slider_normal = 0x7f10001d;

  public static final int velsaren_commonui_icon_station_clicked = 0x7f10001e;

  public static final int velsaren_commonui_icon_station_normal = 0x7f10001f;

  public static final int velsaren_commonui_icon_tick_gray = 0x7f100020;

  public static final int velsaren_commonui_icon_tick_green = 0x7f100021;

  public static final int velsaren_commonui_icon_username = 0x7f100022;

  public static final int velsaren_commonui_star = 0x7f100023;

  public static final int velsaren_commonui_star_progress = 0x7f100024;

  public static final int velsaren_commonui_thumb_dislike_clicked = 0x7f100025;

  public static final int velsaren_commonui_thumb_dislike_normal = 0x7f100026;

  public static final int velsaren_commonui_thumb_like_clicked = 0x7f100027;

  public static final int velsaren_commonui_thumb_like_normal = 0x7f100028;

  /**
   * At index 0x0029, entry 41, the prefix changes from commonui to comui. The numbering carries on
   * without a gap, so the prefix has no effect on the type or package bytes.
   */
  public static final int velsaren_comui_back = 0x7f100029;

  public static final int velsaren_comui_back_pressed = 0x7f10002a;

  public static final int velsaren_comui_check = 0x7f10002b;

  public static final int velsaren_comui_checkbox_checked = 0x7f10002c;

  public static final int velsaren_comui_checkbox_normal = 0x7f10002d;

  public static final int velsaren_comui_ic_warn = 0x7f10002e;

  public static final int velsaren_comui_icon_clear = 0x7f10002f;

  /**
   * Index 0x0030 is entry 48. Only the low 16 bits differ from its neighbour on the next line,
   * 0x0031. The shared 0x7f10 prefix is what marks both as mipmap IDs.
   */
  public static final int velsaren_comui_loading = 0x7f100030;

  public static final int velsaren_comui_loading_blue = 0x7f100031;

  public static final int velsaren_comui_share_to_clipboard_clicked = 0x7f100032;

  public static final int velsaren_comui_share_to_clipboard_normal = 0x7f100033;

  public static final int velsaren_comui_share_to_contact_clicked = 0x7f100034;

  public static final int velsaren_comui_share_to_contact_normal = 0x7f100035;

  public static final int velsaren_comui_share_to_email_clicked = 0x7f100036;

  public static final int velsaren_comui_share_to_email_normal = 0x7f100037;

  public static final int velsaren_comui_share_to_msg_clicked = 0x7f100038;

  public static final int velsaren_comui_share_to_msg_normal = 0x7f100039;

  public static final int velsaren_comui_share_to_qr_code_clicked = 0x7f10003a;

  public static final int velsaren_comui_share_to_qr_code_normal = 0x7f10003b;

  public static final int velsaren_comui_share_to_wechat_clicked = 0x7f10003c;

  public static final int velsaren_comui_share_to_wechat_normal = 0x7f10003d;

  public static final int velsaren_comui_share_to_wework_clicked = 0x7f10003e;

  public static final int velsaren_comui_share_to_wework_normal = 0x7f10003f;

  /**
   * Index 0x0040 is entry 64, the start of a run of four checked and unchecked variants for list
   * items. Their indexes are 0x40, 0x41, 0x48 and 0x49, so related states are not always adjacent.
   */
  public static final int velsaren_contact_add_list_item_checked_disabled = 0x7f100040;

  public static final int velsaren_contact_add_list_item_checked_normal = 0x7f100041;

  public static final int velsaren_contact_add_list_item_expand_focus = 0x7f100042;

  public static final int velsaren_contact_add_list_item_expand_normal = 0x7f100043;

  public static final int velsaren_contact_add_list_item_folded_focus = 0x7f100044;

  public static final int velsaren_contact_add_list_item_folded_normal = 0x7f100045;

  public static final int velsaren_contact_add_list_item_phone = 0x7f100046;

  public static final int velsaren_contact_add_list_item_sipnumber = 0x7f100047;

  public static final int velsaren_contact_add_list_item_unchecked_disabled = 0x7f100048;

  public static final int velsaren_contact_add_list_item_unchecked_normal = 0x7f100049;

  public static final int velsaren_contact_add_slide = 0x7f10004a;

  public static final int velsaren_contact_bread_crumbs_sub = 0x7f10004b;

  /**
   * From 0x004c onward, most contact detail images come as _focus and _normal pairs. In each pair
   * the _focus entry has the even index and the _normal entry the next odd one, as 0x4c and 0x4d
   * show here.
   */
  public static final int velsaren_contact_detail_audio_focus = 0x7f10004c;

  public static final int velsaren_contact_detail_audio_normal = 0x7f10004d;

  public static final int velsaren_contact_detail_delete_focus = 0x7f10004e;

  public static final int velsaren_contact_detail_delete_normal = 0x7f10004f;

  public static final int velsaren_contact_detail_edit_focus = 0x7f100050;

  public static final int velsaren_contact_detail_edit_normal = 0x7f100051;

  public static final int velsaren_contact_detail_favorites_focus = 0x7f100052;

  public static final int velsaren_contact_detail_favorites_normal = 0x7f100053;

  public static final int velsaren_contact_detail_menu_focus = 0x7f100054;

  public static final int velsaren_contact_detail_menu_normal = 0x7f100055;

  public static final int velsaren_contact_detail_mobile_focus = 0x7f100056;

  public static final int velsaren_contact_detail_mobile_normal = 0x7f100057;

  public static final int velsaren_contact_detail_unfavorites_focus = 0x7f100058;

  public static final int velsaren_contact_detail_unfavorites_normal = 0x7f100059;

  public static final int velsaren_contact_detail_video_focus = 0x7f10005a;

  public static final int velsaren_contact_detail_video_normal = 0x7f10005b;

  public static final int velsaren_contact_download_album_normal = 0x7f10005c;

  public static final int velsaren_contact_download_album_press = 0x7f10005d;

  public static final int velsaren_contact_enterprise_dept_tree_focus = 0x7f10005e;

  public static final int velsaren_contact_enterprise_dept_tree_normal = 0x7f10005f;

  public static final int velsaren_contact_enterprise_focus = 0x7f100060;

  public static final int velsaren_contact_enterprise_normal = 0x7f100061;

  public static final int velsaren_contact_fragment_add_focus = 0x7f100062;

  public static final int velsaren_contact_fragment_add_normal = 0x7f100063;

  public static final int velsaren_contact_hard_terminal_focus = 0x7f100064;

  public static final int velsaren_contact_hard_terminal_normal = 0x7f100065;

  /**
   * Index 0x0066 is entry 102. This field has no state variant beside it, so the fields before and
   * after it belong to different images.
   */
  public static final int velsaren_contact_item_dept = 0x7f100066;

  public static final int velsaren_contact_item_external_bg = 0x7f100067;

  public static final int velsaren_contact_me = 0x7f100068;

  public static final int velsaren_contact_my_favourite_focus = 0x7f100069;

  public static final int velsaren_contact_my_favourite_normal = 0x7f10006a;

  public static final int velsaren_contact_phone_contact_focus = 0x7f10006b;

  public static final int velsaren_contact_phone_contact_normal = 0x7f10006c;

  public static final int velsaren_contact_search_empty = 0x7f10006d;

  public static final int velsaren_contact_search_img_focus = 0x7f10006e;

  public static final int velsaren_contact_search_img_normal = 0x7f10006f;

  public static final int velsaren_contact_search_more_focus = 0x7f100070;

  public static final int velsaren_contact_search_more_normal = 0x7f100071;

  public static final int velsaren_contact_share_wechat_normal = 0x7f100072;

  public static final int velsaren_contact_share_wechat_press = 0x7f100073;

  public static final int velsaren_edit_contact_address = 0x7f100074;

  public static final int velsaren_edit_contact_department = 0x7f100075;

  public static final int velsaren_edit_contact_email = 0x7f100076;

  public static final int velsaren_edit_contact_job = 0x7f100077;

  public static final int velsaren_edit_contact_name = 0x7f100078;

  public static final int velsaren_ic_back = 0x7f100079;

  /**
   * Index 0x007a is entry 122. It is distinct from the plain ic_launcher field further down at
   * 0x0089, even though the names overlap.
   */
  public static final int velsaren_ic_launcher = 0x7f10007a;

  public static final int velsaren_ic_launcher_white = 0x7f10007b;

  public static final int velsaren_ic_meeting_space = 0x7f10007c;

  public static final int velsaren_im_emotions = 0x7f10007d;

  public static final int velsaren_login_image_add_normal = 0x7f10007e;

  public static final int velsaren_login_image_add_press = 0x7f10007f;

  public static final int velsaren_login_image_del_normal = 0x7f100080;

  public static final int velsaren_login_image_del_press = 0x7f100081;

  public static final int velsaren_more = 0x7f100082;

  public static final int velsaren_popupwindow_close = 0x7f100083;

  public static final int velsaren_report_warning = 0x7f100084;

  public static final int velsaren_waiting_room_close_clicked = 0x7f100085;

  public static final int velsaren_waiting_room_close_normal = 0x7f100086;

  public static final int velsaren_web_refresh = 0x7f100087;

  public static final int velsaren_web_refresh_click = 0x7f100088;

  /**
   * This entry comes after every velsaren field, so index order is not the alphabetical order of
   * names across the whole class. A field's value cannot be worked out from where its name would
   * sort.
   */
  public static final int ic_launcher = 0x7f100089;

  public static final int ic_launcher_round = 0x7f10008a;

  /**
   * The pe_ entries fill indexes 0x008b to 0x008f, five IDs in a row.
   */
  public static final int pe_ic_adjust = 0x7f10008b;

  public static final int pe_ic_cancel = 0x7f10008c;

  public static final int pe_ic_delete = 0x7f10008d;

  public static final int pe_ic_undo = 0x7f10008e;

  /**
   * This is the last entry, at 0x008f, which is entry 143. Together with entry 0 that gives 144
   * IDs in total.
   */
  public static final int pe_ic_undo_disable = 0x7f10008f;

  /**
   * The private constructor blocks instantiation from outside the class, because every member is
   * static.
   */
  private R$mipmap() {}
}
