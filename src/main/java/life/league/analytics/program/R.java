package life.league.analytics.program;

public final class R {
   private R() {
   }
}
