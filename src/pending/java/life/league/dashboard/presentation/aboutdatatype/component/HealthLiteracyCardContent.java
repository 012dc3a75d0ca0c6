/*
 * Holds a health literacy item, its click callback, a modifier and two int flags. When Compose
 * calls invoke with a composer and a changed value, it forwards all of them to one of two
 * HealthLiteracyCardViewKt functions, picked by kind.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.dashboard.domain.model.HealthLiteracy;

import androidx.compose.ui.Modifier;

/**
 * Health literacy card content. Both kinds receive the same captured values and the same composer
 * arguments, and differ only in the function they call.
 */
public final class HealthLiteracyCardContent implements Function2 {
    /**
     * Not checked by the constructor, so any int is accepted and only picks the target when invoke
     * runs.
     */
    public final int kind;
    public final HealthLiteracy healthLiteracy;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Passed on before the composer in both calls. This class never reads or changes them itself.
     */
    public final int changed;
    public final int defaults;

    public HealthLiteracyCardContent(HealthLiteracy healthLiteracy, Function0 onClick, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.healthLiteracy = healthLiteracy;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 runs invokeCardSectionSecond. Any other kind runs healthLiteracyCardContent.
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // The unboxing throws NullPointerException on a null changedArg and
                    // ClassCastException on a non-Integer one.
                    int intValue = (Integer) changedArg;
                    return HealthLiteracyCardViewKt.invokeCardSectionSecond(healthLiteracy, onClick, modifier, changed, defaults, composer, intValue);
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return HealthLiteracyCardViewKt.healthLiteracyCardContent(healthLiteracy, onClick, modifier, changed, defaults, composer, intValue);
                }
        }
    }
}
