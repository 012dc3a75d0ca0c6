package life.league.analytics.carecollections;

public final class R {
   private R() {
   }
}
