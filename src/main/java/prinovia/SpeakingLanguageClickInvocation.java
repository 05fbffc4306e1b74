/*
 * Holds the arguments of one speaking-language popup click (the listener, the clicked item, its
 * boxed position and the join point) and, when run, unboxes them in that order, calls
 * SpeakingLanguageClickListener.onSpeakingItemClicked and returns null.
 */
package prinovia;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import org.aspectj.runtime.internal.Conversions;

import org.aspectj.lang.JoinPoint;

public class SpeakingLanguageClickInvocation extends AroundClosure {
    public SpeakingLanguageClickInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        SpeakingLanguageClickListener.onSpeakingItemClicked((SpeakingLanguageClickListener) closureState[0], (PopWindowItem) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]);
        return null;
    }
}
