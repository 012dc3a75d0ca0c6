package life.league.health.profile;

import app.data.store.d1_2;
import app.data.store.z2_2;

import java.util.Locale;

import k0.r_2;

import k3.g_2;

import ol.a_2;
import ol.k_2;
import ol.n_2;
import ol.o_2;
import ol.p_2;

/**
 * Plays the same role as HealthProfileViewRenderer but forwards 25 values to the My
 * Metrics-skipped profileListContent. Field order and some types differ there, with onRetry as a_2
 * and onFocusArea as o_2, so the two classes are not interchangeable.
 */
public final class HealthProfileMetricsRenderer implements k_2 {
    public final z2_2 profileState;
    public final boolean showEmptyState;
    public final a_2 onAction;
    public final z2_2 profileStateUpdate;
    public final HealthProfileViewModel viewModel;
    public final a_2 onRetry;
    public final boolean showEditor;
    public final k_2 onTopicClick;
    public final k_2 onFeedbackClick;
    public final n_2 onModalAction;
    public final p_2 pagerState;
    public final boolean isCompact;
    public final o_2 onFocusArea;
    public final boolean showHeader;
    public final k_2 onSelect;
    public final k_2 onDismiss;
    public final a_2 onTap;
    public final g_2 metricsLayout;
    public final boolean isFullWidth;
    public final n_2 onMetricClick;
    public final Locale locale;
    public final k_2 onSave;
    public final boolean showDivider;
    public final n_2 onClose;
    public final n_2 onDetail;

    /**
     * Same-typed neighbours compile when swapped: six booleans and several k_2 and n_2. Keep this
     * order aligned with the call in invoke.
     */
    public HealthProfileMetricsRenderer(final d1_2 profileState, final boolean showEmptyState, final a_2 onAction, final d1_2 profileStateUpdate, final HealthProfileViewModel viewModel, final a_2 onRetry, final boolean showEditor, final k_2 onTopicClick, final k_2 onFeedbackClick, final n_2 onModalAction, final p_2 pagerState, final boolean isCompact, final o_2 onFocusArea, final boolean showHeader, final k_2 onSelect, final k_2 onDismiss, final a_2 onTap, final g_2 metricsLayout, final boolean isFullWidth, final n_2 onMetricClick, final Locale locale, final k_2 onSave, final boolean showDivider, final n_2 onClose, final n_2 onDetail) {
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

    @Override
    public final Object invoke(final Object scopeArg) {
        // The list scope is the only runtime argument, appended after all captured fields. A
        // non-r_2 throws ClassCastException.
        final r_2 listScope = (r_2) scopeArg;
        return HealthProfileViewWithMyMetricsScreenSkippedKt.profileListContent(this.profileState, this.showEmptyState, this.onAction, this.profileStateUpdate, this.viewModel, this.onRetry, this.showEditor, this.onTopicClick, this.onFeedbackClick, this.onModalAction, this.pagerState, this.isCompact, this.onFocusArea, this.showHeader, this.onSelect, this.onDismiss, this.onTap, this.metricsLayout, this.isFullWidth, this.onMetricClick, this.locale, this.onSave, this.showDivider, this.onClose, this.onDetail, listScope);
    }
}
