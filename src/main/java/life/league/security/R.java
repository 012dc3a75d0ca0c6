package life.league.security;

public final class R {
  private R() {
  }
}
