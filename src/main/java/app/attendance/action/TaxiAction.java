/*
 * Holds two taxi-process requests under TaxiAction. One is a submit that carries
 * TaxiProcessSubmitParams, which its constructor checks for null. The other is a reset with no
 * data. Neither class declares its own equals.
 */
package app.attendance.action;

import com.privira.ruiyun.mvi.attendance.request.TaxiProcessSubmitParams;
import kotlin.jvm.internal.Intrinsics;

public class TaxiAction extends MviIntent {

    public static final class TaxiProcessSubmit extends TaxiAction {
        public final TaxiProcessSubmitParams params;

        public final TaxiProcessSubmitParams getParams() {
            return this.params;
        }

        public TaxiProcessSubmit(TaxiProcessSubmitParams params) {
            super();
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }
    }

    public static final class TaxiReset extends TaxiAction {
    }
}
