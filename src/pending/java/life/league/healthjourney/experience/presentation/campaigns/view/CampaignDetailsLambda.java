/*
 * Holds one of two composables that take three ints, a modifier and two flag ints: the campaign
 * progress view for kind 0 and the onboarding screen body for any other kind. The constructor
 * chosen sets kind. The (Modifier, int, ...) form gives 1, and the (int, int, int, Modifier, ...)
 * form gives 0. Both forms fill the same fields, so invoke passes them in one order.
 */
package life.league.healthjourney.experience.presentation.campaigns.view;

import life.league.albertahealth.features.foundation.components.OnboardingScreenBodyKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class CampaignDetailsLambda implements Function2 {
    // Selects which composable body invoke() runs; set by the constructor used
    public final int kind;
    public final Modifier scope;
    public final int horizontal;
    public final int vertical;
    public final int extra;
    public final int modifierFlags;
    public final int changedFlags;

    public CampaignDetailsLambda(Modifier scope, int horizontal, int vertical, int extra, int modifierFlags, int changedFlags) {
        this.kind = 1;
        this.scope = scope;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.extra = extra;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The two stored flag ints are forwarded as captured at construction, separate
                // from the changed argument that invoke receives and unboxes on each call.
                return CampaignItemDetailsViewKt.invokeCampaignProgress(this.horizontal, this.vertical, this.extra, this.scope, this.modifierFlags, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return OnboardingScreenBodyKt.renderOnboardingScreenBody(this.horizontal, this.vertical, this.extra, this.scope, this.modifierFlags, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }

    public CampaignDetailsLambda(int horizontal, int vertical, int extra, Modifier scope, int modifierFlags, int changedFlags) {
        this.kind = 0;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.extra = extra;
        this.scope = scope;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }
}
