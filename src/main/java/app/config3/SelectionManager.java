/*
 * Tracks a shared selection of names and of media attachments in one lazily created object, with
 * both lists capped by the same maxSelection. The toggle and add methods keep to the cap and skip
 * duplicates. clearSelection empties both lists and resets the modified flag.
 */
package app.config3;

import android.text.TextUtils;

import media.MediaUtils;
import app.chat.model.MediaAttachment;

import java.util.ArrayList;
import java.util.List;

public class SelectionManager {
    public static volatile SelectionManager instance;
    public ArrayList<String> selectedNames = new ArrayList<>();
    public ArrayList<MediaAttachment> selectedItems = new ArrayList<>();
    public int maxSelection = 1;
    public boolean modified = false;

    private SelectionManager() {
        // 私有构造函数，防止外部实例化
    }

    public static SelectionManager getInstance() {
        if (instance == null) {
            synchronized (SelectionManager.class) {
                if (instance == null) {
                    instance = new SelectionManager();
                }
            }
        }
        return instance;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public ArrayList<String> getSelectedNames() {
        return selectedNames;
    }

    public ArrayList<MediaAttachment> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Counts only selectedNames; the size of selectedItems is not considered.
     */
    public boolean canSelectMore() {
        return getSelectedNames().size() < maxSelection;
    }

    public boolean containsName(String name) {
        if (selectedNames.contains(name)) return true;
        return false;
    }

    public boolean isModified() {
        return modified;
    }

    public void setMaxSelection(int n) {
        this.maxSelection = n;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void addAll(List<String> names) {
        if (names != null) {
            for (int i = 0; i < names.size(); i++) {
                String str = names.get(i);
                // Skips names already present and ignores the rest once the cap is reached; with
                // maxSelection 2, a selection of [a] after addAll([a, b, c]) becomes [a, b].
                if (!selectedNames.contains(str) && selectedNames.size() < maxSelection) {
                    selectedNames.add(str);
                }
            }
        }
    }

    /**
     * Returns true when the name was removed or added, and false when the name is new but the list
     * is already full.
     */
    public boolean toggleName(String name) {
        if (selectedNames.contains(name)) {
            return selectedNames.remove(name);
        } else if (selectedNames.size() < maxSelection) {
            return selectedNames.add(name);
        }
        return false;
    }

    public boolean toggleItem(MediaAttachment item) {
        if (selectedItems.contains(item)) {
            return selectedItems.remove(item);
        } else if (selectedItems.size() < maxSelection) {
            return selectedItems.add(item);
        }
        return false;
    }

    public int indexOfName(String name) {
        // A null or empty name returns -1 without scanning the list.
        if (TextUtils.isEmpty(name)) return -1;
        for (int i = 0; i < selectedNames.size(); i++) {
            if (name.equals(selectedNames.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * maxSelection is left unchanged, so a cap set earlier still applies after clearing.
     */
    public void clearSelection() {
        selectedNames.clear();
        selectedItems.clear();
        setModified(false);
    }

    public static boolean isSameKind(String name1, String name2) {
        // Returns true when MediaUtils.isEmpty gives the same answer for both names, that is both
        // empty or both not, and false when exactly one is empty.
        return (!MediaUtils.isEmpty(name1) || MediaUtils.isEmpty(name2)) && (MediaUtils.isEmpty(name1) || !MediaUtils.isEmpty(name2));
    }
}
