/*
 * Exposes four no-argument callbacks on a HealthNeedFragment through one class. Selector 0 builds
 * the controller, 1 navigates up from the error state, 2 retries loading, and any other value
 * navigates up from the view-creation path. Each call passes the stored fragment to a static
 * HealthNeedFragment method and returns its result unchanged.
 */
package life.league.healthneedspages;

import kotlin.jvm.functions.Function0;

public final class HealthNeedFragmentAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final HealthNeedFragment fragment;

    public HealthNeedFragmentAction(HealthNeedFragment healthNeedFragment, int i) {
        this.classId = i;
        this.fragment = healthNeedFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return HealthNeedFragment.createController(this.fragment);
            case 1:
                return HealthNeedFragment.navigateUpOnErrorState(this.fragment);
            case 2:
                return HealthNeedFragment.retryLoadHealthNeed(this.fragment);
            default:
                return HealthNeedFragment.navigateUpOnCreateView(this.fragment);
        }
    }
}
