/*
 * Each instance binds one fragment to one of its three static handlers, so a view can take each
 * handler as a plain no-argument callback; invoke returns whatever that handler returns.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

/** Runs one of the more-options fragment callbacks, chosen by {@code kind}. */
public final class AboutDataMoreOptionsAction implements Function0 {
    public final int kind;
    public final AboutDataMoreOptionsFragment fragment;

    public AboutDataMoreOptionsAction(AboutDataMoreOptionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched exactly; any other kind, such as 2 or -1, runs the cancel
        // handler.
        switch (kind) {
            case 0:
                return AboutDataMoreOptionsFragment.onDismissClick(fragment);
            case 1:
                return AboutDataMoreOptionsFragment.onConfirmClick(fragment);
            default:
                return AboutDataMoreOptionsFragment.onCancelClick(fragment);
        }
    }
}
