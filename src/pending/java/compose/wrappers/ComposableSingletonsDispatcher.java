/*
 * Maps the integer kind chosen at construction to one of 29 fixed targets, or a default, and
 * passes the three invoke arguments through after casting each one to the type that target
 * declares. Most targets are composable singleton lambdas that take a receiver, the Composer and
 * the boxed change flags. Others build navigation, format a deep-link path, or take program or
 * feature-highlight arguments. No branch unboxes an argument, and each returns the target's result
 * unchanged. The caller must pass arguments that match the chosen kind, and one instance can be
 * reused for any number of calls.
 */
package compose.wrappers;

import app.ui.compose.SnackbarState;

import layout.SlotScope;
import layout.LayoutScope;
import layout.ContainerScope;

import androidx.compose.runtime.Composer;

import life.league.albertahealth.features.profile.editpreferredname.ComposableSingletons$EditPreferredNameScreenKt;
import life.league.albertahealth.injection.LeagueSdkModule;
import life.league.albertahealth.ui.uicomponents.ComposableSingletons$AlbertaHealthScaffoldKt;
import life.league.carecore.components.ComposableSingletons$GenericErrorComposableKt;
import life.league.carehome.presentation.compponents.ComposableSingletons$CareHomePageComponentsKt;
import life.league.core.content.ContentRepository;
import life.league.core.internal.featureflags.ComposableSingletons$FeatureFlagsFragmentKt;
import life.league.core.internal.osslicenses.ComposableSingletons$LicensesScreenKt;
import life.league.core.util.EnvironmentUtils;
import life.league.dashboard.domain.model.Program;
import life.league.dashboard.masonry2.chart.ui.ComposableSingletons$ChartViewKt;
import life.league.dashboard.masonry2.paginatedchart.ui.ComposableSingletons$MasonryPaginatedChartPreviewKt;
import life.league.dashboard.navigator.DashboardDeepLinker;
import life.league.dashboard.presentation.aboutdatatype.component.ComposableSingletons$AboutDataTypeModalViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.DataTypeProgramsViewKt;
import life.league.dashboard.presentation.alldata.components.ComposableSingletons$AllRecordedDataViewKt;
import life.league.dashboard.presentation.insights.component.ComposableSingletons$AllInsightsViewKt;
import life.league.dashboard.presentation.metrics.detail.view.ComposableSingletons$MetricDetailsGraphViewKt;
import life.league.dashboard.presentation.settings.component.ComposableSingletons$UnitSettingsScreenKt;
import life.league.featurehighlights.model.FeatureHighlight;
import life.league.featurehighlights.ui.ComposableSingletons$FeatureHighlightScreenKt;
import life.league.fhirquestionnaireflow.presentation.ComposableSingletons$QuestionnairePageViewKt;
import life.league.genesis.commons.compose.animations.ComposableSingletons$PulseAnimationKt;
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric;
import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisBordedListTileKt;
import life.league.healthjourney.programs.library.component.ComposableSingletons$ActionHeaderKt;
import life.league.healthjourney.programs.library.component.ComposableSingletons$HealthProgramCardKt;
import life.league.healthjourney.programs.library.component.ComposableSingletons$StackedActionCardKt;
import life.league.networking.socket.API;

import lazy.ListItemScope;

import scopes.ColumnScopeInterface;

import kotlin.jvm.functions.Function3;

/**
 * Holds no state besides kind, so two instances with the same kind behave identically. Most kinds
 * take (scope, Composer, Integer). Kinds 7, 15, 17–20 and 25–27 take other argument types, and a
 * mismatch throws ClassCastException.
 */
public final class ComposableSingletonsDispatcher implements Function3 {

    /**
     * This is the only input to the switch, so it alone decides which target each call reaches and
     * which argument types that call must supply.
     */
    public final int kind;

