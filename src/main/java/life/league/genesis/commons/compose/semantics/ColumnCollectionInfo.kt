/*
 * Sets Compose accessibility semantics for a single-column list, so screen readers can announce
 * positions. The container reports its item count as rows and one column. Each item reports its
 * index as the row, in column 0, spanning one cell.
 */
package life.league.genesis.commons.compose.semantics

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo

fun SemanticsPropertyReceiver.columnCollectionInfo(collection: Collection<Any?>) {
    collectionInfo = CollectionInfo(
        collection.size,
        1,
    )
}

/**
 * Takes the count directly, for callers that have a size but no Collection; for example, size 4
 * gives 4 rows by 1 column.
 */
fun SemanticsPropertyReceiver.columnCollectionInfo(size: Int) {
    collectionInfo = CollectionInfo(
        size,
        1,
    )
}

fun SemanticsPropertyReceiver.columnCollectionItemInfo(index: Int) {
    collectionItemInfo = CollectionItemInfo(
        index,
        1,
        0,
        1,
    )
}
