package life.league.masonry.engine.node.linearflow

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import life.league.core.extension.announceForAccessibility
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigation
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.core.state.primitives.MasonryLoading
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.isDirectChildOfRootBox

// Content shown for each target node of the flow's animated step transition
private val renderNodeContent: @Composable AnimatedContentScope.(MasonryNode?) -> Unit = { node ->
    if (node != null) {
        // A null target renders nothing, so a transition to or from no step shows blank content.
        MasonryNodeContent(node)
    }
}

/**
 * Renderer for the Masonry Linear Flow node.
 * This renderer handles navigation through a linear sequence of steps.
 * It is responsible for rendering the current step node and navigation actions.
 */
internal class MasonryLinearFlowRenderer : MasonryRenderer {
	@Composable
	override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
		val stateController = controller.stateController
		val linearFlowRendererProperties = node.properties as? MasonryLinearFlowRendererProperties
		val linearFlowActions = node.actions as? MasonryLinearFlowActions
		// All three are required. If any is missing, nothing is rendered and no state is created.
		if (linearFlowRendererProperties == null || linearFlowActions == null || node.configKey == null) return
		val state = stateController.getStateOrInitialize(node.id, linearFlowRendererProperties)
		val flowProperties = state.value as? MasonryLinearFlowRendererProperties ?: return

		if (!isValidLinearFlowNode(node, controller)) return

		// Only a change of step index recomputes the step node. Other changes to flowProperties keep
		// the node picked for the current index.
		val currentStepNode = remember(flowProperties.currentStepIndex) {
			getCurrentStepNode(
				properties = flowProperties,
				controller = controller.stateController,
				flowNodeId = node.id,
			)
		}
		// Loading is read under the flow node's id, not the step's, so one flag drives both
		// buttons for every step.
		val currentStepLoading by
			MasonryLoading.collectState(controller, node.id)

		// The same navigation lambda goes above the step when this is true and below it otherwise,
		// never in both places.
		val isTopPositioned = flowProperties.navigator.isTopPositioned()

		// This is passed to the trailing button so focus can be moved onto it.
		val formFlowState = remember { FocusRequester() }
		val coroutineScope = rememberCoroutineScope()

		val flowNavigation: @Composable () -> Unit = {
			FlowNavigation(
				linearFlowRendererProperties = flowProperties,
				flowState = formFlowState,
				currentStepLoading = currentStepLoading.isLoading,
				isLastStep = flowProperties.isLastStep(currentStepNode?.id),
				isFirstStep = flowProperties.isFirstStep(currentStepNode?.id),
				onLeadingButtonClick = {
					// Going back from the second step lands on the first step
					if (flowProperties.isSecondStep(currentStepNode?.id)) {
						// The leading button is hidden on the first step, so focus is moved to the
						// trailing button before the navigation runs.
						formFlowState.requestFocus()
					}
					handleLeadingButtonClick(controller, node, linearFlowActions, coroutineScope)
				},
				onTrailingButtonClick = {
					handleTrailingButtonClick(
						linearFlowRendererProperties = flowProperties,
						currentStepNode = currentStepNode,
						controller = controller,
						linearFlowNode = node,
						linearFlowActions = linearFlowActions,
						coroutineScope = coroutineScope,
					)
				},
			)
		}

