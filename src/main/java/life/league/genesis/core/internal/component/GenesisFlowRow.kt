/*
 * Arranges composable children in wrapping lines, either left to right with lines stacked downward
 * (GenesisFlowRow) or top to bottom with lines stacked rightward (GenesisFlowColumn). Both public
 * entry points only forward their arguments to the private GenesisFlow, which builds a remembered
 * MeasurePolicy and hands it to Layout. The policy measures every child with only a main-axis
 * limit, then greedily packs the placeables into lines while recording each line's cross-axis size
 * and cross-axis offset. It then sizes the layout and places each line using the chosen main-axis
 * arrangement and cross-axis alignment. Small helpers pick width or height by orientation, so one
 * code path serves both directions.
 */
package life.league.genesis.core.internal.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Horizontal flow: the main axis is the width and lines wrap downward; lastLineMainAlign defaults
 * to mainAlign, so the final line is aligned like the others unless the caller overrides it.
 */
@Composable
public fun GenesisFlowRow(
    modifier: Modifier = Modifier,
    mainSize: GenesisSizeMode = GenesisSizeMode.Wrap,
    mainAlign: GenesisFlowMainAxisAlignment = GenesisFlowMainAxisAlignment.Start,
    mainGap: Dp = 0.dp,
    crossAlign: GenesisFlowCrossAxisAlignment = GenesisFlowCrossAxisAlignment.Start,
    crossGap: Dp = 0.dp,
    lastLineMainAlign: GenesisFlowMainAxisAlignment = mainAlign,
    content: @Composable () -> Unit,
): Unit = GenesisFlow(
    orientation = GenesisLayoutOrientation.Horizontal,
    mainAxisSize = mainSize,
    mainAxisAlignment = mainAlign,
    mainAxisSpacing = mainGap,
    crossAxisAlignment = crossAlign,
    crossAxisSpacing = crossGap,
    lastLineMainAxisAlignment = lastLineMainAlign,
    modifier = modifier,
    content = content,
)

/**
 * Vertical flow: the main axis is the height and lines wrap into new columns to the right; the
 * parameters mean the same as in GenesisFlowRow with the axes swapped.
 */
@Composable
public fun GenesisFlowColumn(
    modifier: Modifier = Modifier,
    mainSize: GenesisSizeMode = GenesisSizeMode.Wrap,
    mainAlign: GenesisFlowMainAxisAlignment = GenesisFlowMainAxisAlignment.Start,
    mainGap: Dp = 0.dp,
    crossAlign: GenesisFlowCrossAxisAlignment = GenesisFlowCrossAxisAlignment.Start,
    crossGap: Dp = 0.dp,
    lastLineMainAlign: GenesisFlowMainAxisAlignment = mainAlign,
    content: @Composable () -> Unit,
): Unit = GenesisFlow(
    orientation = GenesisLayoutOrientation.Vertical,
    mainAxisSize = mainSize,
    mainAxisAlignment = mainAlign,
    mainAxisSpacing = mainGap,
    crossAxisAlignment = crossAlign,
    crossAxisSpacing = crossGap,
    lastLineMainAxisAlignment = lastLineMainAlign,
    modifier = modifier,
    content = content,
)

/**
 * Shared implementation for both orientations; all sizes inside are in pixels and are expressed as
 * main or cross axis rather than width or height.
 */
