package life.league.genesis.commons.compose.semantics

import h3.c0_2
import h3.d_2
import h3.e_2
import h3.z_2

/**
 * A row is one item high: 1 goes first and the item count second, the reverse of the column
 * helpers.
 */
fun c0_2.rowCollectionInfo(collection: Collection<Any?>) {
    z_2.g(
        this,
        d_2(
            1,
            collection.size,
        )
    )
}

fun c0_2.rowCollectionInfo(size: Int) {
    z_2.g(
        this,
        d_2(
            1,
            size,
        )
    )
}

fun c0_2.rowCollectionItemInfo(index: Int) {
    z_2.h(
        this,
        e_2(
            0,
            index,
        )
    )
}
