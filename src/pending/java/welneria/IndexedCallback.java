/*
 * Packs a branch selector, two captured objects and two captured ints into one immutable
 * Function2, so a single class can stand in for 28 different two-argument callbacks that each call
 * a composable function again. Every field is final and set once by a constructor. The general
 * constructor takes the selector explicitly, while three typed constructors fix it at 14, 7 or 19
 * and accept the argument types those branches cast to. When invoke runs, it switches on the
 * selector and casts the captured objects to the types that branch expects. It then forwards them
 * with both ints, the Composer it receives and its second argument as an int, and returns whatever
 * the target returns.
 */
package welneria;

import app.data.store.StateValue;

import java.util.List;

import life.league.aboutme.domain.usecases.GetValueAxisTicksUseCase;
import life.league.aboutme.presentation.masonry.model.HorizontalBarChartWidgetData;
import life.league.aboutme.presentation.masonry.model.VerticalBarChartWidgetData;
import life.league.aboutme.presentation.masonry.widgets.HorizontalBarGraphWidgetKt;
import life.league.aboutme.presentation.masonry.widgets.VerticallBarGraphWidgetKt;
import life.league.albertahealth.application.AlbertaErrorScreenKt;
import life.league.albertahealth.features.findsupport.FindSupportScreenKt;
import life.league.albertahealth.features.settings.SettingsScreenKt;
import life.league.albertahealth.features.settings.data.SwitchSettingsItem;
import life.league.albertahealth.features.util.AlbertaHealthAlertDialogKt;
import life.league.carehome.presentation.chatproviders.ChatProvidersScreenKt;
import life.league.carehome.presentation.model.ProviderUIModel;
import life.league.core.commonservices.LeagueErrorContext;
import life.league.dashboard.domain.model.HealthLiteracy;
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer;
import life.league.dashboard.domain.model.MetricInputInfoBanner;
import life.league.dashboard.labs.components.iconAndText.IconAndTextRendererProperties;
import life.league.dashboard.labs.components.iconAndText.IconAndTextViewKt;
import life.league.dashboard.masonry2.chart.ui.ChartViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyCardViewKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataItemViewKt;
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.insights.model.DataInsightUIModel;
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading;
import life.league.dashboard.presentation.metrics.detail.view.MetricTodayViewKt;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.dashboard.presentation.report.ReportMetricInformationBannerKt;
import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.HealthActivityTrackableData;
import life.league.genesis.commons.compose.component.card.MetricCardKt;
import life.league.genesis.commons.compose.component.card.MetricUnit;
import life.league.genesis.commons.compose.component.card.MultiProgressCardKt;
import life.league.genesis.commons.compose.component.card.ProgramItem;
import life.league.genesis.commons.compose.component.graph.GraphInfo;
import life.league.genesis.commons.compose.component.graph.components.BarTopLabelKt;
import life.league.genesis.commons.compose.component.graph.linegraph.components.LineGraphTooltipViewKt;
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric;
import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.genesis.core.component.card.params.GenesisCardCTA;
import life.league.healthjourney.campaignoverview.components.progress.CampaignOverviewProgressUiModel;
import life.league.healthjourney.campaignoverview.components.progress.CampaignOverviewProgressViewKt;
import life.league.healthjourney.campaignoverview.components.statusbadge.CampaignOverviewStatusBadgeUiModel;
import life.league.healthjourney.campaignoverview.components.statusbadge.CampaignOverviewStatusBadgeViewKt;
import life.league.healthjourney.carelibrary.components.herobanner.CareLibraryHeroBannerViewKt;
import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardUiModel;
import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardViewKt;
import life.league.healthjourney.landing.presentation.components.personalizedHeader.PersonalizedHeaderUiModel;
import life.league.healthjourney.landing.presentation.components.personalizedHeader.PersonalizedHeaderViewKt;
import life.league.masonry.contract.data.MasonryHeroBannerData;
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarRendererKt;
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarRendererProperties;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

