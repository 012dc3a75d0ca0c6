/*
 * Replays one of six composables that each take a single boolean, using the composer and flags
 * handed to invoke. kind picks the target: 0 through 4 map to one call each, and any other value,
 * negatives included, falls through to the switch content call. enabled is fixed at construction
 * and passed unchanged every time.
 */
package life.league.genesis.commons.compose.component.appbar;

import life.league.genesis.core.component.input.switch_.GenesisSwitchKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;

import kotlin.jvm.functions.Function2;

// Shared restart lambda for composables taking a single flag; kind selects the target.
public final class AppBarFlagLambda implements Function2 {
    public final int kind;

    public final boolean enabled;

    /**
     * kind is not range-checked; any value outside 0 to 4 reaches the default branch instead of
     * failing.
     */
    public AppBarFlagLambda(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind;
        androidx.compose.runtime.Composer composer;
        int flags;
        kind = this.kind;
        composer = (androidx.compose.runtime.Composer) composerObj;
        // Flags are unboxed before the switch, so a null flags value throws even when kind is
        // valid.
        flags = (Integer) flagsObj;
        switch (kind) {
            case 0:
                return GenesisTopAppBarKt.renderNavigationIcon(enabled, composer, flags);
            case 1:
                return ActivityToolboxInputMultiSelectComponentKt.multiSelectPreviewHostContent(enabled, composer, flags);
            case 2:
                return ActivityToolboxInputMultiSelectComponentKt.previewMultiSelectWithDropdownContent(enabled, composer, flags);
            case 3:
                return HealthJourneyItemScreenKt.showActivityTokensText(enabled, composer, flags);
            case 4:
                return HealthProgramLibraryScreenKt.libraryTitle(enabled, composer, flags);
            default:
                return GenesisSwitchKt.renderSwitchContent(enabled, composer, flags);
        }
    }
}
