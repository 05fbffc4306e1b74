/*
 * Provides one shared ContactSearchManager and one shared ContactQuery, each created lazily on
 * first request. The query downloads corporate contact details for a list of accounts through the
 * CorporateContactInfoImpl API.
 */
package contact2;

import android.app.Application;

import app.contact3.CorporateContactInfoImpl;
import app.log3.CrashReporter;
import avatar2.ContactQuery;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.json.JSONException;

public class ContactSearchManager {

    public volatile static ContactSearchManager instance;
    public static ContactQuery downloader;
    public static final String TAG = "ContactSearch";

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public synchronized static ContactSearchManager getInstance(){
        if (instance == null) {
            instance = new ContactSearchManager();
        }
        return instance;
    }

    public synchronized static ContactQuery getDownloader() {
        if (downloader == null) {
            // Built once and reused, so later calls return the same anonymous query object.
            downloader = new ContactQuery() {
                @Override
                public Observable<List<CorporateContactInfoModel>> queryContacts(Application application, List<String> accountList) {
                    try {
                        return CorporateContactInfoImpl.createApi(application).downloadUserDetailList(accountList);
                    } catch (JSONException e) {
                        CrashReporter.reportInfo(TAG, "down load user detail" + e.toString());
                    }
                    // Reached only after a JSONException has been reported, so callers get null
                    // instead of an Observable and must check for it.
                    return null;
                }
            };
        }
        return downloader;
    }
}
