// Stands in for a Play Games leaderboard's metadata: the stand-in service's one leaderboard.
package flm.b4a.googleplay;

public class LeaderboardWrapper {
	public String getDisplayName() {
		return "Best score";
	}

	public String getLeaderboardId() {
		return LeaderboardsWrapper.LEADERBOARD_ID;
	}

	/** One variant a time span: daily, weekly, all time. */
	public Variants getVariants() {
		return new Variants();
	}

	public static class Variants {
		public int getSize() {
			return 3;
		}
	}
}
