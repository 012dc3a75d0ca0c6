/*
 * Builds the encrypted Room database that stores the health profile table and maps a table type to
 * its DAO. getDatabase loads the SQLCipher library, reads a passphrase from database preferences,
 * and only then builds the database with the cipher open-helper factory. The two getDao overloads
 * let shared cache code look up a DAO from either a row instance or a table class.
 */
package life.league.health.init

import android.app.ActivityManager
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import life.league.core.cache.BaseRoomDatabase
import life.league.core.cache.dao.RootDao
import life.league.core.util.DatabasePreferencesUtils
import life.league.core.util.SqlCipherSupportHelper
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.table.HealthProfileTable
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Database(
    entities = [
        HealthProfileTable::class
    ],
    version = 5,
    exportSchema = true
)
internal abstract class AssessmentsDatabase : BaseRoomDatabase() {

    internal abstract val healthProfileDao: HealthProfileDao

    override fun <T> getDao(table: T): RootDao<*>? {
        // Uses the instance's runtime class, so a null table gives null instead of a DAO.
        return table?.let { getDao(it.javaClass) }
    }

    /**
     * Only HealthProfileTable is mapped, and any other class falls through to null.
     */
    override fun <T> getDao(tableClass: Class<T>): RootDao<*>? {
        when (tableClass) {
            HealthProfileTable::class.java -> return healthProfileDao
        }
        return null
    }

    companion object {
        private const val DATABASE_NAME = "assessments.db.v2"

        internal fun getDatabase(context: Context): AssessmentsDatabase {
            // The cipher library is loaded before the factory that depends on it is created.
            SqlCipherSupportHelper.loadSqlCipherLibrary(context)
            val passphrase = DatabasePreferencesUtils(
                "life.league.health.assessments.database_preferences", context
            ).getPassphrase().toByteArray()
            val factory = SupportOpenHelperFactory(passphrase)
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // Write-ahead logging is used only when the system reports a device that is not low on
            // RAM, and a missing ActivityManager also means TRUNCATE.
            val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) {
                RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
            } else {
                RoomDatabase.JournalMode.TRUNCATE
            }
            // A schema version change with no migration drops and recreates the tables, so stored
            // profiles are lost.
            return Room.databaseBuilder(context, AssessmentsDatabase::class.java, DATABASE_NAME)
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .setJournalMode(journalMode)
                .build()
        }
    }
}
