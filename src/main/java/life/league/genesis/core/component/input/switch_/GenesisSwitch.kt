package life.league.genesis.core.component.input.switch_

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.switch_.params.GenesisSwitchDefaults
import life.league.genesis.core.component.input.switch_.params.GenesisSwitchLayout
import life.league.genesis.core.component.input.switch_.params.GenesisSwitchSize
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GenesisTheme

/**
 * Genesis switch input with a toggle thumb and optional label.
 *
 * @param checked current toggle state
 * @param onCheckedChange called with the new toggle value
 * @param label text label shown next to the switch
 * @param modifier applied to the toggleable root layout
 * @param hideLabel when `true` the label is not shown
 * @param hint optional text shown below the label, ignored when empty
 * @param enabled when `false` the switch is non-interactive and the label gets a different color
 * @param readOnly when `true` the switch is non-interactive and announced as read only
 * @param loading when `true` the switch is non-interactive and shows a progress indicator in the thumb
 * @param status visual state applied to the switch thumb/track (defaults to [GenesisInputStatus.NEUTRAL])
 * @param size controls switch dimensions ([GenesisSwitchSize.Default] or [GenesisSwitchSize.Small])
 * @param layout arrangement of switch and label ([GenesisSwitchLayout.Row] or [GenesisSwitchLayout.Inline])
 * @param interactionSource [MutableInteractionSource] shared with the toggleable surface
 * @param textStyle style used to render [label]
 */
@Composable
fun GenesisSwitch(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  label: String,
  modifier: Modifier = Modifier,
  hideLabel: Boolean = false,
  hint: String? = null,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  loading: Boolean = false,
  status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
  size: GenesisSwitchSize = GenesisSwitchSize.Default,
  layout: GenesisSwitchLayout = GenesisSwitchLayout.Inline,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  textStyle: TextStyle = TextStyle(),
) {
  // Focus is reported on the shared interaction source that toggleable uses, so the root element's
  // focus drives both focus borders.
  val isFocused by interactionSource.collectIsFocusedAsState()
  val focusOuterColor = GenesisTheme.colors.interactive.focusOuter
  val focusOuterBorderWidth = GenesisTheme.border.width.outerFocus
  val outerRadius = GenesisTheme.border.radius.inputField
  val halfGap = GenesisTheme.spacing.half
  // The focus border is drawn in exactly one place: around the whole root for Row, or around the
  // indicator alone for Inline.
  val isRow = layout == GenesisSwitchLayout.Row

  // Order matters: toggleable comes before padding so the padded area is part of the touch and
  // focus target, and the row focus border is drawn outside that padding. Input is off when
  // disabled, read only or loading.
  modifier
    .setTestTagId("GenesisSwitch")
    .toggleable(
      value = checked,
      interactionSource = interactionSource,
      indication = null,
      enabled = enabled && !readOnly && !loading,
      role = Role.Switch,
      onValueChange = onCheckedChange,
    )
    .thenIf(readOnly) { semantics { stateDescription = "Read only" } }
    .thenIf(loading) { semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate } }
    // In the row layout the focus border surrounds the whole row instead of the indicator
    .thenIf(isFocused && isRow) { drawOuterBorder(focusOuterColor, focusOuterBorderWidth, outerRadius) }
    .padding(halfGap)
    .let { outer ->
      val indicator = @Composable {
        SwitchIndicator(
          checked = checked,
          enabled = enabled,
          loading = loading,
          status = status,
          size = size,
          showFocusBorder = isFocused && !isRow,
        )
      }
      val labelContent = @Composable {
        SwitchLabel(
          label = label,
          hideLabel = hideLabel,
          enabled = enabled,
          readOnly = readOnly,
          size = size,
          textStyle = textStyle,
        )
      }
      // An empty hint counts as no hint, so no hint slot or top padding is added for it.
      val hintContent: (@Composable () -> Unit)? = hint
        ?.takeIf { it.isNotEmpty() }
        ?.let { text -> @Composable { GenesisInputHint(text) } }

      if (layout == GenesisSwitchLayout.Row) {
        RowLayout(
          indicator = indicator,
          label = labelContent,
          gap = halfGap,
          modifier = outer,
          hint = hintContent,
        )
      } else {
        InlineLayout(
          indicator = indicator,
          label = labelContent,
          gap = halfGap,
          modifier = outer,
          hint = hintContent,
        )
      }
    }
}

@Composable
private fun InlineLayout(
  indicator: @Composable () -> Unit,
  label: @Composable () -> Unit,
  gap: Dp,
  modifier: Modifier = Modifier,
  hint: (@Composable () -> Unit)? = null,
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(gap),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      indicator()
      label()
    }
    if (hint != null) {
      // Only added when a hint exists, so a switch without a hint has no trailing gap.
      Box(modifier = Modifier.padding(top = gap)) {
        hint()
      }
    }
  }
}

