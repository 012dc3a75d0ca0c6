/*
 * Implements the health profile DAO on top of Room by running SQLite statements against the
 * `healthprofile` table, which holds the profile as a JSON text column plus an integer id. Each
 * public method hands a small companion function to performBlocking, which supplies a connection
 * from the database; the read runs read-only, and every write runs inside a transaction. The
 * insert and update adapters and the read path share one HealthProfileTypeConverter field, which
 * turns the profile into JSON when binding and back into an object when reading, so both
 * directions use the same format. The lookup reads at most one row, which fits the single-row
 * table it maps.
 */
package life.league.health.repository.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import kotlin.reflect.KClass
import life.league.health.model.profile.HealthProfile
import life.league.health.repository.database.table.HealthProfileTable
import life.league.health.repository.database.typeconverter.HealthProfileTypeConverter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
class HealthProfileDao_Impl(
  private val __db: RoomDatabase,
) : HealthProfileDao {
  /**
   * Shared by the insert and update adapters and by queryTable, so writing and reading go through
   * one JSON mapping.
   */
  private val __healthProfileTypeConverter: HealthProfileTypeConverter = HealthProfileTypeConverter()

  /**
   * INSERT OR REPLACE makes inserting a row whose id already exists overwrite that row instead of
   * failing, so saving the profile again does not add a second row with the same id.
   */
  private val __insertAdapterOfHealthProfileTable: EntityInsertAdapter<HealthProfileTable> = object :
      EntityInsertAdapter<HealthProfileTable>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `healthprofile` (`healthProfile`,`id`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: HealthProfileTable) {
      val _tmp: String? = __healthProfileTypeConverter.toJson(entity.healthProfile)
      // A null JSON result is stored as SQL NULL, but queryTable throws on such a row because it
      // requires a non-null profile.
      if (_tmp == null) {
        statement.bindNull(1)
      } else {
        statement.bindText(1, _tmp)
      }
      // Placeholder 2 is the id column; the Int id is widened to Long for binding.
      statement.bindLong(2, entity.id.toLong())
    }
  }

  /**
   * Deletion matches on id only and is delegated to its own adapter class.
   */
  private val __deleteAdapterOfHealthProfileTable: EntityDeleteOrUpdateAdapter<HealthProfileTable> =
      HealthProfileDeleteAdapter()

  private val __updateAdapterOfHealthProfileTable: EntityDeleteOrUpdateAdapter<HealthProfileTable> = object :
      EntityDeleteOrUpdateAdapter<HealthProfileTable>() {
    // With OR ABORT, a constraint violation fails the statement and undoes its changes; if no row
    // has the given id, nothing changes and nothing fails.
    override fun createQuery(): String = "UPDATE OR ABORT `healthprofile` SET `healthProfile` = ?,`id` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: HealthProfileTable) {
      val _tmp: String? = __healthProfileTypeConverter.toJson(entity.healthProfile)
      if (_tmp == null) {
        statement.bindNull(1)
      } else {
        statement.bindText(1, _tmp)
      }
      statement.bindLong(2, entity.id.toLong())
      // The same id fills both the SET and the WHERE placeholders, so the id keeps its value and
      // only the JSON changes; for example, id 1 gives SET id = 1 WHERE id = 1.
      statement.bindLong(3, entity.id.toLong())
    }
  }

  /**
   * The arguments true, false mean a read-only connection that is not wrapped in a transaction.
   */
  override fun getTable(): HealthProfileTable? = performBlocking(__db, true, false) { _connection ->
    queryTable(this, _connection)
  }

  override fun deleteAll() {
    // The arguments false, true mean a writable connection inside a transaction, so a failure
    // rolls back the whole call.
    performBlocking(__db, false, true) { _connection -> deleteAllRows(_connection) }
  }

  override fun insert(obj: HealthProfileTable) {
    performBlocking(__db, false, true) { _connection -> insertTable(this, _connection, obj) }
  }

  override fun insert(vararg obj: HealthProfileTable) {
    // All rows of the array are inserted in one transaction, so if any insert throws, none of the
    // rows are kept.
    performBlocking(__db, false, true) { _connection -> insertTables(this, _connection, obj) }
  }

  override fun insert(obj: List<HealthProfileTable>) {
    performBlocking(__db, false, true) { _connection -> insertTableList(this, _connection, obj) }
  }

  override fun update(obj: HealthProfileTable) {
    performBlocking(__db, false, true) { _connection -> updateTable(this, _connection, obj) }
  }

  override fun delete(obj: HealthProfileTable) {
    performBlocking(__db, false, true) { _connection -> deleteTable(this, _connection, obj) }
  }

  override fun delete(obj: Collection<HealthProfileTable>) {
    // handleMultiple runs the delete statement once per element, all inside the single transaction
    // opened above.
    performBlocking(__db, false, true) { _connection -> deleteTables(this, _connection, obj) }
  }

  public companion object {
    /**
     * No converter classes are reported as required, because the JSON converter is built directly
     * as a field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun insertTable(_impl: HealthProfileDao_Impl, _connection: SQLiteConnection, table: HealthProfileTable): Unit {
      _impl.__insertAdapterOfHealthProfileTable.insert(_connection, table)
    }

    private fun insertTables(_impl: HealthProfileDao_Impl, _connection: SQLiteConnection, tables: Array<out HealthProfileTable>) {
      _impl.__insertAdapterOfHealthProfileTable.insert(_connection, tables)
    }

    private fun insertTableList(_impl: HealthProfileDao_Impl, _connection: SQLiteConnection, tables: List<HealthProfileTable>) {
      _impl.__insertAdapterOfHealthProfileTable.insert(_connection, tables)
    }

    private fun updateTable(_impl: HealthProfileDao_Impl, _connection: SQLiteConnection, table: HealthProfileTable) {
      _impl.__updateAdapterOfHealthProfileTable.handle(_connection, table)
    }

    private fun deleteTable(_impl: HealthProfileDao_Impl, _connection: SQLiteConnection, table: HealthProfileTable) {
      _impl.__deleteAdapterOfHealthProfileTable.handle(_connection, table)
    }

    private fun deleteTables(_impl: HealthProfileDao_Impl, _connection: SQLiteConnection, tables: Collection<HealthProfileTable>) {
      _impl.__deleteAdapterOfHealthProfileTable.handleMultiple(_connection, tables)
    }

    // Reads the first row of the table, or null when the table is empty.
    private fun queryTable(_impl: HealthProfileDao_Impl, _connection: SQLiteConnection): HealthProfileTable? {
      // There is no ORDER BY, so if more than one row were stored, the row returned is whichever
      // one SQLite yields first.
      val _sql: String = "SELECT * FROM healthprofile LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the column order of SELECT * does not matter; a missing
        // column throws instead of reading the wrong index.
        val _columnIndexOfHealthProfile: Int = getColumnIndexOrThrow(_stmt, "healthProfile")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: HealthProfileTable?
        if (_stmt.step()) {
          val _tmpIsLong: String?
          if (_stmt.isNull(_columnIndexOfHealthProfile)) {
            _tmpIsLong = null
          } else {
            _tmpIsLong = _stmt.getText(_columnIndexOfHealthProfile)
          }
          // If the converter returns null, which includes the case of a NULL column, the read
          // fails with the exception below instead of returning a table without a profile.
          val _tmpHealthProfile: HealthProfile? = _impl.__healthProfileTypeConverter.fromJson(_tmpIsLong)
          if (_tmpHealthProfile == null) {
            throw IllegalStateException("Expected NON-NULL 'life.league.health.model.profile.HealthProfile', but it was NULL.")
          }
          // The id is not a constructor parameter, so it is set after construction from the id
          // column, narrowed from Long to Int.
          _result = HealthProfileTable(_tmpHealthProfile)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _result.id = _tmpId
        } else {
          _result = null
        }
        return _result
      } finally {
        // The finally block closes the statement on the exception paths as well.
        _stmt.close()
      }
    }

    private fun deleteAllRows(_connection: SQLiteConnection) {
      // Removes every row; on an empty table it changes nothing and does not fail.
      val _sql: String = "DELETE FROM healthprofile"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
