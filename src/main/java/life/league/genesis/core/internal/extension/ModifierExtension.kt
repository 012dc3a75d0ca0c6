package life.league.genesis.core.internal.extension

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.modifier.LocalGDSMinimumTouchTargetEnforcement
import life.league.genesis.core.modifier.MinimumTouchTargetModifier

/**
 * A modifier that applies the given label for accessibility purposes.
 *
 * @param label The label to be applied.
 * @return The modified Modifier with the applied label.
 */
internal fun Modifier.accessibilityLabel(
    label: String?
) = semantics {
    // A null label sets no content description in this block.
    if (label != null) {
        contentDescription = label
    }
}

/**
 * A modifier that adds a semantic property for grouping accessibility.
 * The semantics properties of the node's ancestors or descendants are not merged into this node.
 *
 * @param size The number of items to be counted.
 * @return The modified Modifier with the collection info added.
 */
public fun Modifier.accessibilityGroup(size: Int) = semantics(mergeDescendants = false) {
    // The collection is reported as a single column with size rows.
    collectionInfo = CollectionInfo(size, 1)
}

public fun Modifier.accessibilityCollectionItemInfo(index: Int) = semantics(
    mergeDescendants = false
) {
    // The item sits at row index, spanning one row, in column 0, one column wide.
    collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
}

internal fun Modifier.addSizeIfNeeded(size: Dp?): Modifier {
    return if (size != null) {
        this then Modifier.size(size)
    } else {
        this
    }
}

internal fun Modifier.addSizeIfNeeded(size: DpSize?): Modifier {
    return if (size != null) {
        this then Modifier.size(width = size.width, height = size.height)
    } else {
        this
    }
}

internal fun Modifier.minimumTouchTargetSize(): Modifier =
    composed(
        inspectorInfo = debugInspectorInfo {
            name = "minimumTouchTargetSize"
            // Describe the element that is being added to the modifier.
            properties["README"] = "Adds outer padding to measure at least 48.dp (default) in size " +
                    "to disambiguate touch interactions if the element would measure smaller"
        }
    ) {
        // A composition local decides this, so enforcement can be switched off per subtree and
        // then nothing is added.
        if (LocalGDSMinimumTouchTargetEnforcement.current) {
            MinimumTouchTargetModifier(DpSize(DebugMinimumTouchTargetSize.dp, DebugMinimumTouchTargetSize.dp))
        } else {
            Modifier
        }
    }

private const val DebugMinimumTouchTargetSize = 48


internal inline fun Modifier.thenIf(
    condition: Boolean,
    vararg modifier: (Modifier) -> Modifier
): Modifier {
    return if (condition) {
        // The cast types the fold accumulator as Modifier rather than the companion object. Each
        // lambda gets a fresh Modifier, not the receiver, and the results are chained in order,
        // e.g. thenIf(true, {a}, {b}) appends a then b.
        then(modifier.fold(Modifier as Modifier) { modifier1, value1 -> modifier1 then  value1(Modifier)})
    } else {
        this
    }
}
