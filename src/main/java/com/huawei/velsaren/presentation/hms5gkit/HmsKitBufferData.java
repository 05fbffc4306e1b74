/*
 * Gson model of the JSON that onBufferInfo decodes: a top-level "QOE_KIT_BufferData" object
 * holding appType, msgName and a buffInfo object with highBufferTime, lowBufferTime and ulMacThr.
 * The nested classes are static so Gson can build them without an outer instance. A missing object
 * key leaves null and a missing number leaves 0, which onBufferInfo checks before use.
 */
package com.huawei.velsaren.presentation.hms5gkit;

import com.google.gson.annotations.SerializedName;

import com.huawei.hwmfoundation.base.BaseModel;

public class HmsKitBufferData extends BaseModel {

    /**
     * The JSON key is upper-case with underscores, unlike the Java field. The getter and setter
     * use a different capital letter but access this same field.
     */
    @SerializedName("QOE_KIT_BufferData")
    public QOEKitBufferData qoeKitBufferdata;

    public QOEKitBufferData getQoeKitBufferData() {
        return qoeKitBufferdata;
    }

    public void setQoeKitBufferData(QOEKitBufferData QOEKitBufferdata) {
        this.qoeKitBufferdata = QOEKitBufferdata;
    }

    /**
     * appType and msgName are parsed, but onBufferInfo reads only buffInfo.
     */
    public static class QOEKitBufferData extends BaseModel {
        @SerializedName("appType")
        public int appType;
        @SerializedName("buffInfo")
        public BuffInfo buffInfo;
        @SerializedName("msgName")
        public int msgName;


        public int getAppType() {
            return appType;
        }

        public BuffInfo getBuffInfo() {
            return buffInfo;
        }

        public int getMsgName() {
            return msgName;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public void setBuffInfo(BuffInfo buffInfo) {
            this.buffInfo = buffInfo;
        }

        public void setMsgName(int msgName) {
            this.msgName = msgName;
        }

        /**
         * onBufferInfo forwards all three values to the modem threshold report.
         */
        public static class BuffInfo extends BaseModel {
            @SerializedName("highBufferTime")
            public int highBufferTime;
            @SerializedName("lowBufferTime")
            public int lowBufferTime;
            @SerializedName("ulMacThr")
            public int ulMacThr;

            public int getHighBufferTime() {
                return highBufferTime;
            }

            public int getLowBufferTime() {
                return lowBufferTime;
            }

            public int getUlMacThr() {
                return ulMacThr;
            }

            public void setHighBufferTime(int highBufferTime) {
                this.highBufferTime = highBufferTime;
            }

            public void setLowBufferTime(int lowBufferTime) {
                this.lowBufferTime = lowBufferTime;
            }

            public void setUlMacThr(int ulMacThr) {
                this.ulMacThr = ulMacThr;
            }
        }
    }
}
