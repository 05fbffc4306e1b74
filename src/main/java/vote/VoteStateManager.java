package vote;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest vote state the conference IM channel announced for each conference (the VMR
 * conference id, else the conference id), with the IM group it came through.
 */
public final class VoteStateManager {
    private static final VoteStateManager INSTANCE = new VoteStateManager();

    private final Map<String, String> voteStates = new ConcurrentHashMap<>();
    private final Map<String, String> groupIds = new ConcurrentHashMap<>();

    private VoteStateManager() {
    }

    public static VoteStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Records the vote state of the conference; a null conference id or state is ignored.
     */
    public void updateVoteState(String groupId, String confId, String voteState) {
        if (confId == null || voteState == null) {
            return;
        }
        voteStates.put(confId, voteState);
        if (groupId != null) {
            groupIds.put(confId, groupId);
        }
    }
}
