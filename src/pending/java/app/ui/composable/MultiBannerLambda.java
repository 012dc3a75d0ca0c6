/*
 * Bundles four composable calls behind one Kotlin Function2 that takes a Composer and a changed
 * value: an asset banner with an image, a thermobar graph, an observability transaction restart
 * and a dismissible masonry banner. Each constructor fixes variant to a value from 0 to 3 and
 * spreads its arguments over the same generic fields, with a different layout for each
 * constructor. invoke switches on variant, casts each field back and passes the values in that
 * constructor's parameter order, followed by the Composer and the Integer. Any change to a
 * constructor's field assignments must be mirrored in the matching invoke case.
 */
package app.ui.composable;

import g2.y0_2;

import java.util.List;

import life.league.genesis.commons.compose.component.banner.AssetBannerKt;
import life.league.genesis.commons.compose.component.graph.thermobar.GenesisThermobarKt;
import life.league.genesis.commons.compose.component.graph.thermobar.Indicator;
import life.league.genesis.commons.compose.component.graph.thermobar.TickmarkStyle;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleBannerKt;
import life.league.observability.tracer.ObservabilityTracer;
import life.league.sentry.compose.ObservabilityComposeTransactionKt;

import androidx.compose.ui.Modifier;

public final class MultiBannerLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Only the constructors set this, to 0, 1, 2 or 3; the default branch of invoke serves 3.
     */
    public final int variant;
    /**
     * Field names do not describe their contents. first holds a String in variant 0, a List in
     * variant 1, a String in variant 2 and the String named header2 in variant 3. The other Object
     * fields are reused in the same way.
     */
    public final Object first;
    public final Object second;
    public final Object tracer;
    /**
     * Every variant carries a long here: width in 0, colors in 1, transactionId in 2 and weight in
     * 3.
     */
    public final long width;
    public final Object style;
    public final Object extra;
    public final Object callback;
    public final int flagA;
    public final int flagB;

    public final String title;

    /**
     * Stores the Modifier in tracer and the image in style; case 0 reads them back from those same
     * fields.
     */
    public MultiBannerLambda(Modifier modifier, String titleText, l2.a_2 image, String contentDesc, String attrUrl, long width, y0_2 textStyle, kotlin.jvm.functions.Function0 onClick, int flagA, int flagB) {
        this.variant = 0;
        this.tracer = modifier;
        this.title = titleText;
        this.style = image;
        this.first = contentDesc;
        this.second = attrUrl;
        this.width = width;
        this.extra = textStyle;
        this.callback = onClick;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Parameter names and types disagree here. The String named modifier goes to title, and the
     * Modifier named titleText goes to tracer. callThermobar receives them as its third and fourth
     * arguments, in that order.
     */
    public MultiBannerLambda(List percentages, Indicator tickmarks, String modifier, Modifier titleText, Float firstLabel, Float secondLabel, long colors, TickmarkStyle barHeight, int flagA, int flagB) {
        this.variant = 1;
        this.first = percentages;
        this.second = tickmarks;
        this.title = modifier;
        this.tracer = titleText;
        this.style = firstLabel;
        this.extra = secondLabel;
        this.width = colors;
        this.callback = barHeight;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Stores the tracer in tracer, transactionId in width, the androidx.lifecycle.b0_2 value in
     * style and the oo.u_2 value in extra.
     */
    public MultiBannerLambda(String name, String homeDir, String modelDir, ObservabilityTracer parentTracer, long transactionId, androidx.lifecycle.b0_2 composedTracer, oo.u_2 block, kotlin.jvm.functions.Function2 forceRefresh, int flagA, int flagB) {
        this.variant = 2;
        this.title = name;
        this.first = homeDir;
        this.second = modelDir;
        this.tracer = parentTracer;
        this.width = transactionId;
        this.style = composedTracer;
        this.extra = block;
        this.callback = forceRefresh;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Here second holds the Function3 named header and first holds the String named header2.
     * invokeMasonryDismissibleBanner takes second before tracer, and takes first only after
     * callback.
     */
    public MultiBannerLambda(kotlin.jvm.functions.Function3 header, Modifier modifier, long weight, GenesisButtonStyle leftActionButton, String activeTracer, kotlin.jvm.functions.Function0 onClick, String header2, kotlin.jvm.functions.Function0 rightActionButton, int flagA, int flagB) {
        this.variant = 3;
        this.second = header;
        this.tracer = modifier;
        this.width = weight;
        this.style = leftActionButton;
        this.title = activeTracer;
        this.callback = onClick;
        this.first = header2;
        this.extra = rightActionButton;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                l2.a_2 painter = (l2.a_2) this.style;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flag = (Integer) changedArg;

                return AssetBannerKt.invokeAssetBannerWithImage(
                        (Modifier) this.tracer,
                        this.title,
                        painter,
                        (String) this.first,
                        (String) this.second,
                        this.width,
                        (y0_2) this.extra,
                        (kotlin.jvm.functions.Function0) this.callback,
                        this.flagA,
                        this.flagB,
                        composer,
                        flag
                );
            }
            case 1: {
                List percentages = (List) this.first;
                Indicator tickmarks = (Indicator) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flag = (Integer) changedArg;

                // Both Float slots hold boxed values, so they may be null; casting null to Float
                // passes it through without error.
                return GenesisThermobarKt.callThermobar(percentages, tickmarks, this.title, (Modifier) this.tracer, (Float) this.style,
                        (Float) this.extra,
                        this.width, (TickmarkStyle) this.callback, this.flagA,
                        this.flagB, composer, flag);
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flag = (Integer) changedArg;

                return ObservabilityComposeTransactionKt.transactionRestart(this.title, (String) this.first, (String) this.second, (ObservabilityTracer) this.tracer, this.width, (androidx.lifecycle.b0_2) this.style, (oo.u_2) this.extra, (kotlin.jvm.functions.Function2) this.callback, this.flagA, this.flagB, composer, flag);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flag = (Integer) changedArg;

                return MasonryDismissibleBannerKt.invokeMasonryDismissibleBanner((kotlin.jvm.functions.Function3) this.second, (Modifier) this.tracer, this.width, (GenesisButtonStyle) this.style, this.title, (kotlin.jvm.functions.Function0) this.callback, (String) this.first, (kotlin.jvm.functions.Function0) this.extra, this.flagA, this.flagB, composer, flag);
            }
        }
    }
}
