/*
 * Supplies one of three Programs dependency modules built from the same ProgramsComponentImpl, so
 * one Function0 class can act as a lazy provider for each. The module is chosen by switchId each
 * time invoke runs.
 */
package life.league.healthjourney.programs.di;

import kotlin.jvm.functions.Function0;

public final class SwitchingProvider implements Function0 {
    public final int switchId;
    public final ProgramsComponentImpl impl;

    public SwitchingProvider(ProgramsComponentImpl impl, int switchId) {
        this.switchId = switchId;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        // Id 0 gives the network module and 1 the repository module. Any other id, not just 2,
        // gives the use-case module.
        switch (switchId) {
            case 0:
                return ProgramsComponentImpl.createProgramsNetworkModule(impl);
            case 1:
                return ProgramsComponentImpl.createProgramsRepositoryModule(impl);
            default:
                return ProgramsComponentImpl.createProgramsUseCaseModule(impl);
        }
    }
}
