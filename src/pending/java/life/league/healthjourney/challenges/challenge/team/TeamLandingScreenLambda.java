package life.league.healthjourney.challenges.challenge.team;

import androidx.fragment.app.n1_2;

import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics;
import life.league.healthjourney.experience.contract.model.ExperienceDrawables;
import life.league.healthjourney.experience.contract.model.ExperienceSettings;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingViewKt;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingViewNavigator;
import life.league.healthjourney.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel;
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel;
import life.league.masonry.engine.core.driver.MasonryDriver;
import life.league.masonry.legacy.usecases.MasonryListUseCase;
import life.league.rewards.RewardsViews;

import ol.a_2;
import ol.k_2;
import ol.n_2;

import s8.v_2;

import z1.s;

/**
 * Carries the arguments for either landingScreenContent (id 0) or landingViewContent (id 1). The
 * id is fixed by which constructor runs.
 */
public final class TeamLandingScreenLambda implements n_2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) { 
        // The fields are shared by both screens and hold different types per $$id.
        switch (this.$$id) {
            case 0: {
                return TeamLandingScreenKt.landingScreenContent((TeamLandingUiState) this.state, (n_2) this.viewModel, (a_2) this.onOpenTeam, (a_2) this.onInvite, (a_2) this.onCreate, (k_2) this.onRefresh, (n_2) this.navigator, (n_2) this.useCase, (a_2) this.onLeave, (a_2) this.onSettings, (a_2) this.onAnalytics, (a_2) this.onHighlight, (s) this.style, (int) this.flagA, (int) this.flagB, (int) this.flagC, (j1.n_2) arg1, (Integer) arg2);
            }
            // The arguments are passed in the order landingViewContent expects, not in field
            // order. Here style comes before onHighlight and onRefresh.
            default: {
                return JourneyExperienceLandingViewKt.landingViewContent((JourneyExperienceLandingViewModel) this.state, (HealthProgramLibraryViewModel) this.viewModel, (n1_2) this.navigator, (MasonryListUseCase) this.useCase, (JourneyExperienceLandingViewNavigator) this.onOpenTeam, (ExperienceDrawables) this.onInvite, (ExperienceSettings) this.onCreate, (MasonryDriver) this.onLeave, (RewardsViews) this.onSettings, (ExperienceProgressTabAnalytics) this.onAnalytics, (s) this.style, (v_2) this.onHighlight, (k_2) this.onRefresh, (int) this.flagA, (int) this.flagB, (int) this.flagC, (j1.n_2) arg1, (Integer) arg2);
            }
                                }
            }
    public final Object state;
public final Object viewModel;
public final Object onOpenTeam;
public final Object onInvite;
public final Object onCreate;
public final k_2 onRefresh;
public final Object navigator;
public final Object useCase;
public final Object onLeave;
public final Object onSettings;
public final Object onAnalytics;
public final Object onHighlight;
public final s style;
public final int flagA;
public final int flagB;
public final int flagC;
/**
 * In this constructor each parameter is stored in the field of the same name.
 */
public final int $$id;    public TeamLandingScreenLambda(TeamLandingUiState state, n_2 viewModel, a_2 onOpenTeam, a_2 onInvite, a_2 onCreate, k_2 onRefresh, n_2 navigator, n_2 useCase, a_2 onLeave, a_2 onSettings, a_2 onAnalytics, a_2 onHighlight, s style, int flagA, int flagB, int flagC) {
        this.$$id = 0;
        this.state = state;
        this.viewModel = viewModel;
        this.onOpenTeam = onOpenTeam;
        this.onInvite = onInvite;
        this.onCreate = onCreate;
        this.onRefresh = onRefresh;
        this.navigator = navigator;
        this.useCase = useCase;
        this.onLeave = onLeave;
        this.onSettings = onSettings;
        this.onAnalytics = onAnalytics;
        this.onHighlight = onHighlight;
        this.style = style;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;    }
    /**
     * Parameter names here do not match the fields they fill. For example, the n1_2 passed as
     * onOpenTeam lands in navigator, and the k_2 passed as style lands in onRefresh. Each field
     * must hold the type its default-branch cast expects. Moving an assignment between Object
     * fields still compiles and only fails at invoke with a ClassCastException.
     */
    public TeamLandingScreenLambda(JourneyExperienceLandingViewModel state, HealthProgramLibraryViewModel viewModel, n1_2 onOpenTeam, MasonryListUseCase onInvite, JourneyExperienceLandingViewNavigator onCreate, ExperienceDrawables onRefresh, ExperienceSettings navigator, MasonryDriver useCase, RewardsViews onLeave, ExperienceProgressTabAnalytics onSettings, s onAnalytics, v_2 onHighlight, k_2 style, int flagA, int flagB, int flagC) {
        this.$$id = 1;
        this.state = state;
        this.viewModel = viewModel;
        this.navigator = onOpenTeam;
        this.useCase = onInvite;
        this.onOpenTeam = onCreate;
        this.onInvite = onRefresh;
        this.onCreate = navigator;
        this.onLeave = useCase;
        this.onSettings = onLeave;
        this.onAnalytics = onSettings;
        this.style = onAnalytics;
        this.onHighlight = onHighlight;
        this.onRefresh = style;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;    }
    }
