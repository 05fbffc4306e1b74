/*
 * Two payload-free singletons, Submitting and Submitted, form a closed hierarchy whose private
 * base constructor keeps other subclasses out.
 */
package credit.state;

public abstract class SubmitState {

    private SubmitState() {
    }

    public static final class Submitting extends SubmitState {
        public static final Submitting INSTANCE = new Submitting();

        private Submitting() {
        }
    }

    public static final class Submitted extends SubmitState {
        public static final Submitted INSTANCE = new Submitted();

        private Submitted() {
        }
    }
}
