/*
 * Holds the arguments of one call to one of thirty composable functions and replays that call when
 * invoked with a Composer and an integer flag value. A constructor stores a case number in field,
 * up to three payload objects and two integer masks. invoke switches on field, casts each payload
 * to the type the chosen target expects, and forwards the payloads, the masks, the Composer and
 * the unboxed flags. The three constructors fill the same six final fields and differ only in
 * parameter order, so a call site can pass its arguments in its target's own order.
 */
package app.ui.composables;

import app.ui.compose.b5_2;
import app.ui.compose.d1_2;

import g2.y0_2;

import i0.e_2;
import i0.h_2;

import androidx.compose.runtime.Composer;
import app.data.store.t_2;

import java.util.List;

import l2.a_2;

import life.league.albertahealth.domain.models.ReloginAlert;
import life.league.albertahealth.domain.models.UserUiModel;
import life.league.albertahealth.features.foundation.account.AccountSetupScreenKt;
import life.league.albertahealth.features.modals.mychart.SSOConfirmationScreenKt;
import life.league.albertahealth.ui.uicomponents.ProfilePhotoKt;
import life.league.carecollections.presentation.detail.component.CareCollectionRecommendedSolutionKt;
import life.league.carehome.presentation.carehome.CareHomeToolbarColumnForScreenshotKt;
import life.league.core.internal.environment.EnvironmentSwitcherFragmentKt;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.insights.component.AllInsightsViewModel;
import life.league.dashboard.presentation.insights.component.YourInsightsErrorViewKt;
import life.league.dashboard.presentation.insights.component.YourInsightsViewKt;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsMasonry2Data;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsTabViewKt;
import life.league.dashboard.presentation.settings.component.UnitSettingsScreenKt;
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState;
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBarKt;
import life.league.genesis.commons.compose.component.graph.GenesisVerticalStackBarGraphKt;
import life.league.genesis.commons.compose.component.graph.common.components.GenesisAverageViewKt;
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList;
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt;
import life.league.genesis.commons.compose.component.input.monthYear.MonthOption;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;
import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig;
import life.league.genesis.core.component.card.params.GenesisCardMedia;
import life.league.genesis.core.component.image.GenesisImageKt;
import life.league.genesis.core.component.image.params.GenesisImageProperties;
import life.league.genesis.core.component.progressbar.GenesisProgressBarKt;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerLeadingIcon;
import life.league.genesis.core.component.status.params.GenesisStatus;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.genesis.core.theme.GDSTheme;
import life.league.genesis.core.theme.GenesisThemeKt;
import life.league.health.model.profile.Question;
import life.league.health.profile.assessment.ui.views.AssessmentQuestionViewKt;
import life.league.healthjourney.campaignoverview.components.header.CampaignOverviewHeaderUiModel;
import life.league.healthjourney.campaignoverview.components.header.CampaignOverviewHeaderViewKt;
import life.league.healthjourney.landing.presentation.components.entrypointcard.EntryPointCardViewKt;
import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardUiModel;
import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardViewKt;
import life.league.healthjourney.landing.presentation.components.personalizedHeader.PersonalizedHeaderUiModel;
import life.league.healthjourney.landing.presentation.components.personalizedHeader.PersonalizedHeaderViewKt;
import life.league.masonry.engine.node.properties.MasonryMicroCardRendererProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import r1.d_2;

import s8.v_2;

import androidx.compose.ui.Modifier;
import z1.g_2;

import kotlin.Unit;

/**
 * Restart lambda shared by several composables; {@code field} selects which one is re-invoked
 * with the captured arguments.
 */
