package life.league.analytics.aboutme;

public final class R {
   private R() {
   }
}
