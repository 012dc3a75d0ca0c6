package life.league.healthjourney.challenges.challenge.team;

import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list.JourneyActivitiesListScreenKt;

import ol.a_2;
import ol.k_2;
import ol.n_2;

import z1.s;

/**
 * Holds the arguments for one of two screens. Which screen is fixed by the constructor chosen; the
 * caller never passes an id.
 */
public final class TeamCantJoinLambda implements n_2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) { 
        switch (this.$$id) {
            case 0: {
                return TeamCantJoinBottomSheetScreenKt.updateDialogScreen((String) this.teamId, (String) this.teamName, (a_2) this.onDismiss, (k_2) this.onAction, (s) this.style, (int) this.paddingStart, (int) this.paddingEnd, (j1.n_2) arg1, (Integer) arg2);
            }
            default: {
                return JourneyActivitiesListScreenKt.invokeJourneyActivitiesListScreen((String) this.teamId, (String) this.teamName, (a_2) this.onDismiss, (k_2) this.onAction, (s) this.style, (int) this.paddingStart, (int) this.paddingEnd, (j1.n_2) arg1, (Integer) arg2);
            }
                    }
            }
    public final String teamId;
public final String teamName;
public final a_2 onDismiss;
public final k_2 onAction;
public final s style;
public final int paddingStart;
public final int paddingEnd;
/**
 * Taking onDismiss before onAction sets id 1, which calls invokeJourneyActivitiesListScreen.
 */
public final int $$id;    public TeamCantJoinLambda(String teamId, String teamName, a_2 onDismiss, k_2 onAction, s style, int paddingStart, int paddingEnd) {
        this.$$id = 1;
        this.teamId = teamId;
        this.teamName = teamName;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.style = style;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;    }
    // Differs from the constructor above only in the order of the two callbacks.
    public TeamCantJoinLambda(String teamId, String teamName, k_2 onAction, a_2 onDismiss, s style, int paddingStart, int paddingEnd) {
        this.$$id = 0;
        this.teamId = teamId;
        this.teamName = teamName;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.style = style;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;    }
    }
