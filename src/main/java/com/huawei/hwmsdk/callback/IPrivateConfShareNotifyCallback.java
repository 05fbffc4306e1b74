/*
 * Turns JSON notification strings about screen sharing, whiteboards, annotation and shared audio
 * into typed values and passes them to a list of IHwmPrivateConfShareNotifyCallback listeners.
 * Each string-taking method parses its payload under the instance lock into locals. It copies them
 * into final variables and posts a Runnable through MainThreadHandler, and that Runnable loops
 * over the callbacks field to call the matching listener method. A parse failure is reported to
 * CrashReporter when it is caught, and again inside the Runnable, which then skips every listener.
 * The two methods without a payload skip parsing and always post the loop.
 */
package com.huawei.hwmsdk.callback;

import com.huawei.hwmsdk.common.BaseCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.ShareAudioState;
import com.huawei.hwmsdk.enums.StartAnnotationResult;
import com.huawei.hwmsdk.enums.StartAnnotationResultRole;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfShareNotifyCallback;
import com.huawei.hwmsdk.model.result.ScreenShareInfo;
import com.huawei.hwmsdk.model.result.ScreenShareInfoList;
import com.huawei.hwmsdk.model.result.StopShareInfo;
import com.huawei.hwmsdk.model.result.WhiteBoardInfo;

import java.util.Iterator;
import java.util.List;

import app.util3.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

/**
 * Extends BaseCallback, whose constructor gets the listener interface's name. Every notify method
 * is synchronized on this instance, so two payloads are never parsed at the same time by one
 * object. Listener calls happen in posted Runnables, outside that lock.
 */
public class IPrivateConfShareNotifyCallback extends BaseCallback
{
    /**
     * Listeners that every posted Runnable notifies, in iteration order. The field is public and
     * is read when each Runnable runs, not when it is posted, so reassigning it between the two
     * changes who is notified.
     */
    public List<IHwmPrivateConfShareNotifyCallback> callbacks;
    
    public IPrivateConfShareNotifyCallback(List<IHwmPrivateConfShareNotifyCallback> paramList)
    {
        super("IHwmPrivateConfShareNotifyCallback");
        // Stores the caller's list reference, so listeners added to that list later are also
        // notified.
        this.callbacks = paramList;
    }
    
