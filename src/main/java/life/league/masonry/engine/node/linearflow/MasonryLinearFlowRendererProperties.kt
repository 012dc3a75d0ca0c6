/*
 * Turns a linear flow's properties and its optional navigator settings into the parameters of the
 * Genesis flow navigation component. Step position checks compare node ids against the steps list,
 * and the progress bar gets a percentage from currentStepIndex plus labels whose step placeholders
 * are filled in. Navigator buttons are first copied into MasonryButtonRendererProperties so the
 * button node's style, indicator and text-align mappings are reused. Each string-to-enum mapper
 * falls back to a default on null or unknown values, so a missing navigator yields default styling
 * rather than an error.
 */
package life.league.masonry.engine.node.linearflow

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavButtonSize
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.button.MasonryButtonRendererProperties
import life.league.masonry.engine.node.button.toGenesisButtonIndicator
import life.league.masonry.engine.node.button.toGenesisButtonStyle
import life.league.masonry.engine.node.button.toTextAlign

/**
 * currentStepIndex is zero-based: the label formatter shows it plus one, and the progress
 * calculation clamps it into the range of steps.
 */
data class MasonryLinearFlowRendererProperties(
    val heading: String? = null,
    val headingLevel: String? = null,
    val isForm: Boolean = false,
    val currentStepIndex: Int,
    val steps: List<MasonryNode>,
    val navigator: MasonryLinearFlowNavigator? = null,
): MasonryNodeProperties

/**
 * The match is case-sensitive, so "Compact" in any other casing, a null navigator or a null size
 * all give Standard.
 */
fun MasonryLinearFlowRendererProperties.toGenesisFlowNavigationSize(): GenesisFlowNavigationSize {
    return when (navigator?.size) {
        "standard" -> GenesisFlowNavigationSize.Standard
        "compact" -> GenesisFlowNavigationSize.Compact
        else -> GenesisFlowNavigationSize.Standard
    }
}

/**
 * Steps are matched by id, so with an empty steps list a null stepNodeId returns true, and a
 * single-step flow counts as both first and last.
 */
fun MasonryLinearFlowRendererProperties.isFirstStep(stepNodeId: String?): Boolean {
    return steps.firstOrNull()?.id == stepNodeId
}

/**
 * With fewer than two steps the lookup is null, so only a null stepNodeId matches.
 */
fun MasonryLinearFlowRendererProperties.isSecondStep(stepNodeId: String?): Boolean {
    return steps.getOrNull(1)?.id == stepNodeId
}

/**
 * Compared by id like isFirstStep, so a step that shares the last step's id also counts as last.
 */
fun MasonryLinearFlowRendererProperties.isLastStep(stepNodeId: String?): Boolean {
    return steps.lastOrNull()?.id == stepNodeId
}

/**
 * This function is used to format the label of the progress bar.
 *
 * The label can contain the following placeholders:
 *
 * - `{currentStep}`
 * - `{lastStep}`
 *
 * for example: "Step {currentStep} of {lastStep}"
 *
 * @return The formatted label, or null when the template is blank or there are no steps.
 */
fun MasonryLinearFlowRendererProperties.formatProgressBarLabel(labelTemplate: String?): String? {
    // For example, the template "Step {currentStep} of {lastStep}" with currentStepIndex 1 and
    // four steps gives "Step 2 of 4"; the index is used as given, without clamping.
    if (!labelTemplate.isNullOrBlank() && steps.isNotEmpty()) {
        return mapOf(
            "{currentStep}" to (currentStepIndex + 1).toString(),
            "{lastStep}" to steps.size.toString()
        ).entries.fold(
            initial = labelTemplate
        ) { acc, (replaceElem, newElem) ->
            acc.replace(replaceElem, newElem)
        }
    }
    return null
}

/**
 * Returns the percentage of steps reached, counting the current step as done.
 */
fun MasonryLinearFlowRendererProperties.calculateProgress(): Int {
    // This guard avoids dividing by zero, and it avoids coerceIn getting a maximum of -1, which is
    // below the minimum and would throw.
    if (steps.isEmpty()) {
        return 0
    }
    // For example, index 1 of 4 steps gives (1 + 1) / 4 * 100 = 50. An index of 9 is clamped to 3
    // and gives 100. With 3 steps, index 0 gives 33.3, which truncates to 33. The float division
    // keeps the fraction from becoming 0.
    return ((currentStepIndex.coerceIn(minimumValue = 0, maximumValue = (steps.size - 1)) + 1) / steps.size.toFloat() * 100).toInt()
}

/**
 * Each lookup tolerates a null navigator or progress bar. Labels then become null, positions fall
 * back to TopCenter and Top, the size falls back to Medium, and stopIndicator falls back to false.
 * Leading and trailing values also go through the placeholder formatter.
 */
fun MasonryLinearFlowRendererProperties.toGenesisFlowNavigationProgressBarProperties(): GenesisFlowNavigationProgressBarProperties {
    return GenesisFlowNavigationProgressBarProperties(
        primaryLabel = formatProgressBarLabel(navigator?.progressBar?.label),
        labelPosition = navigator?.progressBar.toGenesisProgressLabelPosition(),
        fillProgressPercentage = calculateProgress(),
        size = navigator?.progressBar.toGenesisProgressBarSize(),
        valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
            leadingValue = formatProgressBarLabel(navigator?.progressBar?.leadingValue),
            trailingValue = formatProgressBarLabel(navigator?.progressBar?.trailingValue),
            valueIndicatorPosition = navigator?.progressBar.toGenesisProgressValueIndicatorPosition()
        ),
        stopIndicator = navigator?.progressBar?.stopIndicator ?: false
    )
}

