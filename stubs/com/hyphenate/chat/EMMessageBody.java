// Stand-in for the Hyphenate IM SDK's EMMessageBody: the content a message carries.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
