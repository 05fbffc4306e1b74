/*
 * Declares 1245 named int constants, one for each size entry, so code can refer to a size by name
 * instead of by a literal number. The values start at 0x7f070000 and go up by exactly one per
 * field, in declaration order, ending at 0x7f0704dc. As a result no two fields share a value, and
 * each field's offset from the first value equals its zero-based position. Nothing here runs or
 * changes at run time: the fields are static final ints with constant initializers, so Java copies
 * their numbers into every class that names them when that class is compiled.
 */
package com.privira.ruiyun;

/**
 * The dollar sign is an ordinary identifier character in Java, so R$dimen is a plain public final
 * class, and other code reaches a field as R$dimen.name. The annotation only asks tools that
 * honour the "all" key not to report warnings for this class; it changes no value. Together with
 * the private constructor at the end, being final means the class can be neither extended nor
 * instantiated, so every member is used statically.
 */
@SuppressWarnings("all")
public final class R$dimen {
  /**
   * This is the first entry. Its value 0x7f070000 is 2131165184 in decimal. Subtracting it from
   * any field in the table gives that field's position; for example, WheelItemTextSize is
   * 0x7f070003, so it sits at position 3. Every value is below 0x80000000, so each one is a
   * positive int and prints as a positive number in decimal logs.
   */
  public static final int WheelIndicatorSize=0x7f070000;

  /**
   * The four WheelItem names differ at the letter after "Item" and appear in the order H, S, T, W.
   * That places WheelItemSpace, the shortest of them, between WheelItemHeightSpace and
   * WheelItemTextSize.
   */
  public static final int WheelItemHeightSpace=0x7f070001;

  public static final int WheelItemSpace=0x7f070002;

  public static final int WheelItemTextSize=0x7f070003;

  public static final int WheelItemWidthSpace=0x7f070004;

  /**
   * WheelMargins follows every WheelItem name because M comes after I, and it precedes
   * WheelSelectedItemTextSize because S comes after M. The seven Wheel entries hold 0x7f070000
   * through 0x7f070006. Capital W has a lower character code than lowercase a, which is why they
   * come before the abc_ names.
   */
  public static final int WheelMargins=0x7f070005;

  public static final int WheelSelectedItemTextSize=0x7f070006;

  /**
   * The abc_ names start here at position 7. They run to abc_text_size_title_material_toolbar at
   * 0x7f070057, which makes 81 consecutive values. No gap or marker separates one name family from
   * the next; a family can be found only by its spelling.
   */
  public static final int abc_action_bar_content_inset_material=0x7f070007;

  /**
   * The two content_inset entries differ at the word after "inset_", and "material" sorts before
   * "with_nav". They are separate keys, 0x7f070007 and 0x7f070008, and looking up one never
   * returns the other.
   */
  public static final int abc_action_bar_content_inset_with_nav=0x7f070008;

  public static final int abc_action_bar_default_height_material=0x7f070009;

  public static final int abc_action_bar_default_padding_end_material=0x7f07000a;

  public static final int abc_action_bar_default_padding_start_material=0x7f07000b;

  public static final int abc_action_bar_elevation_material=0x7f07000c;

  public static final int abc_action_bar_icon_vertical_padding_material=0x7f07000d;

  public static final int abc_action_bar_overflow_padding_end_material=0x7f07000e;

  public static final int abc_action_bar_overflow_padding_start_material=0x7f07000f;

  /**
   * The stacked_max_height and stacked_tab_max_width names share the stacked_ prefix, then part at
   * m versus t. Each stands alone; neither value is computed from the other.
   */
  public static final int abc_action_bar_stacked_max_height=0x7f070010;

  public static final int abc_action_bar_stacked_tab_max_width=0x7f070011;

  public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f070012;

  public static final int abc_action_bar_subtitle_top_margin_material=0x7f070013;

  public static final int abc_action_button_min_height_material=0x7f070014;

  public static final int abc_action_button_min_width_material=0x7f070015;

  public static final int abc_action_button_min_width_overflow_material=0x7f070016;

  public static final int abc_alert_dialog_button_bar_height=0x7f070017;

  /**
   * abc_alert_dialog_button_dimen ends with the word "dimen" but is a key like its neighbours. Its
   * value 0x7f070018 is position 24 and holds no length itself.
   */
  public static final int abc_alert_dialog_button_dimen=0x7f070018;

  public static final int abc_button_inset_horizontal_material=0x7f070019;

  public static final int abc_button_inset_vertical_material=0x7f07001a;

  public static final int abc_button_padding_horizontal_material=0x7f07001b;

  public static final int abc_button_padding_vertical_material=0x7f07001c;

  public static final int abc_cascading_menus_min_smallest_width=0x7f07001d;

  /**
   * abc_config_prefDialogWidth is the only camel-case name in the abc_ run. It still sits before
   * abc_control_corner_material because the names already differ at "conf" versus "cont", where f
   * comes before t, long before the capital D is reached.
   */
  public static final int abc_config_prefDialogWidth=0x7f07001e;

  public static final int abc_control_corner_material=0x7f07001f;

  public static final int abc_control_inset_material=0x7f070020;

  public static final int abc_control_padding_material=0x7f070021;

  public static final int abc_dialog_corner_radius_material=0x7f070022;

  /**
   * The four abc_dialog_fixed entries cover every pairing of height or width with major or minor,
   * at 0x7f070023 to 0x7f070026. Height comes before width, and within each, major before minor,
   * by plain letter order.
   */
  public static final int abc_dialog_fixed_height_major=0x7f070023;

  public static final int abc_dialog_fixed_height_minor=0x7f070024;

  public static final int abc_dialog_fixed_width_major=0x7f070025;

  public static final int abc_dialog_fixed_width_minor=0x7f070026;

  public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070027;

  public static final int abc_dialog_list_padding_top_no_title=0x7f070028;

  /**
   * abc_dialog_min_width_major and abc_dialog_min_width_minor have no height counterparts in this
   * table, unlike the fixed_ group just above. Code that wants a minimum dialog height cannot name
   * one here.
   */
  public static final int abc_dialog_min_width_major=0x7f070029;

  public static final int abc_dialog_min_width_minor=0x7f07002a;

  public static final int abc_dialog_padding_material=0x7f07002b;

  public static final int abc_dialog_padding_top_material=0x7f07002c;

  public static final int abc_dialog_title_divider_material=0x7f07002d;

  /**
   * The disabled_alpha pair repeats later as disabled_alpha_material_dark and
   * disabled_alpha_material_light without the abc_ prefix. Those are different fields with
   * different values: this one is 0x7f07002e, and the unprefixed dark entry is 0x7f070134. Names
   * that look alike never share a key here.
   */
  public static final int abc_disabled_alpha_material_dark=0x7f07002e;

  public static final int abc_disabled_alpha_material_light=0x7f07002f;

  public static final int abc_dropdownitem_icon_width=0x7f070030;

  public static final int abc_dropdownitem_text_padding_left=0x7f070031;

  public static final int abc_dropdownitem_text_padding_right=0x7f070032;

  public static final int abc_edit_text_inset_bottom_material=0x7f070033;

  public static final int abc_edit_text_inset_horizontal_material=0x7f070034;

  public static final int abc_edit_text_inset_top_material=0x7f070035;

  public static final int abc_floating_window_z=0x7f070036;

  /**
   * The list_item_height entries run large, plain, small. "large_material", "material" and
   * "small_material" part at l, m and s, so the entry without a qualifier falls between the two
   * qualified ones purely by spelling, at 0x7f070038.
   */
  public static final int abc_list_item_height_large_material=0x7f070037;

  public static final int abc_list_item_height_material=0x7f070038;

  public static final int abc_list_item_height_small_material=0x7f070039;

  public static final int abc_list_item_padding_horizontal_material=0x7f07003a;

  public static final int abc_panel_menu_list_width=0x7f07003b;

  public static final int abc_progress_bar_height_material=0x7f07003c;

  public static final int abc_search_view_preferred_height=0x7f07003d;

  public static final int abc_search_view_preferred_width=0x7f07003e;

  public static final int abc_seekbar_track_background_height_material=0x7f07003f;

  public static final int abc_seekbar_track_progress_height_material=0x7f070040;

  public static final int abc_select_dialog_padding_start_material=0x7f070041;

  /**
   * abc_star_big, abc_star_medium and abc_star_small run b, m, s, at positions 66 to 68. Nothing
   * in the table ties that letter order to the sizes stored behind the keys.
   */
  public static final int abc_star_big=0x7f070042;

  public static final int abc_star_medium=0x7f070043;

  public static final int abc_star_small=0x7f070044;

  public static final int abc_switch_padding=0x7f070045;

  /**
   * The abc_text_size names are ordered by the word after "size_": body_1 and body_2, then button,
   * caption, display_1 to display_4, headline, and so on. Digits in these names only separate
   * entries; display_4 at 0x7f07004d is simply the fourth display key.
   */
  public static final int abc_text_size_body_1_material=0x7f070046;

  public static final int abc_text_size_body_2_material=0x7f070047;

  public static final int abc_text_size_button_material=0x7f070048;

  public static final int abc_text_size_caption_material=0x7f070049;

  public static final int abc_text_size_display_1_material=0x7f07004a;

  public static final int abc_text_size_display_2_material=0x7f07004b;

  public static final int abc_text_size_display_3_material=0x7f07004c;

  public static final int abc_text_size_display_4_material=0x7f07004d;

  public static final int abc_text_size_headline_material=0x7f07004e;

  public static final int abc_text_size_large_material=0x7f07004f;

  public static final int abc_text_size_medium_material=0x7f070050;

  /**
   * abc_text_size_menu_header_material precedes abc_text_size_menu_material because h comes before
   * m at the first letter where they differ. So the longer name gets the lower value, 0x7f070051
   * against 0x7f070052.
   */
  public static final int abc_text_size_menu_header_material=0x7f070051;

  public static final int abc_text_size_menu_material=0x7f070052;

  public static final int abc_text_size_small_material=0x7f070053;

  public static final int abc_text_size_subhead_material=0x7f070054;

  public static final int abc_text_size_subtitle_material_toolbar=0x7f070055;

  /**
   * abc_text_size_title_material is a full prefix of the next name,
   * abc_text_size_title_material_toolbar, so it comes first at 0x7f070056. The toolbar variant
   * takes the last abc_ value, 0x7f070057.
   */
  public static final int abc_text_size_title_material=0x7f070056;

  public static final int abc_text_size_title_material_toolbar=0x7f070057;

  /**
   * activity_animation_duration is stored among size keys despite its name. The table gives it the
   * same kind of int key as every other field, 0x7f070058, and says nothing about what unit its
   * entry uses.
   */
  public static final int activity_animation_duration=0x7f070058;

  public static final int activity_horizontal_margin=0x7f070059;

  public static final int activity_vertical_margin=0x7f07005a;

  /**
   * The adaptive_ family holds 120 fields, from 0x7f07005b to 0x7f0700d2. They cover every dp name
   * from 1 to 99 and every sp name from 10 to 30. In the double-digit range, each number's dp name
   * comes directly before its sp name, since d sorts before s.
   */
  public static final int adaptive_10dp=0x7f07005b;

  public static final int adaptive_10sp=0x7f07005c;

  public static final int adaptive_11dp=0x7f07005d;

  public static final int adaptive_11sp=0x7f07005e;

  public static final int adaptive_12dp=0x7f07005f;

  public static final int adaptive_12sp=0x7f070060;

  public static final int adaptive_13dp=0x7f070061;

  public static final int adaptive_13sp=0x7f070062;

  public static final int adaptive_14dp=0x7f070063;

  public static final int adaptive_14sp=0x7f070064;

  public static final int adaptive_15dp=0x7f070065;

  public static final int adaptive_15sp=0x7f070066;

  public static final int adaptive_16dp=0x7f070067;

  public static final int adaptive_16sp=0x7f070068;

  public static final int adaptive_17dp=0x7f070069;

  public static final int adaptive_17sp=0x7f07006a;

  public static final int adaptive_18dp=0x7f07006b;

  public static final int adaptive_18sp=0x7f07006c;

  public static final int adaptive_19dp=0x7f07006d;

  public static final int adaptive_19sp=0x7f07006e;

  /**
   * adaptive_1dp comes after adaptive_19sp, not before adaptive_10dp. Comparing "1dp" with "19sp"
   * character by character, the second characters d and 9 decide it, and every digit sorts before
   * every lowercase letter. So the smallest number gets position 111, 0x7f07006f.
   */
  public static final int adaptive_1dp=0x7f07006f;

  public static final int adaptive_20dp=0x7f070070;

  public static final int adaptive_20sp=0x7f070071;

  public static final int adaptive_21dp=0x7f070072;

  public static final int adaptive_21sp=0x7f070073;

  public static final int adaptive_22dp=0x7f070074;

  public static final int adaptive_22sp=0x7f070075;

  public static final int adaptive_23dp=0x7f070076;

  public static final int adaptive_23sp=0x7f070077;

  public static final int adaptive_24dp=0x7f070078;

  public static final int adaptive_24sp=0x7f070079;

  public static final int adaptive_25dp=0x7f07007a;

  public static final int adaptive_25sp=0x7f07007b;

  public static final int adaptive_26dp=0x7f07007c;

  public static final int adaptive_26sp=0x7f07007d;

  public static final int adaptive_27dp=0x7f07007e;

  public static final int adaptive_27sp=0x7f07007f;

  public static final int adaptive_28dp=0x7f070080;

