/*
 * Merges two views of one widget, one built from remote data and one from contract data. For
 * welcome headers and for large and small text-visual widgets, the result keeps the remote data
 * and takes settings from the contract widget. Every other kind is returned unchanged, and
 * contractData is ignored.
 */
package life.league.masonry.legacy.usecases.data

import life.league.masonry.legacy.data.models.DisplayMasonryWidget

internal class HybridWidgetDataUseCase {
    fun combineData(
        remoteData: DisplayMasonryWidget,
        contractData: DisplayMasonryWidget
    ): DisplayMasonryWidget {
        // Precondition: for the three handled kinds, contractData must be the same subclass as
        // remoteData, or its cast throws ClassCastException.
        when (remoteData) {
            is DisplayMasonryWidget.WelcomeHeaderWidget -> {
                val welcomeHeaderContractWidget = contractData as DisplayMasonryWidget.WelcomeHeaderWidget
                return DisplayMasonryWidget.WelcomeHeaderWidget(
                    data = remoteData.data,
                    settings = welcomeHeaderContractWidget.settings
                )
            }
            is DisplayMasonryWidget.TextLargeVisualWidget -> {
                val largeVisualContractWidget = contractData as DisplayMasonryWidget.TextLargeVisualWidget
                return DisplayMasonryWidget.TextLargeVisualWidget(
                    data = remoteData.data,
                    settings = largeVisualContractWidget.settings
                )
            }
            is DisplayMasonryWidget.TextSmallVisualWidget -> {
                val smallVisualContractWidget = contractData as DisplayMasonryWidget.TextSmallVisualWidget
                return DisplayMasonryWidget.TextSmallVisualWidget(
                    data = remoteData.data,
                    settings = smallVisualContractWidget.settings
                )
            }
            else -> return remoteData
        }
    }
}
