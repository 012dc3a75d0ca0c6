/*
 * Adapts two composable content functions to Kotlin's Function3, the shape of a lambda taking a
 * scope, a Composer and a change flag. Selector 0 renders a health profile section item, and any
 * other selector renders the base box content of a Genesis section header. The constructor stores
 * untyped primary, secondary and extra values and each branch reads them as different types.
 * Whoever builds an instance must therefore pair each selector with matching argument types.
 */
package life.league.health.profile;

import i0.x_2;

import androidx.compose.runtime.Composer;

import k0.b;

import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import zk.e_2;

public final class HealthProfileSectionHeaderBuilder implements Function3 {
    // primary, secondary and extra hold different types depending on the selector.
    public final int selector;
    /**
     * A Function4 content lambda for selector 0, and the title String otherwise.
     */
    public final Object primary;
    public final boolean isFirstEnabled;
    /**
     * A Function3 content lambda for selector 0, and the subtitle String otherwise.
     */
    public final Object secondary;
    public final boolean isSecondEnabled;
    /**
     * Cast to Function1 as the action for selector 0 and to Function0 as the click handler
     * otherwise, so the object passed must implement the function type its branch needs.
     */
    public final e_2 extra;

    public HealthProfileSectionHeaderBuilder(final Object primary, final boolean isFirstEnabled, final Object secondary, final boolean isSecondEnabled, final e_2 extra, final int selector) {
        this.selector = selector;
        this.primary = primary;
        this.isFirstEnabled = isFirstEnabled;
        this.secondary = secondary;
        this.isSecondEnabled = isSecondEnabled;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        return switch (this.selector) {
            case 0 -> {
                final Function4 primaryContent = (Function4) this.primary;
                final Function3 secondaryContent = (Function3) this.secondary;
                final Function1 action = (Function1) this.extra;
                // In this branch the scope argument must be a b; any other type throws
                // ClassCastException.
                final b item = (b) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                yield HealthProfileViewKt.sectionItem(primaryContent, this.isFirstEnabled, secondaryContent, this.isSecondEnabled, action, item, composer, changed);
            }
            default -> {
                final String title = (String) this.primary;
                final String subtitle = (String) this.secondary;
                final Function0 onClick = (Function0) this.extra;
                final x_2 boxScope = (x_2) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                // The two enabled flags follow the title and the subtitle respectively, in the
                // same positions as for sectionItem.
                yield GenesisSectionHeaderKt.invokeBaseHeaderBoxContent(title, this.isFirstEnabled, subtitle, this.isSecondEnabled, onClick, boxScope, composer, changed);
            }
        };
    }
}
