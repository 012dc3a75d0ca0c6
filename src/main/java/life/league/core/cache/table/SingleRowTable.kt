package life.league.core.cache.table

import androidx.room.PrimaryKey

/**
 * Base of a table that holds a single row. Every instance starts with the same primary key, so an
 * INSERT OR REPLACE overwrites the stored row instead of adding another. Room sets id after
 * construction when it reads the row back.
 */
abstract class SingleRowTable {
    @PrimaryKey
    var id: Int = 0
}
