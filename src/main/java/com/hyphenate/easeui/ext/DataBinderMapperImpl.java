/*
 * Connects this module's layout resources to their generated data-binding classes. getDataBinder
 * turns a public R.layout id into a local number from 1 to 10, checks the root view's tag, and
 * builds the matching binding. getLayoutId does the reverse lookup from a tag to an R.layout id.
 * collectDependencies lists the mappers of other modules so layouts not found here can be resolved
 * there. The two lookup tables and the tag strings in getDataBinder must name the same ten
 * layouts.
 */
package com.hyphenate.easeui.ext;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.ext.databinding.ActivityGroupAdminsBindingImpl;
import com.hyphenate.easeui.ext.databinding.ActivityGroupBansBindingImpl;
import com.hyphenate.easeui.ext.databinding.ActivityGroupMemberSelectBindingImpl;
import com.hyphenate.easeui.ext.databinding.ActivityGroupMemberTranferBindingImpl;
import com.hyphenate.easeui.ext.databinding.ActivityGroupRulesBindingImpl;
import com.hyphenate.easeui.ext.databinding.ItemGroupMemberBindingImpl;
import com.hyphenate.easeui.ext.databinding.ItemGroupSelectUserBindingImpl;
import com.hyphenate.easeui.ext.databinding.ItemGroupSelectedUserBindingImpl;
import com.hyphenate.easeui.ext.databinding.LayoutNewsAllTypeBindingImpl;
import com.hyphenate.easeui.ext.databinding.NewsInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYGROUPADMINS = 1;

  private static final int LAYOUT_ACTIVITYGROUPBANS = 2;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSELECT = 3;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERTRANFER = 4;

  private static final int LAYOUT_ACTIVITYGROUPRULES = 5;

  private static final int LAYOUT_ITEMGROUPMEMBER = 6;

  private static final int LAYOUT_ITEMGROUPSELECTUSER = 7;

  private static final int LAYOUT_ITEMGROUPSELECTEDUSER = 8;

  private static final int LAYOUT_LAYOUTNEWSALLTYPE = 9;

  private static final int LAYOUT_NEWSINFOLAYOUT = 10;

  /**
   * Maps each public R.layout id to its local constant. Its capacity of 10 matches the ten entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_admins, LAYOUT_ACTIVITYGROUPADMINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_bans, LAYOUT_ACTIVITYGROUPBANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_select, LAYOUT_ACTIVITYGROUPMEMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_tranfer, LAYOUT_ACTIVITYGROUPMEMBERTRANFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_rules, LAYOUT_ACTIVITYGROUPRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_select_user, LAYOUT_ITEMGROUPSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_selected_user, LAYOUT_ITEMGROUPSELECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_all_type, LAYOUT_LAYOUTNEWSALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_info_layout, LAYOUT_NEWSINFOLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds three mappers, the base-adapter one and the two module mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.privira.base.DataBinderMapperImpl());
    result.add(new com.privira.net.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is not in the table, so this yields 0, the switch is skipped
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. A view inflated without it cannot be
      // matched, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGROUPADMINS: {
          // Each case accepts only the "_0" variant tag of its own layout. Any other tag throws
          // IllegalArgumentException, and the message includes the tag that was received.
          if("layout/activity_group_admins_0".equals(tag)) {
            return new ActivityGroupAdminsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_admins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPBANS: {
          if("layout/activity_group_bans_0".equals(tag)) {
            return new ActivityGroupBansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_bans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERSELECT: {
          if("layout/activity_group_member_select_0".equals(tag)) {
            return new ActivityGroupMemberSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERTRANFER: {
          if("layout/activity_group_member_tranfer_0".equals(tag)) {
            return new ActivityGroupMemberTranferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_tranfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPRULES: {
          if("layout/activity_group_rules_0".equals(tag)) {
            return new ActivityGroupRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMEMBER: {
          if("layout/item_group_member_0".equals(tag)) {
            return new ItemGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSELECTUSER: {
          if("layout/item_group_select_user_0".equals(tag)) {
            return new ItemGroupSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSELECTEDUSER: {
          if("layout/item_group_selected_user_0".equals(tag)) {
            return new ItemGroupSelectedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_selected_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSALLTYPE: {
          if("layout/layout_news_all_type_0".equals(tag)) {
            return new LayoutNewsAllTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_all_type is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSINFOLAYOUT: {
          if("layout/news_info_layout_0".equals(tag)) {
            return new NewsInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tags absent from InnerLayoutIdLookup give a null Integer, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty views array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module, the tag of the first view is checked, and a missing tag throws.
    // In every other case the method returns null, since no case builds a binding from several
    // views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that were never put, so every id except 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse table from binding variable ids to names. Its single entry matches BR._all.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Maps the tag strings checked in getDataBinder back to R.layout ids. A tag changed in one place
   * must be changed in the other, or getLayoutId returns 0 for it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_group_admins_0", com.hyphenate.easeui.ext.R.layout.activity_group_admins);
      sKeys.put("layout/activity_group_bans_0", com.hyphenate.easeui.ext.R.layout.activity_group_bans);
      sKeys.put("layout/activity_group_member_select_0", com.hyphenate.easeui.ext.R.layout.activity_group_member_select);
      sKeys.put("layout/activity_group_member_tranfer_0", com.hyphenate.easeui.ext.R.layout.activity_group_member_tranfer);
      sKeys.put("layout/activity_group_rules_0", com.hyphenate.easeui.ext.R.layout.activity_group_rules);
      sKeys.put("layout/item_group_member_0", com.hyphenate.easeui.ext.R.layout.item_group_member);
      sKeys.put("layout/item_group_select_user_0", com.hyphenate.easeui.ext.R.layout.item_group_select_user);
      sKeys.put("layout/item_group_selected_user_0", com.hyphenate.easeui.ext.R.layout.item_group_selected_user);
      sKeys.put("layout/layout_news_all_type_0", com.hyphenate.easeui.ext.R.layout.layout_news_all_type);
      sKeys.put("layout/news_info_layout_0", com.hyphenate.easeui.ext.R.layout.news_info_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
