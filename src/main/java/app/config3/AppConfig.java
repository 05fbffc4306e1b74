/*
 * Keeps app-wide display settings in one lazily created shared object: an image loader, paging
 * values, a name, an item list, a timestamp and four flags. Callers get the object through
 * getInstance, then read or change it through the accessors or directly, since every field is
 * public.
 */
package app.config3;

import com.privira.base.ui.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

public class AppConfig {
    // 安全的双重检查锁定
    public static volatile AppConfig instance = null;

    /**
     * The first null check skips the lock once the object exists. The second, inside the lock,
     * stops a thread that waited for the lock from creating another instance. The lock is the
     * SelectionManager class object, not this class.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (SelectionManager.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public ImageLoader imageLoader;
    public int pageIndex = 0;
    public int pageSize = 1;
    public String name;
    public ArrayList<String> items;
    public long timestamp;
    public boolean cached = false;
    public boolean enabled = true;
    public boolean pinned = true;
    public boolean flagged;

    private AppConfig() {
        // 私有构造函数，防止外部创建实例
    }

    /**
     * Throws a checked Exception rather than returning null, so setImageLoader must be called
     * before this.
     */
    public ImageLoader getImageLoader() throws Exception {
        if (imageLoader == null) {
            throw new Exception("imageLoader is null");
        }
        return imageLoader;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        // For sizes above 1 the index is set to 1 first: setPageSize(20) leaves pageIndex 1 and
        // pageSize 20, while setPageSize(1) or setPageSize(0) keeps the current index.
        if (pageSize > 1) {
            this.setPageIndex(1);
        }
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getName() {
        return name;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void resetTimestamp() {
        this.timestamp = 0;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setPageIndex(int index) {
        this.pageIndex = index;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setName(String name) {
        this.name = name;
    }
}
