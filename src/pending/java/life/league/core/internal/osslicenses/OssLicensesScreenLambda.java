/*
 * Lets three composables that each take a changed mask and a list share one Function2 shape.
 * invoke casts the composer, unboxes the changed value and forwards changedFlags, items, composer
 * and changed in that order. Id 0 renders the licenses preview wrapper, id 1 a range graph
 * tooltip, and any other id the onboarding additional info view.
 */
package life.league.core.internal.osslicenses;

import java.util.List;

import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraphToolTipKt;
import life.league.health.profile.builder.onboarding.OnboardingAddidtionalInfoViewKt;

import kotlin.jvm.functions.Function2;

public final class OssLicensesScreenLambda implements Function2 {
    // Selects which composable call invoke forwards to.
    public final int functionId;
    public final List items;
    public final int changedFlags;

    public OssLicensesScreenLambda(List items, int changedFlags, int functionId) {
        this.functionId = functionId;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        int functionId = this.functionId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
        // Unboxing throws NullPointerException on a null value before any target is chosen.
        int changed = (Integer) arg3;
        switch (functionId) {
            case 0:
                return LicensesScreenKt.previewLicensesScreensWrapper(this.changedFlags, this.items, composer, changed);
            case 1:
                return GenesisRangeGraphToolTipKt.invokeRangeTooltipMeasurementView(this.changedFlags, this.items, composer, changed);
            default:
                return OnboardingAddidtionalInfoViewKt.invokeOnboardingAdditionalInfo(this.changedFlags, this.items, composer, changed);
        }
    }
}
