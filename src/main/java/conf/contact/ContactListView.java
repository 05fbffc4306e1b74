package conf.contact;

import android.app.Activity;

import app.model.TextRecord;
import conference.model2.SessionState;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;

import io.reactivex.rxjava3.core.Observable;

public interface ContactListView {
    boolean isEditable();
    CharSequence getTitle();
    /**
     * Items are addressed by a string key; the enabled and selected flags are boxed Booleans.
     */
    void setItemEnabled(String key, Boolean enable);
    void setCheckedAll(Boolean checked);
    void show(Activity activity);
    void setEditable(boolean editable);
    void setItemSelected(String key, Boolean selected);
    /**
     * Corporate contacts for the given TextRecord are delivered through the returned RxJava
     * Observable.
     */
    Observable<CorporateContactInfoModel> queryCorporateContacts(TextRecord textRecord);

    @Deprecated
    void openPicker(SessionState fragmentManager);
}
