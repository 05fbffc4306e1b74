// Stand-in for the meeting SDK class com.huawei.hwmsdk.common.AuxUtil (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.common;

public class AuxUtil {
    public static AuxSharer getAuxSharer(int arg0, java.util.List<AuxSharer> arg1) {
        return null;
    }

    public static AuxSharer getAuxSharerFromList(AuxSharer arg0, java.util.List<AuxSharer> arg1) {
        return null;
    }

    public static boolean isAuxSharerExists(AuxSharer arg0) {
        return false;
    }

    public static boolean isAuxSharerExists(AuxSharer arg0, java.util.List<AuxSharer> arg1) {
        return false;
    }

    public static boolean isAuxSharerListChanged(java.util.List<AuxSharer> arg0, java.util.List<AuxSharer> arg1) {
        return false;
    }
}
