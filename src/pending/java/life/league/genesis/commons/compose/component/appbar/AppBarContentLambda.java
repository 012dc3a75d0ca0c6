/*
 * Packs the arguments of one of two composable calls into a single Function2, so the call can be
 * replayed later with a composer and an int of flags. Each constructor fixes kind, 0 for the top
 * app bar call and 1 for the pill button with icon, and stores its arguments in shared fields,
 * several of them Object-typed. invoke switches on kind, casts those fields back to the types that
 * constructor accepted, and forwards them together with changedBits, defaultBits, the composer and
 * the flags. All fields are final and set only in the constructors, so one instance replays the
 * same arguments on every call.
 */
package life.league.genesis.commons.compose.component.appbar;

import i0.a2_2;

import life.league.genesis.commons.compose.component.button.PillButtonKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

// Shared restart lambda for the top app bar and the icon pill button; kind selects the target.
public final class AppBarContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke; each constructor sets it to a fixed 0 or 1, and no caller
     * supplies it.
     */
    public final int kind;
    public final int changedBits;
    public final int defaultBits;
    /**
     * Object-typed so both constructors can share it: it holds a Function2 for kind 0 and a String
     * for kind 1, and invoke casts it back by kind, so a mismatched value would throw
     * ClassCastException.
     */
    public final Object content;
    public final Object colors;
    public final Object navigationIcon;
    public final zk.e_2 actions;
    public final long tintColor;
    public final long containerColor;
    public final float elevation;
    public final boolean enabled;
    public final Modifier modifier;

    public AppBarContentLambda(Modifier modifier, Function2 content, Function3 navigationIcon, Function3 actions, long tintColor, long containerColor, float elevation, a2_2 colors, boolean enabled, int changedBits, int defaultBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.tintColor = tintColor;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.colors = colors;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 1 constructor: the shared fields take other meanings here, with content, navigationIcon
     * and colors holding Strings and actions holding a Function0, all passed on unchanged to the
     * pill button call.
     */
    public AppBarContentLambda(String content, long tintColor, String navigationIcon, Modifier modifier, long containerColor, boolean enabled, kotlin.jvm.functions.Function0 actions, String colors, float elevation, int changedBits, int defaultBits) {
        this.kind = 1;
        this.content = content;
        this.tintColor = tintColor;
        this.navigationIcon = navigationIcon;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.enabled = enabled;
        this.actions = actions;
        this.colors = colors;
        this.elevation = elevation;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                {
                    Function2 content = (Function2) this.content;
                    Function3 navigationIcon = (Function3) this.navigationIcon;
                    Function3 actions = (Function3) this.actions;
                    a2_2 colors = (a2_2) this.colors;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Unboxing the flags argument, so a null value throws NullPointerException
                    // before the call is made.
                    int flags = (Integer) flagsObj;
                    return GenesisTopAppBarKt.invokeGenesisTopAppBar(modifier, content, navigationIcon, actions, tintColor, containerColor, elevation, colors, enabled, changedBits, defaultBits, composer, flags);
                }
            default:
                {
                    String content = (String) this.content;
                    String navigationIcon = (String) this.navigationIcon;
                    kotlin.jvm.functions.Function0 actions = (kotlin.jvm.functions.Function0) this.actions;
                    String colors = (String) this.colors;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // Arguments go out in the order the kind 1 constructor received them, not in
                    // field declaration order, with composer and flags appended.
                    return PillButtonKt.callPillButtonWithIcon(content, tintColor, navigationIcon, modifier, containerColor, enabled, actions, colors, elevation, changedBits, defaultBits, composer, flags);
                }
        }
    }
}
