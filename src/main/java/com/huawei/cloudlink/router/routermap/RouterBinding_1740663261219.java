package com.huawei.cloudlink.router.routermap;

import java.util.HashMap;

public class RouterBinding_1740663261219 {
    public RouterBinding_1740663261219() {

    }

    public HashMap bind(){
        HashMap hashMap = new HashMap();
        // Each contact key ends in the same simple name as its target class; the galaxy key is the
        // one exception.
        hashMap.put("cloudlink://hwmeeting/AddContactActivity", "com.huawei.contact.AddContactActivity");
        hashMap.put("cloudlink://hwmeeting/ContactPageActivity", "com.huawei.contact.ContactPageActivity");
        hashMap.put("cloudlink://hwmeeting/EditContactActivity", "com.huawei.contact.EditContactActivity");
        hashMap.put("cloudlink://hwmeeting/galaxy", "com.huawei.hwmclink.webview.view.GalaxyHybridActivity");
        hashMap.put("cloudlink://hwmeeting/ContactSearchActivity", "com.huawei.contact.ContactSearchActivity");
        hashMap.put("cloudlink://hwmeeting/ContactDetailActivity", "com.huawei.contact.ContactDetailActivity");


        return hashMap;
    }
}
