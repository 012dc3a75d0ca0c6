/*
 * Stores the arguments for either a multi-segment horizontal progress bar or an icon, and replays
 * them with a Composer and an Integer when invoked. The two constructors fix variant to 0 or 1 and
 * put a differently typed value into the shared content and extra fields. invoke then casts those
 * values back according to variant.
 */
package life.league.genesis.commons.compose.component.progress;

import g2.y0_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import life.league.genesis.core.component.icon.GenesisIconKt;

import kotlin.jvm.functions.Function2;

import x3.f_2;

import androidx.compose.ui.Modifier;

public final class MultiProgressLambda implements Function2 {

    // Selects which composable invoke renders
    public final int variant;
    public final int level;
    /**
     * Holds a List in variant 0 and a String in variant 1; the type is only checked by the cast in
     * invoke.
     */
    public final Object content;
    public final Modifier modifier;
    /**
     * Holds a y0_2 in variant 0 and an f_2 in variant 1.
     */
    public final Object extra;
    public final long color;
    public final int segments;
    public final int flags;

    public MultiProgressLambda(int level, String content, Modifier modifier, f_2 extra, long color, int segments, int flags) {
        this.variant = 1;
        this.level = level;
        this.content = content;
        this.modifier = modifier;
        this.extra = extra;
        this.color = color;
        this.segments = segments;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below match what each constructor stored, so variant and field types always
        // agree when the object is built through these constructors.
        switch (this.variant) {
            case 0:
                {
                    List list = (List) this.content;
                    y0_2 style = (y0_2) this.extra;
                    return MultiHorizontalProgressBarKt.invokeMultiHorizontalProgressBar(list, this.modifier, this.level, this.color, style, this.segments, this.flags, (Composer) obj, (Integer) obj2);
                }
            default:
                {
                    String str = (String) this.content;
                    f_2 size = (f_2) this.extra;
                    return GenesisIconKt.genesisIconLambda(this.level, str, this.modifier, size, this.color, this.segments, this.flags, (Composer) obj, (Integer) obj2);
                }
        }
    }

    public MultiProgressLambda(List content, Modifier modifier, int level, long color, y0_2 extra, int segments, int flags) {
        this.variant = 0;
        this.content = content;
        this.modifier = modifier;
        this.level = level;
        this.color = color;
        this.extra = extra;
        this.segments = segments;
        this.flags = flags;
    }
}
