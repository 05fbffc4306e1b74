/*
 * Captures the generic type of a list of ItemContentModel subtypes for Gson deserialisation.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ContentListTypeToken extends TypeToken<List<? extends ItemContentModel>> {
}
