/*
 * Wraps a text and a Function0 as a Function2 whose invoke casts its two arguments to a Composer
 * and an Integer, then forwards all four values to one of three calls picked by classId.
 */
package app.compose.lambdas2;

import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.healthjourney.challenges.components.BannerKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerLambda implements Function2 {
    public final int classId;
    public final Function0 action;
    public final String text;

    public BannerLambda(String text, Function0 action, int classId) {
        this.classId = classId;
        this.text = text;
        this.action = action;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        Function0 action = this.action;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // classId 0 and 1 pick the two GenesisStatusBannerKt calls; every other value, negative
        // ones included, falls through to BannerKt.c.
        switch (this.classId) {
            case 0:
                return GenesisStatusBannerKt.a(text, action, composer, intValue);
            case 1:
                return GenesisStatusBannerKt.g(text, action, composer, intValue);
            default:
                return BannerKt.c(text, action, composer, intValue);
        }
    }
}
