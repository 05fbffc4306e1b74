package contact3;

import java.util.List;
import java.util.Map;

/**
 * One department of the enterprise tree: its code and name, its parent (code, name as alias,
 * node), its children's codes and names (extras), and whether it is a leaf or the user's own.
 */
public class DepartmentInfo {
    public String deptCode;
    public String deptName;
    public String parentCode;
    public String alias;
    public DepartmentInfo parent;
    public List<String> childDeptCodes;
    public Map<String, String> extras;
    public boolean leafNode;
    public boolean selfNode;

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public DepartmentInfo getParent() {
        return parent;
    }

    public void setParent(DepartmentInfo parent) {
        this.parent = parent;
    }

    public List<String> getChildDeptCodes() {
        return childDeptCodes;
    }

    public void setChildDeptCodes(List<String> childDeptCodes) {
        this.childDeptCodes = childDeptCodes;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public boolean getLeafNode() {
        return leafNode;
    }

    public void setLeafNode(boolean leafNode) {
        this.leafNode = leafNode;
    }

    public boolean getSelfNode() {
        return selfNode;
    }

    public void setSelfNode(boolean selfNode) {
        this.selfNode = selfNode;
    }
}
