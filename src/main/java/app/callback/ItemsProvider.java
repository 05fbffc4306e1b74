package app.callback;

import menu.MenuItem;

import java.util.List;

/**
 * 数据列表提供接口
 */
public interface ItemsProvider {
    /**
     * Returns the MenuItem entries to show. Handling of null or an empty list is left to the
     * caller.
     */
    List<MenuItem> getItems();
}
