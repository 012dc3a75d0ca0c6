package life.league.devtools.contract;

public final class R {
    private R() {
    }
}
