package prinovia;

import app.avatar.AsrSrcLanguageManager;
import app.popup2.PopupItemClickListener;

import aspectreflect.JoinPointFactory;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;

import aspectruntime.IntBoxer;

import clickcheck.AspectManager;

import yv.a_2;

/**
 * Listener for the speaking language menu. Each click is wrapped as a join point and handed to
 * AspectManager, which decides whether onSpeakingItemClicked runs.
 */
public class SpeakingLanguageClickListener implements PopupItemClickListener {
    public static a_2.a_3 joinPoint;
    public final SubtitleSettingPresenter this$0;

    static {
        ajc$preClinit();
    }

    public SpeakingLanguageClickListener(SubtitleSettingPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void onItemClicked(PopWindowItem popWindowItem, int i) {
        try {
            a_2 joinPoint2 = JoinPointFactory.makeJoinPoint(joinPoint, this, this, popWindowItem, IntBoxer.toObject(i));
            AspectManager aspectManager = AspectManager.aspectOf();
            // The element order is listener, item, boxed position, join point.
            // SpeakingLanguageClickInvocation unpacks by these indexes, so both sides must change
            // together.
            Object[] closureState = {this, popWindowItem, IntBoxer.toObject(i), joinPoint2};
            // 点击经切面检查后再执行 onSpeakingItemClicked
            aspectManager.aroundItemClick(new SpeakingLanguageClickInvocation(closureState).linkJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original Throwable unchecked, so exceptions propagate unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The ASR source language is applied before its type is saved. The label updates only while
     * the presenter still holds a view, and the speaking language is saved last.
     */
    public static final void onSpeakingItemClicked(SpeakingLanguageClickListener speakingLanguageClickInvocation, PopWindowItem popWindowItem, int i, a_2 joinPoint2) {
        String itemName = popWindowItem.getItemName();
        ConfSupportLanguageType findLanguageTypeByName = AsrSrcLanguageManager.getInstance().findLanguageTypeByName(itemName);
        AsrSrcLanguageManager.getInstance().setAsrSrcLanguage2(findLanguageTypeByName);
        AsrSrcLanguageManager.getInstance().saveAsrSrcLanguageType(findLanguageTypeByName);
        if (speakingLanguageClickInvocation.this$0.view != null) {
            speakingLanguageClickInvocation.this$0.view.setItemText(itemName);
        }
        AsrSrcLanguageManager.getInstance().saveSpeakingLanguage(findLanguageTypeByName);
    }

    public static void ajc$preClinit() {
        // Runs once from the static initializer, so the static part is shared by all instances.
        JoinPointFactory factory = new JoinPointFactory("SubtitleSettingPresenter.java", SpeakingLanguageClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onItemClicked", "com.huawei.velsaren.presentation.presenter.SubtitleSettingPresenter$2", "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int", "item:position", "", "void"), 74);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
