// Stand-in for the meeting SDK class com.huawei.hwmbiz.setting.api.PrivateConfigApi (not served by any registry); members are those the app calls.
package com.huawei.hwmbiz.setting.api;

public interface PrivateConfigApi extends com.huawei.hwmfoundation.hook.api.UnClearableApi {
    default io.reactivex.rxjava3.core.Observable<Boolean> canAutoCollectLog() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> deletePrivateConfig() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Integer> getAutoStartSkipTimes() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<java.util.List<String>> getCallbackNumberList() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Integer> getConfResourceTypeCreateConf() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Integer> getConfResourceTypeFenneRix() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Integer> getIsTurnOnCamera() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Integer> getIsTurnOnMic() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<String> getLastTimeShowDeprecatedHint() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Integer> getPictureRatio() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<String> getSelectedVmrIdCreateConf() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<String> getSelectedVmrIdFenneRix() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<String> getVmrConfigBarCloseTime() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> hasRecordPermission() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> hasServerCollectedLog() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> hasSmsPermission() {
        return null;
    }

    default Boolean hasSmsPermissionSync() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> ifHasSetAutoStart() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> ifShowAutoStartTip() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isAutoAccept() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isAutoCollectLog() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isAutoConnectAudio() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isCallCommingRing() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isEmailCalendar() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isEnableBrighten() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isEnableConfNSS() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isEnablePush() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Integer> isHighResolution() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isHowlAutoMute() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isMailNotify() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isOpenBeauty() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Integer> isOpenNoiseReduction() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isOpenShock() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isReceiveNewMessageRemind() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isSMSNotify() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isShowShareAlarmDialog() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isUseFixedIdCreateConf() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isUseFixedIdFenneRix() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isUsePersonalIdCreateConfPreVersion() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isUsePersonalIdFenneRixPreVersion() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isUseVmrFixedIdCreateConfPreVersion() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isUseVmrFixedIdFenneRixPreVersion() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isUseVmrResourceCreateConfPreVersion() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> isUseVmrResourceFenneRixPreVersion() {
        return null;
    }

    default void onClear() {
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setAutoAccept(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setAutoConnectAudio(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setAutoStart(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setAutoStartSkipTimes(int arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setCallComingVibrateAndRing(boolean arg0, boolean arg1) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setCallCommingRing(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setCallbackNumberList(java.util.List<String> arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setConfResourceTypeCreateConf(int arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setConfResourceTypeFenneRix(int arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setConfigArray(org.json.JSONArray arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setEmailCalendar(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setEnableBrighten(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setEnableConfNSS(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setEnablePush(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setHasServerCollectedLog(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setHighResolution(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setHowlAutoMute(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setIsTurnOnCamera(int arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setIsTurnOnMic(int arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setLastTimeShowDeprecatedHint() {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setMailNotify(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setOpenBeauty(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setOpenNoiseReduction(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setOpenShock(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setPictureRatio(Integer arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setReceiveNewMessageRemind(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setRecordPermission(Boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setSMSNotify(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setSelectedVmrIdCreateConf(String arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setSelectedVmrIdFenneRix(String arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setShowShareAlarmDialog(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setSmsPermission(Boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setUseFixedIdCreateConf(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setUseFixedIdFenneRix(boolean arg0) {
        return null;
    }

    default io.reactivex.rxjava3.core.Observable<Boolean> setVmrConfigBarCloseTime(String arg0) {
        return null;
    }
}
