package contact3;

import java.util.Map;

/**
 * The enterprise's department tree: every department by code, the root's code and the one
 * selected.
 */
public class DepartmentDirectory {
    public Map<String, DepartmentInfo> departments;
    public String rootId;
    public String selectedId;

    public Map<String, DepartmentInfo> getDepartments() {
        return departments;
    }

    public void setDepartments(Map<String, DepartmentInfo> departments) {
        this.departments = departments;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
