/*
 * A single shared replacement function for the Regex.replace call in convertRightAlign. It
 * rewrites each matched text-align declaration whose captured value is "right" so that it uses
 * "end", and returns any other match unchanged.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import kotlin.text.StringsKt;

import kotlin.text.MatchResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class RightAlignReplacer extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {

    public static final RightAlignReplacer INSTANCE = new RightAlignReplacer();

    public RightAlignReplacer() {
        // Arity 1: the function takes one MatchResult.
        super(1);
    }

    @Override
    public final CharSequence invoke(MatchResult matchResult) {
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        // Group 1 is the captured value. For example, the match "text-align:right" becomes
        // "text-align:end". The replace is case-sensitive because ignoreCase is false.
        if (matchResult.getGroupValues().size() > 1) {
            String str = matchResult.getGroupValues().get(1);
            if(Intrinsics.areEqual(str, "right")){
                return StringsKt.replace(matchResult.getValue(), "right", "end", false);
            }else{
                return matchResult.getValue();
            }
        }
        return matchResult.getValue();
    }
}
