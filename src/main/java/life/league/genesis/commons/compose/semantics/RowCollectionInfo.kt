/*
 * Sets Compose accessibility semantics for a single-row list, mirroring the column helpers. The
 * container reports one row and its item count as columns. Each item reports its index as the
 * column, in row 0, spanning one cell.
 */
package life.league.genesis.commons.compose.semantics

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo

fun SemanticsPropertyReceiver.rowCollectionInfo(collection: Collection<Any?>) {
    collectionInfo = CollectionInfo(
        1,
        collection.size,
    )
}

/**
 * Takes the count directly; for example, size 3 gives 1 row by 3 columns.
 */
fun SemanticsPropertyReceiver.rowCollectionInfo(size: Int) {
    collectionInfo = CollectionInfo(
        1,
        size,
    )
}

fun SemanticsPropertyReceiver.rowCollectionItemInfo(index: Int) {
    collectionItemInfo = CollectionItemInfo(
        0,
        1,
        index,
        1,
    )
}
