package life.league.health.init

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import ff.ArrayUtils
import hd.PathParser
import i9.TableColumn
import i9.TableForeignKey
import i9.TableIndex
import i9.TableSchema
import kotlin.reflect.KClass
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.dao.HealthProfileDao_Impl
import n9.SqliteDatabase
import qx.CloseableUtils

class AssessmentsDatabase_Impl : AssessmentsDatabase() {
    /**
     * The DAO is built on the first getHealthProfileDao call, and that same instance is returned
     * afterwards.
     */
    private val _healthProfileDao: Lazy<HealthProfileDao> =
        lazy {
            HealthProfileDao_Impl(this)
        }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // The first hash must stay identical to the identity_hash written into room_master_table
        // below; the open delegate compares the stored value against it, so any schema change has
        // to update both places together.
        return object : RoomOpenDelegate(1, "8723fa46b3cf9b91dda43cdcefa2609c", "8870c39359c5e4d0b4db8c7f26c26069") {
            override fun createAllTables(connection: SqliteDatabase) {
                CloseableUtils.execSql(
                    "CREATE TABLE IF NOT EXISTS `healthprofile` (`healthProfile` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    connection,
                )
                CloseableUtils.execSql(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                    connection,
                )
                // The fixed id 42 keeps room_master_table at one row, and INSERT OR REPLACE
                // overwrites that row instead of failing if it already exists.
                CloseableUtils.execSql(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8723fa46b3cf9b91dda43cdcefa2609c')",
                    connection,
                )
            }

            override fun dropAllTables(connection: SqliteDatabase) {
                CloseableUtils.execSql("DROP TABLE IF EXISTS `healthprofile`", connection)
            }

            override fun onCreate(connection: SqliteDatabase) {
            }

            override fun onOpen(connection: SqliteDatabase) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SqliteDatabase) {
                // Drop FTS content sync triggers before migrating
                val triggers = buildList<String> {
                    // All trigger names are collected and the statement is closed before any DROP
                    // runs, so sqlite_master is never altered while it is still being read.
                    connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { stmt ->
                        while (stmt.step()) {
                            add(stmt.getText(0))
                        }
                    }
                }
                for (trigger in triggers) {
                    // The prefix match is case-sensitive, and every trigger without this prefix is
                    // left in place.
                    if (trigger.startsWith("room_fts_content_sync_", false)) {
                        CloseableUtils.execSql("DROP TRIGGER IF EXISTS $trigger", connection)
                    }
                }
            }

            override fun onPostMigrate(connection: SqliteDatabase) {
            }

