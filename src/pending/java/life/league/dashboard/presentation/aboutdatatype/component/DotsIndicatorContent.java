/*
 * Wraps four composable renderers that share a count, a selected index and the Compose changed and
 * default flags into one two-argument content lambda. The first constructor takes a Modifier and
 * an explicit kind, for the subtitle text and the two dot indicators; the second sets kind 3 and
 * stores a label for the program progress card. On invoke, the kind decides how extra is cast and
 * which function receives the captured values plus the composer and the changed flags.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.carousel.LazyRowDotsIndicatorKt;
import life.league.genesis.recipes.masonry.component.ScrollRowDotsIndicatorKt;
import life.league.healthjourney.rewardsprogram.presentation.components.ProgramProgressCardKt;

import androidx.compose.ui.Modifier;

public final class DotsIndicatorContent implements Function2 {
    public final int kind;
    /**
     * Count and selected are forwarded unchanged with no range check here, so, for example,
     * selected 5 with count 3 reaches the renderer as is.
     */
    public final int count;
    public final int selected;
    /** A {@link s} for kinds 0 to 2, a {@link String} for kind 3. */
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * Builds kinds 0 to 2 and puts the Modifier into extra; if this constructor were given kind 3,
     * invoke would cast that Modifier to String and throw ClassCastException.
     */
    public DotsIndicatorContent(int count, int selected, int changed, Modifier modifier, int defaults, int kind) {
        this.kind = kind;
        this.count = count;
        this.selected = selected;
        extra = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return DataTypeProgramsViewKt.invokeSubtitleTextView(count, selected, modifier, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Modifier modifier = (Modifier) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return LazyRowDotsIndicatorKt.lazyRowDotsIndicatorContent(count, selected, modifier, changed, defaults, composer, intValue);
                }
            case 2:
                {
                    Modifier modifier = (Modifier) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ScrollRowDotsIndicatorKt.scrollRowDotsIndicatorContent(count, selected, modifier, changed, defaults, composer, intValue);
                }
            default:
                {
                    String label = (String) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The label goes after the flags here, unlike the Modifier in the other
                    // branches, to match this renderer's own parameter order.
                    return ProgramProgressCardKt.programProgressCardContent(count, selected, changed, defaults, label, composer, intValue);
                }
        }
    }

    /**
     * Fixes kind at 3, so the stored label and the String cast in invoke agree for every instance
     * built this way.
     */
    public DotsIndicatorContent(String label, int count, int selected, int changed, int defaults) {
        kind = 3;
        this.count = count;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
        extra = label;
    }
}
