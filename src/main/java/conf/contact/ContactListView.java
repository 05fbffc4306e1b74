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
     * The caller of an incoming call, by account, and whether the call is a video call.
     */
    void updateCallerInfo(String account, Boolean isVideo);
    /**
     * A call began (true) or ended (false).
     */
    void notifyCallState(Boolean inCall);
    void show(Activity activity);
    /**
     * A conference began (true) or ended (false).
     */
    void setInConf(boolean inConf);
    /**
     * The caller of an incoming conference, by account, and whether it is a video conference.
     */
    void notifyIncomingCaller(String account, Boolean isVideo);
    /**
     * Corporate contacts for the given TextRecord are delivered through the returned RxJava
     * Observable.
     */
    Observable<CorporateContactInfoModel> queryContactInfo(TextRecord textRecord);

    /**
     * The record of a call that has ended.
     */
    @Deprecated
    void addCallRecord(SessionState callRecord);
}
