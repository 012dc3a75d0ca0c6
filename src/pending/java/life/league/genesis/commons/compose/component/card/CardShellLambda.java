package life.league.genesis.commons.compose.component.card;

import life.league.genesis.commons.compose.component.carousel.VerticalListKt;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackWidgetKt;

import ol.a_2;

/**
 * One holder for three card callbacks. variantValue, variantExtra and variantContent are typed
 * Object and change meaning with classId, while the other fields mean the same in every variant.
 */
public final class CardShellLambda implements ol.n_2 {
    public final int classId;
    public final Object variantContent;
    public final int defaults;
    public final a_2 action;
    public final Object variantValue;
    public final String secondaryText;
    public final String primaryText;
    public final z1.s modifier;
    public final float size;
    public final int changed;
    public final Object variantExtra;
    public final ol.o_2 content;

    /**
     * The all-String constructor sets classId 0, so all three variant fields are Strings for the
     * image shell call.
     */
    public CardShellLambda(String primaryText, String secondaryText, String variantValue, String variantExtra, String variantContent, z1.s modifier, float size, a_2 action, ol.o_2 content, int changed, int defaults) {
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
        // Each branch casts the variant fields back to the types its constructor stored. The
        // constructors are the only writers of these final fields and each fixes its own classId,
        // so the pairing holds. Adding a constructor means keeping that pairing.
        switch (this.classId) {
            case 0: {
                String valueText = (String) this.variantValue;
                String extraText = (String) this.variantExtra;
                String contentText = (String) this.variantContent;
                j1.n_2 composer = (j1.n_2) composerObject;
                Integer changedFlags = (Integer) changedObject;
                return InsightCardShellKt.invokeImageShellLambda(this.primaryText, this.secondaryText, valueText, extraText, contentText, this.modifier, this.size, this.action, this.content, this.changed, this.defaults, composer, changedFlags.intValue());
            }
            case 1: {
                z1.s listModifier = (z1.s) this.variantValue;
                k3.r0_2 listOption = (k3.r0_2) this.variantExtra;
                ol.o_2 itemContent = (ol.o_2) this.variantContent;
                j1.n_2 composer = (j1.n_2) composerObject;
                Integer changedFlags = (Integer) changedObject;
                return VerticalListKt.wrapVerticalList(this.modifier, listModifier, this.primaryText, listOption, this.secondaryText, this.action, this.size, this.content, itemContent, this.changed, this.defaults, composer, changedFlags.intValue());
            }
            default: {
                z1.s widgetModifier = (z1.s) this.variantExtra;
                ol.k_2 callback = (ol.k_2) this.variantContent;
                j1.n_2 composer = (j1.n_2) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // Here variantValue is read as a String and passed sixth, after action, to follow
                // renderActivityStackWidget's parameter order.
                return ActivityStackWidgetKt.renderActivityStackWidget(this.modifier, widgetModifier, this.primaryText, this.secondaryText, this.action, (String) this.variantValue, callback, this.size, this.content, this.changed, this.defaults, composer, changedFlags.intValue());
            }
        }
    }

    /**
     * Sets classId 2. Both this and the classId 1 constructor begin (z1.s, z1.s, String, ...).
     * Only the fourth parameter tells them apart: a String here and a k3.r0_2 there.
     */
    public CardShellLambda(z1.s modifier, z1.s variantExtra, String primaryText, String secondaryText, a_2 action, String variantValue, ol.k_2 variantContent, float size, ol.o_2 content, int changed, int defaults) {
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
     * Sets classId 1: variantValue holds the list modifier, variantExtra the k3.r0_2 option, and
     * variantContent the item content slot.
     */
    public CardShellLambda(z1.s modifier, z1.s variantValue, String primaryText, k3.r0_2 variantExtra, String secondaryText, a_2 action, float size, ol.o_2 content, ol.o_2 variantContent, int changed, int defaults) {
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
