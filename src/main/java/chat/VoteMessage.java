/*
 * Serializable holder for a vote's content, ID and state strings, all null until set.
 */
package chat;

import java.io.Serializable;

public class VoteMessage implements Serializable {
    /**
     * Fixed so Java serialization does not derive a UID from the class shape; changing it makes
     * earlier serialized VoteMessage data unreadable.
     */
    public static final long serialVersionUID = -7975077592828090623L;

    //Content
    public String content;
    //VoteId
    public String voteId;
    //VoteState
    public String voteState;

    public String getContent() {
        return content;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getVoteState() {
        return voteState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteState(String voteState) {
        this.voteState = voteState;
    }
}
