/*
 * Holds two texts, a boolean and a captured changed int, and forwards them to one of two
 * composables that show a current value against another value, when called with a Composer and
 * change flags. The constructor used fixes classId: 0 selects the progress card version, 1 the
 * legacy progress ring card version. invoke treats any non-zero value as the legacy version.
 */
package life.league.genesis.commons.compose.component.card;

public final class ProgressRingCardLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final String primaryText;
    public final boolean flag;
    public final int changed;
    public final String secondaryText;

    /**
     * Progress-card variant, with secondaryText as the third parameter. The other constructor
     * takes the same types with the boolean third instead, and Java tells them apart by that
     * position.
     */
    public ProgressRingCardLambda(String primaryText, boolean flag, String secondaryText, int changed) {
        this.classId = 0;
        this.primaryText = primaryText;
        this.flag = flag;
        this.secondaryText = secondaryText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // Both branches pass primaryText, secondaryText, flag and changed in the same
                // order, whatever the constructor's parameter order was.
                return ProgressCardKt.invokeCurrentOfMaxValue(this.primaryText, this.secondaryText, this.flag, this.changed, composer, changedFlags.intValue());
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                return life.league.masonry.legacy.ui.widget.ProgressRingCardKt.renderCurrentAndRemainingValues(this.primaryText, this.secondaryText, this.flag, this.changed, composer, changedFlags.intValue());
            }
        }
    }

    /**
     * Legacy ring-card variant: it sets classId to 1 and takes secondaryText before the flag.
     */
    public ProgressRingCardLambda(String primaryText, String secondaryText, boolean flag, int changed) {
        this.classId = 1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.flag = flag;
        this.changed = changed;
    }
}
