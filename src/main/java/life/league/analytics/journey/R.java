package life.league.analytics.journey;

public final class R {
   private R() {
   }
}