  public static final int adaptive_28sp=0x7f070081;

  public static final int adaptive_29dp=0x7f070082;

  public static final int adaptive_29sp=0x7f070083;

  /**
   * adaptive_2dp follows adaptive_29sp for the same digit-before-letter reason. The one-digit dp
   * names 2 through 9 each sit just after the block of their tens, for example adaptive_9dp at the
   * very end after adaptive_99dp.
   */
  public static final int adaptive_2dp=0x7f070084;

  public static final int adaptive_30dp=0x7f070085;

  public static final int adaptive_30sp=0x7f070086;

  /**
   * From adaptive_31dp on there is no matching sp name, so the entries step one number at a time.
   * adaptive_31dp is 0x7f070087 and adaptive_32dp is 0x7f070088. A lookup such as adaptive_31sp
   * has no field and would not compile.
   */
  public static final int adaptive_31dp=0x7f070087;

  public static final int adaptive_32dp=0x7f070088;

  public static final int adaptive_33dp=0x7f070089;

  public static final int adaptive_34dp=0x7f07008a;

  public static final int adaptive_35dp=0x7f07008b;

  public static final int adaptive_36dp=0x7f07008c;

  public static final int adaptive_37dp=0x7f07008d;

  public static final int adaptive_38dp=0x7f07008e;

  public static final int adaptive_39dp=0x7f07008f;

  public static final int adaptive_3dp=0x7f070090;

  public static final int adaptive_40dp=0x7f070091;

  public static final int adaptive_41dp=0x7f070092;

  public static final int adaptive_42dp=0x7f070093;

  public static final int adaptive_43dp=0x7f070094;

  public static final int adaptive_44dp=0x7f070095;

  public static final int adaptive_45dp=0x7f070096;

  public static final int adaptive_46dp=0x7f070097;

  public static final int adaptive_47dp=0x7f070098;

  public static final int adaptive_48dp=0x7f070099;

  public static final int adaptive_49dp=0x7f07009a;

  /**
   * adaptive_4dp sits between adaptive_49dp and adaptive_50dp, at 0x7f07009b. This is the same
   * pattern as 2dp and 3dp; the sp names ended at 30, so no sp entries come between here.
   */
  public static final int adaptive_4dp=0x7f07009b;

  public static final int adaptive_50dp=0x7f07009c;

  public static final int adaptive_51dp=0x7f07009d;

  public static final int adaptive_52dp=0x7f07009e;

  public static final int adaptive_53dp=0x7f07009f;

  public static final int adaptive_54dp=0x7f0700a0;

  public static final int adaptive_55dp=0x7f0700a1;

  public static final int adaptive_56dp=0x7f0700a2;

  public static final int adaptive_57dp=0x7f0700a3;

  public static final int adaptive_58dp=0x7f0700a4;

  public static final int adaptive_59dp=0x7f0700a5;

  public static final int adaptive_5dp=0x7f0700a6;

  public static final int adaptive_60dp=0x7f0700a7;

  public static final int adaptive_61dp=0x7f0700a8;

  public static final int adaptive_62dp=0x7f0700a9;

  public static final int adaptive_63dp=0x7f0700aa;

  public static final int adaptive_64dp=0x7f0700ab;

  public static final int adaptive_65dp=0x7f0700ac;

  public static final int adaptive_66dp=0x7f0700ad;

  public static final int adaptive_67dp=0x7f0700ae;

  public static final int adaptive_68dp=0x7f0700af;

  public static final int adaptive_69dp=0x7f0700b0;

  public static final int adaptive_6dp=0x7f0700b1;

  public static final int adaptive_70dp=0x7f0700b2;

  public static final int adaptive_71dp=0x7f0700b3;

  public static final int adaptive_72dp=0x7f0700b4;

  public static final int adaptive_73dp=0x7f0700b5;

  public static final int adaptive_74dp=0x7f0700b6;

  public static final int adaptive_75dp=0x7f0700b7;

  public static final int adaptive_76dp=0x7f0700b8;

  public static final int adaptive_77dp=0x7f0700b9;

  public static final int adaptive_78dp=0x7f0700ba;

  public static final int adaptive_79dp=0x7f0700bb;

  public static final int adaptive_7dp=0x7f0700bc;

  public static final int adaptive_80dp=0x7f0700bd;

  public static final int adaptive_81dp=0x7f0700be;

  public static final int adaptive_82dp=0x7f0700bf;

  public static final int adaptive_83dp=0x7f0700c0;

  public static final int adaptive_84dp=0x7f0700c1;

  public static final int adaptive_85dp=0x7f0700c2;

  public static final int adaptive_86dp=0x7f0700c3;

  public static final int adaptive_87dp=0x7f0700c4;

  public static final int adaptive_88dp=0x7f0700c5;

  public static final int adaptive_89dp=0x7f0700c6;

  public static final int adaptive_8dp=0x7f0700c7;

  public static final int adaptive_90dp=0x7f0700c8;

  public static final int adaptive_91dp=0x7f0700c9;

  public static final int adaptive_92dp=0x7f0700ca;

  public static final int adaptive_93dp=0x7f0700cb;

  public static final int adaptive_94dp=0x7f0700cc;

  public static final int adaptive_95dp=0x7f0700cd;

  public static final int adaptive_96dp=0x7f0700ce;

  public static final int adaptive_97dp=0x7f0700cf;

  public static final int adaptive_98dp=0x7f0700d0;

  public static final int adaptive_99dp=0x7f0700d1;

  /**
   * adaptive_9dp closes the adaptive_ family at 0x7f0700d2. 0xd2 - 0x5b = 119, which confirms the
   * 120 entries counted above. The next name, appcompat_..., follows because p sorts after d in
   * "ad" versus "ap".
   */
  public static final int adaptive_9dp=0x7f0700d2;

  public static final int appcompat_dialog_background_inset=0x7f0700d3;

  public static final int attendance_horizontal=0x7f0700d4;

  public static final int attendance_top=0x7f0700d5;

  /**
   * The five badge_ entries part at the word after "badge_": corner, height, text, top, width.
   * text_size precedes top_margin because x sorts before o only after "t", so "te" comes before
   * "to".
   */
  public static final int badge_corner_radius=0x7f0700d6;

  public static final int badge_height_padding=0x7f0700d7;

  public static final int badge_text_size=0x7f0700d8;

  public static final int badge_top_margin=0x7f0700d9;

  public static final int badge_width_padding=0x7f0700da;

  /**
   * bottom_navigation_padded_height sorts after bottom_navigation_height because p follows h. This
   * leaves the two height keys apart, with bottom_navigation_top_margin_correction right after
   * them at 0x7f0700de.
   */
  public static final int bottom_navigation_elevation=0x7f0700db;

  public static final int bottom_navigation_height=0x7f0700dc;

  public static final int bottom_navigation_padded_height=0x7f0700dd;

  public static final int bottom_navigation_top_margin_correction=0x7f0700de;

  public static final int brightness_icon=0x7f0700df;

  /**
   * The btn_margin entries run bottom, left, middle, right, top by letter order, not by position
   * on screen. The two btn_padding entries that follow have only left and right, at 0x7f0700e5 and
   * 0x7f0700e6.
   */
  public static final int btn_margin_bottom=0x7f0700e0;

  public static final int btn_margin_left=0x7f0700e1;

  public static final int btn_margin_middle=0x7f0700e2;

  public static final int btn_margin_right=0x7f0700e3;

  public static final int btn_margin_top=0x7f0700e4;

  public static final int btn_padding_left=0x7f0700e5;

  public static final int btn_padding_right=0x7f0700e6;

  public static final int camera_scan_flashlight_margin_top=0x7f0700e7;

  /**
   * The three cardview_ entries sit together at 0x7f0700e8 to 0x7f0700ea.
   * cardview_compat_inset_shadow comes first because c precedes d in "compat" versus "default".
   */
  public static final int cardview_compat_inset_shadow=0x7f0700e8;

  public static final int cardview_default_elevation=0x7f0700e9;

  public static final int cardview_default_radius=0x7f0700ea;

  public static final int chat_input_editor_height=0x7f0700eb;

  public static final int chat_nick_margin_left=0x7f0700ec;

  public static final int chat_nick_text_size=0x7f0700ed;

  public static final int clock_face_margin_start=0x7f0700ee;

  /**
   * The compat_button entries repeat the suffixes of abc_button_inset and abc_button_padding. They
   * are still different keys, 0x7f0700ef onward against 0x7f070019 onward, and the table links no
   * value of one to the other.
   */
  public static final int compat_button_inset_horizontal_material=0x7f0700ef;

  public static final int compat_button_inset_vertical_material=0x7f0700f0;

  public static final int compat_button_padding_horizontal_material=0x7f0700f1;

  public static final int compat_button_padding_vertical_material=0x7f0700f2;

  public static final int compat_control_corner_material=0x7f0700f3;

  /**
   * compat_notification_large_icon_max_height and _max_width form a pair one apart, 0x7f0700f4 and
   * 0x7f0700f5. Height precedes width here, as it does in every height and width pair with
   * otherwise equal names in this table, because h sorts before w.
   */
  public static final int compat_notification_large_icon_max_height=0x7f0700f4;

  public static final int compat_notification_large_icon_max_width=0x7f0700f5;

  /**
   * contact_avatar_height and contact_avatar_width sit together, then contact_profile_face_size
   * and contact_profile_item_height, because "avatar" sorts before "profile".
   */
  public static final int contact_avatar_height=0x7f0700f6;

  public static final int contact_avatar_width=0x7f0700f7;

  public static final int contact_profile_face_size=0x7f0700f8;

  public static final int contact_profile_item_height=0x7f0700f9;

  public static final int conversation_list_item_height=0x7f0700fa;

  /**
   * The core_ names group line_controller before pop_menu, l before p. The six pop_menu entries
   * run from icon_size through padding_top at 0x7f0700fd to 0x7f070102.
   */
  public static final int core_line_controller_margin_left=0x7f0700fb;

  public static final int core_line_controller_text_size=0x7f0700fc;

  public static final int core_pop_menu_icon_size=0x7f0700fd;

  public static final int core_pop_menu_indicator_height=0x7f0700fe;

  public static final int core_pop_menu_item_height=0x7f0700ff;

  public static final int core_pop_menu_item_width=0x7f070100;

  public static final int core_pop_menu_padding_bottom=0x7f070101;

  public static final int core_pop_menu_padding_top=0x7f070102;

  /**
   * def_drawer_elevation stands alone between core_ and design_ because "def_" and "des" part at f
   * versus s. Its key is 0x7f070103.
   */
  public static final int def_drawer_elevation=0x7f070103;

  /**
   * The design_ names run 48 entries, 0x7f070104 to 0x7f070133, from design_appbar_elevation to
   * design_textinput_caption_translate_y.
   */
  public static final int design_appbar_elevation=0x7f070104;

  /**
   * The active_item max_width and min_width entries come before active_text_size because "item"
   * sorts before "text". The plain item_max_width and item_min_width pair appears later, at
   * 0x7f07010b and 0x7f07010c, after icon_size.
   */
  public static final int design_bottom_navigation_active_item_max_width=0x7f070105;

  public static final int design_bottom_navigation_active_item_min_width=0x7f070106;

  public static final int design_bottom_navigation_active_text_size=0x7f070107;

  public static final int design_bottom_navigation_elevation=0x7f070108;

  public static final int design_bottom_navigation_height=0x7f070109;

  public static final int design_bottom_navigation_icon_size=0x7f07010a;

  public static final int design_bottom_navigation_item_max_width=0x7f07010b;

  public static final int design_bottom_navigation_item_min_width=0x7f07010c;

  public static final int design_bottom_navigation_label_padding=0x7f07010d;

  public static final int design_bottom_navigation_margin=0x7f07010e;

  public static final int design_bottom_navigation_shadow_height=0x7f07010f;

  public static final int design_bottom_navigation_text_size=0x7f070110;

  public static final int design_bottom_sheet_elevation=0x7f070111;

  public static final int design_bottom_sheet_modal_elevation=0x7f070112;

  public static final int design_bottom_sheet_peek_height_min=0x7f070113;

  public static final int design_fab_border_width=0x7f070114;

  public static final int design_fab_elevation=0x7f070115;

  public static final int design_fab_image_size=0x7f070116;

  /**
   * design_fab_size_mini and design_fab_size_normal part at m versus n. A later pair,
   * velsaren_fab_size_mini and velsaren_fab_size_normal, uses the same suffixes with different
   * keys.
   */
  public static final int design_fab_size_mini=0x7f070117;

  public static final int design_fab_size_normal=0x7f070118;

  public static final int design_fab_translation_z_hovered_focused=0x7f070119;

  public static final int design_fab_translation_z_pressed=0x7f07011a;

  public static final int design_navigation_elevation=0x7f07011b;

  public static final int design_navigation_icon_padding=0x7f07011c;

  public static final int design_navigation_icon_size=0x7f07011d;

  public static final int design_navigation_item_horizontal_padding=0x7f07011e;

  public static final int design_navigation_item_icon_padding=0x7f07011f;

  public static final int design_navigation_item_vertical_padding=0x7f070120;

  public static final int design_navigation_max_width=0x7f070121;

  public static final int design_navigation_padding_bottom=0x7f070122;

  public static final int design_navigation_separator_vertical_padding=0x7f070123;

  public static final int design_snackbar_action_inline_max_width=0x7f070124;

  public static final int design_snackbar_action_text_color_alpha=0x7f070125;

  public static final int design_snackbar_background_corner_radius=0x7f070126;

