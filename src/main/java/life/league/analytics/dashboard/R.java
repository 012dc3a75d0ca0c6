package life.league.analytics.dashboard;

public final class R {
   private R() {
   }
}
