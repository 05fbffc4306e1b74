/*
 * Selectable language entry for interpretation lists that keeps its own copies of label, code and
 * selected state next to what it passes to SelectableItem.
 */
package conference.model;

import com.huawei.velsaren.presentation.adapter.SelectableItemAdapter;
import com.huawei.hwmsdk.enums.ConfSupportLanguageType;
import com.huawei.hwmsdk.enums.SimuInterpretationType;

/**
 * 支持各种语言的数据实体
 */
public class InterpretationLanguageItem extends SelectableItemAdapter.SelectableItem {

    public ConfSupportLanguageType languageType;

    public String label;

    public String code;

    /**
     * isSelected in this class reads only this field.
     */
    public boolean selected;

    public SimuInterpretationType interpretationType;

    public InterpretationLanguageItem(int type, String languageName, String code, ConfSupportLanguageType languageType,
                                      boolean selected, SimuInterpretationType interpretationType) {
        // The base class receives the language name, the code and a flag that is true only when
        // interpretationType is CONFCTRL_INTER_AI. Putting the constant first means a null type
        // compares false instead of throwing.
        super(type, languageName, code, SimuInterpretationType.CONFCTRL_INTER_AI == interpretationType);

        this.languageType = languageType;
        this.label = languageName;
        this.code = code;
        this.selected = selected;
        this.interpretationType = interpretationType;
    }

    public ConfSupportLanguageType getLanguageType() {
        return languageType;
    }

    public boolean isSelected() {
        return selected;
    }
}
