/*
 * Reads, saves and removes avatar tag records in the user's PrivateDb and pairs them with avatar
 * image files on disk, reporting the result as ContactKey objects. Each call resolves the user
 * uuid through LoginInfoCache, opens PrivateDb for it and maps the TupResult. queryContactExtra
 * also looks for a png, jpg or jpeg file named after the account under AvatarPaths.avatarDir and
 * the uuid. When the record exists but no file does, it removes the record through countContacts.
 * The Application every call reads is stored by getInstance.
 */
package app.contact4;

import android.app.Application;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import org.json.JSONObject;

import app.login2.LoginInfoCache;

import app.database.PrivateDb;

import app.log3.CrashReporter;

import contact3.ContactKey;

import contact.cache.ContactExtraApi;

import tuple.TupResult;

import contact2.AvatarPaths;

import app.util3.StringUtil;

import apihook.ApiFactory;

/**
 * 联系人头像 数据库增删改查实现类
 */
public class HeadPortraitInfoDbImpl implements ContactExtraApi {
    public static final String LOG_TAG = "HeadPortraitInfoDBImpl";

    /**
     * Static and assigned in getInstance, so every method depends on getInstance having been
     * called first.
     */
    public static Application application;

    /**
     * Stores the Application before the ApiFactory lookup; unlike the contact class, the
     * Application is not passed to ApiFactory here.
     */
    public static synchronized ContactExtraApi getInstance(Application application) {
        HeadPortraitInfoDbImpl.application = application;
        return ApiFactory.getInstance().getUnClearableApi(HeadPortraitInfoDbImpl.class, false);
    }

    @Override
    public Observable<ContactKey> queryContactExtra(String account) {
        CrashReporter.reportVerbose(LOG_TAG, "[queryHeadPortraitInfo] " +
                StringUtil.maskGeneric(account));
        // One-element array so the lambda inside queryAvatarTagRemote can record the uuid for
        // later use when building file paths in handleAvatarTagResponse.
        final String[] uuid = new String[1];
        return Observable.create(emitter -> queryAvatarTagRemote(uuid, account, emitter));
    }

    /**
     * Queries avatar tags with type 1 for the account, keeping the uuid in uuid[0] on the way
     * through.
     */
    private void queryAvatarTagRemote(String[] uuid, String account, ObservableEmitter emitter) throws Throwable {
        LoginInfoCache.getInstance(application).getUserUuidBlockObservable().flatMap(
                tenantId -> {
                    uuid[0] = tenantId;
                    return PrivateDb.createInstance(application, uuid[0])
                            .queryAvatarTag(1, account);
                }
        ).subscribe(responseParam -> handleAvatarTagResponse(account, uuid, emitter, responseParam), error -> {
            CrashReporter.reportWarning(LOG_TAG, "[queryHeadPortraitInfo] failed: " + error.toString());
            emitter.onError(error);
        });
    }

