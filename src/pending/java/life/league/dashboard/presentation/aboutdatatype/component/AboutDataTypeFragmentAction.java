/*
 * Gives the view five fragment handlers as interchangeable no-argument callbacks, all bound to the
 * same fragment and told apart only by kind.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

/** Runs one of the data type fragment callbacks, chosen by {@code kind}. */
public final class AboutDataTypeFragmentAction implements Function0 {
    public final int kind;
    public final AboutDataTypeFragment fragment;

    public AboutDataTypeFragmentAction(AboutDataTypeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 pick all-data, back, settings and learn-more; every other value, for
        // example 4 or 7, opens sources.
        switch (kind) {
            case 0:
                return AboutDataTypeFragment.onAllDataClick(fragment);
            case 1:
                return AboutDataTypeFragment.onBackClick(fragment);
            case 2:
                return AboutDataTypeFragment.onSettingsClick(fragment);
            case 3:
                return AboutDataTypeFragment.onLearnMoreClick(fragment);
            default:
                return AboutDataTypeFragment.onSourcesClick(fragment);
        }
    }
}
