package life.league.core.extension

import android.os.Build
import android.os.Bundle

import java.util.HashMap

/**
 * Retrieve a [HashMap] from the extended data of the bundle.
 *
 * @param key The key identifying a HashMap value in the bundle.
 * @return the HashMap of type <K, V> which was previously set, or null.
 *
 * @see [Bundle.getSerializable]
 */
fun <K, V> Bundle.getHashMap(key: String): HashMap<K, V>? =
    if (Build.VERSION.SDK_INT >= 33) {
        // The cast does not check K and V; any non-HashMap value or missing key gives null.
        this.getSerializable(key, HashMap::class.java) as? HashMap<K, V>
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? HashMap<K, V>
    }
