package life.league.genesis.commons.compose.component.card;

/**
 * classId 0 replays the mini card content, and any other value replays the progress card layout.
 * Both receive the same modifier, content and trailing slot.
 */
public final class MiniCardLambda implements ol.n_2 {
    public final int classId;
    public final z1.s modifier;
    public final ol.o_2 content;
    public final ol.o_2 trailingContent;

    public MiniCardLambda(z1.s modifier, ol.o_2 content, ol.o_2 trailingContent, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.content = content;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        j1.n_2 composer = (j1.n_2) composerObject;
        // A null changedObject makes intValue throw NullPointerException before either branch
        // runs.
        Integer changedFlags = (Integer) changedObject;
        switch (classId) {
            case 0:
                return MiniCardKt.renderMiniCardContent(this.modifier, this.content, this.trailingContent, composer, changedFlags.intValue());
            default:
                return ProgressCardKt.invokeProgressCardLayout(this.modifier, this.content, this.trailingContent, composer, changedFlags.intValue());
        }
    }
}
