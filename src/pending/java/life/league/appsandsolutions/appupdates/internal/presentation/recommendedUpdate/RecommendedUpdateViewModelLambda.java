/*
 * Binds a RecommendedUpdateViewModel into a no-argument callback that forwards to one of its two
 * static tracking methods, chosen by lambdaId.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate;

import kotlin.jvm.functions.Function0;

// Holds two view model tracking callbacks; lambdaId selects which one runs
public final class RecommendedUpdateViewModelLambda implements Function0 {
    public final int lambdaId;
    public final RecommendedUpdateViewModel viewModel;

    public RecommendedUpdateViewModelLambda(RecommendedUpdateViewModel viewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // 0 tracks completion; any other id falls through to the installed-tracking call.
        switch (this.lambdaId) {
            case 0:
                return RecommendedUpdateViewModel.trackRecommendedCompleteCallback(this.viewModel);
            default:
                return RecommendedUpdateViewModel.trackRecommendedInstalledCallback(this.viewModel);
        }
    }
}
