// Stand-in for the WeChat open SDK's web page to share (com.tencent.mm.opensdk, not served).
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
