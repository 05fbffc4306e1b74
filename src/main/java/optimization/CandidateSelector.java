/*
 * Picks one candidate name by narrowing the list through four filters and then taking the top
 * score. Every filter builds a new list of matches and falls back to its input when nothing
 * matches, so it never turns a non-empty list into an empty one. Filtering goes in this order:
 * rank of at least 0, then state 1, then flag 0, then the highest level present. The name of the
 * highest-scoring survivor is returned, or "" when nothing qualifies.
 */
package optimization;

import java.util.ArrayList;
import java.util.List;

import candidates.Candidate;
import app.servicelog.OptionalLogger;

public class CandidateSelector {

    public String selectBest(List<Candidate> candidates){
        String winnerName = "";

        // Calls nest, so filterNonNegative runs first and filterByHighestLevel runs last.
        List<Candidate> bestLevelCandidate = filterByHighestLevel( filterByFlagZero( filterByStateOne( filterNonNegative(candidates))));

        if(bestLevelCandidate.size() > 0){
            int maxRank = 0;
            for(Candidate candidate : bestLevelCandidate){
                // With ">=" a later equal score replaces an earlier one: for scores 3, 5, 5 the
                // second 5 wins. Because maxRank starts at 0, a list where every score is negative
                // returns "".
                if(candidate.getScore() >= maxRank){
                    maxRank = candidate.getScore();
                    winnerName = candidate.getName();
                }
            }
        }

        return winnerName;
    }

    public final List<Candidate> filterByHighestLevel(List<Candidate> candidates){
        List<Candidate> bestLevelCandidates = new ArrayList<>();
        int currentLevel = 0;

        for (Candidate candidate : candidates) {
            // currentLevel starts at 0, so levels below 0 are logged and skipped. For levels [2,
            // 1, 2] the result holds the first and third candidates. If every level is negative
            // the list stays empty and the input comes back unchanged.
            if (candidate.getLevel() > currentLevel) {
                bestLevelCandidates.clear();
                currentLevel = candidate.getLevel();
            } else if ( candidate.getLevel() != currentLevel) {
                OptionalLogger.INSTANCE.logInfo("OptimizationCenter", "condition Low level");
                continue;
            }

            bestLevelCandidates.add(candidate);
        }

        if(!bestLevelCandidates.isEmpty())
            return bestLevelCandidates;
        else
            return candidates;
    }

    public final List<Candidate> filterByFlagZero(List<Candidate> candidates){
        List<Candidate> zeroFlagCandidates = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if(candidate.getFlag() == 0){
                zeroFlagCandidates.add(candidate);
            }
        }
        if(!zeroFlagCandidates.isEmpty())
            return zeroFlagCandidates;
        else
            return candidates;
    }

    public final List<Candidate> filterByStateOne(List<Candidate> candidates) {
        List<Candidate> stateOneCandidates = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if ( candidate.getState() == 1) {
                stateOneCandidates.add(candidate);
            }
        }

        if(!stateOneCandidates.isEmpty())
            return stateOneCandidates;
        else
            return candidates;
    }

    public final List<Candidate> filterNonNegative(List<Candidate> candidates){
        List<Candidate> nonNegativeCandidates = new ArrayList<>();
        for(Candidate candidate : candidates){
            // Keeps ranks of 0 and above.
            if(candidate.getRank() > -1){
                nonNegativeCandidates.add(candidate);
            }
        }

        if(!nonNegativeCandidates.isEmpty()){
            return nonNegativeCandidates;
        }
        else{
            return candidates;
        }
    }
}
