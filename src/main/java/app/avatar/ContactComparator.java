package app.avatar;

import java.util.Comparator;

import conference.model.ContactEntry;

/**
 * contact comparator
 *
 */
public class ContactComparator implements Comparator<ContactEntry> {
    /**
     * compare two contacts by name
     *
     * @param contactModel first param
     * @param t1 second param
     * @return comparison result
     */
    @Override
    public int compare(ContactEntry contactModel, ContactEntry t1) {
        if (contactModel == null && t1 == null) {
            return 0;
        }
        if (contactModel == null) {
            return 1;
        }
        if (t1 == null) {
            return -1;
        }
        // 1.@排在最前，#排在最后
        if (contactModel.name.equals(t1.name)) {
            return 0;
        } else if (contactModel.name.equals("@") || t1.name.equals("#")) {
            return -1;
        } else if (contactModel.name.equals("#") || t1.name.equals("@")) {
            return 1;
        } else {
            // 2.其余按名称排序
            return contactModel.name.compareTo(t1.name);
        }
    }
}