  public static final int design_snackbar_elevation=0x7f070127;

  public static final int design_snackbar_extra_spacing_horizontal=0x7f070128;

  public static final int design_snackbar_max_width=0x7f070129;

  public static final int design_snackbar_min_width=0x7f07012a;

  public static final int design_snackbar_padding_horizontal=0x7f07012b;

  public static final int design_snackbar_padding_vertical=0x7f07012c;

  /**
   * design_snackbar_padding_vertical is a prefix of design_snackbar_padding_vertical_2lines, so
   * the shorter name takes 0x7f07012c and the longer one 0x7f07012d. The digit in "2lines" carries
   * no number the table uses.
   */
  public static final int design_snackbar_padding_vertical_2lines=0x7f07012d;

  public static final int design_snackbar_text_size=0x7f07012e;

  public static final int design_tab_max_width=0x7f07012f;

  public static final int design_tab_scrollable_min_width=0x7f070130;

  public static final int design_tab_text_size=0x7f070131;

  /**
   * design_tab_text_size_2line follows design_tab_text_size for the prefix reason. Its spelling
   * differs from the snackbar's "2lines", so each must be typed exactly as declared.
   */
  public static final int design_tab_text_size_2line=0x7f070132;

  public static final int design_textinput_caption_translate_y=0x7f070133;

  public static final int disabled_alpha_material_dark=0x7f070134;

  public static final int disabled_alpha_material_light=0x7f070135;

  /**
   * The ease_chat_ names begin here and run to ease_chat_text_min_height.
   * ease_common_title_bar_height then follows, because "chat" sorts before "common".
   */
  public static final int ease_chat_ack_margin_bubble=0x7f070136;

  public static final int ease_chat_avatar_margin=0x7f070137;

  public static final int ease_chat_bubble_margin_avatar=0x7f070138;

  public static final int ease_chat_file_bubble_min_height=0x7f070139;

  public static final int ease_chat_file_icon_margin=0x7f07013a;

  public static final int ease_chat_file_icon_size=0x7f07013b;

  public static final int ease_chat_image_corner_radius=0x7f07013c;

  public static final int ease_chat_primary_margin_right=0x7f07013d;

  public static final int ease_chat_primary_menu_icon_size=0x7f07013e;

  public static final int ease_chat_primary_menu_more_icon_size=0x7f07013f;

  public static final int ease_chat_primary_menu_send_icon_height_size=0x7f070140;

  public static final int ease_chat_quote_video_thumbain_corner_radius=0x7f070141;

  public static final int ease_chat_text_min_height=0x7f070142;

  public static final int ease_common_title_bar_height=0x7f070143;

  /**
   * The em_ names span 0x7f070144 to 0x7f07016f. Inside, the margin and padding entries carry
   * numbers in their names, and their two-digit suffixes happen to sort in numeric order.
   */
  public static final int em_about_me_avatar_size=0x7f070144;

  public static final int em_add_contact_title_bar_height=0x7f070145;

  public static final int em_common_item_height=0x7f070146;

  public static final int em_common_search_height=0x7f070147;

  public static final int em_common_side_bar_width=0x7f070148;

  public static final int em_common_title_bar_height=0x7f070149;

  public static final int em_dialog_btn_size=0x7f07014a;

  public static final int em_dialog_middle_margin_bottom=0x7f07014b;

  public static final int em_dialog_middle_margin_left=0x7f07014c;

  public static final int em_dialog_middle_margin_right=0x7f07014d;

  public static final int em_dialog_middle_size=0x7f07014e;

  public static final int em_dialog_title_gone_margin_bottom=0x7f07014f;

  public static final int em_dialog_title_gone_margin_top=0x7f070150;

  public static final int em_dialog_title_margin_bottom=0x7f070151;

  public static final int em_dialog_title_margin_top=0x7f070152;

  public static final int em_dialog_title_size=0x7f070153;

  public static final int em_empty_layout_text_size=0x7f070154;

  public static final int em_friends_contact_detail_note_size=0x7f070155;

  public static final int em_friends_header_item_height=0x7f070156;

  public static final int em_login_bg_radius=0x7f070157;

  public static final int em_login_margin_left=0x7f070158;

  public static final int em_login_margin_right=0x7f070159;

  public static final int em_login_margin_top=0x7f07015a;

  public static final int em_login_padding_left=0x7f07015b;

  public static final int em_login_padding_right=0x7f07015c;

  public static final int em_login_server_hint_text_size=0x7f07015d;

  public static final int em_login_text_size=0x7f07015e;

  public static final int em_main_badge_margin_left=0x7f07015f;

  public static final int em_main_badge_margin_top=0x7f070160;

  public static final int em_main_badge_size=0x7f070161;

  /**
   * em_margin_10 through em_margin_40 cover only 10, 15, 20, 30 and 40. Their keys are five
   * apart-free consecutive values, 0x7f070162 to 0x7f070166, so the spacing of the numbers in the
   * names has no effect on the keys.
   */
  public static final int em_margin_10=0x7f070162;

  public static final int em_margin_15=0x7f070163;

  public static final int em_margin_20=0x7f070164;

  public static final int em_margin_30=0x7f070165;

  public static final int em_margin_40=0x7f070166;

  public static final int em_padding_10=0x7f070167;

  public static final int em_padding_15=0x7f070168;

  public static final int em_padding_20=0x7f070169;

  /**
   * The em_size entries run big, big_notify, normal, small. big_notify follows big as an extension
   * of the same prefix, and the name gives no other tie between the two.
   */
  public static final int em_size_big=0x7f07016a;

  public static final int em_size_big_notify=0x7f07016b;

  public static final int em_size_normal=0x7f07016c;

  public static final int em_size_small=0x7f07016d;

  public static final int em_toolbar_title_right_size=0x7f07016e;

  public static final int em_toolbar_title_size=0x7f07016f;

  /**
   * The exo_ names begin here. The error_message entries come first, ordered height,
   * margin_bottom, text_padding_horizontal, text_padding_vertical, text_size, by the word after
   * "message_".
   */
  public static final int exo_error_message_height=0x7f070170;

  public static final int exo_error_message_margin_bottom=0x7f070171;

  public static final int exo_error_message_text_padding_horizontal=0x7f070172;

  public static final int exo_error_message_text_padding_vertical=0x7f070173;

  public static final int exo_error_message_text_size=0x7f070174;

  public static final int exo_icon_horizontal_margin=0x7f070175;

  public static final int exo_icon_padding=0x7f070176;

  public static final int exo_icon_padding_bottom=0x7f070177;

  public static final int exo_icon_size=0x7f070178;

  public static final int exo_icon_text_size=0x7f070179;

  public static final int exo_media_button_height=0x7f07017a;

  public static final int exo_media_button_width=0x7f07017b;

  /**
   * exo_setting_width and exo_settings_height are distinct fields whose names differ by one
   * letter. The underscore at 0x5F sorts before lowercase s at 0x73, so the singular name comes
   * first at 0x7f07017c and the plural one at 0x7f07017d.
   */
  public static final int exo_setting_width=0x7f07017c;

  public static final int exo_settings_height=0x7f07017d;

  public static final int exo_settings_icon_size=0x7f07017e;

  public static final int exo_settings_main_text_size=0x7f07017f;

  public static final int exo_settings_offset=0x7f070180;

  public static final int exo_settings_sub_text_size=0x7f070181;

  public static final int exo_settings_text_height=0x7f070182;

  public static final int exo_small_icon_height=0x7f070183;

  public static final int exo_small_icon_horizontal_margin=0x7f070184;

  public static final int exo_small_icon_padding_horizontal=0x7f070185;

  public static final int exo_small_icon_padding_vertical=0x7f070186;

  public static final int exo_small_icon_width=0x7f070187;

  /**
   * The exo_styled_ entries split into bottom_bar, controls, minimal_controls and progress groups.
   * The six progress names run from bar_height through touch_target_height, 0x7f07018d to
   * 0x7f070192.
   */
  public static final int exo_styled_bottom_bar_height=0x7f070188;

  public static final int exo_styled_bottom_bar_margin_top=0x7f070189;

  public static final int exo_styled_bottom_bar_time_padding=0x7f07018a;

  public static final int exo_styled_controls_padding=0x7f07018b;

  public static final int exo_styled_minimal_controls_margin_bottom=0x7f07018c;

  public static final int exo_styled_progress_bar_height=0x7f07018d;

  public static final int exo_styled_progress_dragged_thumb_size=0x7f07018e;

  public static final int exo_styled_progress_enabled_thumb_size=0x7f07018f;

  public static final int exo_styled_progress_layout_height=0x7f070190;

  public static final int exo_styled_progress_margin_bottom=0x7f070191;

  public static final int exo_styled_progress_touch_target_height=0x7f070192;

  public static final int fab_margin=0x7f070193;

  /**
   * fastscroll_default_thickness, fastscroll_margin and fastscroll_minimum_range hold 0x7f070194
   * to 0x7f070196. margin precedes minimum because a comes before i after the shared m.
   */
  public static final int fastscroll_default_thickness=0x7f070194;

  public static final int fastscroll_margin=0x7f070195;

  public static final int fastscroll_minimum_range=0x7f070196;

  /**
   * The fixed_ names follow fastscroll because "fi" and "fa" part at i versus a. The block spans
   * 0x7f070197 to 0x7f0701a8.
   */
  public static final int fixed_height=0x7f070197;

  public static final int fixed_height_bottom_padding=0x7f070198;

  public static final int fixed_height_top_padding_active=0x7f070199;

  public static final int fixed_height_top_padding_inactive=0x7f07019a;

  /**
   * The two fixed_icon_badge_grid entries, height and width, are followed by fixed_icon_grid,
   * because "badge" sorts before "grid". Matching shifting_ names appear later with their own
   * keys.
   */
  public static final int fixed_icon_badge_grid_height=0x7f07019b;

  public static final int fixed_icon_badge_grid_width=0x7f07019c;

  public static final int fixed_icon_grid=0x7f07019d;

  public static final int fixed_label_active=0x7f07019e;

  /**
   * fixed_label_active_to_inactive_ratio sits between fixed_label_active and fixed_label_inactive,
   * because a longer name with the same start comes after its prefix.
   */
  public static final int fixed_label_active_to_inactive_ratio=0x7f07019f;

  public static final int fixed_label_inactive=0x7f0701a0;

  public static final int fixed_max_width=0x7f0701a1;

  public static final int fixed_min_width=0x7f0701a2;

  public static final int fixed_min_width_small_views=0x7f0701a3;

  public static final int fixed_no_title_icon_container_height=0x7f0701a4;

  public static final int fixed_no_title_icon_container_width=0x7f0701a5;

  public static final int fixed_no_title_icon_height=0x7f0701a6;

  public static final int fixed_no_title_icon_width=0x7f0701a7;

  public static final int fixed_width_padding=0x7f0701a8;

  public static final int height_top_bar=0x7f0701a9;

  /**
   * The highlight_ and hint_ alpha names take 0x7f0701aa to 0x7f0701b0. hint_pressed_alpha names
   * follow the plain hint_alpha names because "alpha" sorts before "pressed".
   */
  public static final int highlight_alpha_material_colored=0x7f0701aa;

  public static final int highlight_alpha_material_dark=0x7f0701ab;

  public static final int highlight_alpha_material_light=0x7f0701ac;

  public static final int hint_alpha_material_dark=0x7f0701ad;

  public static final int hint_alpha_material_light=0x7f0701ae;

  public static final int hint_pressed_alpha_material_dark=0x7f0701af;

  public static final int hint_pressed_alpha_material_light=0x7f0701b0;

  /**
   * The velsaren_ names run from here to 0x7f0701ca, 282 entries. Within them, the uppercase HC
   * names come first: H at 0x48 sorts before every lowercase letter, so velsaren_HC_Font_H0
   * precedes velsaren_anno_btn_height_or_width.
   */
  public static final int velsaren_HC_Font_H0=0x7f0701b1;

  public static final int velsaren_HC_Font_H1=0x7f0701b2;

  public static final int velsaren_HC_Font_H2=0x7f0701b3;

  /**
   * The Font series jumps from H2 to H4; there is no velsaren_HC_Font_H3. The LineHeight series
   * below skips H3 in the same way. A lookup for an H3 size therefore has no key in this table.
   */
  public static final int velsaren_HC_Font_H4=0x7f0701b4;

  public static final int velsaren_HC_Font_H5=0x7f0701b5;

  public static final int velsaren_HC_Font_H6=0x7f0701b6;

  /**
   * The LineHeight names give H0, H1 and H2 a Title entry only, while H4, H5 and H6 each have
   * Content and then Title. C sorts before T, so velsaren_HC_LineHeight_H4_Content is 0x7f0701ba
   * and _H4_Title is 0x7f0701bb.
   */
  public static final int velsaren_HC_LineHeight_H0_Title=0x7f0701b7;

  public static final int velsaren_HC_LineHeight_H1_Title=0x7f0701b8;

  public static final int velsaren_HC_LineHeight_H2_Title=0x7f0701b9;

  public static final int velsaren_HC_LineHeight_H4_Content=0x7f0701ba;

  public static final int velsaren_HC_LineHeight_H4_Title=0x7f0701bb;

  public static final int velsaren_HC_LineHeight_H5_Content=0x7f0701bc;

  public static final int velsaren_HC_LineHeight_H5_Title=0x7f0701bd;

  public static final int velsaren_HC_LineHeight_H6_Content=0x7f0701be;

