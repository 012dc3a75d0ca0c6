/*
 * Packs twenty-one different two-argument bodies into one Function2 and picks one by the int kind
 * fixed at construction, applying it to the captured target and the two call arguments. Many kinds
 * pass the target, a Composer and an Integer to a content function and return its result. Kinds 12
 * to 14 read a label inside a replaceable composer group, and kinds 17 and 18 pass two Strings
 * instead. Kinds 4 and 6 act on state values, kind 8 checks coroutine context elements, and kind
 * 16 atomically extends a listener collection. Both fields are final, and each argument is cast to
 * the type its kind expects, so a mismatched caller fails with ClassCastException only when invoke
 * runs.
 */
package app.ui.dispatch;

import app.collections.CollectionExtensions;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.datastore.preferences.protobuf.i1_2;

import app.dispatch.RecomposeScope;
import app.dispatch.ScopeState;
import app.dispatch.TextFieldState;

import app.coroutines.ContextElement;
import app.coroutines.ContextKey;

import app.values.Wrapper;

import app.util.ArrayUtils;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.data.store.ErrorReporter;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.configuration.Core;
import life.league.genesis.commons.compose.interop.HorizontalProgressBar;
import life.league.genesis.core.component.action.GenesisTextActionKt;
import life.league.genesis.core.component.action.params.GenesisTextActionVariants;
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesBadge;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardProgress;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContentKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesProgressCardKt;
import life.league.healthjourney.healthriskassessment.report.presentation.HealthRiskAssessmentReportFragment;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionStatusMessageKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.TierSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.TierSectionUIModel;
import life.league.observability.logger.ObservabilityLogger;
import life.league.rewards.achievements.presentation.badgedetail.BadgeDetailBottomSheet;
import life.league.rewards.achievements.presentation.tooltip.ToolTipBottomSheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.jobs.Job;
import app.jobs.JobRegistry;
import app.jobs.CoroutineKeys;

import app.state.TextMeasureUtils;
import app.state.MutableState;
import app.state.ItemState;

import app.flow.TextFieldDecorator;

import app.scope.ScopeReceiver;

import app.labels.LabelHolder;

import app.saveable.SaveableStateScope;

import app.notify.Notifier;

import app.events.Event;

import app.lang.Unit;

import app.providers.TaskDispatcher;

import app.jobs.scoped.CoroutineJob;

import app.jobs.ChildHandle;

/**
 * Two-argument callback that runs the body selected by {@code kind} against {@code target}.
 */
public final class SwitchLambdaAdapter implements Function2 {
    /**
     * Chooses the body that invoke runs; 0 to 19 each have their own case, and every other value,
     * negative ones included, falls to the default case.
     */
    public final int kind;
    /**
     * The object the chosen body works on; it is cast only inside invoke, so a target of the wrong
     * type is accepted here and fails on the first call.
     */
    public final Object target;

