package life.league.authentication.contract;

public final class R {
  private R() {
  }
}
