/*
 * Acts as a two-argument function that forwards a stored Date, plus the Composer and int it
 * receives, to one of four dated pill previews chosen by kind.
 */
package life.league.healthjourney.challenges.components;

import java.util.Date;

import kotlin.jvm.functions.Function2;

// Routes a dated pills preview recomposition to the function selected by kind.
public final class DatePreviewFunction implements Function2 {
    public final int kind;
    public final Date date;

    /**
     * Unlike the themed router, kind comes first here. The Date reference is stored as given.
     */
    public DatePreviewFunction(int kind, Date date) {
        this.kind = kind;
        this.date = date;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Date date = this.date;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                return PillsPreviewKt.recomposeFirstDatedPillsPreview(date, composer, intValue);
            case 1:
                return PillsPreviewKt.recomposeSecondDatedPillsPreview(date, composer, intValue);
            case 2:
                return PillsPreviewKt.recomposeThirdDatedPillsPreview(date, composer, intValue);
            // Kind 3 and any value outside 0 to 2 land here.
            default:
                return PillsPreviewKt.recomposeFourthDatedPillsPreview(date, composer, intValue);
        }
    }
}
