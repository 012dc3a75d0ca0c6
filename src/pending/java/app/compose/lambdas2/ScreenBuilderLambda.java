/*
 * Packs the arguments of one of eleven composable calls into a single Function2, so the call can
 * be made later with a Composer and an int supplied at call time. Each constructor fixes a branch
 * number from 0 to 10 and spreads its arguments over the seven untyped slots, the boolean flag and
 * the two int values. invoke switches on branch, casts each slot back to the type its target
 * expects, and forwards them in that target's parameter order, adding the Composer and int it
 * receives. For each branch, the slot a constructor writes must be the slot invoke reads, or the
 * cast fails when invoke runs.
 */
package app.compose.lambdas2;

import java.util.List;

import k0.x_2;

import life.league.core.commonservices.LeagueUiServices;
import life.league.core.state.Store;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.aboutdatatype.component.GraphPaginatorRowViewKt;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.genesis.commons.compose.component.card.IconSelectionCardKt;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.genesis.core.component.status.params.GenesisStatus;
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputPhoneNumberComponentKt;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthActivitiesCustomMasonryWidgetsKt;
import life.league.healthjourney.experience.presentation.progresstab.view.ProgressTabSectionKt;
import life.league.healthjourney.history.contract.HistoryUiSettings;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.healthjourney.programs.details.HealthProgramScreenKt;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.legacy.data.models.DisplayMasonryWidget;
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData;
import life.league.masonry.legacy.usecases.widgets.DisplayGenericCarousel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s8.v_2;

import androidx.compose.ui.Modifier;

public final class ScreenBuilderLambda implements Function2 {
    /**
     * Fixed by the constructor, with one distinct value for each of the eleven constructors, and
     * read only by invoke to pick the target. Value 10 has no case of its own and is handled by
     * the default branch.
     */
    public final int branch;
    /**
     * The seven slots have no fixed meaning, because what each holds depends on the constructor.
     * For example, first holds a title String for branch 9, a GenericCarouselWidget for branch 7
     * and a HistoryUiSettings for branch 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Stored by every constructor and passed to every target just before changedFlags; this class
     * never reads or alters either int itself.
     */
    public final int changed;
    public final int changedFlags;
    /**
     * The boolean argument of every constructor, forwarded at the position its target expects:
     * seventh for branch 0, third for branch 3, second for branch 2.
     */
    public final boolean flag;

