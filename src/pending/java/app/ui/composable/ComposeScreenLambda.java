/*
 * Holds the arguments of one of twenty-five composable calls and makes that call when it is
 * invoked as a Function2 with a composer and a changed value. A constructor fills seven untyped
 * slots, two ints and a selector id. The id is either passed in explicitly or fixed by an overload
 * whose parameter types match one target. invoke then switches on the id, casts each slot to the
 * type that target declares, and passes the slots in that target's own argument order. Every field
 * is final, so each invocation of an instance repeats the same call with the same stored
 * references.
 */
package app.ui.composable;

import androidx.lifecycle.b0_2;

import callbacks.Callback;

import coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.Painter;

import java.util.Date;
import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import layout.RadioGroupStyle;

import life.league.core.commonservices.LeagueUiServices;
import life.league.core.state.Store;
import life.league.dashboard.domain.model.MetricInputConfig;
import life.league.dashboard.labs.core.LabsMasonryScreenKt;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeModalViewKt;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt;
import life.league.fhirquestionnaireflow.presentation.model.ImmutableResponsesUIModels;
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState;
import life.league.genesis.commons.compose.component.banner.WarningBannerKt;
import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.HealthActivityPoints;
import life.league.genesis.commons.compose.component.card.HealthActivityPriority;
import life.league.genesis.commons.compose.component.card.InsightCardShellKt;
import life.league.genesis.commons.compose.component.card.MasonryCardActionIndicator;
import life.league.genesis.commons.compose.component.card.MasonryCardBorder;
import life.league.genesis.commons.compose.component.card.MasonryCardDensity;
import life.league.genesis.commons.compose.component.card.MasonryCardElevation;
import life.league.genesis.commons.compose.component.card.MasonryCardKt;
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties;
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;
import life.league.genesis.core.component.card.flat.GenesisFlatCardKt;
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor;
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColors;
import life.league.genesis.core.component.commons.GenesisImageProperties;
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroupKt;
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties;
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;
import life.league.genesis.core.component.status.params.GenesisStatus;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.genesis.recipes.masonry.internal.MasonryTextKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeConfirmationViewModel;
import life.league.healthjourney.challenges.challenge.repository.models.Challenge;
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionScreenKt;
import life.league.healthjourney.challenges.challenge.signup.completion.ChallengeSignUpCompletionUiState;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ChallengeSignUpDeviceConnectionUiState;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyUiState;
import life.league.healthjourney.challenges.components.HealthProgramCardKt;
import life.league.healthjourney.history.contract.HistoryUiSettings;
import life.league.healthjourney.history.presentation.state.HistoryViewState;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.livechat.configuration.LiveChatDrawables;
import life.league.livechat.presentation.component.LoadMessagesComponentKt;
import life.league.livechat.presentation.livechat.model.MessageUIModel;
import life.league.masonry.engine.core.driver.MasonryDriver;
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties;
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupRendererKt;
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupRendererProperties;
import life.league.masonry.engine.node.selectinput.MasonrySelectInputRendererKt;
import life.league.masonry.engine.node.selectinput.MasonrySelectInputRendererProperties;
import life.league.masonry.engine.ui.MasonryScreenKt;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;
import life.league.masonry.network.parameters.MasonryRemoteParameters;

import app.ui.compose.SheetState2;

import org.joda.time.LocalDate;

import androidx.compose.runtime.Composer;

import selection.SelectionState;

import state.ComposeState;

import androidx.compose.ui.Modifier;
import ui.RadioGroupSelection;

import values.IntPair;

/**
 * Every target has the same call shape: seven values drawn from param0 to param6, then changedBits
 * and changedBitsExtra, then the composer and the unboxed changed value. Only the id decides which
 * slot lands in which argument position, so a constructor and its switch case must agree on what
 * each slot holds. Each fixed-id overload lists its parameters in exactly the order and types its
 * case passes and casts them, so the compiler checks, at construction, the types invoke later
 * relies on.
 */
