// Stand-in for the meeting SDK class com.huawei.hwmbiz.collectiondata.CollectionDataDBApi (not served by any registry); members are those the app calls.
package com.huawei.hwmbiz.collectiondata;

public interface CollectionDataDBApi extends com.huawei.hwmfoundation.hook.api.UnClearableApi {
    default io.reactivex.rxjava3.core.Observable<String> getCollectionData() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> saveCollectionData(String arg0) {
        return null;
    }
}
