/*
 * Holds the ten arguments of a status banner call and replays them when invoked with a Composer
 * and an Integer, forwarding to GenesisStatusBannerKt.s when classId is 0 and to
 * GenesisStatusBannerKt.h otherwise. The two constructors take the same types and differ only in
 * where the FocusRequester sits, before or after the two Function2 values, and that position
 * alone, through Java overload resolution, fixes classId.
 */
package app.compose.lambdas2;

import focus.FocusRequester;

import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties;
import life.league.genesis.core.component.status.params.GenesisStatus;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class GenesisStatusBannerLambda implements Function2 {
    /**
     * Set to 0 or 1 by the two constructors; any other value would also reach h, but neither
     * constructor produces one.
     */
    public final int classId;
    public final int defaults;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final int changed;
    public final Function0 action;
    public final FocusRequester focusRequester;
    public final String text;
    public final Modifier modifier;
    public final GenesisStatusBannerProperties properties;
    public final GenesisStatus status;

    /**
     * Chosen when the FocusRequester comes before leadingContent and trailingContent, and yields
     * classId 0.
     */
    public GenesisStatusBannerLambda(GenesisStatus genesisStatus, String text, Modifier modifier, GenesisStatusBannerProperties genesisStatusBannerProperties, Function0 action, FocusRequester focusRequester, Function2 leadingContent, Function2 trailingContent, int changed, int defaults) {
        this.classId = 0;
        this.status = genesisStatus;
        this.text = text;
        this.modifier = modifier;
        this.properties = genesisStatusBannerProperties;
        this.action = action;
        this.focusRequester = focusRequester;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches pass the same fields in the same order, focusRequester before
        // leadingContent, whatever order the constructor received them in; changedArg must be a
        // non-null Integer for unboxing.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return GenesisStatusBannerKt.s(this.status, this.text, this.modifier, this.properties, this.action, this.focusRequester, this.leadingContent, this.trailingContent, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return GenesisStatusBannerKt.h(this.status, this.text, this.modifier, this.properties, this.action, this.focusRequester, this.leadingContent, this.trailingContent, this.changed, this.defaults, composer, intValue);
            }
        }
    }

    /**
     * Stores the same fields as the other constructor; only the parameter order differs, so the
     * call site's argument order alone selects h over s.
     */
    public GenesisStatusBannerLambda(GenesisStatus genesisStatus, String text, Modifier modifier, GenesisStatusBannerProperties genesisStatusBannerProperties, Function0 action, Function2 leadingContent, Function2 trailingContent, FocusRequester focusRequester, int changed, int defaults) {
        this.classId = 1;
        this.status = genesisStatus;
        this.text = text;
        this.modifier = modifier;
        this.properties = genesisStatusBannerProperties;
        this.action = action;
        this.focusRequester = focusRequester;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