public final class ComposeScreenLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int id;
    /**
     * Holds a String for most ids. The exceptions are GenesisImageProperties for id 1,
     * GenesisFlatCardColor for 10, LocalDate for 11, the leave-challenge view model for 12, the
     * sign-up UI states for 13 to 15, HistoryViewState for 17 and a List for 22.
     */
    public final Object param0;
    /**
     * The type depends on the id. For example, id 3 keeps its GenesisStatus here, while id 2 keeps
     * a String here and its GenesisStatus in param3.
     */
    public final Object param1;
    /**
     * For example, this holds a Function0 for id 8, PaddingValues for id 21 and SelectionState for
     * id 22.
     */
    public final Object param2;
    /**
     * For example, this holds a CoroutineScope for id 5, GenesisBadgeProperties for id 23 and
     * GenesisTextStyle for id 24; only the id tells these apart.
     */
    public final Object param3;
    /**
     * For example, this holds a Painter for id 0, PaddingValues for ids 1 and 4, SheetState2 for
     * id 5 and a CoroutineDispatcher for id 21.
     */
    public final Object param4;
    /**
     * Read as a Modifier by every id except 6, 7 and 18, which read MetricInputConfig,
     * QuestionnairePageState and MessageUIModel here. Those three ids are filled by their own
     * typed overloads.
     */
    public final Object param5;
    /**
     * Usually a lambda whose arity varies by id, from Function0 up to Function3 for id 9. Id 8
     * reads HealthActivityPoints here and id 17 reads IntPair.
     */
    public final Object param6;
    /**
     * Forwarded unchanged as the first of the two ints that follow the seven values. invoke does
     * not read it in any other way.
     */
    public final int changedBits;
    /**
     * Forwarded unchanged right after changedBits in every case. No branch inspects or alters it.
     */
    public final int changedBitsExtra;

    /**
     * General overload where the caller chooses the id. Ids 1, 5, 9 to 14, 16 and 17 have no
     * fixed-id overload, so they can only be built through this one or the two other explicit-id
     * overloads. The id is not checked here: any value outside 0 to 23 ends up in the default
     * branch of invoke.
     */
    public ComposeScreenLambda(Object param0, Object param1, Object param2, Object param3, Object param4, Modifier param5, Object param6, int changedBits, int changedBitsExtra, int id) {
        this.id = id;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * The composer is cast to Composer, and changed is cast to Integer and unboxed. A null changed
     * therefore throws NullPointerException, and a slot whose object does not match its cast
     * throws ClassCastException in that case. A null slot passes any cast and reaches the target
     * as null. The result is whatever the chosen target returns.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Worked example: the overload taking (Modifier, String, Painter, String, String, String,
        // Function1) sets id 0. Case 0 then passes param5, param0, param4 (the Painter), param1,
        // param2, param3 and param6, so a slot's index says nothing about its argument position.
        switch (this.id) {
            case 0:
                return WarningBannerKt.warningBanner((Modifier) this.param5, (String) this.param0, (Painter) this.param4, (String) this.param1, (String) this.param2, (String) this.param3, (Function1) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return GenesisFlatCardKt.genesisFlatCard((Modifier) this.param5, (GenesisImageProperties) this.param0, (GenesisImageProperties) this.param1, (GenesisFlatCardColor) this.param2, (GenesisFlatCardColors) this.param3, (PaddingValues) this.param4, (Function2) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                // Ids 2 and 3 call two different status-banner functions. Both take a
                // GenesisStatus first, but id 2 reads it from param3 and id 3 from param1,
                // matching the slots their overloads assign.
                return GenesisStatusBannerKt.statusBannerFromText((GenesisStatus) this.param3, (String) this.param0, (String) this.param1, (Function0) this.param4, (Modifier) this.param5, (String) this.param2, (Function2) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return GenesisStatusBannerKt.statusBannerFromProperties((GenesisStatus) this.param1, (String) this.param0, (Modifier) this.param5, (GenesisStatusBannerProperties) this.param2, (Function0) this.param3, (Function2) this.param4, (Function2) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                // Id 4 passes the Modifier third and PaddingValues from param4 last of the seven.
                // The overload beginning with String and LeagueUiServices builds this case.
                return LabsMasonryScreenKt.labsMasonryScreen((String) this.param0, (LeagueUiServices) this.param1, (Modifier) this.param5, (MasonryScreenAnalytics) this.param2, (Function1) this.param6, (MasonryRemoteParameters) this.param3, (PaddingValues) this.param4, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                // Id 5 has no fixed-id overload. It expects a CoroutineScope in param3 and
                // SheetState2 in param4, with a Function0 from param6 passed last.
                return AboutDataTypeModalViewKt.aboutDataTypeModalView((String) this.param0, (String) this.param1, (String) this.param2, (CoroutineScope) this.param3, (SheetState2) this.param4, (Modifier) this.param5, (Function0) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                // Id 6 uses param5 for a MetricInputConfig rather than a Modifier, and param4 for
                // a b0_2. The overload whose first two parameters are String and MetricInputConfig
                // fills them.
                return ReportMetricViewKt.reportMetricView((String) this.param0, (MetricInputConfig) this.param5, (Date) this.param1, (Function1) this.param6, (Function0) this.param2, (Function0) this.param3, (b0_2) this.param4, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                // Id 7 leads with the QuestionnairePageState from param5, followed by param6 and
                // only then param0.
                return QuestionnairePageViewKt.questionnairePageView((QuestionnairePageState) this.param5, (Function1) this.param6, (String) this.param0, (ImmutableResponsesUIModels) this.param1, (Callback) this.param2, (Function1) this.param3, (Function0) this.param4, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                // Id 8 passes HealthActivityPoints from param6 as the last of the seven values,
                // after the priority from param4.
                return ConfigurableHealthActivityCardKt.configurableHealthActivityCard((String) this.param0, (Function0) this.param2, (Modifier) this.param5, (GenesisCardColor) this.param3, (String) this.param1, (HealthActivityPriority) this.param4, (HealthActivityPoints) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                // Id 9 needs two Function3 values, from param4 and param6. It has no typed
                // overload, so only an explicit-id constructor produces it.
                return InsightCardShellKt.insightCardShell((Modifier) this.param5, (String) this.param0, (String) this.param1, (String) this.param2, (Function0) this.param3, (Function3) this.param4, (Function3) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                // Id 10 passes the Modifier first and then param0 to param4 in slot order, ending
                // with a Function2 from param6.
                return MasonryCardKt.masonryCard((Modifier) this.param5, (GenesisFlatCardColor) this.param0, (MasonryCardDensity) this.param1, (MasonryCardElevation) this.param2, (MasonryCardBorder) this.param3, (MasonryCardActionIndicator) this.param4, (Function2) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                // Id 11 passes the three LocalDate slots in slot order, then the input method and
                // a Function0. Here the Modifier comes last of the seven, unlike id 10 where it
                // comes first.
                return ActivityToolboxInputDateComponentKt.activityToolboxInputDateComponent((LocalDate) this.param0, (LocalDate) this.param1, (LocalDate) this.param2, (InputDateComponent.InputMethod) this.param3, (Function0) this.param4, (Function1) this.param6, (Modifier) this.param5, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                // Id 12 reads a view model from param0, Challenge.Type from param1 and a Callback
                // from param2, then three Function0 values from param3, param4 and param6, with
                // the Modifier last.
                return LeaveChallengeConfirmationBottomSheetScreenKt.leaveChallengeConfirmationBottomSheetScreen((LeaveChallengeConfirmationViewModel) this.param0, (Challenge.Type) this.param1, (Callback) this.param2, (Function0) this.param3, (Function0) this.param4, (Function0) this.param6, (Modifier) this.param5, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                // Ids 13 and 14 share one layout: a UI state in param0, five Function0 callbacks
                // from param1 to param4 and param6, and the Modifier last. Only the state type and
                // the target differ.
                return ChallengeSignUpCompletionScreenKt.challengeSignUpCompletionScreen((ChallengeSignUpCompletionUiState) this.param0, (Function0) this.param1, (Function0) this.param2, (Function0) this.param3, (Function0) this.param4, (Function0) this.param6, (Modifier) this.param5, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return ChallengeSignUpDeviceConnectionScreenKt.challengeSignUpDeviceConnectionScreen((ChallengeSignUpDeviceConnectionUiState) this.param0, (Function0) this.param1, (Function0) this.param2, (Function0) this.param3, (Function0) this.param4, (Function0) this.param6, (Modifier) this.param5, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                // Id 15 differs from ids 13 and 14 in that param6 is a Function1. It is passed
                // fourth, between param2 and param3, instead of sixth.
                return ChallengeSignUpPrivacyPolicyScreenKt.challengeSignUpPrivacyPolicyScreen((ChallengeSignUpPrivacyPolicyUiState) this.param0, (Function0) this.param1, (Function0) this.param2, (Function1) this.param6, (Function0) this.param3, (Function0) this.param4, (Modifier) this.param5, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                // Id 16 passes five Strings straight from param0 to param4 in order, then a
                // Function0 from param6 and the Modifier.
                return HealthProgramCardKt.healthProgramCard((String) this.param0, (String) this.param1, (String) this.param2, (String) this.param3, (String) this.param4, (Function0) this.param6, (Modifier) this.param5, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                // Id 17 reads param6 as IntPair, so the instance must hold an IntPair or null in
                // that slot for this cast to succeed.
                return HistoryViewKt.historyView((HistoryViewState) this.param0, (HistoryUiSettings) this.param1, (Callback) this.param2, (Store) this.param3, (LeagueUiServices) this.param4, (Modifier) this.param5, (IntPair) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                // Id 18 passes the MessageUIModel from param5 first and mixes three Function1
                // values from param6, param2 and param4 with a Function2 from param3.
                return LoadMessagesComponentKt.loadMessagesComponent((MessageUIModel) this.param5, (String) this.param0, (LiveChatDrawables) this.param1, (Function1) this.param6, (Function1) this.param2, (Function2) this.param3, (Function1) this.param4, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                // Ids 19 and 20 read the same slot types, but swap two positions. Id 19 passes
                // SelectionState from param4 fourth and the String from param0 fifth; id 20 passes
                // the String fourth and SelectionState fifth.
                return MasonryRadioGroupRendererKt.masonryRadioGroupRenderer((MasonryRadioGroupRendererProperties) this.param1, (MasonryFormFieldProperties) this.param2, (GenesisStatusMessageStyle) this.param3, (SelectionState) this.param4, (String) this.param0, (Function1) this.param6, (Modifier) this.param5, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return MasonrySelectInputRendererKt.masonrySelectInputRenderer((MasonrySelectInputRendererProperties) this.param1, (MasonryFormFieldProperties) this.param2, (GenesisStatusMessageStyle) this.param3, (String) this.param0, (SelectionState) this.param4, (Function1) this.param6, (Modifier) this.param5, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                // Id 21 leads with the MasonryDriver from param1 and passes a CoroutineDispatcher
                // from param4 just before the Function1 from param6.
                return MasonryScreenKt.masonryScreen((MasonryDriver) this.param1, (Modifier) this.param5, (PaddingValues) this.param2, (String) this.param0, (Function2) this.param3, (CoroutineDispatcher) this.param4, (Function1) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                // Id 22 passes the List from param0 first and the Modifier second, then param1 to
                // param4 in order and a Function2 last.
                return GenesisRadioGroupKt.genesisRadioGroup((List) this.param0, (Modifier) this.param5, (GenesisRadioOption) this.param1, (SelectionState) this.param2, (RadioGroupStyle) this.param3, (RadioGroupSelection) this.param4, (Function2) this.param6, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                // Ids 23 and 24 share slots except param3, which holds GenesisBadgeProperties here
                // and GenesisTextStyle in the default case. Id 23 passes param3 before param1 and
                // param2; id 24 passes it after them.
                return MasonryTextKt.masonryBadgeText((String) this.param0, (Modifier) this.param5, (GenesisBadgeProperties) this.param3, (String) this.param1, (String) this.param2, (Function1) this.param6, (Function2) this.param4, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
            // Handles id 24 and every id not listed above, including negative ids and ids above
            // 24. A stray id therefore fails only if its slots do not fit the styled-text casts.
            default:
                return MasonryTextKt.masonryStyledText((String) this.param0, (Modifier) this.param5, (String) this.param1, (String) this.param2, (GenesisTextStyle) this.param3, (Function1) this.param6, (Function2) this.param4, this.changedBits, this.changedBitsExtra, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Second explicit-id overload. Its static types put a ComposeState sixth and the Modifier
     * seventh, which separates it from the first general overload. It still stores them in param6
     * and param5, so slot meanings match the other constructors.
     */
    public ComposeScreenLambda(Object param0, Object param1, Object param2, Object param3, Object param4, ComposeState param6, Modifier param5, int changedBits, int changedBitsExtra, int id) {
        this.id = id;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param6 = param6;
        this.param5 = param5;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 4. Its parameters follow the call order of case 4, so each value lands in the slot
     * that case reads.
     */
    public ComposeScreenLambda(String param0, LeagueUiServices param1, Modifier param5, MasonryScreenAnalytics param2, Function1 param6, MasonryRemoteParameters param3, PaddingValues param4, int changedBits, int changedBitsExtra) {
        id = 4;
        this.param0 = param0;
        this.param1 = param1;
        this.param5 = param5;
        this.param2 = param2;
        this.param6 = param6;
        this.param3 = param3;
        this.param4 = param4;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 6. It accepts the MetricInputConfig in the param5 position, which the general
     * overloads would declare as Modifier.
     */
    public ComposeScreenLambda(String param0, MetricInputConfig param5, Date param1, Function1 param6, Function0 param2, Function0 param3, b0_2 param4, int changedBits, int changedBitsExtra) {
        id = 6;
        this.param0 = param0;
        this.param5 = param5;
        this.param1 = param1;
        this.param6 = param6;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 8. HealthActivityPoints goes into param6, the slot that other ids mostly use for a
     * lambda.
     */
    public ComposeScreenLambda(String param0, Function0 param2, Modifier param5, GenesisCardColor param3, String param1, HealthActivityPriority param4, HealthActivityPoints param6, int changedBits, int changedBitsExtra) {
        id = 8;
        this.param0 = param0;
        this.param2 = param2;
        this.param5 = param5;
        this.param3 = param3;
        this.param1 = param1;
        this.param4 = param4;
        this.param6 = param6;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 24, which the switch reaches only through its default branch. GenesisTextStyle is
     * what distinguishes this overload from the id 23 one.
     */
    public ComposeScreenLambda(String param0, Modifier param5, String param1, String param2, GenesisTextStyle param3, Function1 param6, Function2 param4, int changedBits, int changedBitsExtra) {
        id = 24;
        this.param0 = param0;
        this.param5 = param5;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param6 = param6;
        this.param4 = param4;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 23. It differs from the id 24 overload only in taking GenesisBadgeProperties third,
     * which the compiler uses to pick between the two.
     */
    public ComposeScreenLambda(String param0, Modifier param5, GenesisBadgeProperties param3, String param1, String param2, Function1 param6, Function2 param4, int changedBits, int changedBitsExtra) {
        id = 23;
        this.param0 = param0;
        this.param5 = param5;
        this.param3 = param3;
        this.param1 = param1;
        this.param2 = param2;
        this.param6 = param6;
        this.param4 = param4;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 22. The List goes into param0 and RadioGroupSelection into param4.
     */
    public ComposeScreenLambda(List param0, Modifier param5, GenesisRadioOption param1, SelectionState param2, RadioGroupStyle param3, RadioGroupSelection param4, Function2 param6, int changedBits, int changedBitsExtra) {
        id = 22;
        this.param0 = param0;
        this.param5 = param5;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param6 = param6;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 7. The QuestionnairePageState goes into param5 and is passed first by invoke.
     */
    public ComposeScreenLambda(QuestionnairePageState param5, Function1 param6, String param0, ImmutableResponsesUIModels param1, Callback param2, Function1 param3, Function0 param4, int changedBits, int changedBitsExtra) {
        id = 7;
        this.param5 = param5;
        this.param6 = param6;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 2. The GenesisStatus goes into param3 and three Strings into param0, param1 and
     * param2.
     */
    public ComposeScreenLambda(GenesisStatus param3, String param0, String param1, Function0 param4, Modifier param5, String param2, Function2 param6, int changedBits, int changedBitsExtra) {
        id = 2;
        this.param3 = param3;
        this.param0 = param0;
        this.param1 = param1;
        this.param4 = param4;
        this.param5 = param5;
        this.param2 = param2;
        this.param6 = param6;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 3. The GenesisStatus goes into param1, and two Function2 values go into param4 and
     * param6.
     */
    public ComposeScreenLambda(GenesisStatus param1, String param0, Modifier param5, GenesisStatusBannerProperties param2, Function0 param3, Function2 param4, Function2 param6, int changedBits, int changedBitsExtra) {
        id = 3;
        this.param1 = param1;
        this.param0 = param0;
        this.param5 = param5;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param6 = param6;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 15. The only Function1 goes into param6, and the Modifier is taken last.
     */
    public ComposeScreenLambda(ChallengeSignUpPrivacyPolicyUiState param0, Function0 param1, Function0 param2, Function1 param6, Function0 param3, Function0 param4, Modifier param5, int changedBits, int changedBitsExtra) {
        id = 15;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param6 = param6;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 18. MessageUIModel goes into param5, so this instance has no Modifier slot.
     */
    public ComposeScreenLambda(MessageUIModel param5, String param0, LiveChatDrawables param1, Function1 param6, Function1 param2, Function2 param3, Function1 param4, int changedBits, int changedBitsExtra) {
        id = 18;
        this.param5 = param5;
        this.param0 = param0;
        this.param1 = param1;
        this.param6 = param6;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 21. The String route goes into param0 even though it is the fourth parameter.
     */
    public ComposeScreenLambda(MasonryDriver param1, Modifier param5, PaddingValues param2, String param0, Function2 param3, CoroutineDispatcher param4, Function1 param6, int changedBits, int changedBitsExtra) {
        id = 21;
        this.param1 = param1;
        this.param5 = param5;
        this.param2 = param2;
        this.param0 = param0;
        this.param3 = param3;
        this.param4 = param4;
        this.param6 = param6;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 19. The parameter order matches case 19, with SelectionState before the String.
     */
    public ComposeScreenLambda(MasonryRadioGroupRendererProperties param1, MasonryFormFieldProperties param2, GenesisStatusMessageStyle param3, SelectionState param4, String param0, Function1 param6, Modifier param5, int changedBits, int changedBitsExtra) {
        id = 19;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param0 = param0;
        this.param6 = param6;
        this.param5 = param5;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 20. The parameter order matches case 20, with the String before SelectionState.
     */
    public ComposeScreenLambda(MasonrySelectInputRendererProperties param1, MasonryFormFieldProperties param2, GenesisStatusMessageStyle param3, String param0, SelectionState param4, Function1 param6, Modifier param5, int changedBits, int changedBitsExtra) {
        id = 20;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param0 = param0;
        this.param4 = param4;
        this.param6 = param6;
        this.param5 = param5;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Third explicit-id overload. It takes the Modifier first and a ComposeState for param6.
     * Parameter position, not slot meaning, is all that differs from the other general overloads.
     */
    public ComposeScreenLambda(Modifier param5, Object param0, Object param1, Object param2, Object param3, Object param4, ComposeState param6, int changedBits, int changedBitsExtra, int id) {
        this.id = id;
        this.param5 = param5;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param6 = param6;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    /**
     * Fixes id 0. The Painter goes into param4 and the Function1 into param6, matching what the
     * warning-banner case casts.
     */
    public ComposeScreenLambda(Modifier param5, String param0, Painter param4, String param1, String param2, String param3, Function1 param6, int changedBits, int changedBitsExtra) {
        id = 0;
        this.param5 = param5;
        this.param0 = param0;
        this.param4 = param4;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param6 = param6;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }
}
