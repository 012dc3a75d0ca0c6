/*
 * Builds one of two Programs view models from the captured module and the SideEffectFactory passed
 * to invoke. switchId 0 gives the category view model, and any other value gives the group view
 * model.
 */
package life.league.healthjourney.programs.di.modules;

import effects.SideEffectFactory;

import kotlin.jvm.functions.Function1;

public final class ProgramsPresentationFunction implements Function1 {
    public final int switchId;
    public final ProgramsRepositoryModule module;

    public ProgramsPresentationFunction(ProgramsRepositoryModule module, int switchId) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (switchId) {
            case 0:
                // The invoke argument is cast to SideEffectFactory, so any other type throws
                // ClassCastException.
                return ProgramsPresentationModuleImpl.createHealthProgramCategoryViewModel(module, (SideEffectFactory) scope);
            default:
                return ProgramsPresentationModuleImpl.createHealthProgramsGroupViewModel(module, (SideEffectFactory) scope);
        }
    }
}
