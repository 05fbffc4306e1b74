/*
 * Lists the contact-detail action buttons, pairing each with a drawable resource, a Chinese
 * description and a view id; the empty entry has drawable 0.
 */
package app.contact;

import com.huawei.hwmsdk.R;

public enum ContactDetailButton {
    RESOURCES_ID_FAVOURTITE(R.drawable.velsaren_contact_detail_favorites, "已收藏图标", R.id.velsaren_contact_detail_cancel_collect),
    RESOURCES_ID_UNFAVOURTITE(R.drawable.velsaren_contact_detail_unfavorites, "未收藏图标", R.id.velsaren_contact_detail_collect),
    RESOURCES_ID_EMPTY(0, "企业外部联系人和自己", R.id.velsaren_contact_detail_empty),
    RESOURCES_ID_MENU(R.drawable.velsaren_contact_detail_menu, "个人外部联系人", R.id.velsaren_contact_detail_menu);

    /**
     * View id of the button, separate from the drawable held in resourcesId.
     */
    public final int id;

    public final int resourcesId;

    public final String describe;

    ContactDetailButton(int resourcesId, String describe, int id) {
        this.resourcesId = resourcesId;
        this.describe = describe;
        this.id = id;
    }

    public int getResourcesId() {
        return resourcesId;
    }

    public String getDescribe() {
        return describe;
    }

    public int getId() {
        return id;
    }

    /**
     * Looks up by drawable resource id, not by view id; any value that matches no constant falls
     * back to RESOURCES_ID_EMPTY, which is also what 0 matches.
     */
    public static ContactDetailButton valueOf(int type) {
        ContactDetailButton[] buttons = ContactDetailButton.values();
        ContactDetailButton result = RESOURCES_ID_EMPTY;
        for (ContactDetailButton button: buttons) {
            if (button.resourcesId == type) {
                result = button;
                break;
            }
        }
        return result;
    }
}
