/*
 * Maps a small integer, fixed at construction, to one static body and runs it when the object is
 * called as a two-argument function. The object keeps no other state, and invoke reads only that
 * integer, so the mapping is resolved on every call rather than stored as a reference to the body.
 * Most ids cast the two arguments to a Composer and an Integer; a few take two Strings instead.
 * Whatever the chosen body returns is handed back to the caller unchanged, and casts are checked
 * only when invoke runs.
 */
package life.league.health.profile.assessment.ui.views;

import life.league.health.profile.builder.onboarding.ComposableSingletons$OnboardingAddidtionalInfoViewKt;
import life.league.health.profile.dialog.ComposableSingletons$ContentProviderInfoKt;
import life.league.health.profile.dialog.ComposableSingletons$HealthProfileDialogViewKt;
import life.league.health.profile.dimensions.ComposableSingletons$HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBiometricComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxListComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxRichTextComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxBannerComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxBiometricComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxBlockquoteComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxFullPageHighlightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxInputHeightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxInputMultiSelectComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxInputNumberComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ComposableSingletons$ActivityToolboxInputPhoneNumberComponentKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds no state but id, so two instances with the same id always run the same static body.
 */
public final class ComposableSingletonsLambda implements Function2 {
    // Selects which composable body invoke delegates to.
    public final int id;

    /**
     * Callers keep the number itself. Reordering or inserting cases changes what existing
     * instances run.
     */
    public ComposableSingletonsLambda(int i) {
        // The value is kept exactly as passed, with no range check, so a negative or too-large
        // number is accepted here and only shows its effect later, when invoke falls through to
        // its default case.
        this.id = i;
    }

    /**
     * The switch reads only the stored id, never the arguments, so the same pair of arguments
     * gives different results on instances with different ids. A null argument passes either cast,
     * because casting null does not throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 28 each name one body. Any other id, negatives included, runs the default case.
        switch(this.id){
            // Example: new ComposableSingletonsLambda(0).invoke(composer, 0) runs f$lambda1 of
            // ComposableSingletons$ValueQuestionViewKt. That class has no import and is resolved
            // from this file's own package.
            case 0:
                // For every j1.n_2 and Integer case, obj2 that is not an Integer throws
                // ClassCastException.
                return ComposableSingletons$ValueQuestionViewKt.f$lambda1((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            // Ids 1 to 6 reach the onboarding, dialog and dimensions classes. Several ids point
            // into one class, so the class name alone does not identify a case; read the member
            // called as well.
            case 1:
                return ComposableSingletons$OnboardingAddidtionalInfoViewKt.lambda3((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 2:
                return ComposableSingletons$ContentProviderInfoKt.lambda3((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 3:
                return ComposableSingletons$HealthProfileDialogViewKt.f$lambda1((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 4:
                // Ids 4, 5 and 6 call lambda2, lambda3 and lambda4 of one class, in that order.
                // Adjacent ids in a shared class are easy to confuse when editing.
                return ComposableSingletons$HealthProfileComposeComponentsKt.lambda2((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 5:
                return ComposableSingletons$HealthProfileComposeComponentsKt.lambda3((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 6:
                return ComposableSingletons$HealthProfileComposeComponentsKt.lambda4((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 7:
                // Ids 7, 8 and 9 take two Strings instead of a j1.n_2 and an Integer. Giving
                // Strings to any other id, or the other pair of types to these three, throws
                // ClassCastException.
                return ActivityToolboxBiometricComponentKt.f$lambda1((String) obj, ((String) obj2));
            // Like id 7, this case takes Strings. The two Strings are passed to the body in the
            // same order they arrive.
            case 8:
                return ActivityToolboxListComponentKt.f$lambda1((String) obj, ((String) obj2));
            case 9:
                return ActivityToolboxRichTextComponentKt.f$lambda2((String) obj, ((String) obj2));
            case 10:
                // Same class as id 9, but this body takes the j1.n_2 and Integer pair.
                return ActivityToolboxRichTextComponentKt.lambda2((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            // From id 11 on, every case calls an ActivityToolbox component class, and the ids are
            // grouped by class: 11–12, 13–14, 18–19, 20–23, 24–25 and 26–28 each share one.
            case 11:
                return ComposableSingletons$ActivityToolboxBannerComponentKt.lambda3((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 12:
                return ComposableSingletons$ActivityToolboxBannerComponentKt.lambda4((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 13:
                return ComposableSingletons$ActivityToolboxBiometricComponentKt.lambda6((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 14:
                return ComposableSingletons$ActivityToolboxBiometricComponentKt.lambda7((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 15:
                return ComposableSingletons$ActivityToolboxBlockquoteComponentKt.lambda1((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 16:
                return ComposableSingletons$ActivityToolboxFullPageHighlightComponentKt.lambda1((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 17:
                return ComposableSingletons$ActivityToolboxInputDateComponentKt.f$lambda1((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 18:
                return ComposableSingletons$ActivityToolboxInputHeightComponentKt.lambda1((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 19:
                return ComposableSingletons$ActivityToolboxInputHeightComponentKt.lambda2((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            // Ids 20 and 21 call f$lambda1 and lambda1 of the same class. These are different
            // members, so swapping the two cases changes what each id renders.
            case 20:
                return ComposableSingletons$ActivityToolboxInputMultiSelectComponentKt.f$lambda1((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 21:
                return ComposableSingletons$ActivityToolboxInputMultiSelectComponentKt.lambda1((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 22:
                return ComposableSingletons$ActivityToolboxInputMultiSelectComponentKt.lambda2((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 23:
                return ComposableSingletons$ActivityToolboxInputMultiSelectComponentKt.f$lambda3((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            // Id 24 calls f$lambda5 while id 25 calls lambda2. Member suffixes do not follow id
            // order, so map an id by reading its case, not by counting suffixes.
            case 24:
                return ComposableSingletons$ActivityToolboxInputNumberComponentKt.f$lambda5((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 25:
                return ComposableSingletons$ActivityToolboxInputNumberComponentKt.lambda2((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 26:
                return ComposableSingletons$ActivityToolboxInputPhoneNumberComponentKt.lambda1((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            // Ids 27 and 28 call f$lambda4 and then f$lambda2, again out of suffix order. The
            // default case then uses f$lambda5 from this same class.
            case 27:
                return ComposableSingletons$ActivityToolboxInputPhoneNumberComponentKt.f$lambda4((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            case 28:
                return ComposableSingletons$ActivityToolboxInputPhoneNumberComponentKt.f$lambda2((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
            // Example: ids 29 and -1 both run f$lambda5 here. Replacing this default with an
            // explicit case 29 that calls a different body would change what every out-of-range id
            // runs, so a new body needs a new number instead.
            default:
                // Runs for id 29 and for every id outside 0 to 29. A mistyped id shows this body
                // instead of failing.
                return ComposableSingletons$ActivityToolboxInputPhoneNumberComponentKt.f$lambda5((androidx.compose.runtime.Composer) obj, ((Integer) obj2));
        }
    }
}
