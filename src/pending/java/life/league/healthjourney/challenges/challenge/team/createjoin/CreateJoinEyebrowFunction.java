/*
 * Lets one nullable day count be handed out as a two-argument composable callback. Kind 0 sends
 * the count to the create-or-join screen's remaining-days function, and any other kind sends it to
 * the health activity card's eyebrow function, each with the composer and change flags.
 */
package life.league.healthjourney.challenges.challenge.team.createjoin;

import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardEyebrowContentKt;

import kotlin.jvm.functions.Function2;

public final class CreateJoinEyebrowFunction implements Function2 {
    public final int kind;
    /**
     * Boxed and never checked, so a null count passes unchanged to whichever function the kind
     * selects.
     */
    public final Integer remainingDays;

    public CreateJoinEyebrowFunction(int kind, Integer remainingDays) {
        this.kind = kind;
        this.remainingDays = remainingDays;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return CreateOrJoinTeamScreenKt.restartRemainingDaysLabel(this.remainingDays, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return HealthActivityCardEyebrowContentKt.restartEyebrowContent(this.remainingDays, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