/**
 * Shared two-argument callback that re-invokes one of several composables,
 * chosen by {@link #caseIndex}, with the captured arguments.
 */
public final class IndexedCallback implements Function2 {

    /**
     * Selects the branch in invoke. The values 0 to 27 name explicit cases, and every other value,
     * including negatives, runs the default branch. Because the typed constructors hard-code their
     * value, the general constructor is the only way to reach the default.
     */
    public final int caseIndex;
    /**
     * Usually a Modifier, but branches 7, 9, 10, 12, 14 and 19 cast it to StateValue,
     * GetValueAxisTicksUseCase, Function1 or Function0 instead. A stored object of the wrong type
     * surfaces only as a ClassCastException when invoke runs, not at construction.
     */
    public final Object secondaryArg;
    /**
     * Main model or callback for the chosen branch, and its expected type differs per case, for
     * example GoalCardUiModel for 1, List for 7 and Function3 for 21.
     */
    public final Object primaryArg;
    /**
     * Passed through unchanged. In most branches it is the third argument of the target, but in
     * branch 7 it is second, and in branches 14 and 19 it comes first, ahead of primaryArg.
     */
    public final int firstFlags;
    /**
     * Passed through unchanged, and in every branch it is the argument just before the Composer.
     */
    public final int secondFlags;

    /**
     * Fixes the selector at 14, the branch that takes two Function0 values. The int parameters
     * come first here, and invoke interleaves them with the functions as firstFlags, primaryArg,
     * secondFlags, secondaryArg.
     */
    public IndexedCallback(final int n, final int n2, final Function0 function0, final Function0 function2) {
        this.caseIndex = 14;
        this.firstFlags = n;
        this.primaryArg = function0;
        this.secondFlags = n2;
        this.secondaryArg = function2;
    }

    /**
     * General form, with the objects first, then the two ints, and the selector last. Example: new
     * IndexedCallback(model, modifier, 0, 2, 1) later makes invoke(composer, 5) call
     * GoalCardViewKt.d(model, modifier, 0, 2, composer, 5). No check ties the objects to the
     * selector, so the caller must pass types matching the chosen case.
     */
    public IndexedCallback(final Object o, final Object o2, final int n, final int n2, final int n3) {
        this.caseIndex = n3;
        this.primaryArg = o;
        this.secondaryArg = o2;
        this.firstFlags = n;
        this.secondFlags = n2;
    }

    /**
     * Fixes the selector at 7, whose target takes a List, an int, a StateValue and an int in that
     * interleaved order; this parameter order mirrors that call.
     */
    public IndexedCallback(final List list, final int n, final StateValue stateValue, int n2) {
        this.caseIndex = 7;
        this.primaryArg = list;
        this.firstFlags = n;
        this.secondaryArg = stateValue;
        this.secondFlags = n2;
    }

    /**
     * Fixes the selector at 19, and the leading int becomes the first argument of the target,
     * ahead of the DataInsightUIModel and the Function1.
     */
    public IndexedCallback(final int n, final DataInsightUIModel dataInsightUIModel, final Function1 function1, final int n2) {
        this.caseIndex = 19;
        this.firstFlags = n;
        this.primaryArg = dataInsightUIModel;
        this.secondaryArg = function1;
        this.secondFlags = n2;
    }

