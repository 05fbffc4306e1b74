// Stand-in for the chat kit's Status (easeui ext module, not in the tree): the state of a Resource.
package com.hyphenate.easeui.ext.common.enums;

public enum Status {
    SUCCESS, ERROR, LOADING
}
