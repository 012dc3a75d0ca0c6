/*
 * One click listener class serves three separate screens: health profile topics, health journey
 * item details and health need recommendations. The selector fixed at construction decides how the
 * untyped target, payload and extra are cast and which static handler receives them along with the
 * clicked view. Builders must pass the three types that match their selector, because a mismatch
 * only shows up as a ClassCastException when the user clicks.
 */
package life.league.health.profile;

import android.view.View;

import androidx.fragment.app.p0_2;

import java.io.Serializable;

import life.league.health.model.profile.DimensionsOfHealth;
import life.league.health.model.profile.Topic;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemFragment;
import life.league.healthneedspages.HealthNeedController;
import life.league.healthneedspages.models.HealthNeed;
import life.league.healthneedspages.models.HealthNeedRecommendation;

public final class HealthProfileTopicClickListener implements View.OnClickListener {
    // The meaning of target, payload and extra depends on the selector.
    public final int selector;
    /**
     * The object whose handler runs: a HealthProfileController, a HealthJourneyItemFragment or a
     * HealthNeedController, by selector.
     */
    public final Object target;
    /**
     * The clicked item: a Topic, a HealthJourneyItemDetail or a HealthNeed, by selector.
     */
    public final Serializable payload;
    /**
     * Context for the handler: the topic's DimensionsOfHealth, a p0_2, or a
     * HealthNeedRecommendation, by selector.
     */
    public final Object extra;

    public HealthProfileTopicClickListener(final Object target, final Serializable payload, final Object extra, final int selector) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        // The cases declare locals without braces, so they share one scope and each local name
        // must be unique across the switch; that is why the two controllers have different names.
        switch (this.selector) {
            case 0:
                final HealthProfileController controller = (HealthProfileController) this.target;
                final Topic topic = (Topic) this.payload;
                final DimensionsOfHealth dim = (DimensionsOfHealth) this.extra;
                HealthProfileController.onTopicClick(controller, topic, dim, view);
                break;
            case 1:
                final HealthJourneyItemFragment fragment = (HealthJourneyItemFragment) this.target;
                final HealthJourneyItemDetail detail = (HealthJourneyItemDetail) this.payload;
                final p0_2 fm = (p0_2) this.extra;
                HealthJourneyItemFragment.onItemClick(fragment, detail, fm, view);
                break;
            // Any selector besides 0 and 1 lands here as a health need recommendation click.
            default:
                final HealthNeedController hnController = (HealthNeedController) this.target;
                final HealthNeed need = (HealthNeed) this.payload;
                final HealthNeedRecommendation rec = (HealthNeedRecommendation) this.extra;
                HealthNeedController.onRecommendationClick(hnController, need, rec, view);
                break;
        }
    }
}
