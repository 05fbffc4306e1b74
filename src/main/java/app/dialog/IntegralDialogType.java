/*
 * Three modes for the integral bottom dialog. allTypes returns a fresh array of all three in
 * declaration order.
 */
package app.dialog;

public enum IntegralDialogType {
    TypeRejectReason,
    TypeSuggestion,
    TypeSuggestionNoScore;

    public static final IntegralDialogType[] allTypes() {
        return new IntegralDialogType[]{TypeRejectReason, TypeSuggestion, TypeSuggestionNoScore};
    }
}
