/*
 * Packs the arguments of one of three composable calls into a single Function2, so the call can be
 * replayed later with only a Composer and an Integer. The constructor used fixes classId at 0, 1
 * or 2 and spreads that call's arguments over the shared, loosely typed fields. invoke switches on
 * classId, casts each field back to the type that constructor stored, and forwards the fields with
 * p0 and p1 to the matching target. All fields are final, so one instance always replays the same
 * call. A non-null field of the wrong type fails with ClassCastException only when invoke runs.
 */
package life.league.genesis.commons.compose.component.widget;

import java.io.Serializable;

import life.league.genesis.core.component.button.params.GenesisButtonStyle;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputNumberComponentKt;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.data.models.DisplayMasonryWidget;
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData;
import life.league.masonry.legacy.usecases.widgets.DisplayGenericCarousel;

// Shared composable lambda; classId selects which composable the call is forwarded to.
public final class GenericWidgetLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Never passed in: each constructor hard-codes it, so only 0, 1 and 2 occur.
     */
    public final int classId;
    /**
     * Field names fit only some classIds. For classId 2, for example, callback holds the
     * DisplayGenericCarousel and text holds the GenericCarouselWidget.
     */
    public final Object text;
    public final int index;
    public final Object callback;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean flag;
    public final Object subtitle;
    /**
     * Declared Serializable so it can hold both the String of classIds 0 and 1 and the
     * ContainerItemAnalyticsData array of classId 2, since String and Java arrays both implement
     * Serializable.
     */
    public final Serializable detail;
    public final Object extra;
    public final Object option;
    /**
     * Every branch forwards both int flags unchanged, changedFlags then defaultFlags, just ahead
     * of the Composer, and this class never inspects them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Builds classId 0, which is forwarded to ErrorScreenRecompose. The three constructors differ
     * in parameter types, and that is how they are told apart.
     */
    public GenericWidgetLambda(androidx.compose.ui.Modifier modifier, int index, kotlin.jvm.functions.Function0 callback, String text, String subtitle, String detail,
            kotlin.jvm.functions.Function0 extra, GenesisButtonStyle option, boolean flag, int changedFlags, int defaultFlags) {
        // Parameters arrive in the order ErrorScreenRecompose takes them, so case 0 reads the
        // fields in constructor order.
        this.classId = 0;
        this.modifier = modifier;
        this.index = index;
        this.callback = callback;
        this.text = text;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
        this.option = option;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds classId 1, which is forwarded to invokeInputNumberComponent. Here callback must be an
     * ol.k_2, not an ol.a_2.
     */
    public GenericWidgetLambda(int index, int changedFlags, int defaultFlags, String text, String subtitle,
            String detail, String extra, String option, kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier modifier, boolean flag) {
        // Unlike the other constructors, this parameter order does not match the call. index is
        // first here but second in invokeInputNumberComponent, after text, and changedFlags and
        // defaultFlags move from the front to the end. Keep case 1 in step with the target's
        // order, not with this list.
        this.classId = 1;
        this.text = text;
        this.index = index;
        this.callback = callback;
        this.modifier = modifier;
        this.flag = flag;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
        this.option = option;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds classId 2, which invoke handles in its default branch.
     */
    public GenericWidgetLambda(DisplayGenericCarousel callback, DisplayMasonryWidget extra, int index,
            DisplayMasonryWidget.GenericCarouselWidget text, MasonryScreenAnalytics subtitle,
            ContainerItemAnalyticsData[] detail, boolean flag, kotlin.jvm.functions.Function1 option, androidx.compose.ui.Modifier modifier, int changedFlags,
            int defaultFlags) {
        // Parameter order matches the argument order of emitHorizontalCarouselContent, with the
        // DisplayGenericCarousel passed first as an ordinary argument to that static method.
        this.classId = 2;
        this.callback = callback;
        this.extra = extra;
        this.index = index;
        this.text = text;
        this.subtitle = subtitle;
        this.detail = detail;
        this.flag = flag;
        this.option = option;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * p0 is always cast to Composer and p1 to Integer before forwarding, so a caller passing other
     * non-null types gets ClassCastException from whichever branch runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                // Each cast must match what the constructor for this classId stored, and the
                // argument order must match the target's parameter list.
                return GenesisErrorScreenKt.ErrorScreenRecompose(
                        this.modifier,
                        this.index,
                        (kotlin.jvm.functions.Function0) this.callback,
                        (String) this.text,
                        (String) this.subtitle,
                        (String) this.detail,
                        (kotlin.jvm.functions.Function0) this.extra,
                        (GenesisButtonStyle) this.option,
                        this.flag,
                        this.changedFlags,
                        this.defaultFlags,
                        (androidx.compose.runtime.Composer) p0,
                        (Integer) p1);
            // Casts every Object field except callback to String, matching what the classId 1
            // constructor stored.
            case 1:
                return ActivityToolboxInputNumberComponentKt.invokeInputNumberComponent(
                        (String) this.text,
                        this.index,
                        (kotlin.jvm.functions.Function1) this.callback,
                        this.modifier,
                        this.flag,
                        (String) this.subtitle,
                        (String) this.detail,
                        (String) this.extra,
                        (String) this.option,
                        this.changedFlags,
                        this.defaultFlags,
                        (androidx.compose.runtime.Composer) p0,
                        (Integer) p1);
            // Reached only for classId 2, the only other value a constructor sets.
            default:
                // option is cast to Function1 here rather than to GenesisButtonStyle as in case 0,
                // because the same field carries a different type for each classId.
                return DisplayGenericCarousel.emitHorizontalCarouselContent(
                        (DisplayGenericCarousel) this.callback,
                        (DisplayMasonryWidget) this.extra,
                        this.index,
                        (DisplayMasonryWidget.GenericCarouselWidget) this.text,
                        (MasonryScreenAnalytics) this.subtitle,
                        (ContainerItemAnalyticsData[]) this.detail,
                        this.flag,
                        (kotlin.jvm.functions.Function1) this.option,
                        this.modifier,
                        this.changedFlags,
                        this.defaultFlags,
                        (androidx.compose.runtime.Composer) p0,
                        (Integer) p1);
        }
    }
}
