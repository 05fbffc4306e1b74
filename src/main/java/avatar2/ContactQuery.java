/*
 * Looks up corporate contact models for a list of ids and delivers the list asynchronously as an
 * RxJava Observable, taking the Application in each call.
 */
package avatar2;

import android.app.Application;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ContactQuery {
    Observable<List<CorporateContactInfoModel>> queryContacts(Application application, List<String> ids);
}
