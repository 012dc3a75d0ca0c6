/*
 * Calls one of two three-argument composable slots: the first argument is a layout scope, the
 * second a Composer and the third a change int. The constructor used fixes kind. Kind decides both
 * the target function and the scope type that the first argument is cast to.
 */
package compose.wrappers;

import layout.SlotScope;
import layout.LayoutScope;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.programs.library.component.ActionHeaderKt;
import life.league.masonry.engine.ui.stack.StackWidgetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentLambdaAdapter implements Function3 {

    public final String label;
    public final Function0 content;
    public final int kind;

    /**
     * The content-first overload gives kind 0, the action row content, which expects a SlotScope.
     */
    public ContentLambdaAdapter(Function0 content, String label) {
        this.kind = 0;
        this.content = content;
        this.label = label;
    }

    /**
     * The label-first overload gives kind 1, the stack footer item, which expects a LayoutScope.
     */
    public ContentLambdaAdapter(String label, Function0 content) {
        this.kind = 1;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Composer composer = null;
        switch (kind) {
            case 0:
                composer = (Composer) obj2;
                return ActionHeaderKt.invokeActionRowContent(content, label, (SlotScope) obj, composer, ((Integer) obj3).intValue());
            default:
                composer = (Composer) obj2;
                return StackWidgetKt.footerItemContent(label, content, (LayoutScope) obj, composer, ((Integer) obj3).intValue());
        }
    }
}