		Column(modifier = modifier.fillMaxSize()) {
			if (isTopPositioned) {
				flowNavigation()
			}
			// The step takes all height left over by the navigation bar.
			Box(modifier = Modifier.weight(1f)) {
				StepFlow(
					currentStepNode = currentStepNode,
					currentStepIndex = flowProperties.currentStepIndex,
					accessibilityAnnouncement = buildAccessibilityAnnouncement(flowProperties)
				)
			}
			if (!isTopPositioned) {
				flowNavigation()
			}
		}
	}

	/**
	 * Renders the navigation section of the linear flow.
	 * This includes progress bar and navigation buttons based on the provided properties and state.
	 * @param linearFlowRendererProperties The properties of the linear flow renderer.
	 * @param flowState Focus requester handed to the trailing button.
	 * @param currentStepLoading Whether the current step is in a loading state, used for the buttons' loading and enabled state.
	 * @param isLastStep Indicates if the current step is the last step in the flow.
	 * @param isFirstStep Indicates if the current step is the first step in the flow.
	 * @param onLeadingButtonClick Callback to handle leading button click action.
	 * @param onTrailingButtonClick Callback to handle trailing button click action.
	 */
	@Composable
	private fun FlowNavigation(
		linearFlowRendererProperties: MasonryLinearFlowRendererProperties,
		flowState: FocusRequester,
		currentStepLoading: Boolean,
		isLastStep: Boolean,
		isFirstStep: Boolean,
		onLeadingButtonClick: () -> Unit,
		onTrailingButtonClick: () -> Unit,
	) {
		// Without navigator properties no navigation bar is shown at all.
		val navigatorProperties = linearFlowRendererProperties.navigator ?: return

		// With a progress bar the bar carries the progress. Otherwise a formatted text label is
		// shown, or an empty one if formatting yields null.
		if (navigatorProperties.progressBar != null) {
			GenesisFlowNavigation(
				backgroundColor = linearFlowRendererProperties.toGenesisFlowNavigationBackground(),
				size = linearFlowRendererProperties.toGenesisFlowNavigationSize(),
				progressBarProperties = linearFlowRendererProperties.toGenesisFlowNavigationProgressBarProperties(),
				accessibilityLabel = navigatorProperties.accessibilityLabel,
				secondaryCTA = linearFlowRendererProperties.toLeadingButtonProperties(
					isFirstStep = isFirstStep,
					currentStepLoading = currentStepLoading,
					onClick = onLeadingButtonClick,
				),
				primaryCTA = linearFlowRendererProperties.toTrailingButtonProperties(
					isLastStep = isLastStep,
					flowState = flowState,
					currentStepLoading = currentStepLoading,
					onClick = onTrailingButtonClick,
				),
			)
		} else {
			GenesisFlowNavigation(
				label = linearFlowRendererProperties.formatProgressBarLabel(navigatorProperties.label) ?: "",
				backgroundColor = linearFlowRendererProperties.toGenesisFlowNavigationBackground(),
				size = linearFlowRendererProperties.toGenesisFlowNavigationSize(),
				accessibilityLabel = navigatorProperties.accessibilityLabel,
				secondaryCTA = linearFlowRendererProperties.toLeadingButtonProperties(
					isFirstStep = isFirstStep,
					currentStepLoading = currentStepLoading,
					onClick = onLeadingButtonClick,
				),
				primaryCTA = linearFlowRendererProperties.toTrailingButtonProperties(
					isLastStep = isLastStep,
					flowState = flowState,
					currentStepLoading = currentStepLoading,
					onClick = onTrailingButtonClick,
				),
			)
		}
	}

	/**
	 * Composable that renders the current step's node with animation.
	 * It uses AnimatedContent to provide smooth transitions between different step nodes.
	 * @param currentStepNode The node representing the current step to be rendered.
	 * @param currentStepIndex The index of the current step, used for animation direction and announcement check.
	 * @param accessibilityAnnouncement Optional announcement for accessibility purposes.
	 */
	@Composable
	private fun StepFlow(
		currentStepNode: MasonryNode?,
		currentStepIndex: Int = 0,
		accessibilityAnnouncement: String? = null,
	) {
		val context = LocalContext.current

		val lastStepIndex = remember { mutableStateOf<Int?>(null) }

		// Keyed on the new index, this runs before the effect below stores it. It therefore
		// compares the new index with the previous one. The first display counts as forward.
		val isGoingNextOrInitial = remember(currentStepIndex) {
			lastStepIndex.value == null || currentStepIndex > lastStepIndex.value!!
		}

		LaunchedEffect(currentStepIndex, accessibilityAnnouncement) {
			// lastStepIndex is still null on the first composition, so the first display is not
			// announced. Only later index or label changes are. This relies on this effect being
			// launched before the one below.
			if (lastStepIndex.value != null && accessibilityAnnouncement != null)
				context.announceForAccessibility(accessibilityAnnouncement)
		}

		LaunchedEffect(currentStepIndex) {
			lastStepIndex.value = currentStepIndex
		}

		// The initial content appears without a transition. Later changes slide by direction, for
		// example index 2 to 3 uses Start and 3 to 2 uses End.
		AnimatedContent(
			targetState = currentStepNode,
			transitionSpec = {
				if (isGoingNextOrInitial) {
					// Start and End follow the layout direction, so in right-to-left layouts the
					// slides mirror.
					slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
						slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
				} else {
					slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
						slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
				}
			},
			label = "StepFlowAnimation",
		) { node ->
			node?.let { MasonryNodeContent(it) }
		}
	}

	/**
	 * Builds the accessibility announcement from the navigator's progress label.
	 */
	private fun buildAccessibilityAnnouncement(
		linearFlowRendererProperties: MasonryLinearFlowRendererProperties,
	): String? {
		val navigatorProperties = linearFlowRendererProperties.navigator ?: return null

		// This picks the label the same way FlowNavigation does, so the announcement matches the
		// visible progress text.
		return if (navigatorProperties.progressBar != null)
			linearFlowRendererProperties.formatProgressBarLabel(navigatorProperties.progressBar.label)
		else
			linearFlowRendererProperties.formatProgressBarLabel(navigatorProperties.label)
	}

	/**
	 * Handles the click action for the leading button in the linear flow.
	 * This typically corresponds to a "Back" or "Previous" navigation action.
	 */
	private fun handleLeadingButtonClick(
		controller: MasonryController,
		linearFlowNode: MasonryNode,
		linearFlowActions: MasonryLinearFlowActions,
		coroutineScope: CoroutineScope,

		) {
		MasonryLinearFlowMutator.executeActionWithNavigation(
			action = linearFlowActions.onLeadingButtonClick,
			controller = controller,
			flowNode = linearFlowNode,
			coroutineScope = coroutineScope,
			navigationDirection = MasonryLinearFlowNavigationDirection.PREVIOUS,
		)
	}

	/**
	 * Handles the click action for the trailing button in the linear flow.
	 * This typically corresponds to a "Next" or "Continue" navigation action.
	 */
	private fun handleTrailingButtonClick(
		linearFlowRendererProperties: MasonryLinearFlowRendererProperties,
		currentStepNode: MasonryNode?,
		controller: MasonryController,
		linearFlowNode: MasonryNode,
		linearFlowActions: MasonryLinearFlowActions,
		coroutineScope: CoroutineScope,
	) {
		val currentStepId: String? = currentStepNode?.id

		// On the last step the trailing button only runs onComplete, with no navigation. On other
		// steps it runs onTrailingButtonClick and moves to the next step.
		if (linearFlowRendererProperties.isLastStep(currentStepId)) {
			MasonryLinearFlowMutator.executeAction(
				action = linearFlowActions.onComplete,
				controller = controller,
				node = linearFlowNode,
				coroutineScope = coroutineScope,
			)
		} else {
			MasonryLinearFlowMutator.executeActionWithNavigation(
				action = linearFlowActions.onTrailingButtonClick,
				controller = controller,
				flowNode = linearFlowNode,
				coroutineScope = coroutineScope,
				navigationDirection = MasonryLinearFlowNavigationDirection.NEXT,
			)
		}
	}

	/**
	 * Converts MasonryLinearFlowRendererProperties to GenesisFlowNavigationCTAProperties for the leading button.
	 * Returns null if the navigator properties are not available.
	 */
	@Composable
	private fun MasonryLinearFlowRendererProperties.toLeadingButtonProperties(
		isFirstStep: Boolean,
		currentStepLoading: Boolean,
		onClick: () -> Unit,
	): GenesisFlowNavigationCTAProperties? {
		// On the first step the leading button is both hidden and disabled. On other steps it is
		// disabled while the step is loading. The result is null when no leading button is
		// configured.
		return navigator?.leadingButton?.toGenesisFlowNavigationCTAProperties(
			onClick = onClick,
			isEnabled = !isFirstStep && !currentStepLoading,
			isHidden = isFirstStep,
		)
	}

	/**
	 * Converts MasonryLinearFlowRendererProperties to GenesisFlowNavigationCTAProperties for the trailing button.
	 * Returns null if the navigator properties are not available.
	 */
	@Composable
	private fun MasonryLinearFlowRendererProperties.toTrailingButtonProperties(
		isLastStep: Boolean,
		flowState: FocusRequester,
		currentStepLoading: Boolean,
		onClick: () -> Unit,
	): GenesisFlowNavigationCTAProperties? {
		// The last step uses its own button config, so its label or style can differ from "next".
		// The result is null when the chosen button is absent.
		val buttonProperties = if (isLastStep) navigator?.lastStepTrailingButton else navigator?.trailingButton

		// While loading, the button shows a spinner and is disabled, so repeat clicks are ignored.
		return buttonProperties?.toGenesisFlowNavigationCTAProperties(
			onClick = onClick,
			isLoading = currentStepLoading,
			isEnabled = !currentStepLoading,
			flowState = flowState,
		)
	}

	/**
	 * Retrieves the current step node based on the current step index in the linear flow properties.
	 * Ensures proper step navigation and handles invalid indices.
	 */
	internal fun getCurrentStepNode(
		properties: MasonryLinearFlowRendererProperties,
		controller: MasonryStateController,
		flowNodeId: String
	): MasonryNode? {
		val steps = properties.steps
		val currentStepIndex = properties.currentStepIndex

		if (steps.isEmpty()) {
			return null
		}

		// The index must be within 0..size-1. For example, with 3 steps, index 3 or -1 falls back
		// to step 0.
		return if (currentStepIndex >= 0 && currentStepIndex <= steps.size.minus(1)) {
			steps[currentStepIndex]
		} else {
			MasonryLogger.e(TAG, "Invalid current step index: $currentStepIndex, falling back to first step.")
			// The index 0 is written back to state, so the stored index agrees with the step
			// shown. This write happens while composing, inside remember.
			steps.firstOrNull()?.also {
				MasonryLinearFlowMutator.navigateToStepIndex(controller, 0, flowNodeId)
			}
		}
	}

	/**
	 * Validates that the node is either a root node or a direct child of the root box,
	 * and that it is not embedded.
	 */
	internal fun isValidLinearFlowNode(node: MasonryNode, controller: MasonryController): Boolean {
		// Check if node is root node or direct child of root box
		if (!node.isRoot && !controller.isDirectChildOfRootBox(node)) {
			MasonryLogger.e(
				TAG,
				"LinearFlow components must be root nodes or direct children of root box and cannot be nested within other components. " +
						"Node ID: ${node.id}, Type: ${node.type}, Namespace: ${node.namespace}",
			)
			return false
		}

		// Check if in embedded context
		val isEmbedded = controller.stateController.isRootNodeEmbedded()
		// A null result is treated as not embedded.
		if (isEmbedded == true) {
			MasonryLogger.e(
				TAG,
				"LinearFlow components cannot be embedded and must be standalone root nodes. " +
						"Node ID: ${node.id}, Type: ${node.type}, Namespace: ${node.namespace}",
			)
			return false
		}

		return true
	}

	companion object {
		private const val TAG = "MasonryLinearFlowRenderer"
	}
}
