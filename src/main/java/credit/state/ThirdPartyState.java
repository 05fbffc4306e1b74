/*
 * Carries either a list of ThirdParty entries or a tab index, as a closed hierarchy.
 * ThirdPartyLoaded accepts a null list and treats it as a value in equals, hashCode and toString,
 * while InitialTab compares by its int and uses that int directly as its hash.
 */
package credit.state;

import com.privira.ruiyun.api.ThirdParty;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThirdPartyState {

    private ThirdPartyState() {
    }

    public static final class ThirdPartyLoaded extends ThirdPartyState {

        public final List<ThirdParty> systems;

        public ThirdPartyLoaded(List<ThirdParty> result) {
            super();
            // Keeps the caller's list reference without copying, so later changes to that list
            // show through this state.
            this.systems = result;
        }

        public final List<ThirdParty> getSystems() {
            return systems;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ThirdPartyLoaded)) return false;
            ThirdPartyLoaded other = (ThirdPartyLoaded) o;
            if (!Intrinsics.areEqual(this.systems, other.systems)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            List<ThirdParty> value = this.systems;
            // Null gives 0; otherwise List.hashCode combines element hashes in order.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "GetThirdPartySystemSuccess(result=" + this.systems + ")";
        }
    }

    public static final class InitialTab extends ThirdPartyState {

        public final int index;

        public InitialTab(int index) {
            super();
            // Any int is accepted, with no range check.
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InitialTab)) return false;
            InitialTab other = (InitialTab) o;
            return this.index == other.index;
        }

        @Override
        public int hashCode() {
            // The index itself is the hash, e.g. index 2 hashes to 2.
            return this.index;
        }

        @Override
        public String toString() {
            return "InitialDefaultTab(index=" + this.index + ")";
        }
    }
}
