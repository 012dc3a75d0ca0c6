/*
 * Composable callback built from a label, a long value and an int. Index 0 renders a tree stat
 * badge, and any other index renders questionnaire snackbar message content. Both receive the
 * label, the long and the int, then the Composer and the unboxed p2.
 */
package life.league.masonry.engine.core.debug.inspector;

import life.league.fhirquestionnaireflow.presentation.component.QuestionnaireSnackbarViewKt;

import kotlin.jvm.functions.Function2;

public final class TimestampBiFunction implements Function2 {

    public final int caseIndex;
    public final long timestamp;
    public final int flags;
    public final String label;
    /**
     * The parameter names do not match the fields: the long becomes timestamp, the String becomes
     * label, the first int becomes flags and the last int is the case index.
     */
    public TimestampBiFunction(long hours, String list, int slotLeft, int emojiText) {
        this.caseIndex = emojiText;
        this.label = list;
        this.timestamp = hours;
        this.flags = slotLeft;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: return MasonryNodeTreeGraphKt.renderTreeStatBadge(this.label, this.timestamp, this.flags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default: return QuestionnaireSnackbarViewKt.snackbarMessageContent(this.label, this.timestamp, this.flags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }

}
