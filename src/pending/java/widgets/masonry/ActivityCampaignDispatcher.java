/*
 * Composable restart callback for masonry loading cards. It stores a modifier, a position, a count
 * and a kind, then forwards them with the composer and flags it receives to one of two card
 * functions.
 */
package widgets.masonry;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.experience.presentation.progresstab.view.HealthActivitiesCustomMasonryWidgetsKt;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthCampaignsCustomMasonryWidgetsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/** Re-invokes the activity or campaign loading card, chosen by {@code kind}. */
public final class ActivityCampaignDispatcher implements Function2 {
    public final int kind;
    public final Modifier composer;
    public final int position;
    public final int count;

    public ActivityCampaignDispatcher(Modifier composer, int position, int count, int kind) {
        this.kind = kind;
        this.composer = composer;
        this.position = position;
        this.count = count;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kind 0 calls the activities loading card and any other kind calls the campaigns one. The
        // first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        return switch (this.kind) {
            case 0 -> HealthActivitiesCustomMasonryWidgetsKt.activityLoadingCard(this.composer, position, count, (Composer) object, ((Integer) object2).intValue());
            default -> HealthCampaignsCustomMasonryWidgetsKt.invokeActivityLoadingCard(this.composer, position, count, (Composer) object, ((Integer) object2).intValue());
        };
    }
}
