package app.log;

import e5.a_2;
import e5.e_2;

public final class NullLogAdapter extends a_2 {

    public NullLogAdapter(e_2 formatStrategy) {
        super(formatStrategy);
    }

    /**
     * Answers false for every priority and tag.
     */
    @Override
    public boolean b(int priority, String tag) {
        return false;
    }

}
