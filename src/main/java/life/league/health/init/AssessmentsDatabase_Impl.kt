/*
 * Implements the Room database for the single healthprofile table, which holds a text column and
 * an integer primary key id. Room uses the delegate from createOpenDelegate at schema version 5 to
 * create tables, check the stored schema against the expected columns and drop FTS sync triggers
 * before migrating. The invalidation tracker watches only healthprofile, and the DAO is built
 * once, on first access, against this database. No auto migrations or migration specs are
 * declared.
 */
package life.league.health.init

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.dao.HealthProfileDao_Impl
import androidx.sqlite.SQLiteConnection

internal class AssessmentsDatabase_Impl : AssessmentsDatabase() {
    /**
     * Built on the first read of healthProfileDao and reused afterwards; Kotlin's default lazy is
     * synchronized, so concurrent first reads get the same instance.
     */
    private val _healthProfileDao: Lazy<HealthProfileDao> =
        lazy {
            HealthProfileDao_Impl(this)
        }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return object : RoomOpenDelegate(5, "8723fa46b3cf9b91dda43cdcefa2609c", "88194136720d564c5305a633f1c6d8ce") {
            override fun createAllTables(connection: SQLiteConnection) {
                // IF NOT EXISTS lets this run against a file that already has the table without
                // failing.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `healthprofile` (`healthProfile` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Room keeps the identity hash in this table and reads it back on later opens to
                // check that the schema still matches.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8723fa46b3cf9b91dda43cdcefa2609c')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only the data table is dropped; room_master_table is left in place.
                connection.execSQL("DROP TABLE IF EXISTS `healthprofile`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Starts change tracking on the open connection so invalidation observers see
                // writes to healthprofile.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Drop FTS content sync triggers before migrating
                val triggers = buildList<String> {
                    // Names are gathered into a list first, so the query statement is closed
                    // before any DROP runs on the same connection.
                    connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { stmt ->
                        while (stmt.step()) {
                            add(stmt.getText(0))
                        }
                    }
                }
                for (trigger in triggers) {
                    // The prefix match is case-sensitive, and only Room's FTS sync triggers are
                    // dropped; other triggers are kept.
                    if (trigger.startsWith("room_fts_content_sync_", false)) {
                        connection.execSQL("DROP TRIGGER IF EXISTS $trigger")
                    }
                }
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Columns are compared by name, type, NOT NULL and primary key position: id is key
                // position 1, and healthProfile's 0 means it is not part of the key; no foreign
                // keys or indices are expected.
                val expected = TableInfo(
                    "healthprofile",
                    mapOf("healthProfile" to TableInfo.Column("healthProfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)),
                    mutableSetOf(),
                    mutableSetOf()
                )

                // A missing table reads back with no columns, so it never equals the expected
                // schema and validation fails.
                val actual = TableInfo.read(connection, "healthprofile")

                return if (expected == actual) {
                    RoomOpenDelegate.ValidationResult(true, null)
                } else {
                    // The message holds both table descriptions, so a mismatch shows exactly which
                    // column differs.
                    RoomOpenDelegate.ValidationResult(false, "healthprofile(life.league.health.repository.database.table.HealthProfileTable).\n Expected:\n$expected\n Found:\n$actual")
                }
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowsMap: MutableMap<String, String> = mutableMapOf()
        val viewsMap: MutableMap<String, Set<String>> = mutableMapOf()
        // There are no shadow tables or views, so only writes to healthprofile notify observers.
        return InvalidationTracker(
            this,
            shadowsMap,
            viewsMap,
            "healthprofile",
        )
    }

    override fun clearAllTables() {
        // Deletes every row of healthprofile; false marks the schema as having no foreign keys.
        performClear(false, "healthprofile")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // The DAO's converters are registered under its class so Room can check they were
        // supplied.
        map.put(HealthProfileDao::class, HealthProfileDao_Impl.getRequiredConverters())
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Empty because there are no auto migrations.
        return mutableSetOf()
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    override val healthProfileDao: HealthProfileDao
        get() = _healthProfileDao.value
}
