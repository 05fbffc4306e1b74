// Stand-in for the chat kit's ResultCallBack (easeui ext module, not in the tree).
package com.hyphenate.easeui.ext.common.interfaceOrImplement;

import com.hyphenate.EMValueCallBack;

public abstract class ResultCallBack<T> implements EMValueCallBack<T> {
}
