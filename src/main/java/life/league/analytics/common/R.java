package life.league.analytics.common;

public final class R {
   private R() {
   }
}