  public static final int velsaren_HC_LineHeight_H6_Title=0x7f0701bf;

  /**
   * velsaren_anno_btn_height_or_width is one key, 0x7f0701c0. Whatever reads it gets a single
   * entry for both directions; the table offers no separate height or width key for this button.
   */
  public static final int velsaren_anno_btn_height_or_width=0x7f0701c0;

  public static final int velsaren_anno_btn_margin_bottom=0x7f0701c1;

  public static final int velsaren_anno_btn_margin_left=0x7f0701c2;

  public static final int velsaren_anno_toolbar_height=0x7f0701c3;

  public static final int velsaren_array_down_height=0x7f0701c4;

  public static final int velsaren_array_down_width=0x7f0701c5;

  /**
   * The audio names cover a time margin, a pair of layout sizes and a pair of image sizes. The
   * height entries come before the width ones within each pair, following the layout/img split.
   */
  public static final int velsaren_audio_call_time_marginTop=0x7f0701c6;

  public static final int velsaren_audio_float_window_layout_height=0x7f0701c7;

  public static final int velsaren_audio_float_window_layout_width=0x7f0701c8;

  public static final int velsaren_audio_img_height=0x7f0701c9;

  public static final int velsaren_audio_img_width=0x7f0701ca;

  public static final int velsaren_bottom_menu_btn_height=0x7f0701cb;

  /**
   * The five velsaren_color_item entries run height, margin_left, size, text_size, width. Both
   * size and width exist as separate keys, 0x7f0701ce and 0x7f0701d0, with text_size between them.
   */
  public static final int velsaren_color_item_height=0x7f0701cc;

  public static final int velsaren_color_item_margin_left=0x7f0701cd;

  public static final int velsaren_color_item_size=0x7f0701ce;

  public static final int velsaren_color_item_text_size=0x7f0701cf;

  public static final int velsaren_color_item_width=0x7f0701d0;

  public static final int velsaren_corner_radius=0x7f0701d1;

  /**
   * The seven custom_dialog entries run button_height, button_txt_size, height,
   * message_margin_bottom, message_txt_size, padding, width. "button" sorts before "height", so
   * the button keys come first at 0x7f0701d2 and 0x7f0701d3.
   */
  public static final int velsaren_custom_dialog_button_height=0x7f0701d2;

  public static final int velsaren_custom_dialog_button_txt_size=0x7f0701d3;

  public static final int velsaren_custom_dialog_height=0x7f0701d4;

  public static final int velsaren_custom_dialog_message_margin_bottom=0x7f0701d5;

  public static final int velsaren_custom_dialog_message_txt_size=0x7f0701d6;

  public static final int velsaren_custom_dialog_padding=0x7f0701d7;

  public static final int velsaren_custom_dialog_width=0x7f0701d8;

  public static final int velsaren_data_conf_share_tip_layout_margin_left=0x7f0701d9;

  public static final int velsaren_data_share_name_layout_height=0x7f0701da;

  public static final int velsaren_data_share_name_text_size=0x7f0701db;

  /**
   * velsaren_dialog_message_h1, _h2 and velsaren_dialog_title_h1 use a lowercase h. They are
   * different names from the uppercase HC_..._H entries, and Java keeps them apart because
   * identifiers are case sensitive.
   */
  public static final int velsaren_dialog_message_h1=0x7f0701dc;

  public static final int velsaren_dialog_message_h2=0x7f0701dd;

  public static final int velsaren_dialog_title_h1=0x7f0701de;

  /**
   * An underscore-number suffix is just part of the name; the table does not guarantee that the
   * stored size equals that number. The letter p sorts after every digit, so velsaren_dp_0p5 lands
   * between velsaren_dp_0 and velsaren_dp_1.
   */
  public static final int velsaren_dp_0=0x7f0701df;

  public static final int velsaren_dp_0p5=0x7f0701e0;

  /**
   * After velsaren_dp_1 come velsaren_dp_10 and velsaren_dp_100, because each shorter string is a
   * prefix of the next. The series then skips 102 and 103: velsaren_dp_101 is 0x7f0701e4 and
   * velsaren_dp_104 is 0x7f0701e5.
   */
  public static final int velsaren_dp_1=0x7f0701e1;

  public static final int velsaren_dp_10=0x7f0701e2;

  public static final int velsaren_dp_100=0x7f0701e3;

  public static final int velsaren_dp_101=0x7f0701e4;

  public static final int velsaren_dp_104=0x7f0701e5;

  public static final int velsaren_dp_105=0x7f0701e6;

  public static final int velsaren_dp_106=0x7f0701e7;

  public static final int velsaren_dp_108=0x7f0701e8;

  /**
   * velsaren_dp_11 follows velsaren_dp_108 because the second digits 0 and 1 decide the order
   * before length matters. So all ten-something names beginning 10 come before the first 11 name.
   */
  public static final int velsaren_dp_11=0x7f0701e9;

  public static final int velsaren_dp_110=0x7f0701ea;

  public static final int velsaren_dp_112=0x7f0701eb;

  public static final int velsaren_dp_114=0x7f0701ec;

  public static final int velsaren_dp_118=0x7f0701ed;

  public static final int velsaren_dp_12=0x7f0701ee;

  public static final int velsaren_dp_120=0x7f0701ef;

  public static final int velsaren_dp_128=0x7f0701f0;

  public static final int velsaren_dp_129=0x7f0701f1;

  public static final int velsaren_dp_13=0x7f0701f2;

  public static final int velsaren_dp_130=0x7f0701f3;

  public static final int velsaren_dp_132=0x7f0701f4;

  public static final int velsaren_dp_133=0x7f0701f5;

  public static final int velsaren_dp_135=0x7f0701f6;

  public static final int velsaren_dp_138=0x7f0701f7;

  public static final int velsaren_dp_14=0x7f0701f8;

  public static final int velsaren_dp_140=0x7f0701f9;

  public static final int velsaren_dp_142=0x7f0701fa;

  public static final int velsaren_dp_143=0x7f0701fb;

  public static final int velsaren_dp_144=0x7f0701fc;

  public static final int velsaren_dp_146=0x7f0701fd;

  public static final int velsaren_dp_148=0x7f0701fe;

  public static final int velsaren_dp_149=0x7f0701ff;

  public static final int velsaren_dp_15=0x7f070200;

  public static final int velsaren_dp_150=0x7f070201;

  public static final int velsaren_dp_153=0x7f070202;

  public static final int velsaren_dp_154=0x7f070203;

  /**
   * velsaren_dp_16 follows velsaren_dp_154 at 0x7f070204. The hundreds that start with 16 (160,
   * 162, 164, 168) come right after it, in front of the fractional 16p5 entry.
   */
  public static final int velsaren_dp_16=0x7f070204;

  public static final int velsaren_dp_160=0x7f070205;

  public static final int velsaren_dp_162=0x7f070206;

  public static final int velsaren_dp_164=0x7f070207;

  public static final int velsaren_dp_168=0x7f070208;

  /**
   * velsaren_dp_16p5 follows velsaren_dp_168 because '8' sorts before 'p', not because 16.5 is
   * larger than 168.
   */
  public static final int velsaren_dp_16p5=0x7f070209;

  public static final int velsaren_dp_17=0x7f07020a;

  public static final int velsaren_dp_171=0x7f07020b;

  public static final int velsaren_dp_175=0x7f07020c;

  public static final int velsaren_dp_176=0x7f07020d;

  public static final int velsaren_dp_18=0x7f07020e;

  public static final int velsaren_dp_180=0x7f07020f;

  public static final int velsaren_dp_184=0x7f070210;

  public static final int velsaren_dp_187=0x7f070211;

  /**
   * velsaren_dp_19 comes after velsaren_dp_187, then 190 and 198. Between 0x7f070212 and
   * 0x7f070214 only those three names start with 19.
   */
  public static final int velsaren_dp_19=0x7f070212;

  public static final int velsaren_dp_190=0x7f070213;

  public static final int velsaren_dp_198=0x7f070214;

  /**
   * velsaren_dp_1p5 comes after velsaren_dp_198 and before velsaren_dp_2, for the same
   * character-order reason.
   */
  public static final int velsaren_dp_1p5=0x7f070215;

  public static final int velsaren_dp_2=0x7f070216;

  public static final int velsaren_dp_20=0x7f070217;

  public static final int velsaren_dp_200=0x7f070218;

  public static final int velsaren_dp_205=0x7f070219;

  public static final int velsaren_dp_208=0x7f07021a;

  /**
   * The names do not cover every integer. There is a velsaren_dp_22 and a velsaren_dp_24 but no
   * velsaren_dp_23, and 25 and 29 are absent too. Code that needs one of these sizes finds no
   * field to name.
   */
  public static final int velsaren_dp_21=0x7f07021b;

  public static final int velsaren_dp_210=0x7f07021c;

  public static final int velsaren_dp_217=0x7f07021d;

  public static final int velsaren_dp_22=0x7f07021e;

  public static final int velsaren_dp_220=0x7f07021f;

  public static final int velsaren_dp_221=0x7f070220;

  public static final int velsaren_dp_224=0x7f070221;

  public static final int velsaren_dp_232=0x7f070222;

  public static final int velsaren_dp_236=0x7f070223;

  public static final int velsaren_dp_238=0x7f070224;

  public static final int velsaren_dp_24=0x7f070225;

  public static final int velsaren_dp_240=0x7f070226;

  public static final int velsaren_dp_242=0x7f070227;

  public static final int velsaren_dp_248=0x7f070228;

  public static final int velsaren_dp_251=0x7f070229;

  public static final int velsaren_dp_254=0x7f07022a;

  public static final int velsaren_dp_26=0x7f07022b;

  public static final int velsaren_dp_260=0x7f07022c;

  public static final int velsaren_dp_27=0x7f07022d;

  public static final int velsaren_dp_272=0x7f07022e;

  public static final int velsaren_dp_278=0x7f07022f;

  public static final int velsaren_dp_28=0x7f070230;

  public static final int velsaren_dp_284=0x7f070231;

  public static final int velsaren_dp_286=0x7f070232;

  public static final int velsaren_dp_287=0x7f070233;

  public static final int velsaren_dp_288=0x7f070234;

  /**
   * velsaren_dp_3 lands after velsaren_dp_288, at 0x7f070235, because its string "3" is compared
   * with "288" at the first character, and 3 is greater than 2.
   */
  public static final int velsaren_dp_3=0x7f070235;

  public static final int velsaren_dp_30=0x7f070236;

  public static final int velsaren_dp_300=0x7f070237;

  public static final int velsaren_dp_303=0x7f070238;

  public static final int velsaren_dp_305=0x7f070239;

  public static final int velsaren_dp_308=0x7f07023a;

  public static final int velsaren_dp_31=0x7f07023b;

  public static final int velsaren_dp_311=0x7f07023c;

  public static final int velsaren_dp_312=0x7f07023d;

  public static final int velsaren_dp_315=0x7f07023e;

  public static final int velsaren_dp_32=0x7f07023f;

  public static final int velsaren_dp_325=0x7f070240;

  public static final int velsaren_dp_327=0x7f070241;

  public static final int velsaren_dp_33=0x7f070242;

  public static final int velsaren_dp_34=0x7f070243;

  public static final int velsaren_dp_340=0x7f070244;

  public static final int velsaren_dp_342=0x7f070245;

  public static final int velsaren_dp_343=0x7f070246;

  public static final int velsaren_dp_348=0x7f070247;

  public static final int velsaren_dp_35=0x7f070248;

  public static final int velsaren_dp_358=0x7f070249;

  public static final int velsaren_dp_359=0x7f07024a;

  public static final int velsaren_dp_36=0x7f07024b;

  public static final int velsaren_dp_360=0x7f07024c;

  public static final int velsaren_dp_375=0x7f07024d;

  public static final int velsaren_dp_38=0x7f07024e;

  public static final int velsaren_dp_384=0x7f07024f;

  /**
   * velsaren_dp_4 follows velsaren_dp_384 at 0x7f070250. It is followed by velsaren_dp_40, 41, 410
   * and 42, showing again that 410 sorts before 42.
   */
  public static final int velsaren_dp_4=0x7f070250;

  public static final int velsaren_dp_40=0x7f070251;

  public static final int velsaren_dp_41=0x7f070252;

  public static final int velsaren_dp_410=0x7f070253;

  public static final int velsaren_dp_42=0x7f070254;

  public static final int velsaren_dp_425=0x7f070255;

  public static final int velsaren_dp_44=0x7f070256;

  public static final int velsaren_dp_45=0x7f070257;

  public static final int velsaren_dp_450=0x7f070258;

  public static final int velsaren_dp_46=0x7f070259;

  public static final int velsaren_dp_47=0x7f07025a;

  public static final int velsaren_dp_48=0x7f07025b;

  /**
   * velsaren_dp_5 is 0x7f07025c, after velsaren_dp_48. The names starting with 5 run through
   * velsaren_dp_59 before the fractional 5p5 entry.
   */
  public static final int velsaren_dp_5=0x7f07025c;

  public static final int velsaren_dp_50=0x7f07025d;

  public static final int velsaren_dp_51=0x7f07025e;

  public static final int velsaren_dp_52=0x7f07025f;

  public static final int velsaren_dp_53=0x7f070260;

  public static final int velsaren_dp_54=0x7f070261;

  public static final int velsaren_dp_55=0x7f070262;

  public static final int velsaren_dp_56=0x7f070263;

  public static final int velsaren_dp_58=0x7f070264;

  public static final int velsaren_dp_59=0x7f070265;

