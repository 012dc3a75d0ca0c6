/*
 * Holds every value a profile list needs and, when invoked with the list scope, passes them all in
 * one call to the My Metrics-skipped list builder, returning its result. The constructor fills the
 * 25 fields and invoke only reads them. So one instance can be invoked repeatedly with different
 * scopes, and each call sees the same captured values. Nothing is rendered at construction time;
 * rendering starts only when invoke runs.
 */
package life.league.health.profile;

import app.data.store.d1_2;
import app.data.store.z2_2;

import java.util.Locale;

import k0.r_2;

import k3.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Plays the same role as HealthProfileViewRenderer but forwards 25 values to the My
 * Metrics-skipped profileListContent. Field order and some types differ there, with onRetry as a_2
 * and onFocusArea as o_2, so the two classes are not interchangeable.
 */
public final class HealthProfileMetricsRenderer implements Function1 {
    /**
     * profileState and profileStateUpdate are declared as z2_2 while the constructor takes d1_2.
     * The assignments below therefore compile only because a d1_2 is assignable to z2_2.
     */
    public final z2_2 profileState;
    public final boolean showEmptyState;
    public final Function0 onAction;
    public final z2_2 profileStateUpdate;
    public final HealthProfileViewModel viewModel;
    public final Function0 onRetry;
    public final boolean showEditor;
    public final Function1 onTopicClick;
    public final Function1 onFeedbackClick;
    public final Function2 onModalAction;
    public final Function4 pagerState;
    public final boolean isCompact;
    public final Function3 onFocusArea;
    public final boolean showHeader;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onTap;
    public final g_2 metricsLayout;
    public final boolean isFullWidth;
    public final Function2 onMetricClick;
    public final Locale locale;
    public final Function1 onSave;
    public final boolean showDivider;
    public final Function2 onClose;
    public final Function2 onDetail;

    /**
     * Same-typed neighbours compile when swapped: six booleans and several k_2 and n_2. Keep this
     * order aligned with the call in invoke.
     */
    public HealthProfileMetricsRenderer(final d1_2 profileState, final boolean showEmptyState, final Function0 onAction, final d1_2 profileStateUpdate, final HealthProfileViewModel viewModel, final Function0 onRetry, final boolean showEditor, final Function1 onTopicClick, final Function1 onFeedbackClick, final Function2 onModalAction, final Function4 pagerState, final boolean isCompact, final Function3 onFocusArea, final boolean showHeader, final Function1 onSelect, final Function1 onDismiss, final Function0 onTap, final g_2 metricsLayout, final boolean isFullWidth, final Function2 onMetricClick, final Locale locale, final Function1 onSave, final boolean showDivider, final Function2 onClose, final Function2 onDetail) {
        // Each parameter is copied to the field of the same name with no checks. A null is kept as
        // is and passed on unchanged by invoke.
        this.profileState = profileState;
        this.showEmptyState = showEmptyState;
        this.onAction = onAction;
        this.profileStateUpdate = profileStateUpdate;
        this.viewModel = viewModel;
        this.onRetry = onRetry;
        this.showEditor = showEditor;
        this.onTopicClick = onTopicClick;
        this.onFeedbackClick = onFeedbackClick;
        this.onModalAction = onModalAction;
        this.pagerState = pagerState;
        this.isCompact = isCompact;
        this.onFocusArea = onFocusArea;
        this.showHeader = showHeader;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onTap = onTap;
        this.metricsLayout = metricsLayout;
        this.isFullWidth = isFullWidth;
        this.onMetricClick = onMetricClick;
        this.locale = locale;
        this.onSave = onSave;
        this.showDivider = showDivider;
        this.onClose = onClose;
        this.onDetail = onDetail;
    }

    /**
     * Invoke can run many times on one instance. The scope is the only input that varies between
     * calls.
     */
    @Override
    public final Object invoke(final Object scopeArg) {
        // The list scope is the only runtime argument, appended after all captured fields. A
        // non-r_2 throws ClassCastException.
        final r_2 listScope = (r_2) scopeArg;
        // Arguments follow field declaration order, not a grouping by type, with listScope as the
        // 26th and last. For example, onRetry goes sixth, locale twenty-first and onDetail
        // twenty-fifth. Moving a field in the declaration does not move it in this call.
        return HealthProfileViewWithMyMetricsScreenSkippedKt.profileListContent(this.profileState, this.showEmptyState, this.onAction, this.profileStateUpdate, this.viewModel, this.onRetry, this.showEditor, this.onTopicClick, this.onFeedbackClick, this.onModalAction, this.pagerState, this.isCompact, this.onFocusArea, this.showHeader, this.onSelect, this.onDismiss, this.onTap, this.metricsLayout, this.isFullWidth, this.onMetricClick, this.locale, this.onSave, this.showDivider, this.onClose, this.onDetail, listScope);
    }
}
