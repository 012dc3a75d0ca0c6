/*
 * Wraps a WebBrowserActivity as a Kotlin no-argument function; calling it runs one of two static
 * actions on that activity, chosen by the tag given at construction.
 */
package life.league.health.profile.builder.onboarding.web;

import kotlin.jvm.functions.Function0;

public final class WebBrowserActionFunction implements Function0 {
    public final int $id;
    public final WebBrowserActivity receiver;

    public WebBrowserActionFunction(WebBrowserActivity webBrowserActivity, int i) {
        this.$id = i;
        this.receiver = webBrowserActivity;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.$id;
        WebBrowserActivity webBrowserActivity = this.receiver;
        // $id selects which captured lambda runs with the activity
        switch (i) {
            case 0:
                result = WebBrowserActivity.finishIfUrlNotRegisteredInGuide$lambda$2(webBrowserActivity);
                break;
            // Any tag other than 0, negatives included, runs closeBrowser.
            default:
                result = WebBrowserActivity.closeBrowser(webBrowserActivity);
                break;
        }
        return result;
    }
}
