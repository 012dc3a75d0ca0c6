/*
 * Draws a Masonry custom widget as a stack of health activity cards, or as an opt-in empty-state
 * card when it has no items. Render takes the node's custom renderer properties and config key,
 * parses the widget attributes into ActivityStackData, and passes everything to
 * ActivityStackRendererContent. Each click path first records an analytics event and then sends a
 * deep link to the controller's action controller, on a coroutine scope tied to the composition.
 * The explore-tab flag only decides whether the empty card shows its action button.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log
import life.league.genesis.core.HalfVerticalSpacer
import life.league.healthjourney.R
import life.league.healthjourney.experience.analytics.ExperienceActivitiesTabAnalytics
import life.league.healthjourney.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.healthjourney.experience.presentation.components.EmptyActivitiesCard
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.masonry.utils.MasonryJsonParser

/**
 * The tracker is only used to build the tab analytics wrapper below. The use case is called from
 * ActivityStackRendererContent, which collects its flow as state.
 */
class ActivityStackRenderer(
    analyticsTracker: AnalyticsTracker,
    val fetchExploreTabEnabledUseCase: FetchExploreTabEnabledUseCase,
) : MasonryRenderer {

    /**
     * Built once per renderer instance, so clicks from every node this renderer draws share one
     * analytics wrapper.
     */
    private val activitiesAnalyticsTracker = ExperienceActivitiesTabAnalytics(
        analyticsTracker = analyticsTracker,
    )

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Both the custom renderer properties and a non-null config key are required, and the
        // config key is needed later to route deep links. If either is missing, the node draws
        // nothing.
        val info = (node.properties as? MasonryCustomRendererProperties)
            ?.let { properties ->
                node.configKey?.let { configKey ->
                    MasonryUnwrapInfo(properties, configKey)
                }
            } ?: return
        val customWidgetData = info.properties.widgetData
        // Typing the parser as MasonryJsonParser<ActivityStackData> fixes the type that parse
        // returns.
        val jsonParser: MasonryJsonParser<ActivityStackData> = MasonryCustomWidgetDataParser()
        // If parsing throws, the error is logged with the raw attributes and the data becomes
        // null. The content then draws an empty column instead of crashing the screen.
        val data = try {
            jsonParser.parse(
                ActivityStackData::class.java,
                customWidgetData.attributes,
            )
        } catch (exception: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $customWidgetData cannot be parsed",
                exception,
                true,
                mapOf("attributes" to customWidgetData.attributes),
            )
            null
        } as ActivityStackData?
        ActivityStackRendererContent(
            info = info,
            modifier = modifier,
            data = data,
            controller = controller,
            node = node,
        )
    }

    @Composable
    internal fun ActivityStackRendererContent(
        info: MasonryUnwrapInfo<MasonryCustomRendererProperties>,
        data: ActivityStackData?,
        controller: MasonryController,
        node: MasonryNode,
        modifier: Modifier = Modifier,
    ) {
        // Starting at true means the empty card shows its action button until the flow emits its
        // first value.
        val isExploreTabEnabled by fetchExploreTabEnabledUseCase().collectAsState(initial = true)
        // Deep-link launches run in this scope, so they are cancelled if the widget leaves
        // composition.
        val dataScope = rememberCoroutineScope()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Cards appear only when parsing succeeded and the items list is non-empty. With null
            // data, neither branch draws anything.
            if (data != null && data.isNotEmpty()) {
                ActivityStack(
                    data,
                    modifier,
                    { url: String ->
                        activitiesAnalyticsTracker.trackActivitiesStackHeaderClicked(url)
                        // Header clicks already carry a URL, so it is forwarded to the action
                        // controller unchanged.
                        triggerMasonryDeepLinkAction(
                            controller,
                            info.configKey,
                            url,
                            dataScope,
                            node
                        )
                    },
                    { healthActivityModel: HealthActivityCardUiModel ->
                        activitiesAnalyticsTracker.trackActivityClicked(healthActivityModel.analyticsData)
                        // Card clicks carry no URL. Instead, the activity details deep link is
                        // built from the card's activity and campaign identifiers and types.
                        val navigationModel = healthActivityModel.toHealthActivityNavigationModel()
                        val deeplinkUrl = HealthJourneyNavigation.HEALTH_ACTIVITY_DETAILS(
                            navigationModel.activityId,
                            navigationModel.activityType,
                            navigationModel.campaignId,
                            navigationModel.campaignType,
                        ).toString()
                        triggerMasonryDeepLinkAction(
                            controller,
                            info.configKey,
                            deeplinkUrl,
                            dataScope,
                            node
                        )
                    },
                )
            } else {
                // An empty stack shows the placeholder only for opt-in widgets. For example,
                // campaignTypes ["opt-in"] with no items shows the card, while ["other"] with no
                // items shows nothing.
                if (data != null && data.isOptInActivityStackWidget()) {
                    HalfVerticalSpacer()
                    EmptyActivitiesCard(
                        overline = stringResource(id = R.string.experience_empty_activities_card_overline),
                        cardTitle = stringResource(id = R.string.experience_empty_activities_card_title),
                        cardDescription = stringResource(id = R.string.experience_empty_activities_card_description),
                        actionButtonLabel = stringResource(id = R.string.experience_empty_activities_action_button),
                        showActionButton = isExploreTabEnabled,
                        onExploreLibraryButtonClicked = {
                            activitiesAnalyticsTracker.trackExploreLibraryButtonClicked()
                            triggerMasonryDeepLinkAction(
                                controller,
                                info.configKey,
                                HealthJourneyNavigation.PROGRAM_LIBRARY.toString(),
                                dataScope,
                                node
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Emptiness is judged by items alone; campaignTypes play no part.
     */
    private fun ActivityStackData.isNotEmpty(): Boolean = items.isNotEmpty()

    private fun ActivityStackData.isOptInActivityStackWidget(): Boolean {
        // An exact string match against any entry of campaignTypes.
        return campaignTypes.contains(OPT_IN_CAMPAIGN)
    }

    /**
     * All three click paths go through here, each with the same node and config key.
     */
    private fun triggerMasonryDeepLinkAction(
        controller: MasonryController,
        configKey: String,
        url: String,
        coroutineScope: CoroutineScope,
        node: MasonryNode,
    ) {
        // The action runs in a launched coroutine, so the click handler returns without waiting
        // for the deep link to finish.
        coroutineScope.launch {
            controller.actionController.executeDeeplinkAction(configKey, url, node)
        }
    }
}
