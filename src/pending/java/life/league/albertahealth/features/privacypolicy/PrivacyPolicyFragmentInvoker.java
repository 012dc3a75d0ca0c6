/*
 * Function0 adapter that binds a PrivacyPolicyFragment and an argument to one of two static
 * fragment callbacks. The selector is fixed in the constructor and decides which callback invoke
 * calls. The callback's return value is passed back unchanged.
 */
package life.league.albertahealth.features.privacypolicy;

import app.data.store.d1_2;
import app.data.store.z2_2;

import kotlin.jvm.functions.Function0;

public final class PrivacyPolicyFragmentInvoker implements Function0 {
    public final PrivacyPolicyFragment fragment;
    public final int selector;
    public final z2_2 argument;

    public PrivacyPolicyFragmentInvoker(PrivacyPolicyFragment fragment, d1_2 argument, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.argument = argument;
    }

    // The selector picks which fragment callback this instance forwards to.
    @Override
    public final Object invoke() {
        // Only 0 selects onBackClickPrimary; every other value, negative ones included, goes to
        // onBackClickAlternate.
        switch (this.selector) {
            case 0:
                return PrivacyPolicyFragment.onBackClickPrimary(this.fragment, argument);
            default:
                return PrivacyPolicyFragment.onBackClickAlternate(this.fragment, argument);
        }
    }
}