    /**
     * No range check is done here. A value such as 29 or -1 is accepted and is only handled at
     * invoke time, where it reaches the default branch.
     */
    public ComposableSingletonsDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Any kind outside 0–28 runs the default pulse demo rather than failing.
        switch (kind) {
            // Cases 0 to 28 are contiguous, so each kind picks exactly one target and no kind
            // falls through to another.
            case 0:
                // P3 is passed as a boxed Integer, not unboxed, so a null flags argument passes
                // this cast.
                return ComposableSingletons$ActionHeaderKt.drawActionHeaderIcon((SlotScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                // Kinds 1 and 2 both take a LayoutScope receiver and differ only in the card
                // content they render.
                return ComposableSingletons$HealthProgramCardKt.healthProgramCardContent((LayoutScope) p1, (Composer) p2, (Integer) p3);
            case 2:
                return ComposableSingletons$StackedActionCardKt.stackedActionCardContent((LayoutScope) p1, (Composer) p2, (Integer) p3);
            case 3:
                // Kind 3 takes a LineGraphMetric as its first argument, the same shape as kind 22,
                // but it targets the chart view instead of the metric details graph.
                return ComposableSingletons$ChartViewKt.invokeLineTooltipLambda((LineGraphMetric) p1, (Composer) p2, (Integer) p3);
            case 4:
                // Kinds 4 and 5 call the unchecked and checked radio renderers of the same tile
                // file, so swapping the two kind values swaps the selection state that is shown.
                return ComposableSingletons$GenesisBordedListTileKt.uncheckedBorderedListTileRadio((SlotScope) p1, (Composer) p2, (Integer) p3);
            case 5:
                return ComposableSingletons$GenesisBordedListTileKt.checkedBorderedListTileRadio((SlotScope) p1, (Composer) p2, (Integer) p3);
            case 6:
                return ComposableSingletons$EditPreferredNameScreenKt.successBannerContent((ColumnScopeInterface) p1, (Composer) p2, (Integer) p3);
            case 7:
                // Not a composable call: p1–p3 are the API, environment utilities and content
                // repository used to build navigation.
                return LeagueSdkModule.createAlbertaHealthNavigation((API) p1, (EnvironmentUtils) p2, (ContentRepository) p3);
            case 8:
                return ComposableSingletons$AlbertaHealthScaffoldKt.EmptyContentSlot((SlotScope) p1, (Composer) p2, (Integer) p3);
            case 9:
                return ComposableSingletons$GenericErrorComposableKt.genericErrorContent((SlotScope) p1, (Composer) p2, (Integer) p3);
            case 10:
                return ComposableSingletons$CareHomePageComponentsKt.EmptyContent((SlotScope) p1, (Composer) p2, (Integer) p3);
            case 11:
                // Kinds 11 and 12 target the same file but need different receivers, a
                // ContainerScope here and a LayoutScope in kind 12. If the receiver is not the
                // type that kind's cast requires, the call throws ClassCastException.
                return ComposableSingletons$FeatureFlagsFragmentKt.actionRowIcon((ContainerScope) p1, (Composer) p2, (Integer) p3);
            case 12:
                return ComposableSingletons$FeatureFlagsFragmentKt.actionRowSubtitle((LayoutScope) p1, (Composer) p2, (Integer) p3);
            case 13:
                return ComposableSingletons$LicensesScreenKt.renderLicensesHeader((ListItemScope) p1, (Composer) p2, (Integer) p3);
            case 14:
                return ComposableSingletons$MasonryPaginatedChartPreviewKt.topNodeSlot((LayoutScope) p1, (Composer) p2, (Integer) p3);
            case 15:
                // Here p1 and p2 are Strings and p3 is a Boolean, not a composer and flags.
                return DashboardDeepLinker.DashboardPaths.MoreOptions.formatPath((String) p1, (String) p2, (Boolean) p3);
            case 16:
                return ComposableSingletons$AboutDataTypeModalViewKt.renderCloseButtonLabel((SlotScope) p1, (Composer) p2, (Integer) p3);
            case 17:
                // Kinds 17–20 take a Program, a String and an Integer. The Integer is a plain
                // argument here, not change flags.
                return DataTypeProgramsViewKt.invokeIgnoredProgramClick((Program) p1, (String) p2, (Integer) p3);
            case 18:
                // Kinds 18 to 20 reach three functions in one file with identical argument types,
                // so only the kind value tells them apart.
                return ComposableSingletons$AllRecordedDataViewKt.emptyProgramCallback((Program) p1, (String) p2, (Integer) p3);
            case 19:
                return ComposableSingletons$AllRecordedDataViewKt.emptyProgramHandler((Program) p1, (String) p2, (Integer) p3);
            case 20:
                return ComposableSingletons$AllRecordedDataViewKt.emptyProgramListener((Program) p1, (String) p2, (Integer) p3);
            case 21:
                return ComposableSingletons$AllInsightsViewKt.allInsightsContent((ListItemScope) p1, (Composer) p2, (Integer) p3);
            case 22:
                return ComposableSingletons$MetricDetailsGraphViewKt.lineGraphTooltipPreview((LineGraphMetric) p1, (Composer) p2, (Integer) p3);
            case 23:
                // Kinds 23 and 24 also share one file. Kind 23 casts its receiver to SlotScope and
                // kind 24 casts it to LayoutScope.
                return ComposableSingletons$UnitSettingsScreenKt.UnitSettingsAlertPrimaryCta((SlotScope) p1, (Composer) p2, (Integer) p3);
            case 24:
                return ComposableSingletons$UnitSettingsScreenKt.UnitSettingsBannerDescription((LayoutScope) p1, (Composer) p2, (Integer) p3);
            case 25:
                // In kinds 25–27 the first argument is an Integer and the second a
                // FeatureHighlight.
                return ComposableSingletons$FeatureHighlightScreenKt.emptyHighlightHandler((Integer) p1, (FeatureHighlight) p2, (Integer) p3);
            case 26:
                // Kinds 25 to 27 pass the same three values unchanged to three different handlers
                // in the highlight screen file.
                return ComposableSingletons$FeatureHighlightScreenKt.emptyHighlightCallback((Integer) p1, (FeatureHighlight) p2, (Integer) p3);
            case 27:
                return ComposableSingletons$FeatureHighlightScreenKt.emptyHighlightListener((Integer) p1, (FeatureHighlight) p2, (Integer) p3);
            case 28:
                // P1 is a SnackbarState rather than a layout scope.
                return ComposableSingletons$QuestionnairePageViewKt.snackbarLambda((SnackbarState) p1, (Composer) p2, (Integer) p3);
            default:
                // The default branch still casts p1 to ContainerScope. An out-of-range kind
                // therefore runs the demo only when the first argument is a ContainerScope, and
                // any other receiver throws ClassCastException.
                return ComposableSingletons$PulseAnimationKt.finitePulseDemo((ContainerScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
