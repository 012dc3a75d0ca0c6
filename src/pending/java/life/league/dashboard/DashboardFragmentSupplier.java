/*
 * Packs three no-argument actions of DashboardMainFragment into one Function0 type. invoke calls
 * the static method picked by the stored id, passes it the stored fragment and returns its result.
 */
package life.league.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardFragmentSupplier implements Function0 {
    // Selects which of the fragment's call sites this shared lambda stands for.
    public final int callSiteId;
    public final DashboardMainFragment fragment;

    public DashboardFragmentSupplier(DashboardMainFragment fragment, int callSiteId) {
        this.callSiteId = callSiteId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 load insights and navigate back; every other id opens more options.
        switch (callSiteId) {
            case 0:
                return DashboardMainFragment.loadAllActiveInsights(fragment);
            case 1:
                return DashboardMainFragment.navigateBack(fragment);
            default:
                return DashboardMainFragment.navigateToMoreOptions(fragment);
        }
    }
}