  /**
   * velsaren_dp_5p5 falls after velsaren_dp_59 and before velsaren_dp_6.
   */
  public static final int velsaren_dp_5p5=0x7f070266;

  public static final int velsaren_dp_6=0x7f070267;

  public static final int velsaren_dp_60=0x7f070268;

  /**
   * velsaren_dp_600 is the largest number in any velsaren_dp_ name, yet it sits between
   * velsaren_dp_60 and velsaren_dp_62 at 0x7f070269. Position says nothing about size.
   */
  public static final int velsaren_dp_600=0x7f070269;

  public static final int velsaren_dp_62=0x7f07026a;

  public static final int velsaren_dp_64=0x7f07026b;

  /**
   * velsaren_dp_64p5 falls between velsaren_dp_64 and velsaren_dp_65 because p sorts above every
   * digit.
   */
  public static final int velsaren_dp_64p5=0x7f07026c;

  public static final int velsaren_dp_65=0x7f07026d;

  public static final int velsaren_dp_66=0x7f07026e;

  public static final int velsaren_dp_68=0x7f07026f;

  public static final int velsaren_dp_69=0x7f070270;

  /**
   * velsaren_dp_7 follows velsaren_dp_69 and starts the sevens at 0x7f070271. There is a 71 and a
   * 72 but no 70 or 73.
   */
  public static final int velsaren_dp_7=0x7f070271;

  public static final int velsaren_dp_71=0x7f070272;

  public static final int velsaren_dp_72=0x7f070273;

  public static final int velsaren_dp_74=0x7f070274;

  public static final int velsaren_dp_75=0x7f070275;

  public static final int velsaren_dp_76=0x7f070276;

  public static final int velsaren_dp_77=0x7f070277;

  public static final int velsaren_dp_78=0x7f070278;

  public static final int velsaren_dp_8=0x7f070279;

  public static final int velsaren_dp_80=0x7f07027a;

  public static final int velsaren_dp_81=0x7f07027b;

  public static final int velsaren_dp_82=0x7f07027c;

  public static final int velsaren_dp_84=0x7f07027d;

  public static final int velsaren_dp_86=0x7f07027e;

  public static final int velsaren_dp_88=0x7f07027f;

  /**
   * velsaren_dp_9 follows velsaren_dp_88 at 0x7f070280. From velsaren_dp_0 at 0x7f0701df to
   * velsaren_dp_98 at 0x7f070286 the values differ by 167, so 168 names lie in that span,
   * including the five fractional ones.
   */
  public static final int velsaren_dp_9=0x7f070280;

  public static final int velsaren_dp_90=0x7f070281;

  public static final int velsaren_dp_91=0x7f070282;

  public static final int velsaren_dp_92=0x7f070283;

  public static final int velsaren_dp_94=0x7f070284;

  public static final int velsaren_dp_96=0x7f070285;

  /**
   * velsaren_dp_98 is the last plain numeric dp name. The names that continue with letters come
   * after it, since letters sort above digits.
   */
  public static final int velsaren_dp_98=0x7f070286;

  /**
   * The remote_control names come after every velsaren_dp_ name that continues with a digit, since
   * 'r' sorts above all digits. Their numbers do not place them among the plain numeric entries.
   */
  public static final int velsaren_dp_remote_control_120=0x7f070287;

  /**
   * Inside the remote_control group the order is again by characters: 120, 156, 24, 38, 458, 48,
   * 498, 60, 69, 84, 96. So velsaren_dp_remote_control_458 at 0x7f07028b precedes _48 at
   * 0x7f07028c because 5 sorts before 8.
   */
  public static final int velsaren_dp_remote_control_156=0x7f070288;

  public static final int velsaren_dp_remote_control_24=0x7f070289;

  public static final int velsaren_dp_remote_control_38=0x7f07028a;

  public static final int velsaren_dp_remote_control_458=0x7f07028b;

  public static final int velsaren_dp_remote_control_48=0x7f07028c;

  public static final int velsaren_dp_remote_control_498=0x7f07028d;

  public static final int velsaren_dp_remote_control_60=0x7f07028e;

  public static final int velsaren_dp_remote_control_69=0x7f07028f;

  public static final int velsaren_dp_remote_control_84=0x7f070290;

  public static final int velsaren_dp_remote_control_96=0x7f070291;

  /**
   * velsaren_fab_shadow_radius follows all velsaren_dp_ names because "dp" and "fab" part at d
   * versus f. The three fab entries take 0x7f070292 to 0x7f070294.
   */
  public static final int velsaren_fab_shadow_radius=0x7f070292;

  public static final int velsaren_fab_size_mini=0x7f070293;

  public static final int velsaren_fab_size_normal=0x7f070294;

  /**
   * The two float_window margins are right and top, at 0x7f070295 and 0x7f070296. The audio and
   * video float_window layout entries use their own keys elsewhere in the velsaren_ run.
   */
  public static final int velsaren_float_window_margin_right=0x7f070295;

  public static final int velsaren_float_window_margin_top=0x7f070296;

  public static final int velsaren_image_cover_size=0x7f070297;

  public static final int velsaren_labels_text_size=0x7f070298;

  /**
   * velsaren_main_navigate_tab_bar_height is 0x7f070299, the last entry before the velsaren_sp_
   * block begins.
   */
  public static final int velsaren_main_navigate_tab_bar_height=0x7f070299;

  /**
   * The velsaren_sp_ names start a new block after velsaren_main_navigate_tab_bar_height, since 's'
   * sorts after 'm'. Within the block, string order again puts velsaren_sp_208 before velsaren_sp_22
   * and velsaren_sp_4 after velsaren_sp_32.
   */
  public static final int velsaren_sp_10=0x7f07029a;

  public static final int velsaren_sp_11=0x7f07029b;

  public static final int velsaren_sp_12=0x7f07029c;

  public static final int velsaren_sp_13=0x7f07029d;

  public static final int velsaren_sp_14=0x7f07029e;

  public static final int velsaren_sp_15=0x7f07029f;

  public static final int velsaren_sp_16=0x7f0702a0;

  public static final int velsaren_sp_17=0x7f0702a1;

  public static final int velsaren_sp_18=0x7f0702a2;

  public static final int velsaren_sp_20=0x7f0702a3;

  /**
   * velsaren_sp_208 and velsaren_sp_210 both sit before velsaren_sp_22. Their numbers fall between
   * 20 and 22 only as strings, at 0x7f0702a4 and 0x7f0702a5.
   */
  public static final int velsaren_sp_208=0x7f0702a4;

  public static final int velsaren_sp_210=0x7f0702a5;

  public static final int velsaren_sp_22=0x7f0702a6;

  public static final int velsaren_sp_221=0x7f0702a7;

  public static final int velsaren_sp_24=0x7f0702a8;

  public static final int velsaren_sp_27=0x7f0702a9;

  public static final int velsaren_sp_28=0x7f0702aa;

  public static final int velsaren_sp_30=0x7f0702ab;

  public static final int velsaren_sp_32=0x7f0702ac;

  public static final int velsaren_sp_4=0x7f0702ad;

  public static final int velsaren_sp_40=0x7f0702ae;

  public static final int velsaren_sp_54=0x7f0702af;

  public static final int velsaren_sp_62=0x7f0702b0;

  /**
   * velsaren_sp_7 precedes velsaren_sp_72 as its prefix. velsaren_sp_8 then closes the numeric sp
   * names at 0x7f0702b3; the 26 numeric entries span 0x7f07029a to 0x7f0702b3.
   */
  public static final int velsaren_sp_7=0x7f0702b1;

  public static final int velsaren_sp_72=0x7f0702b2;

  public static final int velsaren_sp_8=0x7f0702b3;

  /**
   * The two sp remote_control names, 28 and 36, come after velsaren_sp_8 because r sorts above
   * every digit. Their keys are 0x7f0702b4 and 0x7f0702b5.
   */
  public static final int velsaren_sp_remote_control_28=0x7f0702b4;

  public static final int velsaren_sp_remote_control_36=0x7f0702b5;

  /**
   * velsaren_stroke_width follows the sp_ names because "sp" and "st" part at p versus t. It is
   * 0x7f0702b6.
   */
  public static final int velsaren_stroke_width=0x7f0702b6;

  /**
   * The velsaren_title_bar entries run height, icon_size, main_height, text_size,
   * title_text_padding. main_height is a separate key from plain height, at 0x7f0702b9 against
   * 0x7f0702b7.
   */
  public static final int velsaren_title_bar_height=0x7f0702b7;

  public static final int velsaren_title_bar_icon_size=0x7f0702b8;

  public static final int velsaren_title_bar_main_height=0x7f0702b9;

  public static final int velsaren_title_bar_text_size=0x7f0702ba;

  public static final int velsaren_title_bar_title_text_padding=0x7f0702bb;

  /**
   * The six toolbar_button entries run height, image_size, img_margin_top, title_margin_top,
   * title_size, width. "image" sorts before "img" because a precedes g, which keeps image_size
   * ahead of img_margin_top.
   */
  public static final int velsaren_toolbar_button_height=0x7f0702bc;

  public static final int velsaren_toolbar_button_image_size=0x7f0702bd;

  public static final int velsaren_toolbar_button_img_margin_top=0x7f0702be;

  public static final int velsaren_toolbar_button_title_margin_top=0x7f0702bf;

  public static final int velsaren_toolbar_button_title_size=0x7f0702c0;

  public static final int velsaren_toolbar_button_width=0x7f0702c1;

  /**
   * The video entries place float_window before local_view, because f precedes l. They end at
   * velsaren_video_local_view_margin_right, 0x7f0702c5.
   */
  public static final int velsaren_video_float_window_layout_height=0x7f0702c2;

  public static final int velsaren_video_float_window_layout_width=0x7f0702c3;

  public static final int velsaren_video_local_view_margin_bottom=0x7f0702c4;

  public static final int velsaren_video_local_view_margin_right=0x7f0702c5;

  /**
   * The capital T in velsaren_viewTouchSlop does not reorder it among lowercase neighbours here.
   * The comparison runs character by character, and the names already differ at 'v' versus 'w'
   * before the capital is reached.
   */
  public static final int velsaren_viewTouchSlop=0x7f0702c6;

  /**
   * The four wirelessdisplay names follow viewTouchSlop at 0x7f0702c7 to 0x7f0702ca. pin_size and
   * text_title come before the two ver_margin names, since p and t precede v.
   */
  public static final int velsaren_wirelessdisplay_pin_size=0x7f0702c7;

  public static final int velsaren_wirelessdisplay_text_title=0x7f0702c8;

  public static final int velsaren_wirelessdisplay_ver_margin_code_hint=0x7f0702c9;

  public static final int velsaren_wirelessdisplay_ver_margin_top_text=0x7f0702ca;

  /**
   * image_thumbnail_size takes 0x7f0702cb, directly after the last velsaren_ entry at 0x7f0702ca.
   * image_thumbnail_spacing follows because z precedes p only after "s", and "si" precedes "sp".
   */
  public static final int image_thumbnail_size=0x7f0702cb;

  public static final int image_thumbnail_spacing=0x7f0702cc;

  public static final int item_height=0x7f0702cd;

  /**
   * The three item_touch_helper names sit between item_height and item_width because h precedes t,
   * which precedes w. swipe_escape_max_velocity comes before swipe_escape_velocity since m
   * precedes v.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0702ce;

  public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0702cf;

  public static final int item_touch_helper_swipe_escape_velocity=0x7f0702d0;

  public static final int item_width=0x7f0702d1;

  public static final int list_bg_corner=0x7f0702d2;

  /**
   * The m3_ names run from here to m3_timepicker_window_elevation, 207 entries at 0x7f0702d3 to
   * 0x7f0703a1. This first one is at position 723, because 0x2d3 = 2 × 256 + 13 × 16 + 3.
   */
  public static final int m3_alert_dialog_action_bottom_padding=0x7f0702d3;

  public static final int m3_alert_dialog_action_top_padding=0x7f0702d4;

  public static final int m3_alert_dialog_corner_size=0x7f0702d5;

  public static final int m3_alert_dialog_elevation=0x7f0702d6;

  public static final int m3_alert_dialog_icon_margin=0x7f0702d7;

  public static final int m3_alert_dialog_icon_size=0x7f0702d8;

  public static final int m3_alert_dialog_title_bottom_margin=0x7f0702d9;

  public static final int m3_appbar_expanded_title_margin_bottom=0x7f0702da;

  public static final int m3_appbar_expanded_title_margin_horizontal=0x7f0702db;

  public static final int m3_appbar_scrim_height_trigger=0x7f0702dc;

  public static final int m3_appbar_scrim_height_trigger_large=0x7f0702dd;

  public static final int m3_appbar_scrim_height_trigger_medium=0x7f0702de;

  /**
   * The m3_appbar_size entries run compact, large, medium by spelling. The three
   * scrim_height_trigger names above follow the same letters for their large and medium variants.
   */
  public static final int m3_appbar_size_compact=0x7f0702df;

  public static final int m3_appbar_size_large=0x7f0702e0;

  public static final int m3_appbar_size_medium=0x7f0702e1;

  /**
   * Each of the three m3_badge values horizontal_offset, radius and vertical_offset also has a
   * with_text version. The with_text versions come later as a group, because "with" sorts after
   * "vertical".
   */
  public static final int m3_badge_horizontal_offset=0x7f0702e2;

  public static final int m3_badge_radius=0x7f0702e3;

  public static final int m3_badge_vertical_offset=0x7f0702e4;

