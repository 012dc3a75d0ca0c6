/*
 * Renders a dropdown select field in Compose: both public overloads hand their options to one
 * private composable, and the flat-list overload first wraps its items in a single untitled group.
 * That composable holds the expanded flag, a local copy of the chosen value and the group it came
 * from. It measures the field's size and window position on every layout, and while expanded it
 * shows a popup menu placed from those numbers. The menu lists titles, options and dividers in one
 * lazy column, and calculateSelectedItemIndex maps the selection into that flat order so the list
 * opens scrolled near it. Picking an option updates the local state, closes the menu, reports the
 * collapse and only then calls onSelect.
 */
package life.league.genesis.core.component.input.select

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.max
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputColors
import life.league.genesis.core.component.input.select.params.SelectInputDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Returns the position of [selectedValue] in the flattened dropdown list, where group titles
 * and dividers between groups count as items too.
 */
fun <T> calculateSelectedItemIndex(
	optionsGroup: List<GenesisSelectGroup<T>>,
	selectedValue: T,
	selectedGroup: GenesisSelectGroup<T>?
): Int {
	
	// A null value puts the list at its top; index 0 is the first row, whether title or option.
	if (selectedValue == null) return 0
	
	// The count follows the row order DropdownMenuContent emits: a title row when a group has one,
	// then its options, then one divider after every group except the last.
	var index = 0
	optionsGroup.forEachIndexed { groupIndex, group ->
		if (group.title != null) index++
		
		val selectedOptionIndex = when {
			// Only the remembered group is searched, so a value present in several groups is found
			// where the user picked it; with a null group nothing matches and the result is 0.
			// Example: groups A (title, options a, b) and B (title, options c, d) with c picked
			// from B: A adds 1 for its title, 2 for its options and 1 for the divider, giving 4;
			// B's title makes 5 and c sits at offset 0, so the result is 5.
			group == selectedGroup -> group.options.indexOf(selectedValue)
			else -> -1
		}
		
		// Returns from the whole function from inside the forEach lambda, which is possible
		// because forEachIndexed is inline.
		if (selectedOptionIndex >= 0) return index + selectedOptionIndex
		
		index += group.options.size
		// No divider follows the last group, so it adds nothing to the count.
		if (groupIndex < optionsGroup.size - 1) index++
	}
	
	// The value was not found in the searched group, so the list opens at the top.
	return 0
}

/**
 * Both overloads take a List as their second parameter and erase to the same JVM signature, so
 * distinct JVM names are needed for them to compile side by side.
 */
@JvmName("GenesisSelectInputWithGroups")
@Composable
fun <T> GenesisSelectInput(
	value: T,
	groups: List<GenesisSelectGroup<T>>,
	modifier: Modifier = Modifier,
	enabled: Boolean = true,
	isLoading: Boolean = false,
	initiallyExpanded: Boolean = false,
	leadingIcon: Int? = null,
	placeholder: String? = null,
	role: Role = Role.DropdownList,
	optionLabel: (T) -> String = { it.toString() },
	dropdownWidth: Dp? = null,
	status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
	interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
	onClick: (() -> Unit)? = null,
	isOptionEnabled: (T) -> Boolean = { true },
	onExpandedChange: ((Boolean) -> Unit)? = null,
	onSelect: (T) -> Unit
) {
	// Every argument is passed through unchanged.
	BaseGenesisSelectInput(
		value = value,
		groups = groups,
		modifier = modifier,
		enabled = enabled,
		isLoading = isLoading,
		initiallyExpanded = initiallyExpanded,
		leadingIcon = leadingIcon,
		placeholder = placeholder,
		role = role,
		optionLabel = optionLabel,
		dropdownWidth = dropdownWidth,
		status = status,
		interactionSource = interactionSource,
		onClick = onClick,
		isOptionEnabled = isOptionEnabled,
		onExpandedChange = onExpandedChange,
		onSelect = onSelect
	)
}

