/*
 * Holds every value the health profile list needs. When invoked with a list scope, it passes all
 * of them, with that scope last, to HealthProfileViewKt.profileListContent. It is a Function1 so
 * it can be handed to code that builds list content from a scope. Fields are set once in the
 * constructor and only read in invoke.
 */
package life.league.health.profile;

import app.data.store.d1_2;
import app.data.store.z2_2;

import java.util.Locale;

import k0.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HealthProfileViewRenderer implements Function1 {
    /**
     * Passed in as d1_2 but stored as z2_2; the assignment compiles only because d1_2 is a z2_2,
     * and the same holds for profileStateUpdate.
     */
    public final z2_2 profileState;
    public final boolean showEmptyState;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final boolean showTopics;
    public final boolean showFocusAreas;
    public final z2_2 profileStateUpdate;
    public final HealthProfileViewModel viewModel;
    public final Function0 onDismiss;
    public final boolean isCompact;
    public final Function1 onTopicClick;
    public final Function1 onFeedbackClick;
    public final Function2 onModalAction;
    public final Function4 pagerState;
    public final Function3 scrollToTop;
    public final boolean isLoadingFlag;
    public final Function1 onFocusArea;
    public final boolean showHeader;
    public final Function2 onRetry;
    public final Locale locale;
    public final Function1 onTap;
    public final boolean isFullWidth;
    public final Function2 onMetricClick;
    public final Function2 onClose;

    /**
     * Twenty-four parameters are assigned one to one. Swapping two of the same type, such as two
     * Function1 callbacks or two boolean flags, still compiles but delivers the wrong value to
     * profileListContent.
     */
    public HealthProfileViewRenderer(final d1_2 profileState, final boolean showEmptyState, final Function0 onAction, final Function1 onSelect, final boolean showTopics, final boolean showFocusAreas, final d1_2 profileStateUpdate, final HealthProfileViewModel viewModel, final Function0 onDismiss, final boolean isCompact, final Function1 onTopicClick, final Function1 onFeedbackClick, final Function2 onModalAction, final Function4 pagerState, final Function3 scrollToTop, final boolean isLoadingFlag, final Function1 onFocusArea, final boolean showHeader, final Function2 onRetry, final Locale locale, final Function1 onTap, final boolean isFullWidth, final Function2 onMetricClick, final Function2 onClose) {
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
        // A scope that is not an r_2 throws ClassCastException before any content is built.
        final r_2 listScope = (r_2) scopeArg;
        // Arguments go out in field declaration order followed by the scope, and this order must
        // match profileListContent's parameter list exactly.
        return HealthProfileViewKt.profileListContent(this.profileState, this.showEmptyState, this.onAction, this.onSelect, this.showTopics, this.showFocusAreas, this.profileStateUpdate, this.viewModel, this.onDismiss, this.isCompact, this.onTopicClick, this.onFeedbackClick, this.onModalAction, this.pagerState, this.scrollToTop, this.isLoadingFlag, this.onFocusArea, this.showHeader, this.onRetry, this.locale, this.onTap, this.isFullWidth, this.onMetricClick, this.onClose, listScope);
    }
}
