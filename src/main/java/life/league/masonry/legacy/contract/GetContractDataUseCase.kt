/*
 * Turns one contract widget description into a flow of legacy display widgets. The single method
 * branches on the widget's subtype, takes that subtype's display data flow, and maps each emitted
 * value into the matching display wrapper, casting it to the subtype's own data class. Three
 * subtypes also pass widget settings and may have no data flow; for those, a one-shot flow with
 * default data is built instead. The custom subtype always gets a one-shot flow. Nothing is
 * collected here, so all work runs only when the caller collects the returned flow.
 */
package life.league.masonry.legacy.contract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.masonry.contract.data.MasonryCarouselData
import life.league.masonry.contract.data.MasonryMetricCardData
import life.league.masonry.contract.data.MasonryProgressBarData
import life.league.masonry.contract.data.MasonryProgressRingData
import life.league.masonry.contract.data.MasonryStackData
import life.league.masonry.contract.data.MasonryTextCtaCardData
import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData
import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData
import life.league.masonry.contract.data.MasonryTwoUpCardData
import life.league.masonry.contract.data.MasonryWelcomeHeaderData
import life.league.masonry.contract.data.MasonryWidget
import life.league.masonry.legacy.data.models.DisplayMasonryWidget

/**
 * Holds no state, so one instance can serve any number of widgets and calls.
 */
class GetContractDataUseCase {

    /**
     * Returns a cold flow, so each collection re-runs the upstream display data flow, or emits
     * again for the one-shot branches.
     */
    internal fun getDisplayWidgetData(
        contractData: MasonryWidget
    ): Flow<DisplayMasonryWidget> {
        // There is no else branch, so the when must cover every MasonryWidget subtype to compile,
        // and a new subtype needs its own branch here.
        return when (contractData) {

            is MasonryWidget.CarouselWidget -> {
                // Each emitted value is cast with as, and a value of another type throws
                // ClassCastException when the flow is collected, not when this method runs.
                // Emissions match the upstream one-to-one; for example, three data updates give
                // three carousel widgets.
                contractData
                    .displayData
                    .map { displayData ->
                        DisplayMasonryWidget.GenericCarouselWidget(data = displayData as MasonryCarouselData)
                    }
            }

            is MasonryWidget.TextCtaWidget -> {
                contractData.displayData
                    .map { displayData ->
                        DisplayMasonryWidget.TextCtaCardWidget(data = displayData as MasonryTextCtaCardData)
                    }
            }

            // Without display data, fall back to a widget with empty default data
            is MasonryWidget.TextLargeVisualWidget -> {
                // The settings are read from contractData for each mapped value and passed along
                // with the cast data.
                contractData.displayData
                    ?.map { displayData ->
                        DisplayMasonryWidget.TextLargeVisualWidget(
                            data = displayData as MasonryTextLargeVisualWidgetData,
                            settings = contractData.widgetSettings,
                        )
                    }
                    ?: flow {
                        // The fallback flow emits exactly one widget and then completes, so a
                        // collector gets one render with default data instead of waiting on a
                        // source that does not exist.
                        emit(
                            DisplayMasonryWidget.TextLargeVisualWidget(
                                data = MasonryTextLargeVisualWidgetData(),
                                settings = contractData.widgetSettings,
                            )
                        )
                    }
            }

            is MasonryWidget.TextSmallVisualWidget -> {
                // This branch handles a missing data flow the same way as the large visual branch,
                // using the small visual data class's no-argument instance as the default.
                contractData.displayData
                    ?.map { displayData ->
                        DisplayMasonryWidget.TextSmallVisualWidget(
                            data = displayData as MasonryTextSmallVisualWidgetData,
                            settings = contractData.widgetSettings,
                        )
                    }
                    ?: flow {
                        emit(
                            DisplayMasonryWidget.TextSmallVisualWidget(
                                data = MasonryTextSmallVisualWidgetData(),
                                settings = contractData.widgetSettings,
                            )
                        )
                    }
            }

            is MasonryWidget.WelcomeHeaderWidget -> {
                // This branch uses the same null fallback, building the welcome header from its
                // no-argument data.
                contractData.displayData
                    ?.map { displayData ->
                        DisplayMasonryWidget.WelcomeHeaderWidget(
                            data = displayData as MasonryWelcomeHeaderData,
                            settings = contractData.widgetSettings,
                        )
                    }
                    ?: flow {
                        emit(
                            DisplayMasonryWidget.WelcomeHeaderWidget(
                                data = MasonryWelcomeHeaderData(),
                                settings = contractData.widgetSettings,
                            )
                        )
                    }
            }

            is MasonryWidget.CustomWidget -> {
                // No display data flow is read here; the contract's customWidget is passed through
                // as displayUseCase and emitted once.
                flow {
                    emit(DisplayMasonryWidget.CustomWidget(displayUseCase = contractData.customWidget))
                }
            }

            is MasonryWidget.ProgressBarWidget -> {
                // The remaining branches follow the carousel pattern: a non-null flow mapped
                // one-to-one with a cast and no settings.
                contractData.displayData
                    .map { displayData ->
                        DisplayMasonryWidget.ProgressBarWidget(data = displayData as MasonryProgressBarData)
                    }
            }

            is MasonryWidget.TwoUpCardWidget -> {
                contractData.displayData
                    .map { displayData ->
                        DisplayMasonryWidget.TwoUpCardWidget(data = displayData as MasonryTwoUpCardData)
                    }
            }

            is MasonryWidget.ProgressRingWidget -> {
                contractData.displayData
                    .map { displayData ->
                        DisplayMasonryWidget.ProgressRingWidget(data = displayData as MasonryProgressRingData)
                    }
            }

            is MasonryWidget.StackWidget -> {
                contractData.displayData
                    .map { displayData ->
                        DisplayMasonryWidget.StackWidget(data = displayData as MasonryStackData)
                    }
            }

            is MasonryWidget.MetricCardWidget -> {
                contractData.displayData
                    .map { displayData ->
                        DisplayMasonryWidget.MetricCardWidget(data = displayData as MasonryMetricCardData)
                    }
            }
        }
    }
}
