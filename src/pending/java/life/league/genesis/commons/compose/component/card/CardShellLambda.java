/*
 * Stores the arguments for one of three composables and forwards them when called with a Composer
 * and an Integer of change flags. classId, fixed by the constructor used, picks the target: 0
 * calls the insight card image shell, 1 the vertical list wrapper, and any other value the
 * activity stack widget. The three Object fields hold different types in each variant and are cast
 * back in invoke. Each constructor fills them with the types its own branch expects. The captured
 * changed and defaults ints are forwarded unchanged beside the per-call flags.
 */
package life.league.genesis.commons.compose.component.card;

import life.league.genesis.commons.compose.component.carousel.VerticalListKt;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackWidgetKt;

import kotlin.jvm.functions.Function0;

public final class CardShellLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Constructors set 0 (insight shell), 1 (vertical list) or 2 (activity stack); invoke's
     * default branch handles 2 and any other value.
     */
    public final int classId;
    /**
     * A String in variant 0, the item Function3 in variant 1 and a Function1 callback in variant
     * 2.
     */
    public final Object variantContent;
    public final int defaults;
    public final Function0 action;
    /**
     * A String in variants 0 and 2, and a Modifier in variant 1.
     */
    public final Object variantValue;
    public final String secondaryText;
    public final String primaryText;
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final int changed;
    /**
     * A String in variant 0, a k3.r0_2 in variant 1 and a Modifier in variant 2.
     */
    public final Object variantExtra;
    public final kotlin.jvm.functions.Function3 content;

    /**
     * Insight-shell variant. All five texts are Strings; the last three go into the Object fields,
     * and variant 0 reads them back as Strings.
     */
    public CardShellLambda(String primaryText, String secondaryText, String variantValue, String variantExtra, String variantContent, androidx.compose.ui.Modifier modifier, float size, Function0 action, kotlin.jvm.functions.Function3 content, int changed, int defaults) {
        this.classId = 0;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.variantValue = variantValue;
        this.variantExtra = variantExtra;
        this.variantContent = variantContent;
        this.modifier = modifier;
        this.size = size;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                String valueText = (String) this.variantValue;
                String extraText = (String) this.variantExtra;
                String contentText = (String) this.variantContent;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                return InsightCardShellKt.invokeImageShellLambda(this.primaryText, this.secondaryText, valueText, extraText, contentText, this.modifier, this.size, this.action, this.content, this.changed, this.defaults, composer, changedFlags.intValue());
            }
            case 1: {
                // In the list variant, variantValue holds the second Modifier, so the target
                // receives this.modifier and listModifier back to back as its first two arguments.
                androidx.compose.ui.Modifier listModifier = (androidx.compose.ui.Modifier) this.variantValue;
                k3.r0_2 listOption = (k3.r0_2) this.variantExtra;
                kotlin.jvm.functions.Function3 itemContent = (kotlin.jvm.functions.Function3) this.variantContent;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // primaryText and secondaryText are passed apart here, with listOption between
                // them and the action right after secondaryText.
                return VerticalListKt.wrapVerticalList(this.modifier, listModifier, this.primaryText, listOption, this.secondaryText, this.action, this.size, this.content, itemContent, this.changed, this.defaults, composer, changedFlags.intValue());
            }
            default: {
                androidx.compose.ui.Modifier widgetModifier = (androidx.compose.ui.Modifier) this.variantExtra;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.variantContent;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // Here the second Modifier comes from variantExtra rather than variantValue, and
                // variantValue is cast to String inline as the sixth argument.
                return ActivityStackWidgetKt.renderActivityStackWidget(this.modifier, widgetModifier, this.primaryText, this.secondaryText, this.action, (String) this.variantValue, callback, this.size, this.content, this.changed, this.defaults, composer, changedFlags.intValue());
            }
        }
    }

    /**
     * Activity-stack variant. Like the list constructor it takes eleven arguments, so Java chooses
     * between the two by the parameter types at each position.
     */
    public CardShellLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier variantExtra, String primaryText, String secondaryText, Function0 action, String variantValue, kotlin.jvm.functions.Function1 variantContent, float size, kotlin.jvm.functions.Function3 content, int changed, int defaults) {
        this.classId = 2;
        this.modifier = modifier;
        this.variantExtra = variantExtra;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.action = action;
        this.variantValue = variantValue;
        this.variantContent = variantContent;
        this.size = size;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Vertical-list variant. It differs from the activity-stack constructor from the fourth
     * parameter on (k3.r0_2 against String).
     */
    public CardShellLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier variantValue, String primaryText, k3.r0_2 variantExtra, String secondaryText, Function0 action, float size, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function3 variantContent, int changed, int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.variantValue = variantValue;
        this.primaryText = primaryText;
        this.variantExtra = variantExtra;
        this.secondaryText = secondaryText;
        this.action = action;
        this.size = size;
        this.content = content;
        this.variantContent = variantContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
