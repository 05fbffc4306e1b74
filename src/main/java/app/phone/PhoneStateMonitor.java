/*
 * Relays Android telephony call-state changes onto the default EventBus as IntHolder events that
 * carry the TelephonyManager state constant. Each change is logged together with the incoming
 * number before it is posted.
 */
package app.phone;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.log3.CrashReporter;

import app.state.IntHolder;

import org.greenrobot.eventbus.EventBus;

public class PhoneStateMonitor extends PhoneStateListener {
    public static final String TAG = PhoneStateMonitor.class.getSimpleName();

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        CrashReporter.reportInfo(TAG, "PhoneStatListener state: " + state + " incomingNumber: " + incomingNumber);

        // Only ringing, off-hook and idle are posted; any other state value is logged and then
        // dropped.
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                CrashReporter.reportInfo(TAG, "CallState -> CALL_STATE_RINGING");
                // A new IntHolder is posted for every callback, so the same state reported twice
                // reaches subscribers twice.
                EventBus.getDefault().post(new IntHolder(TelephonyManager.CALL_STATE_RINGING));
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                CrashReporter.reportInfo(TAG, "CallState -> CALL_STATE_OFFHOOK");
                EventBus.getDefault().post(new IntHolder(TelephonyManager.CALL_STATE_OFFHOOK));
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                CrashReporter.reportInfo(TAG, "CallState -> CALL_STATE_IDLE");
                EventBus.getDefault().post(new IntHolder(TelephonyManager.CALL_STATE_IDLE));
                break;
        }
    }
}
