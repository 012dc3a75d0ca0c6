/*
 * Captures the arguments of either a multi-progress card call or a top app bar call so either can
 * be replayed later through the two-argument Function2 form. Both uses share one set of fields.
 * The constructor decides index and what goes into each Object field, and invoke casts the fields
 * back to the types that match that index. The fields are named for the top app bar, but for the
 * card they carry unrelated values, so the two constructors and the two invoke branches must agree
 * on every slot.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;

import l2.Painter;

import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

/**
 * Recomposes either a multi-progress card ({@code index} 0) or a top app bar ({@code index} 1).
 * The fields typed {@code Object} hold the card's texts, image and items in the first case.
 */
public final class TopAppBarContentLambda implements Function2 {
    public final int index;
    /**
     * Holds a Function2 for the app bar and the title String for the card; the other Object fields
     * are reused the same way.
     */
    public final Object title;
    public final Modifier modifier;
    public final Object transparency;
    public final Object titlePlacement;
    public final Object leftActionType;
    /**
     * Both branches use this as the same long argument, passed by position after the left action
     * type or after the items.
     */
    public final long color;
    public final Function0 onAction;
    public final Object leadingContent;
    public final Object actions;
    public final Object colors;
    public final Object scrollBehavior;
    /**
     * Two captured flag words plus a defaults mask, forwarded unchanged to whichever target runs,
     * next to the flags that invoke receives.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    /**
     * App bar overload; it sets index 1 and stores each parameter under its own name, so the
     * default branch reads them back with matching casts.
     */
    public TopAppBarContentLambda(Function2 title, Modifier modifier, GenesisTopAppBarTransparency transparency,
            GenesisTopAppBarTitlePlacement titlePlacement, GenesisTopAppBarLeftActionType leftActionType, long color,
            Function0 onAction, Function2 leadingContent, Function3 actions, GenesisTopAppBarColors colors,
            GenesisTopAppBarScrollBehavior scrollBehavior, int changed, int changedHigh, int defaults) {
        this.index = 1;
        this.title = title;
        this.modifier = modifier;
        this.transparency = transparency;
        this.titlePlacement = titlePlacement;
        this.leftActionType = leftActionType;
        this.color = color;
        this.onAction = onAction;
        this.leadingContent = leadingContent;
        this.actions = actions;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                {
                    // Reverses the card constructor's mapping: transparency, titlePlacement and
                    // leftActionType hold the subtitle, label and value texts, colors holds the
                    // Painter, leadingContent and actions hold the footer and action texts, and
                    // scrollBehavior holds items. If that constructor assigns a slot differently
                    // and this cast is not changed to match, the next call throws
                    // ClassCastException.
                    String titleText = (String) this.title;
                    String subtitleText = (String) this.transparency;
                    String labelText = (String) this.titlePlacement;
                    String valueText = (String) this.leftActionType;
                    Painter image = (Painter) this.colors;
                    String footerText = (String) this.leadingContent;
                    String actionText = (String) this.actions;
                    Items items = (Items) this.scrollBehavior;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    return MultiProgressCardKt.invokeMultiProgressCard(modifier, titleText, subtitleText, labelText, valueText, image, footerText, actionText, items, color, onAction, changed, changedHigh, defaults, composer, changedFlags);
                }
            default:
                {
                    // Each field is cast back to the type the app bar constructor stored, then all
                    // are forwarded in that constructor's parameter order.
                    Function2 title = (Function2) this.title;
                    GenesisTopAppBarTransparency transparency = (GenesisTopAppBarTransparency) this.transparency;
                    GenesisTopAppBarTitlePlacement titlePlacement = (GenesisTopAppBarTitlePlacement) this.titlePlacement;
                    GenesisTopAppBarLeftActionType leftActionType = (GenesisTopAppBarLeftActionType) this.leftActionType;
                    Function2 leadingContent = (Function2) this.leadingContent;
                    Function3 actions = (Function3) this.actions;
                    GenesisTopAppBarColors colors = (GenesisTopAppBarColors) this.colors;
                    GenesisTopAppBarScrollBehavior scrollBehavior = (GenesisTopAppBarScrollBehavior) this.scrollBehavior;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    return GenesisTopAppBarKt.genesisTopAppBarWithLeftAction(title, modifier, transparency, titlePlacement, leftActionType, color, onAction, leadingContent, actions, colors, scrollBehavior, changed, changedHigh, defaults, composer, changedFlags);
                }
        }
    }

    /**
     * Card overload that sets index 0; it packs the strings, image and items into fields named for
     * the app bar, which is why most of them are declared Object.
     */
    public TopAppBarContentLambda(Modifier modifier, String titleText, String subtitleText, String labelText,
            String valueText, Painter image, String footerText, String actionText, Items items, long color,
            Function0 onAction, int changed, int changedHigh, int defaults) {
        this.index = 0;
        this.modifier = modifier;
        this.title = titleText;
        this.transparency = subtitleText;
        this.titlePlacement = labelText;
        this.leftActionType = valueText;
        this.colors = image;
        this.leadingContent = footerText;
        this.actions = actionText;
        this.scrollBehavior = items;
        this.color = color;
        this.onAction = onAction;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }
}
