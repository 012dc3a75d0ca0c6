package life.league.configuration;

public final class R {
    private R() {
    }
}
