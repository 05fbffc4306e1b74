/*
 * Trims an ActionMode menu to a maximum item count, then drops the first item titled "分享" or
 * "share" (case-insensitive). It returns the same mode it was given, or null for null.
 */
package conf.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import app.log3.CrashReporter;

/**
 * 自定义view工具类
 *
 */
public class CustomViewUtils {
    public static final String TAG = "CustomViewUtils";

    public CustomViewUtils() {
        CrashReporter.reportInfo(TAG, " CustomViewUtils ");
    }

    /**
     * 自适应ActionModeItems
     * @param mode ActionMode
     * @param maxItems 支持最大展示条目数
     * @return ActionMode
     */
    public static synchronized ActionMode limitActionModeItems(ActionMode mode, int maxItems) {
        // synchronized is on the class, so concurrent calls are serialized.
        if ( mode != null){
            try {
                Menu menu = mode.getMenu();
                // Item references are copied first because each removal shifts menu positions.
                // Removal by id therefore follows the original order.
                List<MenuItem> items = new ArrayList<>();
                int i = 0;
                for(i=0; i < menu.size();i++){
                    items.add(menu.getItem(i));
                }
                // Example: 6 items and maxItems 4 remove the items at original positions 4 and 5.
                // If one of the kept items is "share", 3 items remain.
                if ( menu.size() > maxItems){
                    for(i=maxItems; i < items.size();i++){
                        menu.removeItem(items.get(i).getItemId());
                    }
                }
                for(i=0; i < menu.size();i++) {
                    MenuItem itemTmp = menu.getItem(i);
                    String strTitile = itemTmp.getTitle().toString();
                    if ( "分享".equalsIgnoreCase(strTitile) || "share".equalsIgnoreCase(strTitile)) {
                        // 不显示"分享"按钮
                        menu.removeItem(itemTmp.getItemId());
                        // Only the first match is removed. Stopping here also avoids indexing past
                        // the shifted menu.
                        break;
                    }
                }
            }catch(Exception e) {
                CrashReporter.reportWarning(TAG, "resolveActionMode error " + e.toString());
            }
        }
        return mode;
    }

    /**
     * 自适应ActionModeItems
     * @param mode ActionMode
     * @return ActionMode
     */
    public static ActionMode limitActionModeItemsDefault(ActionMode mode) {
        // Uses a limit of 4 items.
        return limitActionModeItems(mode, 4);
    }

}