public final class SwitchingViewInvoker implements Function2 {
    /**
     * Most cases pass this unchanged as the first integer argument; cases 2 and 9 instead pass it
     * with its lowest bit forced on (changed | 1) through t_2.J.
     */
    public final int changed;
    /**
     * Every target receives this second mask; cases 2 and 9 pass it last, after the Composer and
     * the converted changed value, rather than right after changed.
     */
    public final int defaults;
    /**
     * invoke reads this selector: 0 through 28 each pick one target, and every other value,
     * including 29 or a negative number, falls to the default AssessmentQuestionView restart.
     */
    public final int field;
    /**
     * The third payload, whose type depends on field: for example a Function0 callback in cases 1,
     * 4, 5 and 6, a String in case 8, or a List in case 23.
     */
    public final Object otherValue;
    /**
     * The primary payload, cast to whatever the selected target expects, such as a
     * CampaignOverviewHeaderUiModel in case 0 or a MonthOption in case 24; if field and this
     * object's type do not agree, the cast in invoke throws a ClassCastException.
     */
    public final Object value;
    /**
     * Despite its name this is not always a Modifier: cases 3 and 15 read it as a String, 11, 16
     * and 19 as a Function0, 17 as an AllInsightsViewModel, 21 as a UnitSettingsState and 28 as a
     * Function2, so those cases must be built with the first constructor, whose parameter is
     * Object.
     */
    public final Object modifier;