    /**
     * Called with the Composer first and an int second. The int is unboxed from o2, so a null o2
     * throws NullPointerException and a non-Integer throws ClassCastException before the target
     * runs. The target's return value is handed back unchanged.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Label order does not matter in a Java switch, so default is listed first but is chosen
        // only when no case label matches.
        switch (this.caseIndex) {
            default:
                // Casts primaryArg to GenesisCardCTA and secondaryArg to Modifier, following the
                // model, modifier, int, int shape that most branches below share.
                return GenesisComposableCardKt.t((GenesisCardCTA)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 0:
                return CampaignOverviewProgressViewKt.a((CampaignOverviewProgressUiModel)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 1:
                return GoalCardViewKt.d((GoalCardUiModel)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 2:
                return CampaignOverviewStatusBadgeViewKt.a((CampaignOverviewStatusBadgeUiModel)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 3:
                return PersonalizedHeaderViewKt.d((PersonalizedHeaderUiModel.Avatar.Icon)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 4:
                return MasonryGDSProgressBarRendererKt.a((MasonryGDSProgressBarRendererProperties)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 5:
                return IconAndTextViewKt.a((IconAndTextRendererProperties)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 6:
                return CareLibraryHeroBannerViewKt.a((MasonryHeroBannerData)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 7:
                // The only branch whose second position holds firstFlags. The StateValue sits
                // third and secondFlags fourth, matching the List-based constructor.
                return BarTopLabelKt.c((List)this.primaryArg, this.firstFlags, (StateValue)this.secondaryArg, this.secondFlags, (Composer) o, (int)o2);
            case 8:
                return ChartViewKt.b((GraphInfo)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 9:
                // Branches 9 and 10 share this shape but carry a GetValueAxisTicksUseCase in place
                // of a Modifier. When built through the general constructor, secondaryArg must
                // hold that use case instance.
                return HorizontalBarGraphWidgetKt.a((HorizontalBarChartWidgetData)this.primaryArg, (GetValueAxisTicksUseCase)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 10:
                return VerticallBarGraphWidgetKt.a((VerticalBarChartWidgetData)this.primaryArg, (GetValueAxisTicksUseCase)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 11:
                return AlbertaErrorScreenKt.c((LeagueErrorContext)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 12:
                // Both captured objects are functions here, with primaryArg a Function0 and
                // secondaryArg a Function1.
                return FindSupportScreenKt.b((Function0)this.primaryArg, (Function1)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 13:
                return SettingsScreenKt.f((SwitchSettingsItem)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 14:
                // Ints and functions alternate in this call. Swapping firstFlags with secondFlags,
                // or the two Function0 values, would go unnoticed by the compiler and change which
                // value each parameter gets, since each pair shares a type.
                return AlbertaHealthAlertDialogKt.b(this.firstFlags, (Function0)this.primaryArg, this.secondFlags, (Function0)this.secondaryArg, (Composer) o, (int)o2);
            case 15:
                return ChatProvidersScreenKt.d((ProviderUIModel)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 16:
                // Branches 16 and 17 call two different functions of the same class. They are told
                // apart only by the selector and by the primary type, HealthLiteracy versus
                // HealthLiteracyDisclaimer.
                return HealthLiteracyCardViewKt.a((HealthLiteracy)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 17:
                return HealthLiteracyCardViewKt.h((HealthLiteracyDisclaimer)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 18:
                return AllRecordedDataItemViewKt.c((AllRecordedDataItemUIModel)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 19:
                // Like branch 14, the int goes first, but here secondFlags follows both objects
                // rather than sitting between them.
                return AllInsightsViewKt.a(this.firstFlags, (DataInsightUIModel)this.primaryArg, (Function1)this.secondaryArg, this.secondFlags, (Composer) o, (int)o2);
            case 20:
                return MetricTodayViewKt.e((MetricLatestReading)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 21:
                // primaryArg must be a Function3, and the cast does not check its parameter types,
                // so a mismatch would only fail when the target calls it.
                return DateAndTimePickerViewKt.q((Function3)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 22:
                return ReportMetricInformationBannerKt.a((MetricInputInfoBanner)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 23:
                return ConfigurableHealthActivityCardKt.f((HealthActivityTrackableData)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 24:
                return MetricCardKt.d((MetricUnit)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 25:
                return MultiProgressCardKt.f((ProgramItem)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 26:
                return LineGraphTooltipViewKt.b((LineGraphMetric)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
            case 27:
                // This is the last explicit case. A selector above 27 has no label and falls into
                // the default branch, so a new branch needs its own case here before callers can
                // use it.
                return GenesisSectionedDropdownKt.j((DropdownItem.Section)this.primaryArg, (Modifier)this.secondaryArg, this.firstFlags, this.secondFlags, (Composer) o, (int)o2);
        }
    }
}
