/*
 * Binds a WebBrowserActivity to one of two no-argument callbacks: id 0 invalidates its menu and
 * any other id finishes it. invoke returns whatever the static helper returns.
 */
package life.league.core.internal.web;

public final class WebBrowserActivityLambda implements kotlin.jvm.functions.Function0 {
    // Selects which activity callback invoke forwards to.
    public final int functionId;
    public final WebBrowserActivity activity;

    public WebBrowserActivityLambda(WebBrowserActivity activity, int functionId) {
        this.functionId = functionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (functionId) {
            case 0:
                return WebBrowserActivity.invalidateMenu(this.activity);
            default:
                return WebBrowserActivity.finishActivity(this.activity);
        }
    }
}
