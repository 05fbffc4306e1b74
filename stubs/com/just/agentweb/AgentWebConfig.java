// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb, not served): its debug switch turns on WebView debugging.
package com.just.agentweb;

public final class AgentWebConfig {
    public static boolean DEBUG = false;

    private AgentWebConfig() {
    }
}
