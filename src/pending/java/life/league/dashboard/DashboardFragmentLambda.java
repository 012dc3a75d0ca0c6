/*
 * Lets DashboardMainFragment pass its composable bodies as Function2 values. Each instance holds
 * the fragment and an id. On invoke it forwards the fragment, the Composer and the unboxed int
 * flags to the matching static method and returns that method's result.
 */
package life.league.dashboard;

import kotlin.jvm.functions.Function2;

public final class DashboardFragmentLambda implements Function2 {
    // Selects which of the fragment's composable call sites this shared lambda stands for.
    public final int callSiteId;
    public final DashboardMainFragment fragment;

    public DashboardFragmentLambda(DashboardMainFragment fragment, int callSiteId) {
        this.callSiteId = callSiteId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int callSiteId = this.callSiteId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        int flags = (Integer) arg1;
        // Id 0 composes the themed content; any other id renders the all-insights screen.
        switch (callSiteId) {
            case 0:
                return DashboardMainFragment.composeThemedContent(fragment, composer, flags);
            default:
                return DashboardMainFragment.composeAllInsightsScreen(fragment, composer, flags);
        }
    }
}
