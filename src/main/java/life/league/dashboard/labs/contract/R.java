package life.league.dashboard.labs.contract;

public final class R {

	private R() {}

	public static final class string {
		public static int labs_deeplink_landing_screen = 2132018794;		public static int labs_deeplink_result_details_screen = 2132018795;
		private string() {}
	}
}
