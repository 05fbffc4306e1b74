/*
 * Defines a closed family of load intents: the private constructor lets only nested classes extend
 * it, and its one variant, Load, carries an id and compares by value.
 */
package app.intent;

import java.util.Objects;

public abstract class LoadAction {

    private LoadAction() {
    }

    public static final class Load extends LoadAction {
        public final String id;

        public Load(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Load)) {
                return false;
            }
            Load other = (Load) o;
            // Null-safe, so two Loads with null ids are equal, and hashCode uses the same id so
            // equal actions hash alike.
            return Objects.equals(id, other.id);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(id);
        }

        @Override
        public String toString() {
            return "Load(id=" + id + ")";
        }
    }

}
