// Stands in for a Play Games score submission's result: the score against the best one before it.
package flm.b4a.googleplay;

import java.text.NumberFormat;

public class ScoreSubmissionDataWrapper {
	private final long score, previousBest;

	ScoreSubmissionDataWrapper(long score, long previousBest) {
		this.score = score;
		this.previousBest = previousBest;
	}

	/** The one leaderboard keeps a single best score, the same for every time span. */
	public boolean IsNewBest(int timeSpan) {
		return score > previousBest;
	}

	public String GetFormattedScore(int timeSpan) {
		return NumberFormat.getIntegerInstance().format(score);
	}
}
