/*
 * Wraps one Masonry node and a selector index as a no-argument callable; when invoked, it passes
 * the node to one of eight renderer lookups and returns that lookup's result.
 */
package app.render;

import life.league.dashboard.masonry2.chart.ui.ChartRenderer;
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherRenderer;
import life.league.dashboard.masonry2.overviewpanel.ui.OverviewPanelRenderer;
import life.league.healthjourney.campaignoverview.components.header.masonry2.CampaignOverviewHeaderRenderer;
import life.league.healthjourney.campaignoverview.components.progress.masonry2.CampaignOverviewProgressRenderer;
import life.league.healthjourney.campaignoverview.components.statusbadge.masonry2.CampaignOverviewStatusBadgeRenderer;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.masonry2.RecommendedContentCardRenderer;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2.JourneyActivityCardRenderer;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function0;

/**
 * Implementing Kotlin's Function0 lets Kotlin code call an instance like a () -> Any lambda, so
 * the lookup runs only when it is invoked.
 */
public final class MasonryRenderTask implements Function0 {
    // Chooses which renderer's node lookup runs in invoke()
    public final int index;
    public final MasonryNode node;

    /**
     * The arguments come node first, then index, which is the reverse of the field order.
     */
    public MasonryRenderTask(MasonryNode masonryNode, int i) {
        this.index = i;
        this.node = masonryNode;
    }

    @Override
    public final Object invoke() {
        // Each call recomputes the result from the stored node; for example, index 3 sends the
        // node to chart response parsing.
        switch (this.index) {
            case 0:
                return CampaignOverviewHeaderRenderer.resolveUiModel(this.node);
            case 1:
                return CampaignOverviewProgressRenderer.extractUiModel(this.node);
            case 2:
                return CampaignOverviewStatusBadgeRenderer.extractUiModel(this.node);
            case 3:
                return ChartRenderer.parseChartResponse(this.node);
            case 4:
                return RecommendedContentCardRenderer.buildRenderState(this.node);
            case 5:
                return JourneyActivityCardRenderer.extractRenderState(this.node);
            case 6:
                return IntervalSwitcherRenderer.parseProps(this.node);
            // Any index outside 0 to 6, such as 7 or -1, falls through to the overview panel
            // lookup.
            default:
                return OverviewPanelRenderer.resolveUiModel(this.node);
        }
    }
}