    /**
     * The entity starts with only the account set and is emitted in every branch. Zero rows or
     * more than one row therefore still produce a ContactKey, with no file path or tags.
     */
    private void handleAvatarTagResponse(String account, String[] uuid, ObservableEmitter emitter,
                                         TupResult responseParam) throws Throwable {
        ContactKey entity = new ContactKey();
        entity.setAccountId(account);

        JSONObject param = responseParam.getParam();
        if (param.getInt("_retlen") == 0) {
            CrashReporter.reportInfo(LOG_TAG, "[queryHeadPortraitInfo] failed: No Result.");
        } else if (param.getInt("_retlen") > 1) {
            CrashReporter.reportNotice(LOG_TAG, "[queryHeadPortraitInfo] failed: reduplicated Result: "
                    + param.getInt("_retlen"));
        } else {
            // Paths take the form avatarDir/<uuid>/<account>.<ext>; for example uuid "u1" and
            // account "alice" check u1/alice.png first, then .jpg, then .jpeg, and the first that
            // exists wins.
            String destPath = AvatarPaths.avatarDir;
            String destFilePng = destPath + "/" + uuid[0] + "/" + account + ".png";
            String destFileJpg = destPath + "/" + uuid[0] + "/" + account + ".jpg";
            String destFileJpeg = destPath + "/" + uuid[0] + "/" + account + ".jpeg";
            if (new File(destFilePng).exists()) {
                entity.setDisplayName(destFilePng);
            } else if (new File(destFileJpg).exists()) {
                entity.setDisplayName(destFileJpg);
            } else if (new File(destFileJpeg).exists()) {
                entity.setDisplayName(destFileJpeg);
            }

            if (!TextUtils.isEmpty(entity.getDisplayName())) {
                CrashReporter.reportInfo(LOG_TAG, "[queryHeadPortraitInfo] succeed.");
                // Tags come from the first row: etag_large goes into orgCode, etag_medium into
                // email and etag_small into phone, and account replaces the id set earlier.
                JSONObject headPortraitInfo = (JSONObject) param.getJSONArray("_avatartaglist").get(0);
                entity.setAccountId(headPortraitInfo.getString("account"));
                entity.setOrgCode(headPortraitInfo.getString("etag_large"));
                entity.setEmail(headPortraitInfo.getString("etag_medium"));
                entity.setPhone(headPortraitInfo.getString("etag_small"));
            } else {
                CrashReporter.reportInfo(LOG_TAG, "[queryHeadPortraitInfo] headportrait not exist: " +
                        StringUtil.maskGeneric(account));
                // Fire-and-forget removal of the stale tag record; its outcome is only logged, and
                // the entity is still emitted below without waiting for it.
                countContacts(account).subscribe(
                        result -> CrashReporter.reportInfo(LOG_TAG, "deleteHeadPortraitInfo"),
                        throwable -> CrashReporter.reportWarning(LOG_TAG, throwable.toString()));
            }
        }
        emitter.onNext(entity);
    }

    @Override
    public Observable<Boolean> saveContactExtra(ContactKey entity) {
        CrashReporter.reportInfo(LOG_TAG, "[saveHeadPortraitInfo] " +
                StringUtil.maskGeneric(entity.getAccountId()));
        // The same four ContactKey fields are passed to addAvatarTag as account id, phone, email
        // and orgCode, in that order.
        return Observable.create(emitter -> {
            LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
                    .flatMap(tenantId -> PrivateDb.createInstance(application, tenantId).addAvatarTag(
                            entity.getAccountId(),
                            entity.getPhone(),
                            entity.getEmail(),
                            entity.getOrgCode()
                    )).subscribe(ret -> {
                // A result of zero or less counts as failure and is logged with the reason. Stream
                // errors also give false rather than an error.
                if (ret.getInt("result") <= 0) {
                    CrashReporter.reportNotice(LOG_TAG, "[saveHeadPortraitInfo] failed: " +
                            ret.getString("reason"));
                    emitter.onNext(false);
                } else {
                    CrashReporter.reportInfo(LOG_TAG, "[saveHeadPortraitInfo] succeed.");
                    emitter.onNext(true);
                }
            }, error -> {
                CrashReporter.reportWarning(LOG_TAG, "[saveHeadPortraitInfo] failed: " + error.toString());
                emitter.onNext(false);
            });
        });
    }

    /**
     * Deletes avatar tags with type 1 for the given id and emits the Integer from getResult;
     * stream errors are passed on.
     */
    @Override
    public Observable<Integer> countContacts(String contactId) {
        CrashReporter.reportInfo(LOG_TAG, "[deleteHeadPortraitInfo] " + StringUtil.maskGeneric(contactId));
        return Observable.create(emitter -> {
            LoginInfoCache.getInstance(application).getUserUuidBlockObservable()
                    .flatMap(tenantId -> PrivateDb.createInstance(application, tenantId).
                            delAvatarTag(1, contactId))
                    .subscribe(delResult -> {
                        CrashReporter.reportInfo(LOG_TAG, "[deleteHeadPortraitInfo] succeed.");
                        emitter.onNext(delResult.getResult());
                    }, error -> {
                        CrashReporter.reportWarning(LOG_TAG, "[deleteHeadPortraitInfo] failed: " + error.toString());
                        emitter.onError(error);
                    });
        });
    }
}
