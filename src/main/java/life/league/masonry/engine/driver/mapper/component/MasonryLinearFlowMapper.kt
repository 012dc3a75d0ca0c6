/*
 * Maps a linear flow response into a MasonryRESTNode. Its steps are child nodes built from every
 * item in every section. It also carries an optional navigator with a progress bar and three
 * optional buttons, four named actions, prefetch nodes and the theme configuration. Private
 * helpers copy the navigator and button responses field by field. The only values reshaped on the
 * way are the current step index, which gets a default, and the button width string, which becomes
 * a fill flag.
 */
package life.league.masonry.engine.driver.mapper.component

import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.masonry.data.model.node.component.flow.LinearFlowNavigatorButtonResponse
import life.league.masonry.data.model.node.component.flow.LinearFlowNavigatorResponse
import life.league.masonry.data.model.node.component.flow.MasonryLinearFlowPropertiesResponse
import life.league.masonry.data.model.node.toMasonryThemeConfiguration
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.driver.MasonryRESTNode
import life.league.masonry.engine.driver.mapper.MasonryNodeMapperParams
import life.league.masonry.engine.driver.mapper.toMasonryActionDescriptor
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.driver.mapper.toMasonryPrefetchNodes
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowActions
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowNavigator
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowNavigatorButton
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowNavigatorProgressBar
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowRendererProperties

fun MasonryLinearFlowPropertiesResponse.toMasonryNode(
    response: MasonryDataResponse,
    params: MasonryNodeMapperParams,
): MasonryNode {
    // A missing currentStepIndex becomes 0, the first step, and a present one is converted with
    // toInt(). Steps keep flattened section order: sections [s1] and [s2, s3] give steps s1, s2,
    // s3.
    val properties = MasonryLinearFlowRendererProperties(
        heading = this.heading,
        headingLevel = this.headingLevel,
        currentStepIndex = this.currentStepIndex?.toInt() ?: 0,
        isForm = this.isForm,
        steps = response.sections.flatMap { it.items }.map { dataResponse ->
            dataResponse.toMasonryNode(
                configKey = params.configKey,
                asyncTracker = params.asyncTracker,
                embedded = params.embedded,
                asyncHandler = params.asyncHandler,
            )
        },
        navigator = this.navigator?.toMasonryFlowNavigator(),
    )

    // As in the other mappers, an absent action map is replaced by an empty one, so each of the
    // four lookups passes null when its key is missing.
    val nodeAction = response.node.nodeAction ?: emptyMap()
    val actions = MasonryLinearFlowActions(
        onLoad = nodeAction["onLoad"].toMasonryActionDescriptor(),
        onComplete = nodeAction["onComplete"].toMasonryActionDescriptor(),
        onLeadingButtonClick = nodeAction[
            "onLeadingButtonClick"
        ].toMasonryActionDescriptor(),
        onTrailingButtonClick = nodeAction[
            "onTrailingButtonClick"
        ].toMasonryActionDescriptor(),
    )

    // Receives the raw nullable action map, not the defaulted copy above.
    val prefetchNodes = response.node.nodeAction.toMasonryPrefetchNodes()

    val themeConfig = response.node.themeConfiguration?.toMasonryThemeConfiguration()

    // Response and params are stored with the mapped properties and actions on the returned node.
    return MasonryRESTNode(
        dataResponse = response,
        params = params,
        properties = properties,
        actions = actions,
        prefetchNodes = prefetchNodes,
        themeConfiguration = themeConfig,
    )
}

// A button fills its container only when its width is "fillContainer"
private fun String?.toBoolean(): Boolean = this == "fillContainer"

/**
 * Nested parts map only when present: a null progress bar or button stays null in the result
 * instead of getting defaults.
 */
private fun LinearFlowNavigatorResponse.toMasonryFlowNavigator(): MasonryLinearFlowNavigator =
    MasonryLinearFlowNavigator(
        backgroundColor = this.backgroundColor,
        position = this.position,
        progressBar = this.progressBar?.run {
            // Inside `run`, `this` is the progress bar response, so label and the other fields
            // here are the bar's own. After the block closes, `this.label` and `this.size` refer
            // to the navigator again.
            MasonryLinearFlowNavigatorProgressBar(
                label = this.label,
                accessibilityLabel = this.accessibilityLabel,
                labelPosition = this.labelPosition,
                leadingValue = this.leadingValue,
                trailingValue = this.trailingValue,
                valuePosition = this.valuePosition,
                stopIndicator = this.stopIndicator,
                height = this.height,
                width = this.width,
            )
        },
        label = this.label,
        size = this.size,
        trailingButton = this.trailingButton?.toMasonryNavigatorButton(),
        leadingButton = this.leadingButton?.toMasonryNavigatorButton(),
        lastStepTrailingButton = this.lastStepTrailingButton?.toMasonryNavigatorButton(),
    )

/**
 * Width goes through this file's private toBoolean, which is chosen over the standard library's
 * nullable String.toBoolean because declarations in the file's own package take precedence over
 * default imports. "fillContainer" gives true; any other string or null gives false.
 */
private fun LinearFlowNavigatorButtonResponse.toMasonryNavigatorButton() =
    MasonryLinearFlowNavigatorButton(
        priority = this.priority,
        size = this.size,
        indicator = this.indicator,
        textAlign = this.textAlign,
        destructive = this.destructive,
        hideLabel = this.hideLabel,
        quiet = this.quiet,
        label = this.label,
        disabled = this.disabled,
        fillWidth = this.width.toBoolean(),
        icon = this.icon,
    )
