package life.league.analytics.activities;

public final class R {
   private R() {
   }
}
