/*
 * Holds a modifier, a main content block and a trailing content block, and when called with a
 * Composer and change flags lays them out as either a mini card (classId 0) or a progress card
 * layout (any other classId). The caller supplies classId, and both targets receive the same three
 * values and the flags.
 */
package life.league.genesis.commons.compose.component.card;

public final class MiniCardLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function3 content;
    public final kotlin.jvm.functions.Function3 trailingContent;

    public MiniCardLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function3 trailingContent, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.content = content;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        Integer changedFlags = (Integer) changedObject;
        // The flags Integer was unboxed above, so a null throws NullPointerException whichever
        // branch is taken.
        switch (classId) {
            case 0:
                return MiniCardKt.renderMiniCardContent(this.modifier, this.content, this.trailingContent, composer, changedFlags.intValue());
            default:
                return ProgressCardKt.invokeProgressCardLayout(this.modifier, this.content, this.trailingContent, composer, changedFlags.intValue());
        }
    }
}
