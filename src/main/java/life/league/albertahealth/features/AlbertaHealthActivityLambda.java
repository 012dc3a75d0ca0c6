/*
 * Wraps an AlbertaHealthActivity and a case number in a no-argument Kotlin function, so one class
 * serves two activity callbacks; invoke forwards the activity to the static helper picked by that
 * number.
 */
package life.league.albertahealth.features;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the activity's lambdas, chosen by caseIndex.
public final class AlbertaHealthActivityLambda implements Function0 {
    public final int caseIndex;
    public final AlbertaHealthActivity activity;

    public AlbertaHealthActivityLambda(AlbertaHealthActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AlbertaHealthActivity.findNavHostController$lambda$4$lambda$3(this.activity);
            // Any case number other than 0 ends up here.
            default:
                return AlbertaHealthActivity.createDeeplinkHandler$lambda$6(this.activity);
        }
    }
}
