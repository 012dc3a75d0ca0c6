// Stands in for SQLCipher for Android's open-helper factory (net.zetetic:sqlcipher-android), whose classes are on
// the class path but whose native library ("sqlcipher") doesn't load on a JVM run: the first open then fails with
// UnsatisfiedLinkError in SQLiteConnection.nativeOpen. The app calls only this class of the library
// (life.league.health.init.AssessmentsDatabase: SupportOpenHelperFactory(passphrase) given to Room). This class of the
// same name is compiled from stubs/java into app/target/classes, which comes before the libraries on the class path
// (the start and the tests put target/classes first), so it is the one that loads: the database opens as
// Robolectric's SQLite gives it (androidx.sqlite's framework helper), unencrypted; the passphrase is kept, not used.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] password;

    public SupportOpenHelperFactory(byte[] password) {
        this.password = password;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
