package com.privira.ruiyun.mvi.messagecenter.activity;

import java.util.List;

import u3.a_2;

/**
 * Subclassing records the List element type in the superclass signature, where it can be read at
 * runtime.
 */
public final class ContentListTypeToken extends a_2<List<? extends ItemContentModel>> {
}
