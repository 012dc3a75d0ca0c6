package life.league.core.navigation.interceptor

import android.net.Uri
import androidx.activity.ComponentActivity

/**
 * [RouteInterceptor] is used to intercept routes before navigation.
 *
 * Interceptors can be installed two ways:
 * 1. Programmatically by passing them to [NavigationRouter].
 * 2. From the core component configuration. These are picked up at runtime lazily.
 */
public fun interface RouteInterceptor {
    /** Intercept the destination */
    public fun intercept(chain: Chain): Boolean

    public interface Chain {

        public fun route(): Uri

        public fun activity(): ComponentActivity

        /**
         * Not calling proceed stops the chain. The Boolean returned becomes the navigation result
         * seen by the caller.
         */
        public fun proceed(route: Uri): Boolean

    }
}
