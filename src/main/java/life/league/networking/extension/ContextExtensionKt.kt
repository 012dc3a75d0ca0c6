/*
 * Reports whether the device has usable connectivity. networkConnectionStatusFlow sends true or
 * false from default-network callbacks and starts with a snapshot from
 * isNetworkConnectionAvailable. That snapshot counts only Wi-Fi and cellular transports.
 */
@file:JvmName("ContextExtensionKt")

package life.league.networking.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Each collector registers its own callback, and consecutive values may repeat.
 */
val Context.networkConnectionStatusFlow: Flow<Boolean>
    get() =
        callbackFlow {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(true)
                }

                override fun onLost(network: Network) {
                    trySend(false)
                }
            }

            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            // This snapshot is sent after registration, so it can arrive before or after the
            // callback's first value.
            trySend(isNetworkConnectionAvailable())

            // Keeps the flow open until the collector cancels, then unregisters the callback.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }

fun Context.isNetworkConnectionAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    when {
        // Any other transport, such as ethernet, yields false.
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
        else -> return false
    }
}
