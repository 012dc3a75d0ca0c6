package life.league.analytics.rewards;

public final class R {
   private R() {
   }
}
