/*
 * Forwards a captured boolean and int, plus the Composer and Integer given at call time, to one of
 * five top-level composable functions. overlayActive is set in the constructor and picks the
 * target each time invoke runs.
 */
package app.ui.lambdas2;

import life.league.albertahealth.features.profile.editpreferredname.EditPreferredNameScreenKt;
import life.league.carecollections.presentation.detail.component.CareCollectionRecommendedSolutionKt;
import life.league.core.internal.featureflags.backend.BackendUserFeatureFlagsScreenKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisBorderedRadioFieldKt;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RadioFieldDispatchLambda implements Function2 {
    public final boolean enabled;
    public final int ageMonths;
    /**
     * Selector: 0 to 3 pick the listed cases. Any other value, such as 4 or -2, goes to
     * HealthProgramScreenKt.providedBySection.
     */
    public final int overlayActive;

    public RadioFieldDispatchLambda(boolean enabled, int ageMonths, int overlayActive) {
        this.overlayActive = overlayActive;
        this.enabled = enabled;
        this.ageMonths = ageMonths;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 unboxed inside each case. A wrong type or a null obj2
        // fails when that branch runs.
        switch (this.overlayActive) {
            case 0:
                return GenesisBorderedRadioFieldKt.invokeRadioFieldDivider(this.enabled, this.ageMonths, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return EditPreferredNameScreenKt.successBannerComposable(this.enabled, this.ageMonths, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CareCollectionRecommendedSolutionKt.invokeRecommendationLabel(this.enabled, this.ageMonths, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return BackendUserFeatureFlagsScreenKt.invokeValueIcon(this.enabled, this.ageMonths, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return HealthProgramScreenKt.providedBySection(this.enabled, this.ageMonths, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
