/*
 * Single-method listener handed an old and a new LargeViewDisplayMode.
 */
package app.conf.display;

import conference.model.LargeViewDisplayMode;

public interface PairChangeListener {
    void onPairChanged(LargeViewDisplayMode oldPair,
            LargeViewDisplayMode newPair);
}
