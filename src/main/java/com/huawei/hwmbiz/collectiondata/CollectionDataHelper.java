/*
 * Records when profile fields were last collected by writing the current time into the
 * CollectionDataCache map and saving the map back. The single-field and named helpers wrap their
 * field in a list and hand it to updateCollectionTimes, which does the work on the UI provider's
 * sub-thread scheduler.
 */
package com.huawei.hwmbiz.collectiondata;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.conference.util.AppUtils;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.userdata.CollectionDataCache;
import app.userdata.ProfileField;

public class CollectionDataHelper {
    public static void updateCollectionTime(ProfileField profileField) {
        List<ProfileField> parameterList = new ArrayList<>();
        parameterList.add(profileField);
        updateCollectionTimes(parameterList);
    }

    public static void updateCollectionTimes(List<ProfileField> list) {
        // The write runs inside the subscription, so it happens on each emission of observe() and
        // may finish after this method returns. The emitted map is ignored, and the data is read
        // again through getCachedData.
        CollectionDataCache.getInstance(AppUtils.getApplication()).observe().subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).subscribe(map -> {
            CrashReporter.reportInfo("CollectionDataHelper", "updateCollectionData");
            Map<String, String> cachedData = CollectionDataCache.getInstance(AppUtils.getApplication()).getCachedData();
            // One timestamp is taken per call, so CONF_INFO and SENSOR passed together get the
            // same millisecond string.
            long time = new Date().getTime();
            for (ProfileField profileField : list) {
                // A null cached map skips the puts for every field.
                if (cachedData != null) {
                    cachedData.put(profileField.getId(), String.valueOf(time));
                }
            }
            CollectionDataCache.getInstance(AppUtils.getApplication()).saveCollectionData2(cachedData);
        });
    }

    public static void updateConfInfoCollectionTime() {
        updateCollectionTime(ProfileField.CONF_INFO);
    }

    public static void updateSensorCollectionTime() {
        updateCollectionTime(ProfileField.SENSOR);
    }
}
