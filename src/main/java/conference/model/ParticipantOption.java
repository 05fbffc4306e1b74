/*
 * Contract for a participant-list option: each option supplies only a title string resource id.
 */
package conference.model;

public interface ParticipantOption {
    int getTitleResId();
}
