/*
 * One-shot TimerTask that re-fetches the signed-in user's info through MyInfoCache.getUsgMyInfo
 * and logs the outcome. CorporateContactInfoImpl schedules it one second after a successful field
 * upload.
 */
package app.contact3;

import java.util.TimerTask;

import app.contact.cache.MyInfoCache;

import app.log3.CrashReporter;

public class UpdateMyInfoTask extends TimerTask {
    /**
     * The instance whose Application selects the MyInfoCache to refresh.
     */
    public final CorporateContactInfoImpl contactInfoImpl;

    public UpdateMyInfoTask(CorporateContactInfoImpl contactInfoImpl) {
        this.contactInfoImpl = contactInfoImpl;
    }

    @Override
    public void run() {
        CrashReporter.reportInfo(CorporateContactInfoImpl.getTag(), "[uploadContactInfo] update my info");
        // The subscription is not kept, and both success and failure are only logged.
        MyInfoCache.getInstance(CorporateContactInfoImpl.getApplication(contactInfoImpl)).getUsgMyInfo().subscribe(
                usgMyInfo -> CrashReporter.reportInfo(CorporateContactInfoImpl.getTag(), "loadMyInfoFromUSG"),
                error -> {
                    CrashReporter.reportWarning(CorporateContactInfoImpl.getTag(), error.toString());
                });
    }
}
