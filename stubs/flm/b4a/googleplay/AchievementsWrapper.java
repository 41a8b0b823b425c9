// Stands in for the Play Games achievements client, a service that is not rebuilt; this game
// opens it and uses none of it.
package flm.b4a.googleplay;

public class AchievementsWrapper {
	public void Initialize() {
	}
}
