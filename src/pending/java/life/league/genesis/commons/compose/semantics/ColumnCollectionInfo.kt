package life.league.genesis.commons.compose.semantics

import h3.c0_2
import h3.d_2
import h3.e_2
import h3.z_2

/**
 * A column is one item per row: the item count goes first and 1 second, the reverse of the row
 * helpers.
 */
fun c0_2.columnCollectionInfo(collection: Collection<Any?>) {
    z_2.g(
        this,
        d_2(
            collection.size,
            1,
        )
    )
}

fun c0_2.columnCollectionInfo(size: Int) {
    z_2.g(
        this,
        d_2(
            size,
            1,
        )
    )
}

fun c0_2.columnCollectionItemInfo(index: Int) {
    z_2.h(
        this,
        e_2(
            index,
            0,
        )
    )
}
