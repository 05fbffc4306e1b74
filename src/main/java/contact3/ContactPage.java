package contact3;

import java.util.ArrayList;
import java.util.List;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;

/**
 * One page of enterprise users as the user search answers it: where it starts, its size, the
 * total found and the users on it.
 */
public class ContactPage {
    public int pageIndex;
    public int pageSize;
    public int total;
    public List<CorporateContactInfoModel> contacts = new ArrayList<>();

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CorporateContactInfoModel> getContacts() {
        return contacts;
    }

    public void setContacts(List<CorporateContactInfoModel> contacts) {
        this.contacts = contacts;
    }
}
