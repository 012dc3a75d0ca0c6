/*
 * Wraps a Function0 and a RecommendedUpdateDialog so either dialog action can be passed around as
 * a no-argument callback. invoke forwards both to the static action chosen by lambdaId.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate;

import kotlin.jvm.functions.Function0;

// Holds two dialog callbacks; lambdaId selects which one runs
public final class RecommendedUpdateDialogLambda implements Function0 {
    public final int lambdaId;
    public final Function0 onAction;
    public final RecommendedUpdateDialog dialog;

    public RecommendedUpdateDialogLambda(Function0 onAction, RecommendedUpdateDialog dialog, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onAction = onAction;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the primary action; every other id, not just 1, runs the secondary one.
        switch (this.lambdaId) {
            case 0:
                return RecommendedUpdateDialog.onViewCreatedPrimaryAction(this.onAction, this.dialog);
            default:
                return RecommendedUpdateDialog.onViewCreatedSecondaryAction(this.onAction, this.dialog);
        }
    }
}
