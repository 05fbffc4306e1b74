/*
 * Mutable record for one entry on a work screen: its group and name, an icon as an Integer
 * resource id or an icon URL, its entry kind, expansion and native flags, a jump action, untyped
 * params, two inner-app flags, a callback URL, a redirect type and a client id. The long
 * constructor stores every argument as given. The copy constructor clones another item field by
 * field, but only shallowly: params is an Object reference shared with the source. Callers must
 * know what kind of object they stored in params, since nothing here checks it.
 */
package com.privira.ruiyun.mvi.main.model;

import com.wuhanyixing.ruiyun.R;

public final class WorkItem{

    public boolean getInnerApp() {
        return innerApp;
    }

    public void setInnerApp(boolean innerApp) {
        this.innerApp = innerApp;
    }

    /**
     * Returns the boxed Integer, which may be null; unboxing it straight into an int would throw.
     */
    public Integer getDrawable() {
        return drawable;
    }

    public void setDrawable(Integer drawable) {
        this.drawable = drawable;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    /**
     * Boxed like drawable, so this too may be null.
     */
    public Integer getRedirectUrlType() {
        return redirectUrlType;
    }

    public void setRedirectUrlType(Integer redirectUrlType) {
        this.redirectUrlType = redirectUrlType;
    }

    public final boolean getInnerPriviRa() {
        return innerPriviRa;
    }

    public final void setInnerPriviRa(boolean innerPriviRa) {
        this.innerPriviRa = innerPriviRa;
    }

    private String groupName;
    private String name;
    private Integer drawable;//应用图标
    private WORK_APP_TYPE itemType;//  类型
    /**
     * Boxed, so null is a third state beside true and false; callers unboxing isOpen() or
     * isNative() must check for null first.
     */
    private Boolean isOpen;// 一级分组是否展开
    private Boolean isNative;// 原生应用
    private String jumpAction;

    private String iconUrl;
    /**
     * Untyped; whatever object is stored here is shared, not cloned, by the copy constructor.
     */
    private Object params;
    /**
     * Primitive, so unlike the boxed fields above these two can never be null.
     */
    private boolean innerApp;
    private boolean innerPriviRa;
    private String appCallbackUrl; //应用回调url
    private Integer redirectUrlType;
    private String clientId;

    public final String getAppCallbackUrl() {
        return appCallbackUrl;
    }

    public final void setAppCallbackUrl(String appCallbackUrl) {
        this.appCallbackUrl = appCallbackUrl;
    }

    /**
     * Assigns each argument directly, with no null checks and no defaults, so any null passed in
     * is stored as is.
     */
    public WorkItem(String groupName,
                    String name,
                    Integer drawable,
                    WORK_APP_TYPE itemType,
                    Boolean isOpen,
                    Boolean isNative,
                    String jumpAction,
                    String iconUrl,
                    Object params,
                    boolean innerApp,
                    boolean innerPriviRa,
                    String appCallbackUrl,
                    Integer redirectUrlType,
                    String clientId) {
        this.groupName = groupName;
        this.name = name;
        this.drawable = drawable;
        this.itemType = itemType;
        this.isOpen = isOpen;
        this.isNative = isNative;
        this.jumpAction = jumpAction;
        this.iconUrl = iconUrl;
        this.params = params;
        this.innerApp = innerApp;
        this.innerPriviRa = innerPriviRa;
        this.appCallbackUrl = appCallbackUrl;
        this.redirectUrlType = redirectUrlType;
        this.clientId = clientId;
    }

    public final String getClientId() {
        return clientId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }


    /**
     * Every default assigned first is overwritten by the source's value, so a null in the source
     * stays null in the copy. redirectUrlType and clientId are copied as well.
     */
    public WorkItem(WorkItem workItem) {
        this.groupName = "";
        this.name = "";
        this.drawable = R.drawable.app_icon_leave;
        this.itemType = WORK_APP_TYPE.APP;
        this.isOpen = false;
        this.isNative = true;
        this.jumpAction = "";
        this.iconUrl = "";
        this.params = "";
        this.groupName = workItem.groupName;
        this.name = workItem.name;
        this.drawable = workItem.drawable;
        this.itemType = workItem.itemType;
        this.isOpen = workItem.isOpen;
        this.isNative = workItem.isNative;
        this.jumpAction = workItem.jumpAction;
        this.iconUrl = workItem.iconUrl;
        this.params = workItem.params;
        this.innerApp = workItem.innerApp;
        this.innerPriviRa = workItem.innerPriviRa;
        this.appCallbackUrl = workItem.appCallbackUrl;
        this.redirectUrlType = workItem.redirectUrlType;
        this.clientId = workItem.clientId;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public WORK_APP_TYPE getItemType() {
        return itemType;
    }

    public void setItemType(WORK_APP_TYPE itemType) {
        this.itemType = itemType;
    }

    /**
     * Named like a primitive getter, but it returns the boxed field, which may be null.
     */
    public Boolean isOpen() {
        return isOpen;
    }

    /**
     * Accepts null, which isOpen() will then return.
     */
    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public Boolean isNative() {
        return isNative;
    }

    /**
     * Accepts null, which isNative() will then return.
     */
    public void setNative(Boolean aNative) {
        isNative = aNative;
    }

    public String getJumpAction() {
        return jumpAction;
    }

    public void setJumpAction(String jumpAction) {
        this.jumpAction = jumpAction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Lists every field except redirectUrlType and clientId, so those two do not show in this
     * text.
     */
    public String toString() {
        return "WorkItem(groupName=" + this.groupName + ", name=" + this.name + ", drawable=" + this.drawable + ", itemType=" + this.itemType + ", isOpen=" + this.isOpen + ", isNative=" + this.isNative + ", jumpAction=" + this.jumpAction + ", iconUrl=" + this.iconUrl + ", params=" + this.params + ", innerApp=" + this.innerApp + ", innerPriviRa=" + this.innerPriviRa + ", appCallbackUrl=" + this.appCallbackUrl + ")";
    }

}