    /**
     * Branch 9 stores its arguments in plain slot order first through seventh, so invoke passes
     * them through to restartActivitiesWidget in that same order.
     */
    public ScreenBuilderLambda(String title, String subtitle, String caption, List items, Function1 onItemClick, Function0 onViewAll, Modifier modifier, boolean enabled, int changedValue, int changedMask) {
        this.branch = 9;
        this.first = title;
        this.second = subtitle;
        this.third = caption;
        this.fourth = items;
        this.fifth = onItemClick;
        this.sixth = onViewAll;
        this.seventh = modifier;
        this.flag = enabled;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 6 puts modifier in seventh and summary in sixth. invoke reads seventh before sixth,
     * so restartHealthProgramScreen receives title, subtitle, label, modifier, summary, enabled,
     * steps, footer, matching this constructor's order.
     */
    public ScreenBuilderLambda(String title, String subtitle, String label, Modifier modifier, String summary, boolean enabled, List steps, String footer, int changedValue, int changedMask) {
        this.branch = 6;
        this.first = title;
        this.second = subtitle;
        this.third = label;
        this.seventh = modifier;
        this.sixth = summary;
        this.flag = enabled;
        this.fourth = steps;
        this.fifth = footer;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 4: invoke reads first, second, third, sixth, fourth, seventh, flag, fifth, which
     * gives back title, subtitle, items, label, onSelect, modifier, enabled, caption for
     * restartPhoneNumberInput.
     */
    public ScreenBuilderLambda(String title, String subtitle, List items, String label, Function1 onSelect, Modifier modifier, boolean enabled, String caption, int changedValue, int changedMask) {
        this.branch = 4;
        this.first = title;
        this.second = subtitle;
        this.third = items;
        this.sixth = label;
        this.fourth = onSelect;
        this.seventh = modifier;
        this.flag = enabled;
        this.fifth = caption;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 10 is set only here, and it is the one value that reaches the default case of invoke,
     * which calls restartProgressTabSection.
     */
    public ScreenBuilderLambda(String title, String subtitle, Function0 onClick, Modifier modifier, boolean enabled, String heading, String body, Function2 trailing, int changedValue, int changedMask) {
        this.branch = 10;
        this.first = title;
        this.second = subtitle;
        this.sixth = onClick;
        this.seventh = modifier;
        this.flag = enabled;
        this.third = heading;
        this.fourth = body;
        this.fifth = trailing;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 3: leading goes to fifth and style to third, so invoke can pass title, subtitle,
     * enabled, leading, modifier, style, trailing, onClick in this order to
     * restartIconSelectionCard.
     */
    public ScreenBuilderLambda(String title, String subtitle, boolean enabled, Function2 leading, Modifier modifier, GenesisParagraphTextStyle style, Function2 trailing, Function0 onClick, int changedValue, int changedMask) {
        this.branch = 3;
        this.first = title;
        this.second = subtitle;
        this.flag = enabled;
        this.fifth = leading;
        this.seventh = modifier;
        this.third = style;
        this.fourth = trailing;
        this.sixth = onClick;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 2 puts a Function1 (onMore) in seventh, the slot most other branches use for a
     * Modifier. invoke casts seventh to Function1 only in case 2, so the two uses do not clash.
     */
    public ScreenBuilderLambda(String title, boolean enabled, MetricDetailViewState state, Function1 onMore, Function0 onBack, String subtitle, Function1 onClick, DashboardDrawables drawables, int changedValue, int changedMask) {
        this.branch = 2;
        this.first = title;
        this.flag = enabled;
        this.third = state;
        this.seventh = onMore;
        this.sixth = onBack;
        this.second = subtitle;
        this.fourth = onClick;
        this.fifth = drawables;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 0: badge is kept as an Integer object in fourth, so a null badge is cast and
     * forwarded as null rather than unboxed.
     */
    public ScreenBuilderLambda(GenesisStatus status, String title, String subtitle, Function0 onCtaClick, Modifier modifier, Integer badge, boolean enabled, Function2 trailingContent, int changedValue, int changedMask) {
        this.branch = 0;
        this.third = status;
        this.first = title;
        this.second = subtitle;
        this.sixth = onCtaClick;
        this.seventh = modifier;
        this.fourth = badge;
        this.flag = enabled;
        this.fifth = trailingContent;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 7 keeps the DisplayGenericCarousel in third, and invoke passes it as the first
     * argument of restartGenericCarousel. The ContainerItemAnalyticsData array is stored and
     * forwarded as the same reference.
     */
    public ScreenBuilderLambda(DisplayGenericCarousel carousel, DisplayMasonryWidget.GenericCarouselWidget widget, x_2 padding, boolean enabled, MasonryScreenAnalytics analytics, ContainerItemAnalyticsData[] items, Function1 onClick, Modifier modifier, int changedValue, int changedMask) {
        this.branch = 7;
        this.third = carousel;
        this.first = widget;
        this.second = padding;
        this.flag = enabled;
        this.sixth = analytics;
        this.fourth = items;
        this.fifth = onClick;
        this.seventh = modifier;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 8 stores five Function2 values in separate slots: labelSlot in third, hintSlot in
     * second, trailingSlot in sixth and supportingSlot in fourth. Because all five share one type,
     * swapping any two slots would not fail a cast; the slots would just reach the wrong
     * parameters.
     */
    public ScreenBuilderLambda(Function2 headerSlot, Modifier modifier, String text, Function2 labelSlot, Function2 hintSlot, Function2 trailingSlot, Function2 supportingSlot, boolean enabled, int changedValue, int changedMask) {
        this.branch = 8;
        this.fifth = headerSlot;
        this.seventh = modifier;
        this.first = text;
        this.third = labelSlot;
        this.second = hintSlot;
        this.sixth = trailingSlot;
        this.fourth = supportingSlot;
        this.flag = enabled;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 1: invoke reads seventh, first, sixth, second, third, fourth, flag, fifth, which
     * gives modifier, title, onPrev, subtitle, label, onNext, enabled, caption back to
     * restartGraphPaginatorRow in constructor order.
     */
    public ScreenBuilderLambda(Modifier modifier, String title, Function0 onPrev, String subtitle, String label, Function0 onNext, boolean enabled, String caption, int changedValue, int changedMask) {
        this.branch = 1;
        this.seventh = modifier;
        this.first = title;
        this.sixth = onPrev;
        this.second = subtitle;
        this.third = label;
        this.fourth = onNext;
        this.flag = enabled;
        this.fifth = caption;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * Branch 5 keeps viewState in third and padding in fifth. invoke puts viewState first and
     * padding last among the captured values when it calls restartHistoryView.
     */
    public ScreenBuilderLambda(v_2 viewState, HistoryUiSettings settings, LeagueUiServices services, Store store, Modifier modifier, boolean enabled, Function0 onClick, x_2 padding, int changedValue, int changedMask) {
        this.branch = 5;
        this.third = viewState;
        this.first = settings;
        this.second = services;
        this.fourth = store;
        this.seventh = modifier;
        this.flag = enabled;
        this.sixth = onClick;
        this.fifth = padding;
        this.changed = changedValue;
        this.changedFlags = changedMask;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer. A null p2 throws NullPointerException when
     * it is unboxed, and a value of the wrong type throws ClassCastException. The result is
     * whatever the selected target returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // branch selects the composable that the captured arguments are forwarded to
        switch (this.branch) {
            case 0:
                return GenesisStatusBannerKt.restartStatusBanner((GenesisStatus) this.third, (String) this.first, (String) this.second, (Function0) this.sixth, (Modifier) this.seventh, (Integer) this.fourth, this.flag, (Function2) this.fifth, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1:
                return GraphPaginatorRowViewKt.restartGraphPaginatorRow((Modifier) this.seventh, (String) this.first, (Function0) this.sixth, (String) this.second, (String) this.third, (Function0) this.fourth, this.flag, (String) this.fifth, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 2:
                return MetricDetailsScreenKt.restartMetricDetails((String) this.first, this.flag, (MetricDetailViewState) this.third, (Function1) this.seventh, (Function0) this.sixth, (String) this.second, (Function1) this.fourth, (DashboardDrawables) this.fifth, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 3:
                return IconSelectionCardKt.restartIconSelectionCard((String) this.first, (String) this.second, this.flag, (Function2) this.fifth, (Modifier) this.seventh, (GenesisParagraphTextStyle) this.third, (Function2) this.fourth, (Function0) this.sixth, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 4:
                return ActivityToolboxInputPhoneNumberComponentKt.restartPhoneNumberInput((String) this.first, (String) this.second, (List) this.third, (String) this.sixth, (Function1) this.fourth, (Modifier) this.seventh, this.flag, (String) this.fifth, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 5:
                return HistoryViewKt.restartHistoryView((v_2) this.third, (HistoryUiSettings) this.first, (LeagueUiServices) this.second, (Store) this.fourth, (Modifier) this.seventh, this.flag, (Function0) this.sixth, (x_2) this.fifth, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 6:
                return HealthProgramScreenKt.restartHealthProgramScreen((String) this.first, (String) this.second, (String) this.third, (Modifier) this.seventh, (String) this.sixth, this.flag, (List) this.fourth, (String) this.fifth, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 7:
                return DisplayGenericCarousel.restartGenericCarousel((DisplayGenericCarousel) this.third, (DisplayMasonryWidget.GenericCarouselWidget) this.first, (x_2) this.second, this.flag, (MasonryScreenAnalytics) this.sixth, (ContainerItemAnalyticsData[]) this.fourth, (Function1) this.fifth, (Modifier) this.seventh, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 8:
                return GenesisFormFieldKt.restartFormField((Function2) this.fifth, (Modifier) this.seventh, (String) this.first, (Function2) this.third, (Function2) this.second, (Function2) this.sixth, (Function2) this.fourth, this.flag, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 9:
                return HealthActivitiesCustomMasonryWidgetsKt.restartActivitiesWidget((String) this.first, (String) this.second, (String) this.third, (List) this.fourth, (Function1) this.fifth, (Function0) this.sixth, (Modifier) this.seventh, this.flag, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Only branch 10 gets here, because each other constructor sets a value from 0 to 9
            // that has its own case.
            default:
                return ProgressTabSectionKt.restartProgressTabSection((String) this.first, (String) this.second, (Function0) this.sixth, (Modifier) this.seventh, this.flag, (String) this.third, (String) this.fourth, (Function2) this.fifth, this.changed, this.changedFlags, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
