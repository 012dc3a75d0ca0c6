/*
 * A single Function2 class that stands in for six screen-content calls. invoke takes a Compose
 * Composer and an Integer of change flags. It forwards them, together with the captured header and
 * footer Function0 values, the Modifier and the two stored change ints, to the screen function
 * picked by lambdaId. The two constructors fill the same fields from arguments in different
 * orders.
 */
package life.league.albertahealth.features.foundation.allset;

import life.league.albertahealth.features.foundation.permissions.biometrics.BiometricPromptScreenKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceNotConnectedScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ChallengeScreenContentLambda implements Function2 {
    public final int lambdaId;
    /**
     * Passed unchanged as the first int argument to every target, ahead of the composer.
     */
    public final int $changed;
    /**
     * Passed unchanged as the second int argument, just before the composer.
     */
    public final int $changed1;
    /**
     * Both content fields are Function0. A caller that swaps header and footer still compiles and
     * silently exchanges the two slots.
     */
    public final Function0 $footerContent;
    public final Function0 $headerContent;
    public final Modifier $modifier;

    public ChallengeScreenContentLambda(Function0 headerContent, Function0 footerContent, Modifier modifier, int changed, int changed1, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    // lambdaId picks which screen function this shared lambda class stands for
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Each branch passes the arguments in the same order: header, footer, modifier, $changed,
        // $changed1, composer, flags.
        switch (this.lambdaId) {
            case 0:
                // changedFlags must be a non-null Integer, or unboxing throws. A null value gives
                // NullPointerException and another type gives ClassCastException.
                return AllSetScreenKt.allSetScreenComposable(this.$headerContent, this.$footerContent, this.$modifier, this.$changed, this.$changed1, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                return BiometricPromptScreenKt.invokeBiometricPromptScreen(this.$headerContent, this.$footerContent, this.$modifier, this.$changed, this.$changed1, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 2:
                return ChallengeLandingScreenKt.renderErrorScreen(this.$headerContent, this.$footerContent, this.$modifier, this.$changed, this.$changed1, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 3:
                return ChallengeSignUpCompletionScreenKt.invokeErrorScreen(this.$headerContent, this.$footerContent, this.$modifier, this.$changed, this.$changed1, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            case 4:
                return ChallengeSignUpDeviceConnectionScreenKt.errorScreenRecomposer(this.$headerContent, this.$footerContent, this.$modifier, this.$changed, this.$changed1, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
            // Any lambdaId outside 0 to 4 lands here, including negative values. For example, id 3
            // calls invokeErrorScreen, while id 7 or -1 calls invokeNotConnectedScreen.
            default:
                return ChallengeSignUpDeviceNotConnectedScreenKt.invokeNotConnectedScreen(this.$headerContent, this.$footerContent, this.$modifier, this.$changed, this.$changed1, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
        }
    }

    /**
     * Takes the Modifier first and header and footer after it. Otherwise it matches the first
     * constructor, and the same risk of swapping the two Function0 arguments applies.
     */
    public ChallengeScreenContentLambda(Modifier modifier, Function0 headerContent, Function0 footerContent, int changed, int changed1, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$modifier = modifier;
        this.$headerContent = headerContent;
        this.$footerContent = footerContent;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}
