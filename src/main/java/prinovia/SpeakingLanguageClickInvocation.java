package prinovia;

import aspectruntime.TaskBase;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import aspectruntime.IntBoxer;

import yv.a_2;

public class SpeakingLanguageClickInvocation extends TaskBase {
    public SpeakingLanguageClickInvocation(Object[] args) {
        super(args);
    }

    @Override
    public Object invoke(Object[] args) {
        Object[] closureState = this.state;
        // The casts rely on the state order built in SpeakingLanguageClickListener.onItemClicked,
        // with the position unboxed back to int. The handler is void, so the invocation returns
        // null.
        SpeakingLanguageClickListener.onSpeakingItemClicked((SpeakingLanguageClickListener) closureState[0], (PopWindowItem) closureState[1], IntBoxer.toInt(closureState[2]), (a_2) closureState[3]);
        return null;
    }
}