    /**
     * Takes the masks and selector first and all three payloads as Object; it is the only
     * constructor that can put a non-Modifier into modifier.
     */
    public SwitchingViewInvoker(int changed, int defaults, int field, Object value, Object modifier, Object otherValue) {
        this.field = field;
        this.value = value;
        this.modifier = modifier;
        this.otherValue = otherValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Runs the stored call. composer is cast to Composer and flags is unboxed from Integer, so a
     * null or non-Integer flags throws before any target runs. Each case returns its target's own
     * result, except cases 2 and 9, which never read flags and return Unit.INSTANCE after calling
     * their target as a statement.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.field) {
            case 0:
                // Payloads are not passed in a fixed order; each call lists value, modifier and
                // otherValue in its target's parameter order. Here that is model, modifier, then a
                // second Modifier held in otherValue.
                return CampaignOverviewHeaderViewKt.restartCampaignOverviewHeader((CampaignOverviewHeaderUiModel) this.value, (Modifier) this.modifier, (Modifier) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                // Here otherValue (a Function0) comes before modifier, so a call site that swaps
                // the two fails the casts.
                return EntryPointCardViewKt.restartEntryPointCardView((MasonryMicroCardRendererProperties) this.value, (Function0) this.otherValue, (Modifier) this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                // This call ignores flags and derives its mask from changed instead: with changed
                // = 6, the value changed | 1 = 7 is given to t_2.J, and defaults follows as the
                // final argument.
                d1_2.l((b5_2) this.value, (Modifier) this.modifier, (Function3) this.otherValue, (Composer) composer, t_2.J(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                // Both modifier and otherValue hold Strings here; the first String argument comes
                // from modifier, the second from otherValue.
                return GenesisProgressBarKt.restartGenesisProgressBarText((GenesisTextStyle) this.value, (String) this.modifier, (String) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return GoalCardViewKt.restartGoalCardView((GoalCardUiModel) this.value, (Modifier) this.modifier, (Function0) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return PersonalizedHeaderViewKt.restartPersonalizedHeaderView((PersonalizedHeaderUiModel) this.value, (Modifier) this.modifier, (Function0) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return PersonalizedHeaderViewKt.restartPersonalizedHeaderAvatar((PersonalizedHeaderUiModel.Avatar) this.value, (Modifier) this.modifier, (Function0) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return GenesisStatusBannerKt.restartGenesisStatusBanner((GenesisStatus) this.value, (GenesisStatusBannerLeadingIcon) this.otherValue, (Modifier) this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return GenesisAverageViewKt.restartGenesisAverageView((GenesisAverageList) this.value, (Modifier) this.modifier, (String) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                // Same mask handling as case 2, but modifier leads the argument list; flags is
                // again unused.
                e_2.a((Modifier) this.modifier, (g_2) this.value, (d_2) this.otherValue, (Composer) composer, t_2.J(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 10:
                // This target takes the modifier first, ahead of the UserUiModel in value.
                return AccountSetupScreenKt.restartAccountSetupScreen((Modifier) this.modifier, (UserUiModel) this.value, (Function1) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                // None of the payloads is a Modifier here: value and modifier are both Function0
                // callbacks, passed in that order, and otherValue is the ReloginAlert.
                return SSOConfirmationScreenKt.restartSSOConfirmationScreen((Function0) this.value, (Function0) this.modifier, (ReloginAlert) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return ProfilePhotoKt.restartProfilePhoto((Modifier) this.modifier, (UserUiModel) this.value, (Function0) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 13:
                return CareCollectionRecommendedSolutionKt.restartRecommendedSolutionText((String) this.value, (y0_2) this.otherValue, (Modifier) this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                return CareHomeToolbarColumnForScreenshotKt.restartCareHomeToolbarColumnForScreenshot((String) this.value, (Modifier) this.modifier, (GDSTheme) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 15:
                return EnvironmentSwitcherFragmentKt.restartEnvironmentSwitcherItem((String) this.value, (String) this.modifier, (Function1) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 16:
                return AboutDataTypeViewKt.restartAboutDataTypeView((String) this.value, (Function0) this.modifier, (DashboardDrawables) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 17:
                return AllInsightsViewKt.restartAllInsightsView((v_2) this.value, (AllInsightsViewModel) this.modifier, (Function0) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 18:
                return YourInsightsErrorViewKt.restartYourInsightsErrorView((Function0) this.value, (Modifier) this.modifier, (DashboardDrawables) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 19:
                return YourInsightsViewKt.restartYourInsightsView((Function0) this.value, (Function0) this.modifier, (DashboardDrawables) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 20:
                return MetricDetailsTabViewKt.restartMetricDetailsTabView((MetricDetailsMasonry2Data) this.value, (Function1) this.otherValue, (Modifier) this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 21:
                return UnitSettingsScreenKt.restartUnitSettingsScreen((Function1) this.value, (UnitSettingsState) this.modifier, (DashboardDrawables) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 22:
                return GenesisTopAppBarKt.restartGenesisTopAppBar((Function3) this.value, (h_2) this.otherValue, (Modifier) this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 23:
                // Both lists are cast to raw List, so their element types are not checked at this
                // point.
                return GenesisVerticalStackBarGraphKt.restartGenesisVerticalStackBarGraph((Modifier) this.modifier, (List) this.value, (List) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 24:
                // Example: field 24 with a MonthOption value, an Integer otherValue and a Modifier
                // leads to restartGenesisMonthYearPicker(value, otherValue, modifier, changed,
                // defaults, composer, flags).
                return GenesisMonthYearPickerKt.restartGenesisMonthYearPicker((MonthOption) this.value, (Integer) this.otherValue, (Modifier) this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 25:
                return GenesisComposableCardKt.restartGenesisCardDismissButton((GenesisButtonStyle) this.value, (Modifier) this.modifier, (GenesisCardDismissConfig) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 26:
                return GenesisComposableCardKt.restartGenesisCardMedia((GenesisCardDismissConfig) this.value, (GenesisCardMedia) this.otherValue, (Modifier) this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 27:
                return GenesisImageKt.restartGenesisImage((a_2) this.value, (Modifier) this.modifier, (GenesisImageProperties) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 28:
                // modifier and otherValue are both Function2 here, passed in that order after the
                // GDSTheme.
                return GenesisThemeKt.restartGenesisTheme((GDSTheme) this.value, (Function2) this.modifier, (Function2) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Catches every selector not listed above, including 29 and negatives, so any such
            // value reaches this target and its casts.
            default:
                return AssessmentQuestionViewKt.restartAssessmentQuestionView((Modifier) this.modifier, (Question) this.value, (Function2) this.otherValue, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * For targets whose modifier is a real Modifier and that take value and otherValue first; the
     * selector is the last parameter.
     */
    public SwitchingViewInvoker(Object value, Object otherValue, Modifier modifier, int changed, int defaults, int field) {
        this.field = field;
        this.value = value;
        this.otherValue = otherValue;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fills the same six fields with the Modifier first, matching targets such as ProfilePhoto or
     * AccountSetupScreen that take a modifier before their model.
     */
    public SwitchingViewInvoker(Modifier modifier, Object value, Object otherValue, int changed, int defaults, int field) {
        this.field = field;
        this.modifier = modifier;
        this.value = value;
        this.otherValue = otherValue;
        this.changed = changed;
        this.defaults = defaults;
    }
}
