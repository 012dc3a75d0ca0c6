/*
 * Stores seven screen arguments and, when invoked with a Composer and an Integer, forwards them
 * plus those two values to one of two composable functions. The constructor sets $$id: the
 * overload taking onDismiss before onAction gives 1, and the one taking onAction first gives 0.
 * invoke switches on that id. All fields are final, so each instance always renders the same
 * screen with the same arguments.
 */
package life.league.healthjourney.challenges.challenge.team;

import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list.JourneyActivitiesListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Holds the arguments for one of two screens. Which screen is fixed by the constructor chosen; the
 * caller never passes an id.
 */
public final class TeamCantJoinLambda implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) { 
        // Both branches pass the stored fields in the same order, teamId through paddingEnd,
        // followed by the Composer and Integer from invoke. Only the target function differs.
        switch (this.$$id) {
            case 0: {
                return TeamCantJoinBottomSheetScreenKt.updateDialogScreen((String) this.teamId, (String) this.teamName, (Function0) this.onDismiss, (Function1) this.onAction, (Modifier) this.style, (int) this.paddingStart, (int) this.paddingEnd, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            // Any id other than 0 reaches this branch, but the two constructors only ever set 0 or
            // 1.
            default: {
                return JourneyActivitiesListScreenKt.invokeJourneyActivitiesListScreen((String) this.teamId, (String) this.teamName, (Function0) this.onDismiss, (Function1) this.onAction, (Modifier) this.style, (int) this.paddingStart, (int) this.paddingEnd, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
                    }
            }
    public final String teamId;
public final String teamName;
public final Function0 onDismiss;
public final Function1 onAction;
public final Modifier style;
public final int paddingStart;
public final int paddingEnd;
/**
 * Taking onDismiss before onAction sets id 1, which calls invokeJourneyActivitiesListScreen.
 */
public final int $$id;    public TeamCantJoinLambda(String teamId, String teamName, Function0 onDismiss, Function1 onAction, Modifier style, int paddingStart, int paddingEnd) {
        this.$$id = 1;
        this.teamId = teamId;
        this.teamName = teamName;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.style = style;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;    }
    // Differs from the constructor above only in the order of the two callbacks.
    public TeamCantJoinLambda(String teamId, String teamName, Function1 onAction, Function0 onDismiss, Modifier style, int paddingStart, int paddingEnd) {
        // Java picks between the two overloads from the static types of the third and fourth
        // arguments, so swapping the Function0 and Function1 at a call site silently switches
        // which screen is rendered.
        this.$$id = 0;
        this.teamId = teamId;
        this.teamName = teamName;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.style = style;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;    }
    }