    /**
     * Expects {"shareUserId":int,"isOpenAnnotation":bool}; for
     * {"shareUserId":5,"isOpenAnnotation":true} each listener gets (5, true).
     */
    public synchronized void onAuxAnnoStatusChange(String paramString)
    {
        int i = 0;
        boolean isOpenAnnotation;
        boolean parseFailed = false;
        try
        {
            // Malformed text makes this constructor throw JSONException; the opt getters below
            // fall back to 0 and false for absent or mismatched keys, so {} still reaches
            // listeners as (0, false).
            JSONObject localJSONObject = new JSONObject(paramString);
            i = localJSONObject.optInt("shareUserId");
            isOpenAnnotation = localJSONObject.optBoolean("isOpenAnnotation");
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            isOpenAnnotation = false;
            parseFailed = true;
        }
        // The Runnable can only capture effectively final locals, so the parsed values are copied
        // into finals before posting.
        final int j = i;
        final boolean openAnnotation = isOpenAnnotation;
        final boolean hasJsonException = parseFailed;
        // Posting moves the listener calls off the synchronized parse; when they run is decided by
        // MainThreadHandler.
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                // The flag decides dispatch: a payload that failed to parse is reported a second
                // time here and reaches no listener.
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onAuxAnnoStatusChange(j, openAnnotation);
                }
            }
        });
    }
    
    /**
     * Unlike the primitive-field handlers, this one needs a nested object; the list is only built
     * when "sharingInfoList" holds a JSON object.
     */
    public synchronized void onAuxDataSharingNotify(String paramString)
    {
        ScreenShareInfoList localScreenShareInfoList = null;
        boolean parseFailed = false;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            // optJSONObject yields null when the key is absent or holds a non-object such as a
            // string or null, so {} leaves the list null.
            if (localJSONObject.optJSONObject("sharingInfoList") != null) {
                // The nested object is turned back into text and handed to GsonUtil, which maps it
                // onto ScreenShareInfoList.
                localScreenShareInfoList = (ScreenShareInfoList)GsonUtil.fromJsonString(localJSONObject.optJSONObject("sharingInfoList").toString(), ScreenShareInfoList.class);
            }
        }
        catch (JSONException localJSONException)
        {
            parseFailed = true;
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
        }
        final ScreenShareInfoList localScreenShareInfoList1 = localScreenShareInfoList;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                // A missing list is not a parse failure: parseFailed stays false, so this separate
                // check logs "sharingInfoList is null" and returns before any listener is called.
                if (localScreenShareInfoList1 == null)
                {
                    CrashReporter.reportWarning("SDK", "sharingInfoList is null ");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onAuxDataSharingNotify(localScreenShareInfoList1);
                }
            }
        });
    }
    
    /**
     * Reads the numeric "result" through StartAnnotationResult.enumOf and "userId" as an int, then
     * passes both to onAuxStartAnnotationNotify.
     */
    public synchronized void onAuxStartAnnotationNotify(String paramString)
    {
        StartAnnotationResult localStartAnnotationResult = null;
        int i;
        boolean parseFailed = false;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            // A missing "result" key gives optInt 0, so enumOf(0) is what listeners receive; no
            // null check follows, so whatever enumOf returns is passed on as is.
            localStartAnnotationResult = StartAnnotationResult.enumOf(localJSONObject.optInt("result"));
            i = localJSONObject.optInt("userId");
        }
        catch (JSONException localJSONException)
        {
            // i must be assigned on this path too, because it is copied to a final after the try;
            // 0 is never delivered since parseFailed stops dispatch.
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            i = 0;
            parseFailed = true;
        }
        final StartAnnotationResult localStartAnnotationResult1 = localStartAnnotationResult;
        final int j = i;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onAuxStartAnnotationNotify(localStartAnnotationResult1, j);
                }
            }
        });
    }
    
    /**
     * Expects "isSender" and "errorCode"; the code is converted with SDKERR.enumOf and delivered
     * as (isSender, error).
     */
    public synchronized void onDataShareErrorNotify(String paramString)
    {
        SDKERR localSDKERR;
        boolean parseFailed = false;
        // Pre-set to false so the final copy below is always definitely assigned, even when the
        // constructor throws before the read.
        boolean isSender = false;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            isSender = localJSONObject.optBoolean("isSender");
            // For {"isSender":true,"errorCode":7} listeners get (true, SDKERR.enumOf(7)); without
            // "errorCode" they get SDKERR.enumOf(0).
            localSDKERR = SDKERR.enumOf(localJSONObject.optInt("errorCode"));
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            localSDKERR = null;
            parseFailed = true;
        }
        final boolean sender = isSender;
        final SDKERR localSDKERR1 = localSDKERR;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onDataShareErrorNotify(sender, localSDKERR1);
                }
            }
        });
    }
    
    /**
     * Same shape as onAuxDataSharingNotify but for a single ScreenShareInfo under the
     * "sharingInfo" key.
     */
    public synchronized void onDataSharingNotify(String paramString)
    {
        ScreenShareInfo localScreenShareInfo = null;
        boolean parseFailed = false;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            // An absent or non-object "sharingInfo" leaves the info null, which the Runnable
            // treats as a reason not to notify.
            if (localJSONObject.optJSONObject("sharingInfo") != null) {
                localScreenShareInfo = (ScreenShareInfo)GsonUtil.fromJsonString(localJSONObject.optJSONObject("sharingInfo").toString(), ScreenShareInfo.class);
            }
        }
        catch (JSONException localJSONException)
        {
            parseFailed = true;
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
        }
        final ScreenShareInfo localScreenShareInfo1 = localScreenShareInfo;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                // Reached only after a clean parse; logs "sharingInfo is null" and drops the
                // notification.
                if (localScreenShareInfo1 == null)
                {
                    CrashReporter.reportWarning("SDK", "sharingInfo is null ");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onDataSharingNotify(localScreenShareInfo1);
                }
            }
        });
    }
    
    /**
     * Gathers five values — result code, reason text, conference handle and two flags — and
     * delivers them together in one onJoinConfShareNotify call.
     */
    public synchronized void onJoinConfShareNotify(String paramString)
    {
        String localObject1 = null;
        int i = 0;
        SDKERR localSDKERR = null;
        boolean isAux;
        boolean isSupportShareStrategy = false;
        boolean parseFailed;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            // optInt gives 0 for a missing "result", so listeners then get SDKERR.enumOf(0).
            localSDKERR = SDKERR.enumOf(localJSONObject.optInt("result"));
            // optString returns an empty string, not null, for a missing "reasonDesc", so
            // listeners see "" after a clean parse.
            localObject1 = localJSONObject.optString("reasonDesc");
            // For {"result":0,"confHandle":12,"isAux":true} listeners get (enumOf(0), "", 12,
            // false, true).
            i = localJSONObject.optInt("confHandle");
            isSupportShareStrategy = localJSONObject.optBoolean("isSupportShareStrategy");
            isAux = localJSONObject.optBoolean("isAux");
            // parseFailed is set last. Any exception thrown before this point leaves the catch to mark
            // the payload as failed.
            parseFailed = false;
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            // isAux has no initial value, so the catch must assign it for the final copy to
            // compile; the other values keep their pre-try defaults.
            isAux = false;
            parseFailed = true;
        }
        final SDKERR localSDKERR1 = localSDKERR;
        final String str = localObject1;
        final boolean supportShareStrategy = isSupportShareStrategy;
        final boolean aux = isAux;
        final boolean hasJsonException = parseFailed;
        final int j = i;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onJoinConfShareNotify(localSDKERR1, str, j, supportShareStrategy, aux);
                }
            }
        });
    }
    
    /**
     * Reads a WhiteBoardInfo from the nested "wbInfo" object and notifies only when that object
     * was present and mapped.
     */
    public synchronized void onReceiveWhiteBoardNotify(String paramString)
    {
        WhiteBoardInfo localWhiteBoardInfo = null;
        boolean parseFailed = false;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            // The same "wbInfo" key is read by onStartWhiteBoardNotify, so both handlers share the
            // WhiteBoardInfo mapping.
            if (localJSONObject.optJSONObject("wbInfo") != null) {
                localWhiteBoardInfo = (WhiteBoardInfo)GsonUtil.fromJsonString(localJSONObject.optJSONObject("wbInfo").toString(), WhiteBoardInfo.class);
            }
        }
        catch (JSONException localJSONException)
        {
            parseFailed = true;
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
        }
        final WhiteBoardInfo localWhiteBoardInfo1 = localWhiteBoardInfo;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                // A clean parse without a usable "wbInfo" ends here with a warning and no listener
                // call.
                if (localWhiteBoardInfo1 == null)
                {
                    CrashReporter.reportWarning("SDK", "wbInfo is null ");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onReceiveWhiteBoardNotify(localWhiteBoardInfo1);
                }
            }
        });
    }
    
    /**
     * Carries no payload, so nothing can fail to parse; every call posts a Runnable that notifies
     * each listener.
     */
    public synchronized void onRecvDataShareFailedNotify()
    {
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onRecvDataShareFailedNotify();
                }
            }
        });
    }
    
    /**
     * Reads a single "userId"; {"userId":42} makes each listener get 42, and {} gives 0.
     */
    public synchronized void onRecvKeyFrameNotify(String paramString)
    {
        int i;
        boolean parseFailed = false;
        try
        {
            // The constructor is the step that can throw; optInt itself returns 0 instead of
            // throwing for absent keys.
            i = new JSONObject(paramString).optInt("userId");
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            i = 0;
            parseFailed = true;
        }
        final int j = i;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onRecvKeyFrameNotify(j);
                }
            }
        });
    }
    
    /**
     * Reads two sizes, "updateInfoSize" and "dataSize"; {"updateInfoSize":3,"dataSize":1024} makes
     * each listener get (3, 1024).
     */
    public synchronized void onScreenDataChangedNotify(String paramString)
    {
        // Only j lacks an initializer, so only j needs assigning in the catch; i already starts at
        // 0.
        int j;
        int i = 0;
        boolean parseFailed = false;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            i = localJSONObject.optInt("updateInfoSize");
            j = localJSONObject.optInt("dataSize");
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            j = 0;
            parseFailed = true;
        }
        final int k = i;
        final int m = j;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onScreenDataChangedNotify(k, m);
                }
            }
        });
    }
    
    /**
     * Delivers the single "isOpenAnnotation" flag; absent or non-boolean values arrive as false.
     */
    public synchronized void onShareAnnoStatusChange(String paramString)
    {
        boolean isOpenAnnotation;
        boolean parseFailed = false;
        try
        {
            isOpenAnnotation = new JSONObject(paramString).optBoolean("isOpenAnnotation");
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            isOpenAnnotation = false;
            parseFailed = true;
        }
        final boolean openAnnotation = isOpenAnnotation;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onShareAnnoStatusChange(openAnnotation);
                }
            }
        });
    }
    
    /**
     * Converts "result" through SDKERR.enumOf and "shareAudioState" through
     * ShareAudioState.enumOf, then passes both to onShareAudioNotify.
     */
    public synchronized void onShareAudioNotify(String paramString)
    {
        ShareAudioState localShareAudioState = null;
        SDKERR localSDKERR = null;
        boolean parseFailed;
        try
        {
            // Both enums start as null, so they still hold null if this constructor throws; that
            // null is never delivered because the flag stops dispatch.
            JSONObject localJSONObject = new JSONObject(paramString);
            localSDKERR = SDKERR.enumOf(localJSONObject.optInt("result"));
            // Both enums are parsed before parseFailed is cleared. A failure in either step leaves the
            // flag set by the catch.
            localShareAudioState = ShareAudioState.enumOf(localJSONObject.optInt("shareAudioState"));
            parseFailed = false;
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            parseFailed = true;
        }
        final SDKERR localSDKERR1 = localSDKERR;
        final ShareAudioState localShareAudioState1 = localShareAudioState;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onShareAudioNotify(localSDKERR1, localShareAudioState1);
                }
            }
        });
    }
    
    /**
     * Delivers the "isClearAndSmoothMode" flag; a payload without it reaches listeners as false,
     * not as a failure.
     */
    public synchronized void onShareClearAndSmoothModeChangeNotify(String paramString)
    {
        boolean isClearAndSmoothMode;
        boolean parseFailed = false;
        try
        {
            isClearAndSmoothMode = new JSONObject(paramString).optBoolean("isClearAndSmoothMode");
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            isClearAndSmoothMode = false;
            parseFailed = true;
        }
        final boolean clearAndSmoothMode = isClearAndSmoothMode;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onShareClearAndSmoothModeChangeNotify(clearAndSmoothMode);
                }
            }
        });
    }
    
    /**
     * Maps the nested "stopShareInfo" object onto StopShareInfo and notifies only when that
     * produced a value.
     */
    public synchronized void onShareStoppedNotify(String paramString)
    {
        StopShareInfo localStopShareInfo = null;
        boolean parseFailed = false;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            // An absent or non-object "stopShareInfo" keeps the info null, which the Runnable
            // checks after the parse-failure check.
            if (localJSONObject.optJSONObject("stopShareInfo") != null) {
                localStopShareInfo = (StopShareInfo)GsonUtil.fromJsonString(localJSONObject.optJSONObject("stopShareInfo").toString(), StopShareInfo.class);
            }
        }
        catch (JSONException localJSONException)
        {
            parseFailed = true;
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
        }
        final StopShareInfo localStopShareInfo1 = localStopShareInfo;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                // This check only runs after the JSON parsed, so it separates a bad payload from a
                // well-formed one lacking "stopShareInfo".
                if (localStopShareInfo1 == null)
                {
                    CrashReporter.reportWarning("SDK", "stopShareInfo is null ");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onShareStoppedNotify(localStopShareInfo1);
                }
            }
        });
    }
    
    /**
     * Reads "result" and "role" into StartAnnotationResult and StartAnnotationResultRole, both
     * through enumOf on the raw ints.
     */
    public synchronized void onStartAnnotationNotify(String paramString)
    {
        StartAnnotationResultRole localStartAnnotationResultRole = null;
        StartAnnotationResult localStartAnnotationResult = null;
        boolean parseFailed;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            // Missing keys turn into enumOf(0) for each enum rather than a parse failure.
            localStartAnnotationResult = StartAnnotationResult.enumOf(localJSONObject.optInt("result"));
            localStartAnnotationResultRole = StartAnnotationResultRole.enumOf(localJSONObject.optInt("role"));
            parseFailed = false;
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            parseFailed = true;
        }
        final StartAnnotationResult localStartAnnotationResult1 = localStartAnnotationResult;
        final StartAnnotationResultRole localStartAnnotationResultRole1 = localStartAnnotationResultRole;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onStartAnnotationNotify(localStartAnnotationResult1, localStartAnnotationResultRole1);
                }
            }
        });
    }
    
    /**
     * Needs "result", "reasonDesc" and the nested "appShareResultInfo"; listeners get all three,
     * but only when the nested object is present.
     */
    public synchronized void onStartDataShareNotify(String paramString)
    {
        SDKERR localSDKERR = null;
        String localObject1 = null;
        boolean parseFailed = false;
        ScreenShareInfo localScreenShareInfo = null;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            localSDKERR = SDKERR.enumOf(localJSONObject.optInt("result"));
            localObject1 = localJSONObject.optString("reasonDesc");
            // When "appShareResultInfo" is absent, the result code and reason are parsed yet never
            // delivered, because the Runnable returns on the null info.
            if (localJSONObject.optJSONObject("appShareResultInfo") != null) {
                localScreenShareInfo = (ScreenShareInfo)GsonUtil.fromJsonString(localJSONObject.optJSONObject("appShareResultInfo").toString(), ScreenShareInfo.class);
            }
        }
        catch (JSONException localJSONException)
        {
            parseFailed = true;
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
        }
        final ScreenShareInfo localScreenShareInfo1 = localScreenShareInfo;
        final SDKERR localSDKERR1 = localSDKERR;
        final String str = localObject1;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                // For {"result":0,"reasonDesc":"x"} with no info object, the only effect is this
                // "appShareResultInfo is null" warning.
                if (localScreenShareInfo1 == null)
                {
                    CrashReporter.reportWarning("SDK", "appShareResultInfo is null ");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onStartDataShareNotify(localSDKERR1, str, localScreenShareInfo1);
                }
            }
        });
    }
    
    /**
     * Like onStartDataShareNotify, but the nested object is "wbInfo" and it is mapped onto
     * WhiteBoardInfo.
     */
    public synchronized void onStartWhiteBoardNotify(String paramString)
    {
        SDKERR localSDKERR = null;
        String localObject1 = null;
        boolean parseFailed = false;
        WhiteBoardInfo localWhiteBoardInfo = null;
        try
        {
            JSONObject localJSONObject = new JSONObject(paramString);
            localSDKERR = SDKERR.enumOf(localJSONObject.optInt("result"));
            localObject1 = localJSONObject.optString("reasonDesc");
            // A "wbInfo" value that is not a JSON object leaves the info null, and the result and
            // reason then go undelivered.
            if (localJSONObject.optJSONObject("wbInfo") != null) {
                localWhiteBoardInfo = (WhiteBoardInfo)GsonUtil.fromJsonString(localJSONObject.optJSONObject("wbInfo").toString(), WhiteBoardInfo.class);
            }
        }
        catch (JSONException localJSONException)
        {
            parseFailed = true;
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
        }
        final WhiteBoardInfo localWhiteBoardInfo1 = localWhiteBoardInfo;
        final SDKERR localSDKERR1 = localSDKERR;
        final String str = localObject1;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                // Listeners see the result code and reason only alongside a mapped WhiteBoardInfo;
                // a null info stops dispatch here.
                if (localWhiteBoardInfo1 == null)
                {
                    CrashReporter.reportWarning("SDK", "wbInfo is null ");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onStartWhiteBoardNotify(localSDKERR1, str, localWhiteBoardInfo1);
                }
            }
        });
    }
    
    /**
     * Delivers the "isSender" flag; {"isSender":true} makes each listener get true, and {} gives
     * false.
     */
    public synchronized void onStopWhiteBoardNotify(String paramString)
    {
        boolean isSender;
        boolean parseFailed = false;
        try
        {
            isSender = new JSONObject(paramString).optBoolean("isSender");
        }
        catch (JSONException localJSONException)
        {
            CrashReporter.reportWarning("SDK", " error: " + localJSONException.toString());
            isSender = false;
            parseFailed = true;
        }
        final boolean sender = isSender;
        final boolean hasJsonException = parseFailed;
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                if (hasJsonException)
                {
                    CrashReporter.reportWarning("SDK", "hasJsonException");
                    return;
                }
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onStopWhiteBoardNotify(sender);
                }
            }
        });
    }
    
    /**
     * Like onRecvDataShareFailedNotify, it has no payload and no failure path: each call posts one
     * Runnable that notifies every listener in the list.
     */
    public synchronized void onWhiteBoardRenderNotify()
    {
        MainThreadHandler.getInstance().post(new Runnable()
        {
            public void run()
            {
                Iterator localIterator = IPrivateConfShareNotifyCallback.this.callbacks.iterator();
                while (localIterator.hasNext()) {
                    ((IHwmPrivateConfShareNotifyCallback)localIterator.next()).onWhiteBoardRenderNotify();
                }
            }
        });
    }
}
