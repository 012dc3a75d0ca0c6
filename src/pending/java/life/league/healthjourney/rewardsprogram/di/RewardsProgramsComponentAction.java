/*
 * Lets a DefaultRewardsProgramsComponent hand out three no-argument factory callbacks from one
 * class. Selector 0 creates the data module, 1 the domain module, and any other value the
 * presentation module; each passes the stored component to the matching static create method.
 * invoke keeps no result, so every call runs the factory method again.
 */
package life.league.healthjourney.rewardsprogram.di;

import kotlin.jvm.functions.Function0;

public final class RewardsProgramsComponentAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final DefaultRewardsProgramsComponent component;

    public RewardsProgramsComponentAction(DefaultRewardsProgramsComponent defaultRewardsProgramsComponent, int i) {
        this.classId = i;
        this.component = defaultRewardsProgramsComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DefaultRewardsProgramsComponent.createDataModule(this.component);
            case 1:
                return DefaultRewardsProgramsComponent.createDomainModule(this.component);
            default:
                return DefaultRewardsProgramsComponent.createPresentationModule(this.component);
        }
    }
}