  public static final int m3_badge_with_text_horizontal_offset=0x7f0702e5;

  public static final int m3_badge_with_text_radius=0x7f0702e6;

  public static final int m3_badge_with_text_vertical_offset=0x7f0702e7;

  public static final int m3_bottom_nav_item_active_indicator_height=0x7f0702e8;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal=0x7f0702e9;

  public static final int m3_bottom_nav_item_active_indicator_width=0x7f0702ea;

  public static final int m3_bottom_nav_item_padding_bottom=0x7f0702eb;

  public static final int m3_bottom_nav_item_padding_top=0x7f0702ec;

  public static final int m3_bottom_nav_min_height=0x7f0702ed;

  public static final int m3_bottom_sheet_drag_handle_bottom_padding=0x7f0702ee;

  public static final int m3_bottom_sheet_elevation=0x7f0702ef;

  public static final int m3_bottom_sheet_modal_elevation=0x7f0702f0;

  public static final int m3_bottomappbar_fab_cradle_margin=0x7f0702f1;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius=0x7f0702f2;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset=0x7f0702f3;

  public static final int m3_bottomappbar_fab_end_margin=0x7f0702f4;

  public static final int m3_bottomappbar_height=0x7f0702f5;

  public static final int m3_bottomappbar_horizontal_padding=0x7f0702f6;

  /**
   * The m3_btn entries run from dialog_btn_min_width through translation_z_hovered. The icon_only
   * names take four consecutive keys, 0x7f0702ff to 0x7f070302, between icon_btn_padding_right and
   * inset.
   */
  public static final int m3_btn_dialog_btn_min_width=0x7f0702f7;

  public static final int m3_btn_dialog_btn_spacing=0x7f0702f8;

  public static final int m3_btn_disabled_elevation=0x7f0702f9;

  public static final int m3_btn_disabled_translation_z=0x7f0702fa;

  public static final int m3_btn_elevated_btn_elevation=0x7f0702fb;

  public static final int m3_btn_elevation=0x7f0702fc;

  public static final int m3_btn_icon_btn_padding_left=0x7f0702fd;

  public static final int m3_btn_icon_btn_padding_right=0x7f0702fe;

  public static final int m3_btn_icon_only_default_padding=0x7f0702ff;

  public static final int m3_btn_icon_only_default_size=0x7f070300;

  public static final int m3_btn_icon_only_icon_padding=0x7f070301;

  public static final int m3_btn_icon_only_min_width=0x7f070302;

  public static final int m3_btn_inset=0x7f070303;

  public static final int m3_btn_max_width=0x7f070304;

  public static final int m3_btn_padding_bottom=0x7f070305;

  public static final int m3_btn_padding_left=0x7f070306;

  public static final int m3_btn_padding_right=0x7f070307;

  public static final int m3_btn_padding_top=0x7f070308;

  public static final int m3_btn_stroke_size=0x7f070309;

  public static final int m3_btn_text_btn_icon_padding_left=0x7f07030a;

  public static final int m3_btn_text_btn_icon_padding_right=0x7f07030b;

  public static final int m3_btn_text_btn_padding_left=0x7f07030c;

  public static final int m3_btn_text_btn_padding_right=0x7f07030d;

  public static final int m3_btn_translation_z_base=0x7f07030e;

  public static final int m3_btn_translation_z_hovered=0x7f07030f;

  public static final int m3_card_dragged_z=0x7f070310;

  public static final int m3_card_elevated_dragged_z=0x7f070311;

  public static final int m3_card_elevated_elevation=0x7f070312;

  public static final int m3_card_elevated_hovered_z=0x7f070313;

  public static final int m3_card_elevation=0x7f070314;

  public static final int m3_card_hovered_z=0x7f070315;

  public static final int m3_card_stroke_width=0x7f070316;

  /**
   * The m3_chip names order by their first differing word: checked, corner, disabled, dragged,
   * elevated, hovered, icon. So m3_chip_hovered_translation_z is at 0x7f07031c and
   * m3_chip_icon_size at 0x7f07031d.
   */
  public static final int m3_chip_checked_hovered_translation_z=0x7f070317;

  public static final int m3_chip_corner_size=0x7f070318;

  public static final int m3_chip_disabled_translation_z=0x7f070319;

  public static final int m3_chip_dragged_translation_z=0x7f07031a;

  public static final int m3_chip_elevated_elevation=0x7f07031b;

  public static final int m3_chip_hovered_translation_z=0x7f07031c;

  public static final int m3_chip_icon_size=0x7f07031d;

  public static final int m3_comp_bottom_app_bar_container_elevation=0x7f07031e;

  public static final int m3_comp_bottom_app_bar_container_height=0x7f07031f;

  public static final int m3_comp_extended_fab_primary_container_elevation=0x7f070320;

  public static final int m3_comp_extended_fab_primary_container_height=0x7f070321;

  public static final int m3_comp_extended_fab_primary_focus_container_elevation=0x7f070322;

  public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity=0x7f070323;

  public static final int m3_comp_extended_fab_primary_hover_container_elevation=0x7f070324;

  public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity=0x7f070325;

  public static final int m3_comp_extended_fab_primary_icon_size=0x7f070326;

  public static final int m3_comp_extended_fab_primary_pressed_container_elevation=0x7f070327;

  public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity=0x7f070328;

  /**
   * m3_comp_fab_primary has no focus_container_elevation entry, while the extended_fab_primary
   * group above has one. The fab_primary group instead adds large_ and small_ container heights
   * and icon sizes.
   */
  public static final int m3_comp_fab_primary_container_elevation=0x7f070329;

  public static final int m3_comp_fab_primary_container_height=0x7f07032a;

  public static final int m3_comp_fab_primary_focus_state_layer_opacity=0x7f07032b;

  public static final int m3_comp_fab_primary_hover_container_elevation=0x7f07032c;

  public static final int m3_comp_fab_primary_hover_state_layer_opacity=0x7f07032d;

  public static final int m3_comp_fab_primary_icon_size=0x7f07032e;

  public static final int m3_comp_fab_primary_large_container_height=0x7f07032f;

  public static final int m3_comp_fab_primary_large_icon_size=0x7f070330;

  public static final int m3_comp_fab_primary_pressed_container_elevation=0x7f070331;

  public static final int m3_comp_fab_primary_pressed_state_layer_opacity=0x7f070332;

  public static final int m3_comp_fab_primary_small_container_height=0x7f070333;

  public static final int m3_comp_fab_primary_small_icon_size=0x7f070334;

  /**
   * The m3_comp_switch names split by state. The disabled ones come first, then handle_elevation,
   * then the selected trio, track sizes and the unselected trio. The focus, hover and pressed
   * opacity keys appear for both the selected and unselected groups.
   */
  public static final int m3_comp_switch_disabled_handle_elevation=0x7f070335;

  public static final int m3_comp_switch_disabled_handle_opacity=0x7f070336;

  public static final int m3_comp_switch_disabled_selected_handle_opacity=0x7f070337;

  public static final int m3_comp_switch_disabled_selected_icon_opacity=0x7f070338;

  public static final int m3_comp_switch_disabled_track_opacity=0x7f070339;

  public static final int m3_comp_switch_disabled_unselected_handle_opacity=0x7f07033a;

  public static final int m3_comp_switch_disabled_unselected_icon_opacity=0x7f07033b;

  public static final int m3_comp_switch_handle_elevation=0x7f07033c;

  public static final int m3_comp_switch_selected_focus_state_layer_opacity=0x7f07033d;

  public static final int m3_comp_switch_selected_hover_state_layer_opacity=0x7f07033e;

  public static final int m3_comp_switch_selected_pressed_state_layer_opacity=0x7f07033f;

  public static final int m3_comp_switch_track_height=0x7f070340;

  public static final int m3_comp_switch_track_width=0x7f070341;

  public static final int m3_comp_switch_unselected_focus_state_layer_opacity=0x7f070342;

  public static final int m3_comp_switch_unselected_hover_state_layer_opacity=0x7f070343;

  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity=0x7f070344;

  public static final int m3_datepicker_elevation=0x7f070345;

  public static final int m3_divider_heavy_thickness=0x7f070346;

  public static final int m3_exposed_dropdown_menu_popup_elevation=0x7f070347;

  public static final int m3_extended_fab_bottom_padding=0x7f070348;

  public static final int m3_extended_fab_end_padding=0x7f070349;

  public static final int m3_extended_fab_icon_padding=0x7f07034a;

  public static final int m3_extended_fab_min_height=0x7f07034b;

  public static final int m3_extended_fab_start_padding=0x7f07034c;

  public static final int m3_extended_fab_top_padding=0x7f07034d;

  public static final int m3_fab_border_width=0x7f07034e;

  public static final int m3_fab_corner_size=0x7f07034f;

  public static final int m3_fab_translation_z_hovered_focused=0x7f070350;

  public static final int m3_fab_translation_z_pressed=0x7f070351;

  public static final int m3_large_fab_max_image_size=0x7f070352;

  public static final int m3_large_fab_size=0x7f070353;

  public static final int m3_menu_elevation=0x7f070354;

  public static final int m3_navigation_drawer_layout_corner_size=0x7f070355;

  public static final int m3_navigation_item_horizontal_padding=0x7f070356;

  public static final int m3_navigation_item_icon_padding=0x7f070357;

  public static final int m3_navigation_item_shape_inset_bottom=0x7f070358;

  public static final int m3_navigation_item_shape_inset_end=0x7f070359;

  public static final int m3_navigation_item_shape_inset_start=0x7f07035a;

  public static final int m3_navigation_item_shape_inset_top=0x7f07035b;

  public static final int m3_navigation_item_vertical_padding=0x7f07035c;

  public static final int m3_navigation_menu_divider_horizontal_padding=0x7f07035d;

  public static final int m3_navigation_menu_headline_horizontal_padding=0x7f07035e;

  public static final int m3_navigation_rail_default_width=0x7f07035f;

  public static final int m3_navigation_rail_item_active_indicator_height=0x7f070360;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal=0x7f070361;

  public static final int m3_navigation_rail_item_active_indicator_width=0x7f070362;

  public static final int m3_navigation_rail_item_min_height=0x7f070363;

  public static final int m3_navigation_rail_item_padding_bottom=0x7f070364;

  public static final int m3_navigation_rail_item_padding_top=0x7f070365;

  public static final int m3_ripple_default_alpha=0x7f070366;

  public static final int m3_ripple_focused_alpha=0x7f070367;

  public static final int m3_ripple_hovered_alpha=0x7f070368;

  public static final int m3_ripple_pressed_alpha=0x7f070369;

  public static final int m3_ripple_selectable_pressed_alpha=0x7f07036a;

  public static final int m3_simple_item_color_hovered_alpha=0x7f07036b;

  public static final int m3_simple_item_color_selected_alpha=0x7f07036c;

  public static final int m3_slider_thumb_elevation=0x7f07036d;

  public static final int m3_small_fab_max_image_size=0x7f07036e;

  public static final int m3_small_fab_size=0x7f07036f;

  public static final int m3_snackbar_action_text_color_alpha=0x7f070370;

  public static final int m3_snackbar_margin=0x7f070371;

  /**
   * The six m3_sys_elevation_level entries run 0 to 5 at 0x7f070372 to 0x7f070377. With one-digit
   * suffixes, the string order and the numeric order agree, so level N is at 0x7f070372 + N.
   */
  public static final int m3_sys_elevation_level0=0x7f070372;

  public static final int m3_sys_elevation_level1=0x7f070373;

  public static final int m3_sys_elevation_level2=0x7f070374;

  public static final int m3_sys_elevation_level3=0x7f070375;

  public static final int m3_sys_elevation_level4=0x7f070376;

  public static final int m3_sys_elevation_level5=0x7f070377;

  /**
   * The easing names come in groups of four, control_x1, x2, y1, y2, across nine groups:
   * emphasized accelerate and decelerate; legacy accelerate, plain and decelerate; linear; and
   * standard accelerate, plain and decelerate. That gives 36 keys, 0x7f070378 to 0x7f07039b.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1=0x7f070378;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2=0x7f070379;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1=0x7f07037a;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2=0x7f07037b;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1=0x7f07037c;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2=0x7f07037d;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1=0x7f07037e;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2=0x7f07037f;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1=0x7f070380;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2=0x7f070381;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1=0x7f070382;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2=0x7f070383;

  /**
   * The plain legacy group sits between legacy_accelerate and legacy_decelerate, because after
   * "legacy_" the words "accelerate", "control" and "decelerate" start with a, c and d. The
   * standard groups are ordered the same way.
   */
  public static final int m3_sys_motion_easing_legacy_control_x1=0x7f070384;

  public static final int m3_sys_motion_easing_legacy_control_x2=0x7f070385;

  public static final int m3_sys_motion_easing_legacy_control_y1=0x7f070386;

  public static final int m3_sys_motion_easing_legacy_control_y2=0x7f070387;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1=0x7f070388;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2=0x7f070389;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1=0x7f07038a;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2=0x7f07038b;

  public static final int m3_sys_motion_easing_linear_control_x1=0x7f07038c;

  public static final int m3_sys_motion_easing_linear_control_x2=0x7f07038d;

  public static final int m3_sys_motion_easing_linear_control_y1=0x7f07038e;

  public static final int m3_sys_motion_easing_linear_control_y2=0x7f07038f;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1=0x7f070390;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2=0x7f070391;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1=0x7f070392;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2=0x7f070393;

  public static final int m3_sys_motion_easing_standard_control_x1=0x7f070394;

