/*
 * Stores the arguments for one of two static calls and makes that call when the Kotlin Function2
 * invoke receives a Compose Composer and an Integer. Each constructor hard-codes switchIndex, so
 * the constructor used decides both the branch and the runtime types held in the Object fields.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.util.List;

import life.league.genesis.core.component.tabs.GenesisTabIconKt;
import life.league.genesis.core.component.tabs.params.GenesisTabColors;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;

import androidx.compose.ui.Modifier;

import unit.Dp;

public final class TabIconContentLambda implements Function2
{
    // Selects which composable invoke() calls
    public final int switchIndex;
    public final int count;
    /**
     * The four Object fields carry different types per branch: for switchIndex 0 they hold an
     * interaction source, a String, a Dp and tab colors, and for 1 they hold a List, a Function1,
     * a List and a Function3.
     */
    public final Object icon;
    public final boolean enabled;
    public final Object title;
    public final Modifier modifier;
    public final Object iconTint;
    public final Object colors;
    public final int changedBits;
    public final int defaultBits;

    public TabIconContentLambda(int count, boolean enabled, MutableInteractionSource icon, Modifier modifier, String title, Dp iconTint, GenesisTabColors colors, int changedBits, int defaultBits)
    {
        this.switchIndex = 0;
        this.count = count;
        this.enabled = enabled;
        this.icon = icon;
        this.modifier = modifier;
        this.title = title;
        this.iconTint = iconTint;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets switchIndex to 1, the only way to reach the default branch, since the other constructor
     * sets 0.
     */
    public TabIconContentLambda(int count, List icon, boolean enabled, Function1 title, Modifier modifier, List iconTint, Function3 colors, int changedBits, int defaultBits)
    {
        this.switchIndex = 1;
        this.count = count;
        this.icon = icon;
        this.enabled = enabled;
        this.title = title;
        this.modifier = modifier;
        this.iconTint = iconTint;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2)
    {
        // The casts mirror the constructor parameter types, so a value built by one constructor
        // always passes the casts of its own branch.
        switch (this.switchIndex)
        {
            case 0: return GenesisTabIconKt.GenesisTabIcon(this.count, this.enabled,
                            (MutableInteractionSource) this.icon, this.modifier,
                            (String) this.title, (Dp) this.iconTint,
                            (GenesisTabColors) this.colors, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            default: return ViewAllChallengesScreenKt.tabViewWithArgs(this.count, (List) this.icon, this.enabled, (Function1) this.title, this.modifier,
                            (List) this.iconTint, (Function3) this.colors, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);
        }
    }
}
