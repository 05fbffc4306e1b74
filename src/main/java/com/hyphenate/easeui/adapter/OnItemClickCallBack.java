/*
 * Callback for an item selection, reporting a type code, a state code, the chosen option's text
 * and its id.
 */
package com.hyphenate.easeui.adapter;

public interface OnItemClickCallBack {
    void onItemClick(int type,int stateType,String option,String optionId);
}
