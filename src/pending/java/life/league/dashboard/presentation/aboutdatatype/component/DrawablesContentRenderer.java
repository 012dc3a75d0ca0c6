/*
 * Lets three screens draw an icon from the dashboard drawables through one two-argument content
 * lambda, with kind choosing the more-options, all-insights or metric-details icon.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;

public final class DrawablesContentRenderer implements Function2 {
    public final int kind;
    public final DashboardDrawables drawables;

    public DrawablesContentRenderer(DashboardDrawables drawables, int kind) {
        this.kind = kind;
        this.drawables = drawables;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer and the flags are unpacked before the switch because every branch passes
        // them the same way.
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                return AboutDataTypeViewKt.moreOptionsIcon(drawables, composer, intValue);
            case 1:
                return AllInsightsViewKt.allInsightsIcon(drawables, composer, intValue);
            // Any kind other than 0 or 1 draws the metric-details icon.
            default:
                return MetricDetailsScreenKt.metricDetailsIcon(drawables, composer, intValue);
        }
    }
}