  public static final int m3_sys_motion_easing_standard_control_x2=0x7f070395;

  public static final int m3_sys_motion_easing_standard_control_y1=0x7f070396;

  public static final int m3_sys_motion_easing_standard_control_y2=0x7f070397;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1=0x7f070398;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2=0x7f070399;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1=0x7f07039a;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2=0x7f07039b;

  /**
   * The four m3_sys_state opacity names run dragged, focus, hover, pressed, at 0x7f07039c to
   * 0x7f07039f. They are distinct from the switch-specific state_layer_opacity keys above.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity=0x7f07039c;

  public static final int m3_sys_state_focus_state_layer_opacity=0x7f07039d;

  public static final int m3_sys_state_hover_state_layer_opacity=0x7f07039e;

  public static final int m3_sys_state_pressed_state_layer_opacity=0x7f07039f;

  public static final int m3_timepicker_display_stroke_width=0x7f0703a0;

  public static final int m3_timepicker_window_elevation=0x7f0703a1;

  /**
   * margin_chat_activity follows every m3_ name because 3 at 0x33 sorts before lowercase a. Its
   * key is 0x7f0703a2, position 930.
   */
  public static final int margin_chat_activity=0x7f0703a2;

  public static final int margin_chat_bottom_activity=0x7f0703a3;

  public static final int material_bottom_sheet_max_width=0x7f0703a4;

  public static final int material_clock_display_padding=0x7f0703a5;

  public static final int material_clock_face_margin_top=0x7f0703a6;

  public static final int material_clock_hand_center_dot_radius=0x7f0703a7;

  public static final int material_clock_hand_padding=0x7f0703a8;

  public static final int material_clock_hand_stroke_width=0x7f0703a9;

  public static final int material_clock_number_text_padding=0x7f0703aa;

  public static final int material_clock_number_text_size=0x7f0703ab;

  public static final int material_clock_period_toggle_height=0x7f0703ac;

  public static final int material_clock_period_toggle_margin_left=0x7f0703ad;

  public static final int material_clock_period_toggle_width=0x7f0703ae;

  public static final int material_clock_size=0x7f0703af;

  public static final int material_cursor_inset_bottom=0x7f0703b0;

  public static final int material_cursor_inset_top=0x7f0703b1;

  public static final int material_cursor_width=0x7f0703b2;

  public static final int material_divider_thickness=0x7f0703b3;

  public static final int material_emphasis_disabled=0x7f0703b4;

  public static final int material_emphasis_disabled_background=0x7f0703b5;

  public static final int material_emphasis_high_type=0x7f0703b6;

  public static final int material_emphasis_medium=0x7f0703b7;

  /**
   * The material_ font_1_3 and font_2_0 names carry digit pairs joined by underscores. They order
   * by those digits, so each 1_3 entry precedes its 2_0 partner.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom=0x7f0703b8;

  public static final int material_filled_edittext_font_1_3_padding_top=0x7f0703b9;

  public static final int material_filled_edittext_font_2_0_padding_bottom=0x7f0703ba;

  public static final int material_filled_edittext_font_2_0_padding_top=0x7f0703bb;

  public static final int material_font_1_3_box_collapsed_padding_top=0x7f0703bc;

  public static final int material_font_2_0_box_collapsed_padding_top=0x7f0703bd;

  public static final int material_helper_text_default_padding_top=0x7f0703be;

  public static final int material_helper_text_font_1_3_padding_horizontal=0x7f0703bf;

  public static final int material_helper_text_font_1_3_padding_top=0x7f0703c0;

  public static final int material_input_text_to_prefix_suffix_padding=0x7f0703c1;

  public static final int material_textinput_default_width=0x7f0703c2;

  public static final int material_textinput_max_width=0x7f0703c3;

  public static final int material_textinput_min_width=0x7f0703c4;

  public static final int material_time_input_padding_bottom=0x7f0703c5;

  public static final int material_time_picker_minimum_screen_height=0x7f0703c6;

  public static final int material_time_picker_minimum_screen_width=0x7f0703c7;

  public static final int material_timepicker_dialog_buttons_margin_top=0x7f0703c8;

  /**
   * The mtrl_ names run 195 entries, from this one at 0x7f0703c9 to
   * mtrl_transition_shared_axis_slide_distance at 0x7f07048b.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom=0x7f0703c9;

  public static final int mtrl_alert_dialog_background_inset_end=0x7f0703ca;

  public static final int mtrl_alert_dialog_background_inset_start=0x7f0703cb;

  public static final int mtrl_alert_dialog_background_inset_top=0x7f0703cc;

  public static final int mtrl_alert_dialog_picker_background_inset=0x7f0703cd;

  public static final int mtrl_badge_horizontal_edge_offset=0x7f0703ce;

  public static final int mtrl_badge_long_text_horizontal_padding=0x7f0703cf;

  public static final int mtrl_badge_radius=0x7f0703d0;

  public static final int mtrl_badge_text_horizontal_edge_offset=0x7f0703d1;

  public static final int mtrl_badge_text_size=0x7f0703d2;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset=0x7f0703d3;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset=0x7f0703d4;

  public static final int mtrl_badge_with_text_radius=0x7f0703d5;

  /**
   * mtrl_bottomappbar_fabOffsetEndMode precedes mtrl_bottomappbar_fab_bottom_margin. Capital O at
   * 0x4F sorts before the underscore at 0x5F, so the camel-case name takes the lower key,
   * 0x7f0703d6.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode=0x7f0703d6;

  public static final int mtrl_bottomappbar_fab_bottom_margin=0x7f0703d7;

  public static final int mtrl_bottomappbar_fab_cradle_margin=0x7f0703d8;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f0703d9;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f0703da;

  public static final int mtrl_bottomappbar_height=0x7f0703db;

  public static final int mtrl_btn_corner_radius=0x7f0703dc;

  public static final int mtrl_btn_dialog_btn_min_width=0x7f0703dd;

  public static final int mtrl_btn_disabled_elevation=0x7f0703de;

  public static final int mtrl_btn_disabled_z=0x7f0703df;

  public static final int mtrl_btn_elevation=0x7f0703e0;

  public static final int mtrl_btn_focused_z=0x7f0703e1;

  public static final int mtrl_btn_hovered_z=0x7f0703e2;

  public static final int mtrl_btn_icon_btn_padding_left=0x7f0703e3;

  public static final int mtrl_btn_icon_padding=0x7f0703e4;

  public static final int mtrl_btn_inset=0x7f0703e5;

  public static final int mtrl_btn_letter_spacing=0x7f0703e6;

  public static final int mtrl_btn_max_width=0x7f0703e7;

  public static final int mtrl_btn_padding_bottom=0x7f0703e8;

  public static final int mtrl_btn_padding_left=0x7f0703e9;

  public static final int mtrl_btn_padding_right=0x7f0703ea;

  public static final int mtrl_btn_padding_top=0x7f0703eb;

  public static final int mtrl_btn_pressed_z=0x7f0703ec;

  public static final int mtrl_btn_snackbar_margin_horizontal=0x7f0703ed;

  public static final int mtrl_btn_stroke_size=0x7f0703ee;

  public static final int mtrl_btn_text_btn_icon_padding=0x7f0703ef;

  public static final int mtrl_btn_text_btn_padding_left=0x7f0703f0;

  public static final int mtrl_btn_text_btn_padding_right=0x7f0703f1;

  public static final int mtrl_btn_text_size=0x7f0703f2;

  /**
   * mtrl_btn_z is the last mtrl_btn name because z is the highest lowercase letter.
   * mtrl_btn_pressed_z and the other _z names sit earlier, placed by their middle words.
   */
  public static final int mtrl_btn_z=0x7f0703f3;

  /**
   * The mtrl_calendar names span 0x7f0703f4 to 0x7f07041d. The day_ and year_ sub-groups each have
   * corner, height, horizontal_padding, vertical_padding and width, with the day group also
   * holding today_stroke.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width=0x7f0703f4;

  public static final int mtrl_calendar_action_height=0x7f0703f5;

  public static final int mtrl_calendar_action_padding=0x7f0703f6;

  public static final int mtrl_calendar_bottom_padding=0x7f0703f7;

  public static final int mtrl_calendar_content_padding=0x7f0703f8;

  public static final int mtrl_calendar_day_corner=0x7f0703f9;

  public static final int mtrl_calendar_day_height=0x7f0703fa;

  public static final int mtrl_calendar_day_horizontal_padding=0x7f0703fb;

  public static final int mtrl_calendar_day_today_stroke=0x7f0703fc;

  public static final int mtrl_calendar_day_vertical_padding=0x7f0703fd;

  public static final int mtrl_calendar_day_width=0x7f0703fe;

  public static final int mtrl_calendar_days_of_week_height=0x7f0703ff;

  public static final int mtrl_calendar_dialog_background_inset=0x7f070400;

  public static final int mtrl_calendar_header_content_padding=0x7f070401;

  public static final int mtrl_calendar_header_content_padding_fullscreen=0x7f070402;

  public static final int mtrl_calendar_header_divider_thickness=0x7f070403;

  public static final int mtrl_calendar_header_height=0x7f070404;

  public static final int mtrl_calendar_header_height_fullscreen=0x7f070405;

  public static final int mtrl_calendar_header_selection_line_height=0x7f070406;

  public static final int mtrl_calendar_header_text_padding=0x7f070407;

  public static final int mtrl_calendar_header_toggle_margin_bottom=0x7f070408;

  public static final int mtrl_calendar_header_toggle_margin_top=0x7f070409;

  public static final int mtrl_calendar_landscape_header_width=0x7f07040a;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f07040b;

  public static final int mtrl_calendar_month_horizontal_padding=0x7f07040c;

  public static final int mtrl_calendar_month_vertical_padding=0x7f07040d;

  public static final int mtrl_calendar_navigation_bottom_padding=0x7f07040e;

  public static final int mtrl_calendar_navigation_height=0x7f07040f;

  public static final int mtrl_calendar_navigation_top_padding=0x7f070410;

  public static final int mtrl_calendar_pre_l_text_clip_padding=0x7f070411;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f070412;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom=0x7f070413;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f070414;

  public static final int mtrl_calendar_selection_text_baseline_to_top=0x7f070415;

  public static final int mtrl_calendar_text_input_padding_top=0x7f070416;

  public static final int mtrl_calendar_title_baseline_to_top=0x7f070417;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f070418;

  public static final int mtrl_calendar_year_corner=0x7f070419;

  public static final int mtrl_calendar_year_height=0x7f07041a;

  public static final int mtrl_calendar_year_horizontal_padding=0x7f07041b;

  public static final int mtrl_calendar_year_vertical_padding=0x7f07041c;

  public static final int mtrl_calendar_year_width=0x7f07041d;

  /**
   * The six mtrl_card entries are checked_icon_margin, checked_icon_size, corner_radius,
   * dragged_z, elevation and spacing. They are separate from the m3_card names, which have their
   * own keys at 0x7f070310 onward.
   */
  public static final int mtrl_card_checked_icon_margin=0x7f07041e;

  public static final int mtrl_card_checked_icon_size=0x7f07041f;

  public static final int mtrl_card_corner_radius=0x7f070420;

  public static final int mtrl_card_dragged_z=0x7f070421;

  public static final int mtrl_card_elevation=0x7f070422;

  public static final int mtrl_card_spacing=0x7f070423;

  public static final int mtrl_chip_pressed_translation_z=0x7f070424;

  public static final int mtrl_chip_text_size=0x7f070425;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation=0x7f070426;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f070427;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f070428;

  public static final int mtrl_extended_fab_bottom_padding=0x7f070429;

  public static final int mtrl_extended_fab_disabled_elevation=0x7f07042a;

  public static final int mtrl_extended_fab_disabled_translation_z=0x7f07042b;

  public static final int mtrl_extended_fab_elevation=0x7f07042c;

  public static final int mtrl_extended_fab_end_padding=0x7f07042d;

  public static final int mtrl_extended_fab_end_padding_icon=0x7f07042e;

  public static final int mtrl_extended_fab_icon_size=0x7f07042f;

  public static final int mtrl_extended_fab_icon_text_spacing=0x7f070430;

  public static final int mtrl_extended_fab_min_height=0x7f070431;

  public static final int mtrl_extended_fab_min_width=0x7f070432;

  public static final int mtrl_extended_fab_start_padding=0x7f070433;

  public static final int mtrl_extended_fab_start_padding_icon=0x7f070434;

  public static final int mtrl_extended_fab_top_padding=0x7f070435;

  public static final int mtrl_extended_fab_translation_z_base=0x7f070436;

  public static final int mtrl_extended_fab_translation_z_hovered_focused=0x7f070437;

  public static final int mtrl_extended_fab_translation_z_pressed=0x7f070438;

  public static final int mtrl_fab_elevation=0x7f070439;

  public static final int mtrl_fab_min_touch_target=0x7f07043a;

  public static final int mtrl_fab_translation_z_hovered_focused=0x7f07043b;

  public static final int mtrl_fab_translation_z_pressed=0x7f07043c;

  /**
   * The ripple alpha names come in a high group and a low group, each with default, focused,
   * hovered and pressed. "high" precedes "low", so the four high keys run 0x7f07043d to 0x7f070440
   * and the low keys follow.
   */
  public static final int mtrl_high_ripple_default_alpha=0x7f07043d;

  public static final int mtrl_high_ripple_focused_alpha=0x7f07043e;

  public static final int mtrl_high_ripple_hovered_alpha=0x7f07043f;

