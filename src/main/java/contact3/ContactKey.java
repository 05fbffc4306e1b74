package contact3;

/**
 * A cached avatar: the user it belongs to (accountId), the local file (displayName) and the
 * ETag of each size kept under phone (small), email (middle) and orgCode (large). With no file
 * the path is empty, as the local-avatar lookup hands it on to its observers.
 */
public class ContactKey {
    public String accountId;
    public String displayName = "";
    public String phone;
    public String email;
    public String orgCode;

    public ContactKey() {
    }

    /**
     * An avatar file: the user, the small, middle and large ETags, then the file's path.
     */
    public ContactKey(String accountId, String phone, String email, String orgCode, String displayName) {
        this.accountId = accountId;
        this.phone = phone;
        this.email = email;
        this.orgCode = orgCode;
        this.displayName = displayName;
    }

    public ContactKey(ContactKey other) {
        this(other.accountId, other.phone, other.email, other.orgCode, other.displayName);
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * True when the other entry names the same user, file and ETags.
     */
    public boolean matches(ContactKey other) {
        return other != null && java.util.Objects.equals(accountId, other.accountId)
                && java.util.Objects.equals(displayName, other.displayName)
                && java.util.Objects.equals(phone, other.phone)
                && java.util.Objects.equals(email, other.email)
                && java.util.Objects.equals(orgCode, other.orgCode);
    }
}