    public SwitchLambdaAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads kind on every call, so the same instance always runs the same body; the casts of arg1
     * and arg2 differ from case to case.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                return HorizontalProgressBar.renderProgressBar((HorizontalProgressBar) this.target, (Composer) arg1, (Integer) arg2);
            }
            case 1: {
                return GroupSectionKt.invokeHeaderIcon((GroupSectionUIModel.EarnedPointUIModel) this.target, (Composer) arg1, (Integer) arg2);
            }
            case 2: {
                return GroupSectionStatusMessageKt.StatusMessageTitleContent((GroupSectionUIModel.StatusMessageUIModel) this.target, (Composer) arg1, (Integer) arg2);
            }
            case 3: {
                return TierSectionKt.congratsMessageContent((TierSectionUIModel.CongratsMessageUIModel) this.target, (Composer) arg1, (Integer) arg2);
            }
            case 4: {
                ScopeState scopeState = (ScopeState) this.target;
                SaveableStateScope $this$Saver = (SaveableStateScope) arg1;
                Long result = (Long) arg2;
                // Keeps the Long only if RecomposeScope.isValid accepts it for this scope state; a
                // rejected value comes back as null instead of the number.
                return !RecomposeScope.isValid(scopeState, result.longValue()) ? null : result;
            }
            case 5: {
                // The explicit intValue below unboxes arg2, so a null arg2 throws
                // NullPointerException before the update; the update itself gets a fixed wrapped
                // 1, not the caller's int.
                TextFieldState textFieldState = (TextFieldState) this.target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                TextMeasureUtils.update(textFieldState, composer, ComposerUpdater.wrapInt(1));
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState mutableState = (MutableState) this.target;
                ScopeReceiver scopeReceiver = (ScopeReceiver) arg1;
                // Unwraps the long held by the Wrapper and writes it into the target state,
                // returning Unit rather than the stored value.
                long result2 = ((Wrapper) arg2).value;
                mutableState.setValue(result2);
                return Unit.INSTANCE;
            }
            case 7: {
                ItemState itemState = (ItemState) this.target;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();
                itemState.update(composer2, ComposerUpdater.wrapInt(1));
                return Unit.INSTANCE;
            }
            case 8: {
                TextFieldDecorator textFieldDecorator = (TextFieldDecorator) this.target;
                // Returns an updated running count: arg1 is the count so far, and arg2 is a
                // context element compared with the element the decorator holds under the same
                // key.
                int count = (Integer) arg1;
                ContextElement element = (ContextElement) arg2;
                ContextKey key = element.getKey();
                ContextElement contextElement = textFieldDecorator.elements.get(key);
                // Job elements are matched by ancestry rather than identity, so a job started
                // beneath the expected one still counts as a match.
                if (key == CoroutineKeys.JOB) {
                    Job expected = (Job) contextElement;
                    Job actual = (Job) element;
                    Job firstChild = actual;
                    // Walk up the parents of scoped jobs until the expected job is reached
                    while (firstChild != null && firstChild != expected && firstChild instanceof CoroutineJob) {
                        // A scoped job with no registered parent handle ends the walk at null, and
                        // null passes the check below only when no job was expected.
                        ChildHandle handle = (ChildHandle) JobRegistry.parentHandles.get((CoroutineJob) firstChild);
                        firstChild = handle != null ? handle.getParent() : null;
                    }
                    // For example, with expected job E and an actual scoped job whose registered
                    // parent is E, the walk stops at E and nothing is thrown; an actual job that
                    // is not scoped and is not E never moves and throws.
                    if (firstChild != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + firstChild + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When no job is stored under the key, the count stays the same; otherwise the
                    // job adds one.
                    return expected != null ? count + 1 : count;
                }
                // Any other element must be the same instance the decorator holds; for example,
                // count 3 with a different instance returns Integer.MIN_VALUE instead of 4.
                if (element != contextElement) {
                    return Integer.MIN_VALUE;
                }
                return count + 1;
            }
            case 9: {
                return BadgeDetailBottomSheet.buildContent((BadgeDetailBottomSheet) this.target, (Composer) arg1, (Integer) arg2);
            }
            case 10: {
                return HealthActivityCardBodyContentKt.progressTextComposable((HealthActivityCardProgress) this.target, (Composer) arg1, (Integer) arg2);
            }
            case 11: {
                return ToolTipBottomSheet.composeContent((ToolTipBottomSheet) this.target, (Composer) arg1, (Integer) arg2);
            }
            case 12: {
                LabelHolder labelHolder = (LabelHolder) this.target;
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                // The fixed group key and the endGroup below must pair on the same composer, and
                // the label is read between them; returning early between the two calls would
                // leave the group open.
                $composer2.startReplaceableGroup(666084174);
                String str = labelHolder.label;
                $composer2.endGroup(false);
                return str;
            }
            case 13: {
                TextClassification textClassification = (TextClassification) this.target;
                Composer $composer3 = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposerImpl $composer4 = (ComposerImpl) $composer3;
                $composer4.startReplaceableGroup(950061013);
                CharSequence charSequence = textClassification.getLabel();
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String str2 = String.valueOf(charSequence);
                $composer4.endGroup(false);
                return str2;
            }
            case 14: {
                RemoteAction remoteAction = (RemoteAction) this.target;
                Composer $composer5 = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposerImpl $composer6 = (ComposerImpl) $composer5;
                // Same start, read and end pattern as kinds 12 and 13, with its own fixed group
                // key.
                $composer6.startReplaceableGroup(-1376593684);
                CharSequence charSequence2 = remoteAction.getTitle();
                String str3 = charSequence2.toString();
                $composer6.endGroup(false);
                return str3;
            }
            case 15: {
                return ProgramsAndChallengesProgressCardKt.campaignBadgeEyebrow((ProgramsAndChallengesBadge) this.target, (Composer) arg1, (Integer) arg2);
            }
            case 16: {
                Notifier notifier = (Notifier) this.target;
                Set listeners = (Set) arg1;
                Event event = (Event) arg2;
                // The shared slot holds either nothing yet, a Set, or a List, and each of these is
                // combined with the incoming set in its own way.
                AtomicReference atomicReference = (AtomicReference) notifier.listeners;
                // Retry until the combined value is swapped in atomically
                while (true) {
                    Object old = atomicReference.get();
                    Iterable iterable = null;
                    if (old == null) {
                        // With nothing stored yet, the incoming set itself becomes the stored
                        // value.
                        iterable = (Collection) listeners;
                    } else if (old instanceof Set) {
                        iterable = (Collection) ArrayUtils.merge(new Set[]{(Set) old, listeners});
                    } else if (old instanceof List) {
                        iterable = CollectionExtensions.plus((Collection) old, (Iterable) ArrayUtils.asIterable(listeners));
                    } else {
                        // Any other stored type is reported and aborts with an exception, and
                        // nothing is swapped in.
                        ErrorReporter.report("Unexpected notification");
                        throw new i1_2(0);
                    }
                    // compareAndSet succeeds only if no other thread has replaced old since it was
                    // read. If the slot changed, the inner loop exits and the outer loop rebuilds
                    // the combination from the new value, so a concurrent addition is not
                    // overwritten.
                    do {
                        if (atomicReference.compareAndSet(old, iterable)) {
                            // onChanged fires only after a successful swap, and only while the
                            // notifier is active.
                            if (notifier.isActive()) {
                                ((Function1) notifier.onChanged).invoke(new TaskDispatcher(9, notifier));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == old);
                }
            }
            case 17: {
                // Kinds 17 and 18 take two Strings in place of a Composer and an Integer, and pass
                // them after the target in the order given.
                return Core.setLoggerUserId((ObservabilityLogger) this.target, (String) arg1, (String) arg2);
            }
            case 18: {
                return Core.configureAnalyticsUser((AnalyticsTracker) this.target, (String) arg1, (String) arg2);
            }
            case 19: {
                return GenesisTextActionKt.previewVariantsContent((GenesisTextActionVariants) this.target, (Composer) arg1, (Integer) arg2);
            }
            // Reached for kind 20 and for any value outside 0 to 19.
            default: {
                return HealthRiskAssessmentReportFragment.onCreateViewContent((HealthRiskAssessmentReportFragment) this.target, (Composer) arg1, (Integer) arg2);
            }
        }
    }

    /**
     * Builds the same adapter as the two-argument constructor with the arguments in a different
     * order; the middle int is not stored.
     */
    public SwitchLambdaAdapter(Object target, int ignored, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
