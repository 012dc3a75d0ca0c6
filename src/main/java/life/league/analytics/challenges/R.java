package life.league.analytics.challenges;

public final class R {
   private R() {
   }
}
