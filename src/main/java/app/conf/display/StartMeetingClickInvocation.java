package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

public class StartMeetingClickInvocation extends aw.a_2 {

    public StartMeetingClickInvocation(Object[] state) {
        super(state);
    }

    /**
     * Reads back the five slots packed in StartMeetingClickListener.onClick; reordering either
     * side breaks the casts.
     */
    @Override
    public Object d(Object[] args) {
        // dialog:button:index
        StartMeetingClickListener.onStartMeetingClicked((StartMeetingClickListener) this.a_5[0],
                (Dialog) this.a_5[1], (Button) this.a_5[2],
                aw.b.d(this.a_5[3]), (yv.a_2) this.a_5[4]);

        return null;
    }
}
