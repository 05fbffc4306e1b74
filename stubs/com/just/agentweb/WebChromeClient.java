// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb, not served): the platform client under AgentWeb's name.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
