package life.league.locale.manager;

public final class R {
    private R() {
    }
}