@JvmName("GenesisSelectInputWithItems")
@Composable
fun <T> GenesisSelectInput(
	value: T,
	items: List<T>,
	modifier: Modifier = Modifier,
	enabled: Boolean = true,
	isLoading: Boolean = false,
	initiallyExpanded: Boolean = false,
	leadingIcon: Int? = null,
	placeholder: String? = null,
	role: Role = Role.DropdownList,
	optionLabel: (T) -> String = { it.toString() },
	dropdownWidth: Dp? = null,
	status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
	interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
	onClick: (() -> Unit)? = null,
	isOptionEnabled: (T) -> Boolean = { true },
	onExpandedChange: ((Boolean) -> Unit)? = null,
	onSelect: (T) -> Unit
) {
	// A single untitled group yields no title row and no dividers, so the menu shows just the
	// items in order.
	BaseGenesisSelectInput(
		value = value,
		groups = listOf(GenesisSelectGroup(title = null, options = items)),
		modifier = modifier,
		enabled = enabled,
		isLoading = isLoading,
		initiallyExpanded = initiallyExpanded,
		leadingIcon = leadingIcon,
		placeholder = placeholder,
		role = role,
		optionLabel = optionLabel,
		dropdownWidth = dropdownWidth,
		status = status,
		interactionSource = interactionSource,
		onClick = onClick,
		isOptionEnabled = isOptionEnabled,
		onExpandedChange = onExpandedChange,
		onSelect = onSelect
	)
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun <T> BaseGenesisSelectInput(
	value: T,
	groups: List<GenesisSelectGroup<T>>,
	modifier: Modifier = Modifier,
	enabled: Boolean = true,
	isLoading: Boolean = false,
	initiallyExpanded: Boolean = false,
	leadingIcon: Int? = null,
	placeholder: String? = null,
	role: Role = Role.DropdownList,
	optionLabel: (T) -> String = { it.toString() },
	dropdownWidth: Dp? = null,
	status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
	interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
	onClick: (() -> Unit)? = null,
	isOptionEnabled: (T) -> Boolean = { true },
	onExpandedChange: ((Boolean) -> Unit)? = null,
	onSelect: (T) -> Unit
) {
	val contentDescription = LocalContentDescription.current
	// Keyed on initiallyExpanded, so a change to that argument resets the open state to the new
	// value.
	var expanded by remember(initiallyExpanded) { mutableStateOf(initiallyExpanded) }
	// Animates the chevron between pointing down (0) and up (180 degrees).
	val rotation by animateFloatAsState(if (expanded) 180f else 0f)
	// A local copy, so a picked option shows at once without waiting for the caller; a new value
	// from the caller replaces it.
	var selectedValue by remember(value) { mutableStateOf(value) }
	// Keyed on groups and seeded with the first group that holds the value; passing a new list
	// resets it.
	var selectedGroup by remember(groups) {
		mutableStateOf(groups.firstOrNull { it.options.contains(value) })
	}
	// When the held group no longer contains the value, the first group containing it is used.
	val shownGroup = selectedGroup?.takeIf { it.options.contains(selectedValue) }
		?: groups.firstOrNull { it.options.contains(selectedValue) }
	
	val checkmarkIcon = GenesisTheme.icons.`interface`.checkmark
	// Falls back to the placeholder and then to an empty string when no value is set.
	var selectedText = selectedValue?.let { optionLabel(it) } ?: placeholder ?: ""
	// The check compares text, so an option whose label equals the placeholder is also styled as a
	// placeholder.
	val isPlaceholder = selectedText == placeholder
	
	// The field's clickable and focusable write to this same source, which is what drives the
	// focus border and pressed background.
	val isFocused by interactionSource.collectIsFocusedAsState()
	val isPressed by interactionSource.collectIsPressedAsState()
	
	val inputFieldRadius = GenesisTheme.border.radius.inputField
	val borderWidth = GenesisTheme.border.width.thin
	val thickBorderWidth = GenesisTheme.border.width.thick
	val shape = RoundedCornerShape(inputFieldRadius)
	
	// The status picks the colour set; enabled, focus and press then choose the actual colour
	// within it.
	val colors = SelectInputDefaults.colors(status)
	val loaderColor by colors.loaderColor(enabled)
	val borderColor by colors.borderColor(enabled, isFocused)
	val backgroundColor by colors.backgroundColor(enabled, isPressed)
	
	// Both start at zero and are set after each layout pass; that change recomposes an open menu
	// with its real position, which matters when it starts expanded.
	var anchorSize by remember { mutableStateOf(IntSize.Zero) }
	var anchorY by remember { mutableStateOf(0) }
	val density = LocalDensity.current
	val view = LocalView.current
	// Used as the menu width when no dropdownWidth is given.
	val anchorWidth = with(density) { anchorSize.width.toDp() }
	
	Box(
		modifier = modifier.onGloballyPositioned { coords ->
			anchorSize = coords.size
			// Window Y in pixels, truncated to Int, in the same units as the root view height it
			// is compared with.
			anchorY = coords.positionInWindow().y.toInt()
		}
	) {
		SelectInputField(
			text = selectedText,
			isPlaceholder = isPlaceholder,
			enabled = enabled,
			isLoading = isLoading,
			leadingIcon = leadingIcon,
			backgroundColor = backgroundColor,
			borderColor = borderColor,
			shape = shape,
			borderWidth = borderWidth,
			focusBorderWidth = thickBorderWidth,
			cornerRadius = inputFieldRadius,
			isFocused = isFocused,
			loaderColor = loaderColor,
			iconRotation = rotation,
			role = role,
			interactionSource = interactionSource,
			contentDescription = contentDescription,
			onClick = {
				if (onClick != null) {
					// A caller-supplied onClick replaces the toggle completely: the menu stays as
					// it is and onExpandedChange is not called.
					onClick()
				} else {
					// Toggles first, then reports the new state.
					expanded = !expanded
					onExpandedChange?.invoke(expanded)
				}
			}
		)
		
		// The popup exists only while expanded, so closing it drops its scroll state and the next
		// opening scrolls to the selection again.
		if (expanded) {
			// On selection the local value, label and group are stored, the menu closes and
			// onExpandedChange(false) runs, all before onSelect receives the option.
			AnchoredDropdownMenu(
				groups = groups,
				selectedValue = selectedValue,
				selectedGroup = shownGroup,
				selectedIcon = checkmarkIcon,
				isOptionEnabled = isOptionEnabled,
				optionLabel = optionLabel,
				colors = colors,
				anchorSize = anchorSize,
				anchorY = anchorY,
				anchorWidth = anchorWidth,
				dropdownWidth = dropdownWidth,
				shape = shape,
				borderWidth = borderWidth,
				view = view,
				density = density,
				onDismissRequest = {
					expanded = false
					onExpandedChange?.invoke(false)
				},
				onOptionSelected = { option, optionGroup ->
					selectedText = optionLabel(option).toString()
					selectedValue = option
					selectedGroup = optionGroup
					expanded = false
					onExpandedChange?.invoke(false)
					onSelect(option)
				}
			)
		}
	}
}

@Composable
private fun <T> AnchoredDropdownMenu(
	groups: List<GenesisSelectGroup<T>>,
	selectedValue: T,
	selectedGroup: GenesisSelectGroup<T>?,
	selectedIcon: Int,
	isOptionEnabled: (T) -> Boolean,
	optionLabel: (T) -> String,
	colors: SelectInputColors,
	anchorSize: IntSize,
	anchorY: Int,
	anchorWidth: Dp,
	dropdownWidth: Dp?,
	shape: RoundedCornerShape,
	borderWidth: Dp,
	view: View,
	density: Density,
	onDismissRequest: () -> Unit,
	onOptionSelected: (T, GenesisSelectGroup<T>) -> Unit
) {
	val dropdownShadow = GenesisTheme.shadows.dropdown
	// Room kept around the menu so its shadow is not clipped
	val shadowSpace = 2 * dropdownShadow
	// Recomputed on every composition from the latest anchor measurements.
	val position = rememberDropdownPosition(view, shadowSpace, anchorY, anchorSize, density)
	// An explicit dropdownWidth wins over the field's measured width.
	val menuWidth = dropdownWidth ?: anchorWidth
	
	// The popup is placed from the field box's top-left with no horizontal shift, so it lines up
	// with the field's left edge; being focusable lets back presses and outside taps reach
	// onDismissRequest.
	Popup(
		offset = IntOffset(0, position.yOffset),
		onDismissRequest = onDismissRequest,
		properties = PopupProperties(focusable = true)
	) {
		DropdownMenuContent(
			groups = groups,
			selectedValue = selectedValue,
			selectedGroup = selectedGroup,
			selectedIcon = selectedIcon,
			isOptionEnabled = isOptionEnabled,
			optionLabel = optionLabel,
			colors = colors,
			width = menuWidth,
			shape = shape,
			borderWidth = borderWidth,
			maxHeight = position.maxDropdownHeight,
			showAbove = position.showAbove,
			elevation = dropdownShadow,
			verticalPadding = shadowSpace,
			onDismissRequest = onDismissRequest,
			onOptionSelected = onOptionSelected
		)
	}
}

/**
 * Places the dropdown below the anchor, or above it when the anchor's bottom edge is in the
 * lower 30% of the screen, and limits its height to the space left on that side.
 */
@Composable
private fun rememberDropdownPosition(
	view: View,
	shadowSpace: Dp,
	anchorY: Int,
	anchorSize: IntSize,
	density: Density
): DropdownPosition {
	// Pixels, the same units as anchorY and anchorSize.
	val screenHeight = view.rootView.height
	// Keeps 50dp plus the shadow room free at the screen edge on whichever side the menu opens.
	val reservedSpace = with(density) { (50.dp + shadowSpace).roundToPx() }
	val gap = with(density) { 4.dp.roundToPx() }
	val anchorHeight = anchorSize.height
	val anchorBottom = anchorY + anchorHeight
	
	// Example at density 2 with 8dp of shadow room: reserved is 116px and the gap 8px. For a
	// 2000px screen and a 100px field at Y 400, the bottom is 500, which is not above 1400, so the
	// menu opens below with 2000-500-116 = 1384px available and a yOffset of 100+8 = 108.
	val showAbove = anchorBottom > screenHeight * 0.7f
	// Above case: a field at Y 1500 has a bottom of 1600, which is above 1400, so the available
	// height is 1500-116-16 = 1368px; coerceAtLeast keeps it from going negative near the edge.
	val availableHeight = if (showAbove) {
		(anchorY - reservedSpace - gap * 2).coerceAtLeast(0)
	} else {
		(screenHeight - anchorBottom - reservedSpace).coerceAtLeast(0)
	}
	val maxDropdownHeight = with(density) { availableHeight.toDp() }
	// A negative offset lifts the popup by the whole available height plus one gap; in the example
	// above that is -1376px, which puts the popup top at Y 124.
	val yOffset = if (showAbove) -(availableHeight + gap) else anchorHeight + gap
	
	return DropdownPosition(showAbove, maxDropdownHeight, yOffset)
}

@Composable
private fun <T> DropdownMenuContent(
	groups: List<GenesisSelectGroup<T>>,
	selectedValue: T,
	selectedGroup: GenesisSelectGroup<T>?,
	selectedIcon: Int,
	isOptionEnabled: (T) -> Boolean,
	optionLabel: (T) -> String,
	colors: SelectInputColors,
	width: Dp,
	shape: RoundedCornerShape,
	borderWidth: Dp,
	maxHeight: Dp,
	showAbove: Boolean,
	elevation: Dp,
	verticalPadding: Dp,
	onDismissRequest: () -> Unit,
	onOptionSelected: (T, GenesisSelectGroup<T>) -> Unit
) {
	val borderColor by colors.dropDownMenuBorderColor()
	val selectedItemIndex = calculateSelectedItemIndex(groups, selectedValue, selectedGroup)
	// Starts one row before the selection so the row above it stays visible as context; max keeps
	// the index from reaching -1.
	val listState = rememberLazyListState(initialFirstVisibleItemIndex = max(0, selectedItemIndex - 1))
	
	// Runs again whenever the selected row changes while the menu is open. For index 0 or 1 the
	// target would be row 0, where the list already starts.
	LaunchedEffect(selectedItemIndex) {
		if (selectedItemIndex > 1) {
			listState.scrollToItem(selectedItemIndex - 1)
		}
	}
	
	// derivedStateOf makes readers recompose only when these booleans flip, not on every scroll
	// frame.
	val canScroll by remember {
		derivedStateOf { listState.canScrollForward || listState.canScrollBackward }
	}
	val canScrollBackward by remember { derivedStateOf { listState.canScrollBackward } }
	// True when the last visible row is not the final item, or when the final item runs past the
	// viewport's end; false for an empty list.
	val hasMoreBelow by remember {
		derivedStateOf {
			val layoutInfo = listState.layoutInfo
			val lastItemInfo = layoutInfo.visibleItemsInfo.lastOrNull()
			lastItemInfo != null && (
				lastItemInfo.index != layoutInfo.totalItemsCount - 1 ||
					lastItemInfo.offset + lastItemInfo.size > layoutInfo.viewportEndOffset
				)
		}
	}
	
	// The box is taller than the menu by the shadow padding, and taps that reach it outside the
	// surface dismiss the menu without a ripple.
	Box(
		modifier = Modifier
			.width(width)
			.height(maxHeight + verticalPadding)
			.clickable(
				interactionSource = remember { MutableInteractionSource() },
				indication = null,
				onClick = onDismissRequest
			),
		contentAlignment = if (showAbove) Alignment.BottomStart else Alignment.TopStart
	) {
		Surface(
			modifier = Modifier
				.fillMaxWidth()
				.selectableGroup()
				.heightIn(max = maxHeight)
				.padding(bottom = verticalPadding),
			shape = shape,
			color = GenesisTheme.colors.input.backgroundDefault,
			tonalElevation = 0.dp,
			shadowElevation = elevation,
			border = BorderStroke(borderWidth, borderColor)
		) {
			Box(modifier = Modifier.fillMaxWidth()) {
				LazyColumn(
					modifier = Modifier.fillMaxWidth(),
					state = listState
				) {
					// Rows must be emitted in exactly the order calculateSelectedItemIndex counts,
					// or the initial scroll lands on the wrong row.
					groups.forEachIndexed { groupIndex, group ->
						val title = group.title
						if (title != null) {
							item(key = "title_$groupIndex") {
								GenesisSelectInputGroupItem(title, colors)
							}
						}
						
						itemsIndexed(
							items = group.options,
							key = { optionIndex, _ -> "option_${groupIndex}_$optionIndex" }
						) { _, option ->
							GenesisSelectInputMenuItem(
								value = option,
								isSelected = option == selectedValue && group == selectedGroup,
								icon = selectedIcon,
								labelTransformer = optionLabel,
								colors = colors,
								isEnabled = isOptionEnabled(option),
								onClick = { onOptionSelected(option, group) }
							)
						}
						
						if (groupIndex < groups.size - 1) {
							item(key = "divider_$groupIndex") {
								// A plain divider goes between two untitled groups; a thicker one
								// is used when either neighbour has a title.
								if (group.title == null && groups[groupIndex + 1].title == null) {
									GenesisDivider()
								} else {
									GenesisDivider(thickness = SelectInputDefaults.menuGroupDividerHeight)
								}
							}
						}
					}
				}
				
				// Drawn over the list inside the same box so the chevrons overlay its top and
				// bottom edges.
				ScrollIndicator(
					canScroll = canScroll,
					canScrollUp = canScrollBackward,
					canScrollDown = hasMoreBelow
				)
			}
		}
	}
}

@Composable
private fun BoxScope.ScrollIndicator(
	canScroll: Boolean,
	canScrollUp: Boolean,
	canScrollDown: Boolean
) {
	// The up chevron slides in from above its slot (-it is minus its full height) and shows only
	// when the list can scroll back.
	AnimatedVisibility(
		visible = canScroll && canScrollUp,
		modifier = Modifier.align(Alignment.TopCenter),
		enter = slideInVertically { -it } + fadeIn(),
		exit = slideOutVertically { -it } + fadeOut()
	) {
		// The down chevron rotated 180 degrees serves as the up arrow.
		GenesisIcon(GenesisTheme.icons.`interface`.chevronDown, null, Modifier.rotate(180f))
	}
	
	AnimatedVisibility(
		visible = canScroll && canScrollDown,
		modifier = Modifier.align(Alignment.BottomCenter),
		enter = slideInVertically { it } + fadeIn(),
		exit = slideOutVertically { it } + fadeOut()
	) {
		GenesisIcon(GenesisTheme.icons.`interface`.chevronDown, null)
	}
}

@Composable
private fun SelectInputField(
	text: String,
	isPlaceholder: Boolean,
	enabled: Boolean,
	isLoading: Boolean,
	leadingIcon: Int?,
	backgroundColor: Color,
	borderColor: Color,
	shape: RoundedCornerShape,
	borderWidth: Dp,
	focusBorderWidth: Dp,
	cornerRadius: Dp,
	isFocused: Boolean,
	loaderColor: Color,
	iconRotation: Float,
	role: Role,
	interactionSource: MutableInteractionSource,
	contentDescription: String?,
	onClick: () -> Unit
) {
	// Clickable and focusable share the caller's interactionSource with no ripple, so the only
	// press feedback is the background colour chosen from isPressed.
	Row(
		modifier = Modifier
			.debugWithGenesisCoreInspector("GenesisSelectInput")
			.fillMaxWidth()
			.setTestTagId("GenesisSelectInput")
			.clickable(
				interactionSource = interactionSource,
				indication = null,
				enabled = enabled,
				role = role,
				onClick = onClick
			)
			.focusable(enabled = enabled, interactionSource = interactionSource)
			.background(backgroundColor, shape)
			.border(BorderStroke(borderWidth, borderColor), shape)
			.thenIf(isFocused) {
				// The radius grows by 1dp so the outer ring follows the curve just outside the
				// field's own border.
				drawOuterBorder(borderColor, focusBorderWidth, cornerRadius + 1.dp)
			}
			.sizeIn(minHeight = SelectInputDefaults.selectInputMinHeight)
			.padding(
				horizontal = GenesisTheme.spacing.one,
				vertical = GenesisTheme.spacing.threeQuarters
			)
			.accessibilityLabel(contentDescription),
		verticalAlignment = Alignment.CenterVertically
	) {
		if (leadingIcon != null) {
			LeadingIcon(leadingIcon)
		}
		
		// The subtle style is used when the field is disabled or showing the placeholder; weight 1
		// pushes the trailing icon to the end.
		GenesisText(
			text,
			Modifier.weight(1f),
			if (enabled && !isPlaceholder) GenesisTextStyle.SMALL else GenesisTextStyle.SMALL_SUBTLE
		)
		
		TrailingIcon(
			isLoading = isLoading,
			loaderColor = loaderColor,
			rotation = iconRotation
		)
	}
}

@Composable
private fun LeadingIcon(icon: Int) {
	GenesisIcon(
		icon,
		null,
		Modifier
			.padding(end = GenesisTheme.spacing.half)
			.size(SelectInputDefaults.leadingIconSize)
	)
}

@Composable
private fun TrailingIcon(
	isLoading: Boolean,
	loaderColor: Color,
	rotation: Float
) {
	// The loader replaces the chevron while loading, but the field stays clickable unless enabled
	// is false.
	if (isLoading) {
		CircularProgressIndicator(
			modifier = Modifier.size(SelectInputDefaults.loaderSize),
			color = loaderColor,
			strokeWidth = SelectInputDefaults.strokeWidth
		)
	} else {
		GenesisIcon(
			GenesisTheme.icons.`interface`.chevronDown,
			null,
			Modifier.rotate(rotation),
			SelectInputDefaults.dropDownIndicatorSize
		)
	}
}

// Previews
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisSelectInput(
	theme: GDSTheme
) = GenesisTheme(theme) {
	// Shows the field with its only option selected and the menu closed.
	GenesisSelectInput(
		value = "Option",
		items = listOf("Option"),
		onSelect = {}
	)
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisSelectInputGroup(
	theme: GDSTheme
) = GenesisTheme(theme) {
	// A single untitled group renders the same as the flat-list overload.
	val group = GenesisSelectGroup(title = null, options = listOf("Option"))
	val groups = listOf(group)
	GenesisSelectInput(
		value = "Option",
		groups = groups,
		onSelect = {}
	)
}
