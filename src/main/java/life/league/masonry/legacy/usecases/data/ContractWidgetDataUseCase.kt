/*
 * Turns a remotely configured widget model into a flow of DisplayMasonryWidget by asking the
 * module widget provider for the contract implementation that matches the widget's type string.
 * Each built-in type goes through getContractDataSafely, which runs the provider lookup and the
 * GetContractDataUseCase conversion, and falls back to a single EmptyWidget when the provider is
 * not configured. Any other type is treated as a MasonryCustomWidgetModel and emitted as a
 * CustomWidget, paired with the provider's use case or with EmptyCustomWidgetUseCase. Lookups use
 * the widget's moduleKey, except welcome headers, which use WELCOME_BANNER_MODULE_KEY.
 */
package life.league.masonry.legacy.usecases.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.masonry.contract.contracts.MasonryCustomWidget
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.contract.data.MasonryWidgetType
import life.league.masonry.legacy.contract.GetContractDataUseCase
import life.league.masonry.legacy.data.EmptyCustomWidgetUseCase
import life.league.masonry.legacy.data.mappers.RemoteWidgetsActionMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel
import life.league.masonry.legacy.data.models.widgets.MasonryCustomWidgetModel
import life.league.masonry.legacy.di.CustomWidgetModuleProvider
import life.league.masonry.legacy.di.WidgetProviderNotConfiguredException

private const val TAG =  "GetContractWidgetDataUseCase"

/**
 * Module key used for every welcome header lookup, whatever moduleKey the widget itself carries.
 */
const val WELCOME_BANNER_MODULE_KEY = "welcome banner"

class ContractWidgetDataUseCase(private val moduleWidgetProvider: CustomWidgetModuleProvider) {

    /**
     * The try covers only what runs while fetchFunction builds the flow; an exception thrown
     * later, while a collector runs the returned flow, passes through uncaught.
     */
    private fun getContractDataSafely(fetchFunction: () -> Flow<DisplayMasonryWidget>): Flow<DisplayMasonryWidget> {
        return try {
            fetchFunction()
        } catch (e: WidgetProviderNotConfiguredException) {
            // A null exception message is logged as an empty string.
            Log.e(TAG, e.message ?: "")
            // The fallback is a one-item flow, so collectors still receive a widget and can render
            // nothing in its place.
            return flow{ emit(DisplayMasonryWidget.EmptyWidget()) }
        }
    }

    /**
     * Copies the custom model's id, product identifier and type into the contract data type,
     * converts actions with a new RemoteWidgetsActionMapper, and passes attributes on as the raw
     * jsonResponse.
     */
    private fun mapToContractCustomData(model: MasonryCustomWidgetModel): MasonryCustomWidgetData =
        MasonryCustomWidgetData(
            widgetId = model.id,
            productIdentifier = model.productIdentifier,
            customWidgetType = model.type,
            widgetActions = RemoteWidgetsActionMapper().map(model.actions),
            attributes = model.attributes.jsonResponse,
        )

    /**
     * Matches widget.type against each MasonryWidgetType remoteKey; for example, a type equal to
     * MasonryWidgetType.Carousel.remoteKey is fetched with
     * provideCardCarouselWidget().getCardCarousel(widget.id). Each branch creates its own
     * GetContractDataUseCase.
     */
    fun getWidgetData(widget: BaseWidgetModel): Flow<DisplayMasonryWidget> {
        when (widget.type) {
            MasonryWidgetType.TextSmallVisual.remoteKey -> {
                return getContractDataSafely {
                    GetContractDataUseCase().getDisplayWidgetData(
                        moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                            .provideTextSmallVisualWidget().getTextSmallVisualWidget(widget.id)
                    )
                }
            }
            MasonryWidgetType.TextLargeVisual.remoteKey -> {
                return getContractDataSafely {
                    GetContractDataUseCase().getDisplayWidgetData(
                        moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                            .provideTextLargeVisualWidget().getTextLargeVisualWidget(widget.id)
                    )
                }
            }
            MasonryWidgetType.Carousel.remoteKey -> {
                return getContractDataSafely {
                    GetContractDataUseCase().getDisplayWidgetData(
                        moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                            .provideCardCarouselWidget().getCardCarousel(widget.id)
                    )
                }
            }
            MasonryWidgetType.TextWithButton.remoteKey -> {
                return getContractDataSafely {
                    GetContractDataUseCase().getDisplayWidgetData(
                        moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                            .provideTextButtonWidget().getTextCtaCard(widget.id)
                    )
                }
            }
            // Neither widget.id nor widget.moduleKey is used here; getWelcomeHeaderWidget takes no
            // id.
            MasonryWidgetType.WelcomeHeader.remoteKey -> {
                return getContractDataSafely {
                    GetContractDataUseCase().getDisplayWidgetData(
                        moduleWidgetProvider.getCustomWidgets(WELCOME_BANNER_MODULE_KEY)
                            .provideWelcomeHeaderWidget().getWelcomeHeaderWidget()
                    )
                }
            }
            MasonryWidgetType.TwoUpCard.remoteKey -> {
                return getContractDataSafely {
                    GetContractDataUseCase().getDisplayWidgetData(
                        moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                            .provideTwoUpCard().getTwoUpCard(widget.id)
                    )
                }
            }
            MasonryWidgetType.ProgressRing.remoteKey -> {
                return getContractDataSafely {
                    GetContractDataUseCase().getDisplayWidgetData(
                        moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                            .provideProgressRingWidget().getProgressRing(widget.id)
                    )
                }
            }
            MasonryWidgetType.ProgressBar.remoteKey -> {
                return getContractDataSafely {
                    GetContractDataUseCase().getDisplayWidgetData(
                        moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                            .provideProgressBarWidget().getProgressBar(widget.id)
                    )
                }
            }
            MasonryWidgetType.MetricCard.remoteKey -> {
                return getContractDataSafely {
                    GetContractDataUseCase().getDisplayWidgetData(
                        moduleWidgetProvider.getCustomWidgets(widget.moduleKey)
                            .provideMetricCardWidget().getMetricCard(widget.id)
                    )
                }
            }
            else -> {
                // The flow is cold, so the provider lookup and the casts run only when it is
                // collected, and the catch below handles the missing-provider case inside the
                // flow.
                return flow {
                    // A missing provider yields EmptyCustomWidgetUseCase instead, so the widget is
                    // still emitted with its contract data.
                    val widgetUseCase: CustomWidgetUseCase = try {
                        val customWidgetData: MasonryCustomWidget =
                            moduleWidgetProvider.getCustomWidgets(moduleKey = widget.moduleKey)
                                .provideCustomWidget()
                        // Precondition: any type that reaches this branch must be a
                        // MasonryCustomWidgetModel, or the cast throws ClassCastException, which
                        // the catch below does not handle.
                        customWidgetData.getCustomWidget(
                            mapToContractCustomData(widget as MasonryCustomWidgetModel)
                        ).customWidget
                    } catch (ex: WidgetProviderNotConfiguredException) {
                        Log.e(TAG, ex.message ?: "")
                        EmptyCustomWidgetUseCase()
                    }

                    // Mapped again outside the try so contractData exists even when the fallback
                    // use case was chosen.
                    val contractData = mapToContractCustomData(widget as MasonryCustomWidgetModel)

                    val customWidget = DisplayMasonryWidget.CustomWidget(contractData, widgetUseCase)
                    // Copies the remote type string onto the display widget after construction.
                    customWidget.type = widget.type

                    // Emits exactly one item, and the flow then completes.
                    emit(customWidget)
                }
            }
        }
    }
}
