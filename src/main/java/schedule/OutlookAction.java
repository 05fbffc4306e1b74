/*
 * Wraps a bind request that carries a psd string as a value object with value-based equality.
 */
package schedule;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bind Outlook Action
 */
public abstract class OutlookAction {

    public static final class BindOutlook extends OutlookAction {
        public BindOutlook(String psd) {
            this.psd = psd;
        }

        /**
         * The no-arg form delegates with an empty psd, so it equals any other BindOutlook built
         * with "".
         */
        public BindOutlook() {
            this("");
        }

        public final String psd;

        public final String getPsd() {
            return this.psd;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof BindOutlook)) {
                return false;
            }
            BindOutlook obj = (BindOutlook) obj2;
            if (!Intrinsics.areEqual(this.psd, obj.psd)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null psd hashes to 0, which matches equals, since equals treats two null values as
            // equal.
            return this.psd == null ? 0 : this.psd.hashCode();
        }

        @Override
        public String toString() {
            return "bindOutlook(" + "psd=" + this.psd + ')';
        }
    }

}