@Composable
private fun GenesisFlow(
    orientation: GenesisLayoutOrientation,
    mainAxisSize: GenesisSizeMode,
    mainAxisAlignment: GenesisFlowMainAxisAlignment,
    mainAxisSpacing: Dp,
    crossAxisAlignment: GenesisFlowCrossAxisAlignment,
    crossAxisSpacing: Dp,
    lastLineMainAxisAlignment: GenesisFlowMainAxisAlignment,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Calls with two arguments resolve to this local function, while the bare name mainAxisSize
    // still refers to the GenesisSizeMode parameter, as in the Expand check further down.
    fun mainAxisSize(placeable: Placeable, orientation: GenesisLayoutOrientation): Int =
        if (orientation == GenesisLayoutOrientation.Horizontal) {
            placeable.width
        } else {
            placeable.height
        }

    fun crossAxisSize(placeable: Placeable, orientation: GenesisLayoutOrientation): Int =
        if (orientation == GenesisLayoutOrientation.Horizontal) {
            placeable.height
        } else {
            placeable.width
        }

    // The policy is rebuilt only when one of these keys changes; content is not a key because
    // Layout receives it separately.
    val measurePolicy = remember(
        orientation,
        mainAxisSize,
        mainAxisAlignment,
        mainAxisSpacing,
        crossAxisAlignment,
        crossAxisSpacing,
        lastLineMainAxisAlignment,
    ) {
        // Lays children out in lines along the main axis, wrapping to a new line when the next child does not fit.
        MeasurePolicy { measurables, constraints ->
            fun startNewSequence(
                sequences: MutableList<List<Placeable>>,
                crossAxisTotal: Ref.IntRef,
                crossAxisSpacing: Dp,
                sequence: MutableList<Placeable>,
                crossAxisSizes: MutableList<Int>,
                sequenceCrossAxisWidth: Ref.IntRef,
                crossAxisPositions: MutableList<Int>,
                mainAxisTotal: Ref.IntRef,
                sequenceMainAxisTotal: Ref.IntRef,
            ) {
                // The cross gap is added before this line's offset is recorded, so the first line
                // starts at 0 and gaps appear only between lines.
                if (sequences.isNotEmpty()) {
                    crossAxisTotal.element += crossAxisSpacing.roundToPx()
                }

                // The list is copied because the caller keeps reusing and clearing the same
                // mutable sequence.
                sequences.add(sequence.toList())
                crossAxisSizes.add(sequenceCrossAxisWidth.element)
                crossAxisPositions.add(crossAxisTotal.element)
                crossAxisTotal.element += sequenceCrossAxisWidth.element

                // The overall main-axis extent is the longest line seen so far.
                mainAxisTotal.element = max(mainAxisTotal.element, sequenceMainAxisTotal.element)

                sequence.clear()
                sequenceMainAxisTotal.element = 0
                sequenceCrossAxisWidth.element = 0
            }

            // An empty line always accepts the child, so a child as long as the whole main axis
            // still gets a line of its own. For example, with a max of 100, a line total of 60 and
            // a gap of 8, a child of 30 fits (98) but a child of 40 wraps (108).
            fun canAddToCurrentSequence(
                sequence: List<Placeable>,
                sequenceMainAxisTotal: Ref.IntRef,
                constraints: OrientationIndependentConstraints,
                placeable: Placeable,
                mainAxisSpacing: Dp,
                orientation: GenesisLayoutOrientation,
            ): Boolean =
                sequence.isEmpty() ||
                    sequenceMainAxisTotal.element + (mainAxisSpacing.roundToPx()) + mainAxisSize(placeable, orientation) <=
                    constraints.mainAxisMax

            val sequences = mutableListOf<List<Placeable>>()
            val crossAxisSizes = mutableListOf<Int>()
            val crossAxisPositions = mutableListOf<Int>()

            // IntRef boxes let the local helper functions update these running totals in place.
            val crossAxisTotalRef = Ref.IntRef()
            val mainAxisTotalRef = Ref.IntRef()

            val sequence = mutableListOf<Placeable>()
            val sequenceMainAxisTotalRef = Ref.IntRef()
            val sequenceCrossAxisTotalRef = Ref.IntRef()

            val orientationIndependentConstraints = OrientationIndependentConstraints(constraints, orientation)
            // Only the main-axis maximum is set, so the minimums are 0 and the cross axis is
            // unbounded; children keep their natural cross size and can never be longer than the
            // container's main-axis limit.
            val childConstraints = if (orientation == GenesisLayoutOrientation.Horizontal) {
                Constraints(maxWidth = orientationIndependentConstraints.mainAxisMax)
            } else {
                Constraints(maxHeight = orientationIndependentConstraints.mainAxisMax)
            }

            measurables.forEach { measurable ->
                val placeable = measurable.measure(childConstraints)

                // The fit check needs the measured size, so each child is measured before the code
                // decides which line it joins.
                if (!canAddToCurrentSequence(
                        sequence = sequence,
                        sequenceMainAxisTotal = sequenceMainAxisTotalRef,
                        constraints = orientationIndependentConstraints,
                        placeable = placeable,
                        mainAxisSpacing = mainAxisSpacing,
                        orientation = orientation,
                    )
                ) {
                    startNewSequence(
                        sequences = sequences,
                        crossAxisTotal = crossAxisTotalRef,
                        crossAxisSpacing = crossAxisSpacing,
                        sequence = sequence,
                        crossAxisSizes = crossAxisSizes,
                        sequenceCrossAxisWidth = sequenceCrossAxisTotalRef,
                        crossAxisPositions = crossAxisPositions,
                        mainAxisTotal = mainAxisTotalRef,
                        sequenceMainAxisTotal = sequenceMainAxisTotalRef,
                    )
                }

                // The main gap is counted only in front of the second and later children of a
                // line.
                if (sequence.isNotEmpty()) {
                    sequenceMainAxisTotalRef.element += mainAxisSpacing.roundToPx()
                }
                sequence.add(placeable)

                sequenceMainAxisTotalRef.element += mainAxisSize(placeable, orientation)
                // A line's cross size is the size of its largest child on that axis.
                sequenceCrossAxisTotalRef.element = max(
                    sequenceCrossAxisTotalRef.element,
                    crossAxisSize(placeable, orientation),
                )
            }

            // Flushes the last line; with no children nothing is flushed, so both totals stay 0
            // and the layout takes the incoming minimum size.
            if (sequence.isNotEmpty()) {
                startNewSequence(
                    sequences = sequences,
                    crossAxisTotal = crossAxisTotalRef,
                    crossAxisSpacing = crossAxisSpacing,
                    sequence = sequence,
                    crossAxisSizes = crossAxisSizes,
                    sequenceCrossAxisWidth = sequenceCrossAxisTotalRef,
                    crossAxisPositions = crossAxisPositions,
                    mainAxisTotal = mainAxisTotalRef,
                    sequenceMainAxisTotal = sequenceMainAxisTotalRef,
                )
            }

            // Expand fills the main axis only when it is bounded; otherwise, or with Wrap, the
            // layout hugs its longest line but is never smaller than the minimum constraint.
            val mainAxisLayoutSize = if (orientationIndependentConstraints.mainAxisMax != Constraints.Infinity &&
                mainAxisSize == GenesisSizeMode.Expand
            ) {
                orientationIndependentConstraints.mainAxisMax
            } else {
                max(mainAxisTotalRef.element, orientationIndependentConstraints.mainAxisMin)
            }

            // The cross extent is all line sizes plus the gaps between them, raised to the cross
            // minimum if that is larger.
            val crossAxisLayoutSize = max(crossAxisTotalRef.element, orientationIndependentConstraints.crossAxisMin)
            // Converts the axis-based sizes back to width and height for the current orientation.
            val layoutWidth = if (orientation == GenesisLayoutOrientation.Horizontal) {
                mainAxisLayoutSize
            } else {
                crossAxisLayoutSize
            }
            val layoutHeight = if (orientation == GenesisLayoutOrientation.Horizontal) {
                crossAxisLayoutSize
            } else {
                mainAxisLayoutSize
            }

            layout(layoutWidth, layoutHeight) {
                // Each line is arranged on its own against the full main-axis size of the layout.
                sequences.forEachIndexed { index: Int, placeables: List<Placeable> ->
                    val childrenMainAxisSizes = IntArray(placeables.size) { placeableIndex ->
                        mainAxisSize(placeables[placeableIndex], orientation) +
                            if (placeableIndex < placeables.lastIndex) {
                                mainAxisSpacing.roundToPx()
                            } else {
                                0
                            }
                    }
                    // Only the final line uses lastLineMainAxisAlignment, for example centering
                    // the full lines while keeping a short last line at the start.
                    val arrangement = if (index < sequences.lastIndex) {
                        mainAxisAlignment.arrangement
                    } else {
                        lastLineMainAxisAlignment.arrangement
                    }
                    val mainAxisPositions = IntArray(placeables.size)
                    // Each size passed in already includes the gap that follows that child, so the
                    // arrangement spaces the children without knowing about mainGap; it writes the
                    // start offsets into mainAxisPositions.
                    with(arrangement) {
                        this@layout.arrange(
                            mainAxisLayoutSize,
                            childrenMainAxisSizes,
                            mainAxisPositions,
                        )
                    }
                    placeables.forEachIndexed { placeableIndex, placeable ->
                        val crossAxis = when (crossAxisAlignment) {
                            // Cross alignment is relative to the line's own cross size, not to the
                            // whole layout.
                            GenesisFlowCrossAxisAlignment.Start -> {
                                0
                            }
                            GenesisFlowCrossAxisAlignment.End -> {
                                // Pushes the child to the far edge of its line: for a line of 40
                                // and a child of 25, the offset is 15.
                                crossAxisSizes[index] - crossAxisSize(placeable, orientation)
                            }
                            GenesisFlowCrossAxisAlignment.Center -> {
                                // For a line of 40 and a child of 25, (40 - 25) / 2 = 7.5, which
                                // rounds to 8.
                                Math.round(
                                    (
                                        crossAxisSizes[index] -
                                            crossAxisSize(placeable, orientation)
                                        ).toFloat() / 2f,
                                )
                            }
                        }
                        // place is used rather than placeRelative, so these coordinates are not
                        // mirrored in right-to-left layouts.
                        if (orientation == GenesisLayoutOrientation.Horizontal) {
                            placeable.place(
                                x = mainAxisPositions[placeableIndex],
                                y = crossAxisPositions[index] + crossAxis,
                            )
                        } else {
                            placeable.place(
                                x = crossAxisPositions[index] + crossAxis,
                                y = mainAxisPositions[placeableIndex],
                            )
                        }
                    }
                }
            }
        }
    }

    // Layout measures and places the content using the remembered policy above.
    Layout(
        content = content,
        measurePolicy = measurePolicy,
        modifier = modifier,
    )
}
