/*
 * Packs several Function5 implementations into one class, with the branch chosen by a fixed index.
 * Cases 0 and 2 forward their arguments to dashboard helpers, case 1 forwards to a breadcrumb
 * logger, and case 3 launches a text-processing activity for a selected range. Case 4 and the
 * default compute change flags before rendering slot content. Arguments arrive untyped, so each
 * branch casts them by position, and a wrong type at any position throws ClassCastException.
 * Branches that do the work themselves return Unit.INSTANCE.
 */
package nortavik;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import content.ContentScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import java.util.Map;

import kotlin.Unit;

import layout.ContentModifier;

import life.league.core.util.Log;
import life.league.dashboard.contract.ComposableSingletons$DashboardComposableKt;
import life.league.dashboard.injection.ComposableSingletons$DashboardComponentKt;
import life.league.observability.model.BreadcrumbLevel;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

import slots.SlotContent;

import ui.state.DataSource;

import text.TextRange;

import androidx.compose.ui.Modifier;

// Dispatches to one of several five-argument lambdas selected by caseIndex
public final class ComposeFunctionAdapter implements Function5 {
    /**
     * Fixed at construction. Values 0 to 4 select a branch, and every other value, including
     * negatives, runs the default branch.
     */
    public final int caseIndex;

    public ComposeFunctionAdapter(int i11) {
        this.caseIndex = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Only case 4 uses this. It gathers the incoming flags plus one bit group per argument
        // that records whether that argument changed.
        int i11;
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 2 receive the same five arguments in the same order (Modifier,
                // Integer, scope, Composer, Integer) and return the target's result directly.
                return ComposableSingletons$DashboardComposableKt.emptyComposableContent(
                    (Modifier) obj,
                    (Integer) obj2,
                    (ContentScope) obj3,
                    (Composer) obj4,
                    (Integer) obj5);
            case 1:
                // The arguments are passed straight through as a level, two strings, a map and a
                // final string. Nothing is logged or checked in this class.
                return Log.breadcrumbWithDelegate(
                    (BreadcrumbLevel) obj,
                    (String) obj2,
                    (String) obj3,
                    (Map) obj4,
                    (String) obj5);
            case 2:
                return ComposableSingletons$DashboardComponentKt.yourInsightsScreen(
                    (Modifier) obj,
                    (Integer) obj2,
                    (ContentScope) obj3,
                    (Composer) obj4,
                    (Integer) obj5);
            case 3:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                CharSequence charSequence = (CharSequence) obj4;
                long j11 = ((TextRange) obj5).packedValue;
                // The slice runs from TextRange.min to TextRange.max of the packed value. For
                // example, with text "hello world", a min of 6 and a max of 11 give "world" as the
                // extra.
                String obj6 = charSequence.subSequence(TextRange.min(j11), TextRange.max(j11)).toString();
                // Uses the platform's process-text action with a plain-text type. The third
                // argument sets the read-only extra, which tells the receiving activity whether it
                // may hand back replacement text.
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Setting the class name from the resolved activity makes this an explicit intent,
                // so only that one activity is targeted.
                Intent className = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
                className.putExtra("android.intent.extra.PROCESS_TEXT", obj6);
                // There is no catch here, so any exception from startActivity propagates to the
                // caller. No task flag is added, so the Context must be one that can start
                // activities.
                context.startActivity(className);
                return Unit.INSTANCE;
            case 4:
                ContentModifier modifier2 = (ContentModifier) obj;
                DataSource dataSource = (DataSource) obj2;
                Function0 function02 = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int intValue2 = ((Integer) obj5).intValue();
                // Collect change flags per argument, then either run the content or skip the group
                if ((intValue2 & 6) == 0) {
                    // If the incoming value already has a bit of 6 set, it is kept as given.
                    // Otherwise bit 8 chooses between changed and changedInstance, and the result
                    // adds 4 if the modifier differs or 2 if not.
                    i11 = (((intValue2 & 8) == 0 ? ((ComposerImpl) composer).changed(modifier2) : ((ComposerImpl) composer).changedInstance(modifier2)) ? 4 : 2) | intValue2;
                } else {
                    i11 = intValue2;
                }
                // The data source uses the next bit group the same way: 48 tests for bits already
                // set, 64 picks the comparison, and 32 or 16 records the outcome.
                if ((intValue2 & 48) == 0) {
                    i11 |= ((intValue2 & 64) == 0 ? ((ComposerImpl) composer).changed(dataSource) : ((ComposerImpl) composer).changedInstance(dataSource)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    // The function argument is always compared with changedInstance. 256 marks it
                    // as different and 128 as unchanged.
                    i11 |= ((ComposerImpl) composer).changedInstance(function02) ? 256 : 128;
                }
                // Worked example: incoming 0, a changed modifier and the other two unchanged give
                // 4|16|128 = 148, and 148 & 1171 = 144, which is not 1170. The second argument to
                // shouldExecute is false only when the masked value is exactly 1170.
                if (((ComposerImpl) composer).shouldExecute(i11 & 1, (i11 & 1171) != 1170)) {
                    // Masking with 1022 keeps bits 1 through 9 and drops bit 0 and everything from
                    // 1024 up before the flags reach render.
                    SlotContent.render(modifier2, dataSource, function02, (ComposerImpl) composer, i11 & 1022);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Follows the same steps as case 4 but builds the flags in the incoming integer
                // itself. Each test reads bits the earlier steps never set, so the results match
                // case 4.
                ContentModifier modifier22 = (ContentModifier) obj;
                DataSource dataSource2 = (DataSource) obj2;
                Function0 function03 = (Function0) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue3 = ((Integer) obj5).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((intValue3 & 8) == 0 ? ((ComposerImpl) composer2).changed(modifier22) : ((ComposerImpl) composer2).changedInstance(modifier22)) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= ((intValue3 & 64) == 0 ? ((ComposerImpl) composer2).changed(dataSource2) : ((ComposerImpl) composer2).changedInstance(dataSource2)) ? 32 : 16;
                }
                if ((intValue3 & 384) == 0) {
                    intValue3 |= ((ComposerImpl) composer2).changedInstance(function03) ? 256 : 128;
                }
                // A change to any comparison here must also be made in case 4, since the two
                // branches now produce the same flags for the same input.
                if (((ComposerImpl) composer2).shouldExecute(intValue3 & 1, (intValue3 & 1171) != 1170)) {
                    SlotContent.render(modifier22, dataSource2, function03, (ComposerImpl) composer2, intValue3 & 1022);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
