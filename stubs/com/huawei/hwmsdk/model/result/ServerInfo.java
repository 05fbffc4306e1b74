// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.ServerInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class ServerInfo {
    public String serverAddr;
    public int serverPort;
    public ServerInfo() {
    }

    public void setServerAddr(String arg0) {
        this.serverAddr = arg0;
    }

    public void setServerPort(int arg0) {
        this.serverPort = arg0;
    }
}
