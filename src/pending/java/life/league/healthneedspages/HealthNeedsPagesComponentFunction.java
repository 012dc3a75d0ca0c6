/*
 * Acts as a view model factory function bound to a HealthNeedsPagesComponentImpl. invoke receives
 * ViewModelExtras and builds the care collections landing page view model for selector 0, or the
 * health need view model for any other value. In both cases it passes the stored component and the
 * extras to the matching static create method.
 */
package life.league.healthneedspages;

import kotlin.jvm.functions.Function1;

import viewmodel.ViewModelExtras;

public final class HealthNeedsPagesComponentFunction implements Function1 {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final HealthNeedsPagesComponentImpl component;

    public HealthNeedsPagesComponentFunction(HealthNeedsPagesComponentImpl healthNeedsPagesComponentImpl, int i) {
        this.classId = i;
        this.component = healthNeedsPagesComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return HealthNeedsPagesComponentImpl.createCareCollectionsLandingPageViewModel(this.component, (ViewModelExtras) obj);
            default:
                return HealthNeedsPagesComponentImpl.createHealthNeedViewModel(this.component, (ViewModelExtras) obj);
        }
    }
}
