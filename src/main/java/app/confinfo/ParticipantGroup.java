/*
 * Groups a VrbkImageMode organizer with a list of NamePair members. setMembers stores the list
 * reference and returns this.
 */
package app.confinfo;

import java.util.List;

public class ParticipantGroup {
    public List<NamePair> getMembers(){
        return members;
    }

    public VrbkImageMode getOrganizer() {
        return organizer;
    }

    public ParticipantGroup setMembers(List<NamePair> members) {
        this.members = members;
        return this;
    }

    public VrbkImageMode organizer;
    public List<NamePair> members;
}
