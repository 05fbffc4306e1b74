/*
 * Turns stored AES-encrypted fields into readable text through AesUtils.decryptAes: an org's
 * encrypted name, and a user summary's avatar field.
 */
package app.org.dao;

import app.crypto.AesUtils;
import app.storage.entity.OrgEntity;
import app.storage.entity.OrgSummary;

public class DisplayNames {

    public static String orgDisplayName(OrgEntity org) {
        return AesUtils.decryptAes(org.getEncryptedName());
    }

    public static String userDisplayName(OrgSummary userSummary) {
        return AesUtils.decryptAes(userSummary.getAvatar());
    }
}
