// Stand-in for the WeChat open SDK's file to share (com.tencent.mm.opensdk, not served).
package com.tencent.mm.opensdk.modelmsg;

public class WXFileObject implements WXMediaMessage.IMediaObject {
    public String filePath;
}
