/*
 * Renders a Masonry custom widget telling the user they have reached their program limit.
 * ProgramLimitComponentRenderer reads the node's custom properties and config key, parses the
 * widget attributes into MasonryLearnMoreCardData, and passes heading and body to
 * ProgramLimitComponent. Tapping the card launches a coroutine that asks the controller's action
 * controller to run a deeplink built from two localized strings, namespaced by the node's config
 * key. A node without either value draws nothing, and so does a widget whose attributes fail to
 * parse, after the failure is logged.
 */
package life.league.healthjourney.experience.presentation.activities.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.navigation.buildHealthProgramsLimitDialogDeeplink
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * stringProvider supplies the dialog title and description when the deeplink is built.
 */
class ProgramLimitComponentRenderer(
    private val stringProvider: StringProvider
) : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Only custom renderer nodes with a config key can be rendered
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        // The early return comes before rememberCoroutineScope and remember, so those are only
        // called for nodes that pass this check.
        val nodeUnwrap =
            (if (properties != null && configKey != null) MasonryUnwrapInfo(properties, configKey) else null)
                ?: return

        val widgetData = nodeUnwrap.properties.widgetData
        val parser = MasonryCustomWidgetDataParser<MasonryLearnMoreCardData>()
        // Any exception from parsing is caught, logged to the crash reporter with the raw
        // attributes as metadata, and turned into null. A malformed widget then renders nothing
        // instead of throwing out of composition.
        val learnMoreCardData = try {
            parser.parse(MasonryLearnMoreCardData::class.java, widgetData.attributes)
        } catch (exception: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                logToCrashReporter = true,
                metaData = mapOf(
                    "attributes" to widgetData.attributes
                )
            )
            null
        }

        val scope = rememberCoroutineScope()
        // The click lambda is rebuilt whenever the scope, controller, unwrap info, this renderer
        // or the node changes. The title and description strings are read inside it, so they are
        // fetched at tap time.
        val onClick = remember(scope, controller, nodeUnwrap, this, node) {
            {
                // The coroutine runs in the composition's scope, so it is cancelled if this Render
                // leaves composition before the action finishes.
                scope.launch {
                    controller.actionController.executeDeeplinkAction(
                        namespace = nodeUnwrap.configKey,
                        url = buildHealthProgramsLimitDialogDeeplink(
                            title = stringProvider.getString(R.string.healthjourney_dialog_activities_limit_title),
                            description = stringProvider.getString(R.string.healthjourney_dialog_activities_limit_description)
                        ),
                        node = node
                    )
                }
            }
        }

        // Render content if data parsing is successful
        learnMoreCardData?.let { data ->
            ProgramLimitComponent(
                maxProgramLabel = data.heading,
                limitProgramLabel = data.body,
                action = { onClick() }
            )
        }
    }
}

/**
 * Draws a secondary-colour clickable card with the heading in small text above the body in
 * emphasized small text; tapping anywhere on it calls action. The surrounding Box insets the card
 * by one-and-a-half spacing on each side and half spacing below.
 */
@Composable
internal fun ProgramLimitComponent(
    maxProgramLabel: String,
    limitProgramLabel: String,
    action: () -> Unit
) {
    Box(
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = GenesisTheme.spacing.half
        )
    ) {
        GenesisCard(color = GenesisCardColor.Secondary, onClick = { action() }) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisText(
                    text = maxProgramLabel,
                    style = GenesisTextStyle.SMALL
                )
                GenesisText(
                    text = limitProgramLabel,
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )
            }
        }
    }
}

/**
 * Design-time preview with fixed English labels and a no-op click, kept out of coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Composable
fun ProgramLimitComponentPreview() {
    GenesisTheme {
        ProgramLimitComponent(
            maxProgramLabel = "You've reached the maximum number of programs",
            limitProgramLabel = "Learn more",
            action = {}
        )
    }
}
