package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

public class NoMoreMeetingsClickInvocation extends aw.a_2 {

    public NoMoreMeetingsClickInvocation(Object[] state) {
        super(state);
    }

    /**
     * Reads back the five slots packed in NoMoreMeetingsClickListener.onClick; reordering either
     * side breaks the casts.
     */
    @Override
    public Object d(Object[] args) {
        // dialog:button:index
        NoMoreMeetingsClickListener.onNoMoreMeetingsClicked((NoMoreMeetingsClickListener) this.a_5[0],
                (Dialog) this.a_5[1], (Button) this.a_5[2],
                aw.b.d(this.a_5[3]), (yv.a_2) this.a_5[4]);

        return null;
    }
}
