/*
 * A WebView for a JavaScript bridge. initSettings enables JavaScript, disables caching and
 * installs a BridgeWebViewClient, which reports page starts and finishes back through
 * PageLoadListener. dispatchMessage serializes a message with gson and passes it, quoted as a
 * JavaScript string, to WebViewJavascriptBridge._handleMessageFromNative in the page. Messages in
 * pendingMessages are sent when a page finishes; the list is then set to null, so later finishes
 * send nothing more from it.
 */
package com.privira.browser.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView implements BridgeWebViewClient.PageLoadListener {

    public Gson gson;
    public Map<String, Object> callbacks = new ArrayMap<String, Object>();
    public List<Object> pendingMessages = new ArrayList<>();
    public BridgeWebViewClient bridgeClient;
    public long lastMessageTime = 0L;
    public boolean pageLoaded;

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pageLoaded = false;
        initSettings();
    }

    @Override
    public void onPageStarted() {
        pageLoaded = false;
    }

    @Override
    public void onPageFinished() {
        pageLoaded = true;
        if (pendingMessages != null) {
            for (Object msg : pendingMessages) {
                dispatchMessage(msg);
            }
            pendingMessages = null;
        }
    }

    /**
     * Does nothing until setGson has been called, and evaluates the command only on the main
     * thread; a call from any other thread sends nothing.
     */
    public final void dispatchMessage(Object message) {
        if (gson == null)
            return;
        String messageJson = gson.toJson(message);
        // JSONObject.quote wraps the JSON in a string literal, so the page receives text such as
        // "{\"a\":1}" rather than an object.
        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);", JSONObject.quote(messageJson));
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // Commands are evaluated directly instead of being loaded as a URL, whatever their length
            evaluateJavascript(javascriptCommand, null);
        }
    }

    public final void initSettings() {
        clearCache(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bridgeClient = new BridgeWebViewClient(this);
        // super is used because this class overrides setWebViewClient to forward clients to the
        // bridge client instead of replacing it.
        super.setWebViewClient(bridgeClient);
    }

    @Override
    public void destroy() {
        super.destroy();
        callbacks.clear();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageLoaded = false;
        initSettings();
    }

    public BridgeWebView(Context context) {
        super(context);
        pageLoaded = false;
        initSettings();
    }

    public Map<String, Object> getCallbacks() {
        return callbacks;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * Hands the client to bridgeClient as its delegate, so bridgeClient stays installed as this
     * view's client.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        bridgeClient.setDelegateClient(client);
    }

}
