/*
 * Walks an interceptor list by index. Each proceed call gives the interceptor at the current index
 * a new chain set to the next index and the given route. An interceptor can rewrite the route, or
 * stop the walk by returning without calling proceed. The activity, controller and list are shared
 * by every link.
 */
package life.league.core.navigation.interceptor

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.navigation.NavController

/** Chain for the use case where intercepts are running on a graph navigation. */
public class NavControllerChain(
    private val uri: Uri,
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val index: Int,
    private val interceptors: List<RouteInterceptor>,
) : RouteInterceptor.Chain {

    override fun route(): Uri = uri

    override fun activity(): ComponentActivity = activity

    override fun proceed(route: Uri): Boolean {
        // Throws IllegalStateException if the last interceptor calls proceed; NavigationRouter
        // avoids this because its terminal interceptor never calls proceed.
        check(index < interceptors.size)

        // With three interceptors, proceed on the index 0 chain runs interceptor 0 with a chain at
        // index 1, whose proceed runs interceptor 1.
        val next = NavControllerChain(
            uri = route,
            activity = activity,
            navController = navController,
            index = index + 1,
            interceptors = interceptors,
        )

        val interceptor = interceptors[index]
        return interceptor.intercept(next)
    }
}
