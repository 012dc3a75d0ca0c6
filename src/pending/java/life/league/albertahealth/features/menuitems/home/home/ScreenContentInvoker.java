/*
 * Adapts a two-argument function call to one of two screen composables. invoke casts its arguments
 * to a Composer and an Integer, then forwards them along with the stored enabled flag, content
 * function and argument.
 */
package life.league.albertahealth.features.menuitems.home.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsScreenKt;

public final class ScreenContentInvoker implements Function2 {
    public final int screenIndex;

    public final boolean enabled;
    public final Function1 content;
    public final int argument;

    public ScreenContentInvoker(boolean enabled, Function1 content, int argument, int screenIndex) {
        this.screenIndex = screenIndex;
        this.enabled = enabled;
        this.content = content;
        this.argument = argument;
    }

    // screenIndex selects which screen's composable this shared lambda class runs.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.screenIndex;
        Composer composer = (Composer) composerObject;
        // Unboxing means a null changed value throws NullPointerException.
        int intValue = (Integer) changedObject;
        switch (index) {
            case 0: {
                return HomeScreenKt.homeScreenRecompose(enabled, content, argument, composer, intValue);
            }
            // Any index other than 0, including negatives, reaches the challenge privacy screen.
            // For example, screenIndex 1 and -1 both call
            // invokeChallengePrivacySettingsScreenContent.
            default: {
                return ChallengePrivacySettingsScreenKt.invokeChallengePrivacySettingsScreenContent(enabled, content, argument, composer, intValue);
            }
        }
    }

}
