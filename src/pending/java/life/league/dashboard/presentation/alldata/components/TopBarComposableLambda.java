/*
 * Packs a callback, a boolean and a change int into a Function2 that later recomposes one of three
 * composables, chosen by classId. invoke casts its arguments once, before the switch, so all three
 * targets receive the same argument order: callback, flag, composer handle, stored change int,
 * then the passed int.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBarKt;
import life.league.healthjourney.programs.progress.ProgramLimitBannerKt;

import runtime.ComposerHandle;

/**
 * Recomposition lambda for composables taking a callback and a flag; {@link #classId} selects the target.
 */
public final class TopBarComposableLambda implements Function2 {
    // Selects which composable this lambda recomposes
    public final int classId;
    /**
     * Forwarded as the second argument to every target.
     */
    public final boolean leadingIcon;
    public final Function0 onAction;
    public final int changed;

    /**
     * classId is not range-checked. 0 and 1 pick the two app bars, and any other value picks the
     * program-limit banner.
     */
    public TopBarComposableLambda(boolean leadingIcon, Function0 onAction, int changed, int classId) {
        this.classId = classId;
        this.leadingIcon = leadingIcon;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts happen before the switch, so a bad composerArg or a null changedArg fails
        // whatever classId is.
        int classId = this.classId;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int intValue = (Integer) changedArg;
        switch (classId) {
            case 0:
                // Unlike the other lambdas here, the composer handle comes before the stored
                // change int in every call.
                return AllRecordedDataViewKt.recomposeTopBar(onAction, leadingIcon, composer, changed, intValue);
            case 1:
                return GenesisTopAppBarKt.recomposeTopAppBar(onAction, leadingIcon, composer, changed, intValue);
            default:
                return ProgramLimitBannerKt.recomposeProgramLimitBanner(onAction, leadingIcon, composer, changed,
                        intValue);
        }
    }
}
