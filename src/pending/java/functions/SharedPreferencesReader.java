/*
 * Deferred factory for the preferences store of a given SharedPreferencesDataSource: index 0
 * selects encrypted initialization and any other index selects plain-text initialization.
 */
package functions;

import life.league.core.localdatasource.SharedPreferencesDataSource;

import kotlin.jvm.functions.Function0;

public final class SharedPreferencesReader implements Function0 {
    public final int index;
    public final SharedPreferencesDataSource source;

    public SharedPreferencesReader(SharedPreferencesDataSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i2 = this.index;
        SharedPreferencesDataSource reader = this.source;

        // Each invoke calls the static initializer again with the stored source; nothing here
        // caches the result.
        switch(i2) {
            case 0:
                return SharedPreferencesDataSource.initEncryptedSharedPrefs(reader);
            default:
                return SharedPreferencesDataSource.initPlainTextSharedPrefs(reader);
        }
    }
}
