/*
 * Deletes a health profile row by matching its id alone, so the stored JSON plays no part in
 * choosing the row.
 */
package life.league.health.repository.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import life.league.health.repository.database.table.HealthProfileTable
import androidx.sqlite.SQLiteStatement

class HealthProfileDeleteAdapter : EntityDeleteOrUpdateAdapter<HealthProfileTable>() {
  override fun createQuery(): String = "DELETE FROM `healthprofile` WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: HealthProfileTable) {
    statement.bindLong(1, entity.id.toLong())
  }
}
