/*
 * Describes each kind of Masonry widget as a sealed hierarchy, so a renderer can branch on the
 * subclass with an exhaustive when. Most kinds carry only a Flow of MasonryWidgetData to collect
 * for their display content. CustomWidget wraps a CustomWidgetUseCase instead of a flow, and the
 * two text visual widgets and the welcome header also carry a settings object.
 */
package life.league.masonry.contract.data

import kotlinx.coroutines.flow.Flow

sealed class MasonryWidget {

    data class MetricCardWidget(
        val displayData: Flow<MasonryWidgetData>
    ) : MasonryWidget()

    data class ProgressRingWidget(
        val displayData: Flow<MasonryWidgetData>
    ) : MasonryWidget()

    data class ProgressBarWidget(
        val displayData: Flow<MasonryWidgetData>
    ) : MasonryWidget()

    data class StackWidget(
        val displayData: Flow<MasonryWidgetData>
    ) : MasonryWidget()

    data class CarouselWidget(
        val displayData: Flow<MasonryWidgetData>
    ) : MasonryWidget()

    data class TwoUpCardWidget(
        val displayData: Flow<MasonryWidgetData>
    ) : MasonryWidget()

    data class TextCtaWidget(
        val displayData: Flow<MasonryWidgetData>
    ) : MasonryWidget()

    data class CustomWidget(
        val customWidget: CustomWidgetUseCase
    ): MasonryWidget()

    /**
     * The flow may be null and defaults to null, so a caller can build this from settings alone;
     * the settings default to an instance built with no arguments.
     */
    data class TextSmallVisualWidget(
        val displayData: Flow<MasonryWidgetData>? = null,
        val widgetSettings: MasonryWidgetSettings.TextSmallVisualWidgetSettings = MasonryWidgetSettings.TextSmallVisualWidgetSettings()
    ): MasonryWidget()

    data class TextLargeVisualWidget(
        val displayData: Flow<MasonryWidgetData>? = null,
        val widgetSettings: MasonryWidgetSettings.TextLargeVisualWidgetSettings = MasonryWidgetSettings.TextLargeVisualWidgetSettings()
    ) : MasonryWidget()

    /**
     * Unlike the two text visual widgets, the settings here have no default and must always be
     * supplied.
     */
    data class WelcomeHeaderWidget(
        val displayData: Flow<MasonryWidgetData>? = null,
        val widgetSettings: MasonryWidgetSettings.WelcomeHeaderWidgetSettings
    ): MasonryWidget()
}

// Sentinel drawable resource id used to signal an error.
const val DRAWABLE_RES_ERROR = -1
