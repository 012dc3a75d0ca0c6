/*
 * Packs the arguments of one of several composable calls into a single Function2, so Compose can
 * run that call later with a fresh composer and changed mask. Each constructor fixes functionId
 * and spreads its parameters over the shared slots subject, flag, detail, primary, secondary and
 * changedFlags. invoke switches on functionId, casts those slots back and forwards them in the
 * order each target expects. A slot's content depends on the id, so only a constructor read
 * together with its matching case says what a slot holds. Case 3 and the default case have no
 * typed constructor.
 */
package life.league.core.internal.featureflags;

import app.ui.compose.p4_2;

import life.league.core.state.Store;
import life.league.dashboard.domain.model.ValueField;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.dashboard.presentation.report.NumericInputReportMetricViewKt;
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt;
import life.league.genesis.commons.compose.component.card.NotificationCardKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputTimeComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import zk.e_2;

public final class FeatureFlagDetailLambda implements Function2 {
    // Selects which composable call invoke forwards to.
    public final int functionId;
    /**
     * Holds a FeatureFlagWithValueState for ids 0 and 1, a String for ids 2, 5 and 6, and a
     * CoroutineScope for id 4.
     */
    public final Object subject;
    public final boolean flag;
    /**
     * A String for ids 0, 2, 4, 5 and 6, but for id 1 it carries the openBackendScreen callback,
     * which case 1 casts to Function0.
     */
    public final Object detail;
    public final Object primary;
    /**
     * Passed to every target just before the composer and the changed value that invoke receives;
     * for id 1 it is the constructor's flagRequestState.
     */
    public final int changedFlags;
    public final Object secondary;

    /**
     * Id 0, for invokeEditFieldFeatureFlag; case 0 passes the values back in this parameter order.
     */
    public FeatureFlagDetailLambda(FeatureFlagWithValueState subject, String detail, boolean flag, Function1 primary, Function1 secondary, int changedFlags) {
        this.functionId = 0;
        this.subject = subject;
        this.detail = detail;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Id 4, for renderSnackBar; case 4 passes flag first, as this constructor takes it.
     */
    public FeatureFlagDetailLambda(boolean flag, CoroutineScope subject, String detail, p4_2 primary, kotlin.jvm.functions.Function0 secondary, int changedFlags) {
        this.functionId = 4;
        this.flag = flag;
        this.subject = subject;
        this.detail = detail;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Id 5: the parameter order differs from the call, which passes detail, subject, primary,
     * secondary, flag and changedFlags in that order.
     */
    public FeatureFlagDetailLambda(String detail, String subject, int changedFlags, String primary, boolean flag, String secondary) {
        this.functionId = 5;
        this.detail = detail;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Id 6, for showTimeInputField; the order matches the call.
     */
    public FeatureFlagDetailLambda(String detail, String subject, boolean flag, String primary, kotlin.jvm.functions.Function0 secondary, int changedFlags) {
        this.functionId = 6;
        this.detail = detail;
        this.subject = subject;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Id 1: updateFlagState goes to secondary and openBackendScreen to detail, and case 1 passes
     * them to invokeFeatureFlagDetailContent in that order.
     */
    public FeatureFlagDetailLambda(FeatureFlagWithValueState featureFlagWithValueState, boolean details, Function1 toggleFlagEnabled, Function1 updateFlagState, kotlin.jvm.functions.Function0 openBackendScreen, int flagRequestState) {
        this.functionId = 1;
        this.subject = featureFlagWithValueState;
        this.flag = details;
        this.primary = toggleFlagEnabled;
        this.secondary = updateFlagState;
        this.detail = openBackendScreen;
        this.changedFlags = flagRequestState;
    }

    /**
     * Id 2, for recomposeDateTimeInputView; detail is passed before subject.
     */
    public FeatureFlagDetailLambda(boolean flag, String detail, String subject, kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary, int changedFlags) {
        this.functionId = 2;
        this.flag = flag;
        this.detail = detail;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    // Used by the variants without a dedicated constructor.
    public FeatureFlagDetailLambda(Object subject, boolean flag, Object detail, e_2 primary, e_2 secondary, int changedFlags, int functionId) {
        // Stored unchecked; any value other than 0 to 6 ends in the default case.
        this.functionId = functionId;
        this.subject = subject;
        this.flag = flag;
        this.detail = detail;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * changed is unboxed from Integer, so null throws NullPointerException and a non-Integer
     * throws ClassCastException before a target runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Slots are cast only here, so a slot of the wrong type fails at invoke, not at
        // construction.
        switch (functionId) {
            case 0:
                return FeatureFlagDetailFragmentKt.invokeEditFieldFeatureFlag(
                        (FeatureFlagWithValueState) this.subject, (String) this.detail, this.flag, (Function1) this.primary, (Function1) this.secondary, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 1:
                return FeatureFlagDetailFragmentKt.invokeFeatureFlagDetailContent(
                        (FeatureFlagWithValueState) this.subject, this.flag, (Function1) this.primary, (Function1) this.secondary, (kotlin.jvm.functions.Function0) this.detail, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 2:
                return DateAndTimePickerViewKt.recomposeDateTimeInputView(this.flag, (String) this.detail, (String) this.subject, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 3:
                // subject must hold a ValueField and secondary a Function2.
                return NumericInputReportMetricViewKt.rerenderNumericInputReportMetricView((ValueField) this.subject, this.flag, (String) this.detail, (kotlin.jvm.functions.Function0) this.primary, (Function2) this.secondary, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 4:
                return QuestionnairePageViewKt.renderSnackBar(this.flag, (CoroutineScope) this.subject, (String) this.detail, (p4_2) this.primary, (kotlin.jvm.functions.Function0) this.secondary, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 5:
                return NotificationCardKt.invokeNotificationCardContent((String) this.detail, (String) this.subject, (String) this.primary, (String) this.secondary, this.flag, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 6:
                return ActivityToolboxInputTimeComponentKt.showTimeInputField((String) this.detail, (String) this.subject, this.flag, (String) this.primary, (kotlin.jvm.functions.Function0) this.secondary, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                // Covers every id not matched above, negatives included; subject must be a Store,
                // detail a Function0, primary and secondary Function1 values.
                return ActivityToolboxDetailsScreenKt.showDetailsScreen((Store) this.subject, this.flag, (kotlin.jvm.functions.Function0) this.detail, (Function1) this.primary, (Function1) this.secondary, this.changedFlags, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }
}
