/*
 * Adapts a two-argument function call into one of five range chart preview renderers, each fed the
 * same stored context and chart response. The selector, fixed at construction, picks the renderer,
 * and invoke passes its first argument on as the Composer and its second as an Integer.
 */
package app.chart.range;

import android.content.Context;

import androidx.compose.runtime.Composer;

import life.league.dashboard.masonry2.chart.data.ChartResponse;
import life.league.dashboard.masonry2.chart.ui.range.RangeChartPreviewKt;

import kotlin.jvm.functions.Function2;

public final class RangeChartPreviewFunction implements Function2 {
    public final int selector;
    public final Context context;
    public final ChartResponse response;

    /**
     * The int argument is stored as the selector and is never changed afterwards.
     */
    public RangeChartPreviewFunction(Context context, ChartResponse chartResponse, int i) {
        this.selector = i;
        this.context = context;
        this.response = chartResponse;
    }

    @Override // functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Selectors 0 to 3 map to specific renderers; any other value, including negatives, falls
        // through to the weekly chart.
        switch (this.selector) {
            case 0:
                return RangeChartPreviewKt.nullDataChartContent(this.context, this.response, (Composer) p0, (Integer) p1);
            case 1:
                return RangeChartPreviewKt.fiveYearlyChartContent(this.context, this.response, (Composer) p0, (Integer) p1);
            case 2:
                return RangeChartPreviewKt.yearlyChartContent(this.context, this.response, (Composer) p0, (Integer) p1);
            case 3:
                return RangeChartPreviewKt.monthlyChartContent(this.context, this.response, (Composer) p0, (Integer) p1);
            default:
                return RangeChartPreviewKt.weeklyChartContent(this.context, this.response, (Composer) p0, (Integer) p1);
        }
    }
}
