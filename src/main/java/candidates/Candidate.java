package candidates;

/**
 * One option that CandidateSelector weighs: its name, and the rank, state, flag, level and score
 * that it filters and orders by.
 */
public interface Candidate {
    String getName();

    int getScore();

    int getRank();

    int getState();

    int getFlag();

    int getLevel();
}
