// Stands in for the Play Games leaderboards client, a service that is not rebuilt: it has one
// leaderboard, which keeps the best score submitted in this process; results come later, posted.
package flm.b4a.googleplay;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class LeaderboardsWrapper {
	static final String LEADERBOARD_ID = "best-score";
	private static long best = Long.MIN_VALUE;

	public void Initialize() {
	}

	public PendingResult LoadLeaderboardMetadata(boolean forceReload) {
		Map res = result(0);
		res.Put("Leaderboards", new LeaderboardWrapper[] {new LeaderboardWrapper()});
		return new PendingResult(res);
	}

	/** Status 0 and the score's data for the one leaderboard; status 1 for any other id. */
	public PendingResult SubmitScoreImmediate(String leaderboardId, long score) {
		if (!LEADERBOARD_ID.equals(leaderboardId))
			return new PendingResult(result(1));
		Map res = result(0);
		res.Put("ScoreData", new ScoreSubmissionDataWrapper(score, best));
		best = Math.max(best, score);
		return new PendingResult(res);
	}

	public Intent GetAllLeaderboardsIntent() {
		return new Intent("flm.b4a.googleplay.SHOW_ALL_LEADERBOARDS");
	}

	private static Map result(int statusCode) {
		Map res = new Map();
		res.Initialize();
		res.Put("StatusCode", statusCode);
		return res;
	}

	/** A result on its way: SetResultEvent raises name(Map) when it arrives. */
	public static class PendingResult {
		private final Map result;

		PendingResult(Map result) {
			this.result = result;
		}

		public void SetResultEvent(BA ba, String name) {
			ba.raiseEventFromUI(this, name, result);
		}
	}
}