            override fun onValidateSchema(connection: SqliteDatabase): RoomOpenDelegate.ValidationResult {
                val expected = TableSchema(
                    mapOf("healthProfile" to TableColumn(0, 1, "healthProfile", "TEXT", null, true), "id" to TableColumn(1, 1, "id", "INTEGER", null, true)),
                    mutableSetOf(),
                    mutableSetOf()
                )

                // A missing table makes table_info return no rows, so the empty map never equals
                // the expected schema and validation fails.
                val read = connection.prepare("PRAGMA table_info(`healthprofile`)").use { _cursor ->
                    if (!_cursor.step()) {
                        emptyMap()
                    } else {
                        buildMap<String, TableColumn> {
                            val _cursorIndexOfName = ArrayUtils.getColumnIndex(_cursor, "name")
                            val _cursorIndexOfType = ArrayUtils.getColumnIndex(_cursor, "type")
                            val _cursorIndexOfNotNull = ArrayUtils.getColumnIndex(_cursor, "notnull")
                            val _cursorIndexOfPk = ArrayUtils.getColumnIndex(_cursor, "pk")
                            val _cursorIndexOfDefault = ArrayUtils.getColumnIndex(_cursor, "dflt_value")
                            do {
                                val _name = _cursor.getText(_cursorIndexOfName)
                                val _type = _cursor.getText(_cursorIndexOfType)
                                val _notNull = _cursor.getLong(_cursorIndexOfNotNull) != 0L
                                // This is 0 for a column outside the primary key, otherwise its
                                // 1-based key position; here id gives 1 and healthProfile gives 0.
                                val _pk = _cursor.getLong(_cursorIndexOfPk).toInt()
                                val _dfltValue = if (_cursor.isNull(_cursorIndexOfDefault)) {
                                    null
                                } else {
                                    _cursor.getText(_cursorIndexOfDefault)
                                }
                                put(_name, TableColumn(_pk, 2, _name, _type, _dfltValue, _notNull))
                            } while (_cursor.step())
                        }
                    }
                }

                val fKeys = connection.prepare("PRAGMA foreign_key_list(`healthprofile`)").use { stmt ->
                    val idIdx = ArrayUtils.getColumnIndex(stmt, "id")
                    val seqIdx = ArrayUtils.getColumnIndex(stmt, "seq")
                    val tblIdx = ArrayUtils.getColumnIndex(stmt, "table")
                    val onDelIdx = ArrayUtils.getColumnIndex(stmt, "on_delete")
                    val onUpdIdx = ArrayUtils.getColumnIndex(stmt, "on_update")
                    val all = PathParser.readForeignKeyColumns(stmt)
                    // The statement is reset so the loop below reads the foreign key rows again
                    // from the first row.
                    stmt.reset()
                    buildSet<TableForeignKey> {
                        while (stmt.step()) {
                            // A key over several columns gives one row per column (seq 0, 1, …);
                            // only seq 0 adds a key, and its columns are gathered from all rows
                            // with the same id.
                            if (stmt.getLong(seqIdx) != 0L) continue
                            val id = stmt.getLong(idIdx).toInt()
                            add(TableForeignKey(
                                stmt.getText(tblIdx),
                                stmt.getText(onDelIdx),
                                stmt.getText(onUpdIdx),
                                all.filter { it.id == id }.map { it.from },
                                all.filter { it.id == id }.map { it.to }
                            ))
                        }
                    }
                }
                val idxs = connection.prepare("PRAGMA index_list(`healthprofile`)").use { stmt ->
                    val nameIdx = ArrayUtils.getColumnIndex(stmt, "name")
                    val originIdx = ArrayUtils.getColumnIndex(stmt, "origin")
                    val uniqueIdx = ArrayUtils.getColumnIndex(stmt, "unique")
                    if (nameIdx == -1 || originIdx == -1 || uniqueIdx == -1) {
                        null
                    } else {
                        buildSet<TableIndex> {
                            while (stmt.step()) {
                                // Origin "c" means an explicit CREATE INDEX; the automatic "pk"
                                // and "u" indexes are left out of the comparison.
                                if (stmt.getText(originIdx) == "c") {
                                    add(
                                        PathParser.readIndex(
                                            connection,
                                            stmt.getText(nameIdx),
                                            stmt.getLong(uniqueIdx) == 1L
                                        ) ?: return@use null
                                    )
                                }
                            }
                        }
                    }
                }

                val actual = TableSchema(read, fKeys, idxs)

                return if (expected == actual) {
                    RoomOpenDelegate.ValidationResult(true, null)
                } else {
                    // The message prints both schemas so a mismatch can be diagnosed from the log.
                    RoomOpenDelegate.ValidationResult(false, "healthprofile(life.league.health.repository.database.table.HealthProfileTable).\n Expected:\n$expected\n Found:\n$actual")
                }
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowsMap: MutableMap<String, String> = mutableMapOf()
        val viewsMap: MutableMap<String, Set<String>> = mutableMapOf()
        // No shadow tables or views exist, so both maps are empty and only healthprofile is
        // tracked.
        return InvalidationTracker(
            this,
            shadowsMap,
            viewsMap,
            "healthprofile",
        )
    }

    override fun clearAllTables() {
        // healthprofile is the only table this database clears.
        performClear(false, "healthprofile")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        map.put(HealthProfileDao::class, HealthProfileDao_Impl.getRequiredConverters())
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> {
        return mutableSetOf()
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>): List<Any> {
        return mutableListOf()
    }

    override fun getHealthProfileDao(): HealthProfileDao = _healthProfileDao.value
}
