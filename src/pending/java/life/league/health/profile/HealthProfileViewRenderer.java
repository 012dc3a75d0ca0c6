package life.league.health.profile;

import app.data.store.d1_2;
import app.data.store.z2_2;

import java.util.Locale;

import k0.r_2;

import ol.a_2;
import ol.k_2;
import ol.n_2;
import ol.o_2;
import ol.p_2;

/**
 * Captures 24 values and forwards them in field order, with the list scope appended last, to
 * HealthProfileViewKt.profileListContent.
 */
public final class HealthProfileViewRenderer implements k_2 {
    public final z2_2 profileState;
    public final boolean showEmptyState;
    public final a_2 onAction;
    public final k_2 onSelect;
    public final boolean showTopics;
    public final boolean showFocusAreas;
    public final z2_2 profileStateUpdate;
    public final HealthProfileViewModel viewModel;
    public final a_2 onDismiss;
    public final boolean isCompact;
    public final k_2 onTopicClick;
    public final k_2 onFeedbackClick;
    public final n_2 onModalAction;
    public final p_2 pagerState;
    public final o_2 scrollToTop;
    public final boolean isLoadingFlag;
    public final k_2 onFocusArea;
    public final boolean showHeader;
    public final n_2 onRetry;
    public final Locale locale;
    public final k_2 onTap;
    public final boolean isFullWidth;
    public final n_2 onMetricClick;
    public final n_2 onClose;

    /**
     * Many parameters share a type: seven booleans, five k_2 and four n_2. Swapping two of them
     * still compiles but wires the wrong flag or callback, so keep this order matched with the
     * call in invoke.
     */
    public HealthProfileViewRenderer(final d1_2 profileState, final boolean showEmptyState, final a_2 onAction, final k_2 onSelect, final boolean showTopics, final boolean showFocusAreas, final d1_2 profileStateUpdate, final HealthProfileViewModel viewModel, final a_2 onDismiss, final boolean isCompact, final k_2 onTopicClick, final k_2 onFeedbackClick, final n_2 onModalAction, final p_2 pagerState, final o_2 scrollToTop, final boolean isLoadingFlag, final k_2 onFocusArea, final boolean showHeader, final n_2 onRetry, final Locale locale, final k_2 onTap, final boolean isFullWidth, final n_2 onMetricClick, final n_2 onClose) {
        this.profileState = profileState;
        this.showEmptyState = showEmptyState;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.showTopics = showTopics;
        this.showFocusAreas = showFocusAreas;
        this.profileStateUpdate = profileStateUpdate;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.isCompact = isCompact;
        this.onTopicClick = onTopicClick;
        this.onFeedbackClick = onFeedbackClick;
        this.onModalAction = onModalAction;
        this.pagerState = pagerState;
        this.scrollToTop = scrollToTop;
        this.isLoadingFlag = isLoadingFlag;
        this.onFocusArea = onFocusArea;
        this.showHeader = showHeader;
        this.onRetry = onRetry;
        this.locale = locale;
        this.onTap = onTap;
        this.isFullWidth = isFullWidth;
        this.onMetricClick = onMetricClick;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object scopeArg) {
        // Any argument that is not an r_2 throws ClassCastException here before anything is
        // rendered.
        final r_2 listScope = (r_2) scopeArg;
        // The captured fields are forwarded as given. The list scope is the only value that
        // changes between calls.
        return HealthProfileViewKt.profileListContent(this.profileState, this.showEmptyState, this.onAction, this.onSelect, this.showTopics, this.showFocusAreas, this.profileStateUpdate, this.viewModel, this.onDismiss, this.isCompact, this.onTopicClick, this.onFeedbackClick, this.onModalAction, this.pagerState, this.scrollToTop, this.isLoadingFlag, this.onFocusArea, this.showHeader, this.onRetry, this.locale, this.onTap, this.isFullWidth, this.onMetricClick, this.onClose, listScope);
    }
}