/**
 * Falls back to PRIMARY when the chain yields null, as it does for a null button.
 */
fun MasonryLinearFlowNavigatorButton?.toGenesisButtonStyle(): GenesisButtonStyle {
    return this?.toMasonryButtonRendererProperties()?.toGenesisButtonStyle() ?: GenesisButtonStyle.PRIMARY
}

/**
 * Input is lowercased first, so "Small" matches; null or unknown values give Large.
 */
fun String?.toGenesisFlowNavButtonSize(): GenesisFlowNavButtonSize {
    return when (this?.lowercase()) {
        "small" -> GenesisFlowNavButtonSize.Small
        "medium" -> GenesisFlowNavButtonSize.Medium
        "large" -> GenesisFlowNavButtonSize.Large
        "toolbar" -> GenesisFlowNavButtonSize.Toolbar
        else -> GenesisFlowNavButtonSize.Large
    }
}

/**
 * A null label becomes an empty string, and hideLabel maps to iconOnly. Enabled state comes from
 * isEnabled, not from the button's disabled field. isHidden maps to isInvisible, and flowState is
 * passed on as the focus requester.
 */
@Composable
fun MasonryLinearFlowNavigatorButton.toGenesisFlowNavigationCTAProperties(
    onClick: () -> Unit,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    isHidden: Boolean = false,
    flowState: FocusRequester? = null
): GenesisFlowNavigationCTAProperties {
    return GenesisFlowNavigationCTAProperties(
        label = label ?: "",
        style = toGenesisButtonStyle(),
        size = size.toGenesisFlowNavButtonSize(),
        icon = icon.toGenesisIcon(),
        loading = isLoading,
        enabled = isEnabled,
        focusRequester = flowState,
        textAlign = textAlign.toTextAlign(),
        indicator = indicator.toGenesisButtonIndicator(),
        iconOnly = hideLabel,
        onClick = onClick,
        isInvisible = isHidden
    )
}

/**
 * The size is read from the height field with case-sensitive matching; null or unknown values give
 * Medium.
 */
fun MasonryLinearFlowNavigatorProgressBar?.toGenesisProgressBarSize(): GenesisProgressBarSize {
    return when (this?.height) {
        "small" -> GenesisProgressBarSize.Small
        "medium" -> GenesisProgressBarSize.Medium
        "large" -> GenesisProgressBarSize.Large
        else -> GenesisProgressBarSize.Medium
    }
}

/**
 * Null or unknown label positions fall back to TopCenter.
 */
fun MasonryLinearFlowNavigatorProgressBar?.toGenesisProgressLabelPosition(): GenesisProgressLabelPosition {
    return when (this?.labelPosition) {
        "topLeading" -> GenesisProgressLabelPosition.TopLeading
        "topCenter" -> GenesisProgressLabelPosition.TopCenter
        "bottomLeading" -> GenesisProgressLabelPosition.BottomLeading
        "bottomCenter" -> GenesisProgressLabelPosition.BottomCenter
        else -> GenesisProgressLabelPosition.TopCenter
    }
}

/**
 * Null or unknown value positions fall back to Top.
 */
fun MasonryLinearFlowNavigatorProgressBar?.toGenesisProgressValueIndicatorPosition(): GenesisProgressValueIndicatorPosition {
    return when (this?.valuePosition) {
        "top" -> GenesisProgressValueIndicatorPosition.Top
        "bottom" -> GenesisProgressValueIndicatorPosition.Bottom
        else -> GenesisProgressValueIndicatorPosition.Top
    }
}

/**
 * Null or unknown background colors give Primary, the same as "primary".
 */
fun MasonryLinearFlowRendererProperties.toGenesisFlowNavigationBackground(): GenesisFlowNavigationBackground {
    return when (navigator?.backgroundColor) {
        "transparent" -> GenesisFlowNavigationBackground.Transparent
        "primary" -> GenesisFlowNavigationBackground.Primary
        "secondary" -> GenesisFlowNavigationBackground.Secondary
        else -> GenesisFlowNavigationBackground.Primary
    }
}

/**
 * Copies each field across one-to-one, except that a null label becomes an empty string.
 */
fun MasonryLinearFlowNavigatorButton.toMasonryButtonRendererProperties(): MasonryButtonRendererProperties {
    return MasonryButtonRendererProperties(
        label = label ?: "",
        size = size,
        indicator = indicator,
        priority = priority,
        textAlign = textAlign,
        icon = icon,
        quiet = quiet,
        destructive = destructive,
        hideLabel = hideLabel,
        disabled = disabled,
        fillWidth = fillWidth
    )
}

/**
 * Only the exact string "top" counts; a null navigator or position returns false.
 */
fun MasonryLinearFlowNavigator?.isTopPositioned(): Boolean {
    return this?.position == "top"
}