@Composable
private fun RowLayout(
  indicator: @Composable () -> Unit,
  label: @Composable () -> Unit,
  gap: Dp,
  modifier: Modifier = Modifier,
  hint: (@Composable () -> Unit)? = null,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(gap),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weighted column takes all width the indicator leaves, which pushes the indicator to the
    // end edge.
    Column(modifier = Modifier.weight(1f)) {
      label()
      if (hint != null) {
        hint()
      }
    }
    indicator()
  }
}

@Composable
private fun SwitchLabel(
  label: String,
  hideLabel: Boolean,
  enabled: Boolean,
  readOnly: Boolean,
  size: GenesisSwitchSize,
  textStyle: TextStyle,
) {
  // A hidden label emits nothing, so spacedBy adds no gap after the indicator in the inline
  // layout.
  if (hideLabel) return

  val baseStyle = if (size == GenesisSwitchSize.Small) GenesisTextStyle.SMALL else GenesisTextStyle.BASE
  // When disabled or read only, the theme color is merged over the caller's style and overrides
  // any color the caller set. Otherwise the caller's style is used as is.
  val tunedStyle = when (enabled && !readOnly) {
    true -> textStyle
    false -> textStyle.merge(TextStyle(color = GenesisTheme.colors.onSurface.textSubdued))
  }
  GenesisText(
    text = label,
    modifier = Modifier.setTestTagId("GenesisSwitchLabel"),
    style = baseStyle,
    textStyle = tunedStyle,
  )
}

@Composable
private fun SwitchIndicator(
  checked: Boolean,
  enabled: Boolean,
  loading: Boolean,
  status: GenesisInputStatus,
  size: GenesisSwitchSize,
  showFocusBorder: Boolean,
) {
  val focusOuterBorderWidth = GenesisTheme.border.width.outerFocus
  val focusOuterColor = GenesisTheme.colors.interactive.focusOuter
  val scale = if (size == GenesisSwitchSize.Small) 0.85f else 1f
  val layoutDirection = LocalLayoutDirection.current
  // TransformOrigin takes a fraction of the width, where 0 is the left edge and 1 is the right. In
  // RTL the start edge is on the right, so the origin is 1 there.
  val translationDirection = when (layoutDirection) {
    LayoutDirection.Ltr -> 0f
    LayoutDirection.Rtl -> 1f
  }
  // This border is applied after graphicsLayer, so it is drawn inside the layer and is scaled
  // together with the switch.
  val focusBorder = if (showFocusBorder) {
    Modifier.drawOuterBorder(
      focusOuterColor,
      focusOuterBorderWidth,
      GenesisTheme.border.radius.pillSize,
      focusOuterBorderWidth,
    )
  } else {
    Modifier
  }
  // graphicsLayer scales only the drawing, not the measured size. A Small switch still takes the
  // full Default footprint in layout and just draws at 85% of it.
  Modifier
    .graphicsLayer {
      scaleX = scale
      scaleY = scale
      // Scale from the start edge so a smaller switch stays aligned with the layout start
      transformOrigin = TransformOrigin(translationDirection, 0.5f)
    }
    .then(focusBorder)
    .let { scaledIndicator ->
      Box(modifier = scaledIndicator) {
        // Colors depend on loading as well as status, so the loading state can look different from
        // the idle switch.
        val colors = GenesisSwitchDefaults.switchColors(status, loading)
        // A null onCheckedChange keeps the inner Switch from being its own click or focus target,
        // so the root toggleable is the only interactive element.
        Switch(
          checked = checked,
          onCheckedChange = null,
          thumbContent = if (loading) {
            { SwitchLoader(checked = checked) }
          } else {
            null
          },
          enabled = enabled,
          colors = colors,
        )
      }
    }
}

@Composable
private fun SwitchLoader(
  checked: Boolean,
) {
  // The loader size and color follow the checked state, because the thumb differs between the two
  // states.
  val size = when (checked) {
    false -> GenesisSwitchDefaults.uncheckedLoaderSize
    true -> GenesisSwitchDefaults.checkedLoaderSize
  }
  val color = when (checked) {
    false -> GenesisTheme.colors.onSurface.iconPrimary
    true -> GenesisTheme.colors.interactive.iconDefault
  }
  CircularProgressIndicator(
    modifier = Modifier.size(size),
    color = color,
    strokeWidth = GenesisSwitchDefaults.loaderStrokeWidth,
  )
}