  public static final int mtrl_high_ripple_pressed_alpha=0x7f070440;

  public static final int mtrl_low_ripple_default_alpha=0x7f070441;

  public static final int mtrl_low_ripple_focused_alpha=0x7f070442;

  public static final int mtrl_low_ripple_hovered_alpha=0x7f070443;

  public static final int mtrl_low_ripple_pressed_alpha=0x7f070444;

  public static final int mtrl_min_touch_target_size=0x7f070445;

  public static final int mtrl_navigation_bar_item_default_icon_size=0x7f070446;

  public static final int mtrl_navigation_bar_item_default_margin=0x7f070447;

  public static final int mtrl_navigation_elevation=0x7f070448;

  public static final int mtrl_navigation_item_horizontal_padding=0x7f070449;

  public static final int mtrl_navigation_item_icon_padding=0x7f07044a;

  public static final int mtrl_navigation_item_icon_size=0x7f07044b;

  public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f07044c;

  public static final int mtrl_navigation_item_shape_vertical_margin=0x7f07044d;

  public static final int mtrl_navigation_rail_active_text_size=0x7f07044e;

  public static final int mtrl_navigation_rail_compact_width=0x7f07044f;

  public static final int mtrl_navigation_rail_default_width=0x7f070450;

  public static final int mtrl_navigation_rail_elevation=0x7f070451;

  public static final int mtrl_navigation_rail_icon_margin=0x7f070452;

  public static final int mtrl_navigation_rail_icon_size=0x7f070453;

  public static final int mtrl_navigation_rail_margin=0x7f070454;

  public static final int mtrl_navigation_rail_text_bottom_margin=0x7f070455;

  public static final int mtrl_navigation_rail_text_size=0x7f070456;

  /**
   * The circular progress names give inset and size each a plain entry plus extra_small, medium
   * and small. track_thickness has only the three sized entries under circular; the plain
   * track_thickness entry is mtrl_progress_track_thickness at 0x7f070464.
   */
  public static final int mtrl_progress_circular_inset=0x7f070457;

  public static final int mtrl_progress_circular_inset_extra_small=0x7f070458;

  public static final int mtrl_progress_circular_inset_medium=0x7f070459;

  public static final int mtrl_progress_circular_inset_small=0x7f07045a;

  public static final int mtrl_progress_circular_radius=0x7f07045b;

  public static final int mtrl_progress_circular_size=0x7f07045c;

  public static final int mtrl_progress_circular_size_extra_small=0x7f07045d;

  public static final int mtrl_progress_circular_size_medium=0x7f07045e;

  public static final int mtrl_progress_circular_size_small=0x7f07045f;

  public static final int mtrl_progress_circular_track_thickness_extra_small=0x7f070460;

  public static final int mtrl_progress_circular_track_thickness_medium=0x7f070461;

  public static final int mtrl_progress_circular_track_thickness_small=0x7f070462;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius=0x7f070463;

  public static final int mtrl_progress_track_thickness=0x7f070464;

  /**
   * The three mtrl_shape_corner_size names order large, medium, small by letter. They hold
   * 0x7f070465 to 0x7f070467.
   */
  public static final int mtrl_shape_corner_size_large_component=0x7f070465;

  public static final int mtrl_shape_corner_size_medium_component=0x7f070466;

  public static final int mtrl_shape_corner_size_small_component=0x7f070467;

  public static final int mtrl_slider_halo_radius=0x7f070468;

  public static final int mtrl_slider_label_padding=0x7f070469;

  public static final int mtrl_slider_label_radius=0x7f07046a;

  public static final int mtrl_slider_label_square_side=0x7f07046b;

  public static final int mtrl_slider_thumb_elevation=0x7f07046c;

  public static final int mtrl_slider_thumb_radius=0x7f07046d;

  public static final int mtrl_slider_track_height=0x7f07046e;

  public static final int mtrl_slider_track_side_padding=0x7f07046f;

  public static final int mtrl_slider_widget_height=0x7f070470;

  public static final int mtrl_snackbar_action_text_color_alpha=0x7f070471;

  public static final int mtrl_snackbar_background_corner_radius=0x7f070472;

  public static final int mtrl_snackbar_background_overlay_color_alpha=0x7f070473;

  public static final int mtrl_snackbar_margin=0x7f070474;

  public static final int mtrl_snackbar_message_margin_horizontal=0x7f070475;

  public static final int mtrl_snackbar_padding_horizontal=0x7f070476;

  public static final int mtrl_switch_text_padding=0x7f070477;

  public static final int mtrl_switch_thumb_elevation=0x7f070478;

  public static final int mtrl_switch_thumb_size=0x7f070479;

  public static final int mtrl_switch_track_height=0x7f07047a;

  public static final int mtrl_switch_track_width=0x7f07047b;

  public static final int mtrl_textinput_box_corner_radius_medium=0x7f07047c;

  public static final int mtrl_textinput_box_corner_radius_small=0x7f07047d;

  public static final int mtrl_textinput_box_label_cutout_padding=0x7f07047e;

  public static final int mtrl_textinput_box_stroke_width_default=0x7f07047f;

  public static final int mtrl_textinput_box_stroke_width_focused=0x7f070480;

  public static final int mtrl_textinput_counter_margin_start=0x7f070481;

  public static final int mtrl_textinput_end_icon_margin_start=0x7f070482;

  public static final int mtrl_textinput_outline_box_expanded_padding=0x7f070483;

  public static final int mtrl_textinput_start_icon_margin_end=0x7f070484;

  public static final int mtrl_toolbar_default_height=0x7f070485;

  /**
   * The mtrl_tooltip camel-case names arrowSize, cornerSize, minHeight, minWidth and padding order
   * by letter, with minHeight before minWidth. The lowercase tooltip_ names near the end are
   * different fields.
   */
  public static final int mtrl_tooltip_arrowSize=0x7f070486;

  public static final int mtrl_tooltip_cornerSize=0x7f070487;

  public static final int mtrl_tooltip_minHeight=0x7f070488;

  public static final int mtrl_tooltip_minWidth=0x7f070489;

  public static final int mtrl_tooltip_padding=0x7f07048a;

  public static final int mtrl_transition_shared_axis_slide_distance=0x7f07048b;

  /**
   * The notification_ names take 0x7f07048c to 0x7f07049a. notification_top_pad precedes
   * notification_top_pad_large_text as its prefix.
   */
  public static final int notification_action_icon_size=0x7f07048c;

  public static final int notification_action_text_size=0x7f07048d;

  public static final int notification_big_circle_margin=0x7f07048e;

  public static final int notification_content_margin_start=0x7f07048f;

  public static final int notification_large_icon_height=0x7f070490;

  public static final int notification_large_icon_width=0x7f070491;

  public static final int notification_main_column_padding_top=0x7f070492;

  public static final int notification_media_narrow_margin=0x7f070493;

  public static final int notification_right_icon_size=0x7f070494;

  public static final int notification_right_side_padding_top=0x7f070495;

  public static final int notification_small_icon_background_padding=0x7f070496;

  public static final int notification_small_icon_size_as_large=0x7f070497;

  public static final int notification_subtext_size=0x7f070498;

  public static final int notification_top_pad=0x7f070499;

  public static final int notification_top_pad_large_text=0x7f07049a;

  /**
   * padding_search_bar comes before page_margin because "pad" and "pag" part at d versus g.
   * page_margin and page_title_height then follow.
   */
  public static final int padding_search_bar=0x7f07049b;

  public static final int page_margin=0x7f07049c;

  public static final int page_title_height=0x7f07049d;

  /**
   * The pe_ names follow page_ because "pa" precedes "pe". pe_color is a prefix of
   * pe_color_margin, so the shorter name takes 0x7f07049e.
   */
  public static final int pe_color=0x7f07049e;

  public static final int pe_color_margin=0x7f07049f;

  public static final int pe_mode_space=0x7f0704a0;

  /**
   * recall_dimen is followed by recall_dimen_256, recall_dimen_4 and recall_dimen_bg. The suffixes
   * order as 2, 4, b, with digits below letters, so the key for 256 is lower than the key for 4.
   */
  public static final int recall_dimen=0x7f0704a1;

  public static final int recall_dimen_256=0x7f0704a2;

  public static final int recall_dimen_4=0x7f0704a3;

  public static final int recall_dimen_bg=0x7f0704a4;

  public static final int recall_size_12=0x7f0704a5;

  public static final int recall_size_8=0x7f0704a6;

  public static final int search_avatar_height=0x7f0704a7;

  public static final int search_avatar_width=0x7f0704a8;

  public static final int search_bar_height=0x7f0704a9;

  public static final int search_bar_margin=0x7f0704aa;

  public static final int search_bar_width=0x7f0704ab;

  public static final int seek_bar_image=0x7f0704ac;

  /**
   * The shifting_ names use many of the same suffixes as the fixed_ group, such as
   * icon_badge_grid_height and no_title_icon_width. Each has its own key, for example
   * shifting_icon_badge_grid_height at 0x7f0704b2 against fixed_icon_badge_grid_height at
   * 0x7f07019b.
   */
  public static final int shifting_height=0x7f0704ad;

  public static final int shifting_height_bottom_padding_active=0x7f0704ae;

  public static final int shifting_height_bottom_padding_inactive=0x7f0704af;

  public static final int shifting_height_top_padding_active=0x7f0704b0;

  public static final int shifting_height_top_padding_inactive=0x7f0704b1;

  public static final int shifting_icon_badge_grid_height=0x7f0704b2;

  public static final int shifting_icon_badge_grid_width=0x7f0704b3;

  public static final int shifting_icon_grid=0x7f0704b4;

  public static final int shifting_label=0x7f0704b5;

  public static final int shifting_max_width_active=0x7f0704b6;

  public static final int shifting_max_width_inactive=0x7f0704b7;

  public static final int shifting_min_width_active=0x7f0704b8;

  public static final int shifting_min_width_inactive=0x7f0704b9;

  public static final int shifting_no_title_icon_container_height=0x7f0704ba;

  public static final int shifting_no_title_icon_container_width=0x7f0704bb;

  public static final int shifting_no_title_icon_height=0x7f0704bc;

  public static final int shifting_no_title_icon_width=0x7f0704bd;

  public static final int shifting_width_custom_padding=0x7f0704be;

  public static final int size_avatar=0x7f0704bf;

  /**
   * The splashscreen names place the icon_mask entries before icon_size, because m precedes s.
   * splashscreen_icon_size is a prefix of its no_background and with_background variants, so it
   * comes first at 0x7f0704c4.
   */
  public static final int splashscreen_icon_mask_size_no_background=0x7f0704c0;

  public static final int splashscreen_icon_mask_size_with_background=0x7f0704c1;

  public static final int splashscreen_icon_mask_stroke_no_background=0x7f0704c2;

  public static final int splashscreen_icon_mask_stroke_with_background=0x7f0704c3;

  public static final int splashscreen_icon_size=0x7f0704c4;

  public static final int splashscreen_icon_size_no_background=0x7f0704c5;

  public static final int splashscreen_icon_size_with_background=0x7f0704c6;

  /**
   * switch_mini_width comes before the four switch_thumb names because m precedes t. The thumb
   * entries run height, padding, radius, width.
   */
  public static final int switch_mini_width=0x7f0704c7;

  public static final int switch_thumb_height=0x7f0704c8;

  public static final int switch_thumb_padding=0x7f0704c9;

  public static final int switch_thumb_radius=0x7f0704ca;

  public static final int switch_thumb_width=0x7f0704cb;

  /**
   * These lowercase tooltip_ names differ from the mtrl_tooltip ones.
   * tooltip_precise_anchor_extra_offset precedes _threshold, and the two y_offset names order
   * non_touch before touch.
   */
  public static final int tooltip_corner_radius=0x7f0704cc;

  public static final int tooltip_horizontal_padding=0x7f0704cd;

  public static final int tooltip_margin=0x7f0704ce;

  public static final int tooltip_precise_anchor_extra_offset=0x7f0704cf;

  public static final int tooltip_precise_anchor_threshold=0x7f0704d0;

  public static final int tooltip_vertical_padding=0x7f0704d1;

  public static final int tooltip_y_offset_non_touch=0x7f0704d2;

  public static final int tooltip_y_offset_touch=0x7f0704d3;

  /**
   * The upsdk_ names use the size letters l, m and xs in the margin entries. Their order follows
   * those letters, so upsdk_margin_xs comes last of the three at 0x7f0704d6.
   */
  public static final int upsdk_margin_l=0x7f0704d4;

  public static final int upsdk_margin_m=0x7f0704d5;

  public static final int upsdk_margin_xs=0x7f0704d6;

  public static final int upsdk_master_body_2=0x7f0704d7;

  public static final int upsdk_master_subtitle=0x7f0704d8;

  public static final int video_progress_dialog_margin_top=0x7f0704d9;

  public static final int video_volume_dialog_margin_left=0x7f0704da;

  /**
   * work_item_corner_radius and work_item_out_size end the table. The last value, 0x7f0704dc, is
   * 2131166428 in decimal and sits at position 1244, so there are 1245 fields. Because all of them
   * are compile-time constants, they can serve as case labels in a switch, and no two labels
   * collide.
   */
  public static final int work_item_corner_radius=0x7f0704db;

  public static final int work_item_out_size=0x7f0704dc;

  /**
   * The private empty constructor blocks `new R$dimen()` from outside the class. Together with
   * final, it leaves the static constants as the only way to use the class.
   */
  private R$dimen() {}
}
