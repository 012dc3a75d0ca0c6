/*
 * Calls one of two composables that take the same seven stored values plus a Composer and a change
 * int. The constructor that built the instance fixes type and so the target: the first overload
 * leads to the action header and the second to the challenge banner. Both calls pass title,
 * subtitle, caption, modifier, content, width and height in that order.
 */
package compose.wrappers;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.challenges.components.BannerKt;
import life.league.healthjourney.programs.library.component.ActionHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BannerLambdaAdapter implements Function2 {

    public final String title;
    public final Function0 content;
    public final String subtitle;
    public final Modifier modifier;
    public final String caption;
    public final int width;
    public final int height;
    public final int type;

    /**
     * Sets type 0. Its parameter order differs from the call order in invoke, so values are
     * matched by field name, not by position.
     */
    public BannerLambdaAdapter(String title, Function0 content, String subtitle, Modifier modifier, String caption, int width, int height) {
        this.type = 0;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.caption = caption;
        this.width = width;
        this.height = height;
    }

    /**
     * Sets type 1, the banner branch. Its parameter order already matches the order the targets
     * take.
     */
    public BannerLambdaAdapter(String title, String subtitle, String caption, Modifier modifier, Function0 content, int width, int height) {
        this.type = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.modifier = modifier;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int type = this.type;
        switch (type) {
            case 0:
                Composer composer = (Composer) p1;
                // obj2 must be a non-null Integer, or unboxing throws.
                var changed = ((Integer) p2).intValue();
                return ActionHeaderKt.invokeActionHeader(title, subtitle, caption, modifier, content, width, height, composer, changed);
            default:
                composer = (Composer) p1;
                changed = ((Integer) p2).intValue();
                return BannerKt.updateBanner(title, subtitle, caption, modifier, content, width, height, composer, changed);
        }
    }
}
