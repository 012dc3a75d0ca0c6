/*
 * Stores one long and, when invoked by Compose, hands it with the composer and change flags to
 * either the recommendation label text or a podium points pill.
 */
package life.league.carecollections.presentation.detail.component;

import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import kotlin.jvm.functions.Function2;

// Composable lambda; kind selects which content function receives the stored value.
public final class RecommendedSolutionLambda implements Function2 {
    public final int kind;
    public final long timestamp;

    public RecommendedSolutionLambda(long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        int intValue = ((Integer) rawChanged).intValue();
        // Only kind 0 selects the label; any other kind, such as 1 or 3, reaches the pill content.
        switch (kind) {
            case 0:
                long labelTimestamp = this.timestamp;
                return CareCollectionRecommendedSolutionKt.invokeRecommendationLabelText(labelTimestamp, composer, intValue);
            default:
                long pillTimestamp = this.timestamp;
                return PodiumKt.podiumStepPointsPillContent(pillTimestamp, composer, intValue);
        }
    }
}
