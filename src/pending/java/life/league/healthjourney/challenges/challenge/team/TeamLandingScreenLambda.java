/*
 * Captures the full argument list of one of two composable screens so the screen can be called
 * later as a Function2 that takes a Composer and an Integer. The first constructor sets $$id to 0
 * for TeamLandingScreenKt.landingScreenContent, and the second sets it to 1 for
 * JourneyExperienceLandingViewKt.landingViewContent. Both constructors store into the same shared
 * fields, which are named for the team landing screen. invoke casts each field back to the type
 * its constructor put there.
 */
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s8.v_2;

import androidx.compose.ui.Modifier;

public final class TeamLandingScreenLambda implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) { 
        // The fields are shared by both screens and hold different types per $$id.
        switch (this.$$id) {
            // For id 0, every field goes back out in the order the first constructor took its
            // parameters, followed by the Composer and Integer from invoke.
            case 0: {
                return TeamLandingScreenKt.landingScreenContent((TeamLandingUiState) this.state, (Function2) this.viewModel, (Function0) this.onOpenTeam, (Function0) this.onInvite, (Function0) this.onCreate, (Function1) this.onRefresh, (Function2) this.navigator, (Function2) this.useCase, (Function0) this.onLeave, (Function0) this.onSettings, (Function0) this.onAnalytics, (Function0) this.onHighlight, (Modifier) this.style, (int) this.flagA, (int) this.flagB, (int) this.flagC, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            // Reached for id 1. The argument order here mirrors the second constructor's
            // parameters rather than the field order, because that constructor stores each
            // parameter in a differently named field.
            default: {
                return JourneyExperienceLandingViewKt.landingViewContent((JourneyExperienceLandingViewModel) this.state, (HealthProgramLibraryViewModel) this.viewModel, (n1_2) this.navigator, (MasonryListUseCase) this.useCase, (JourneyExperienceLandingViewNavigator) this.onOpenTeam, (ExperienceDrawables) this.onInvite, (ExperienceSettings) this.onCreate, (MasonryDriver) this.onLeave, (RewardsViews) this.onSettings, (ExperienceProgressTabAnalytics) this.onAnalytics, (Modifier) this.style, (v_2) this.onHighlight, (Function1) this.onRefresh, (int) this.flagA, (int) this.flagB, (int) this.flagC, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
                                }
            }
    /**
     * Held as Object so that one slot can carry either a TeamLandingUiState or a
     * JourneyExperienceLandingViewModel, depending on the constructor.
     */
    public final Object state;
public final Object viewModel;
public final Object onOpenTeam;
public final Object onInvite;
public final Object onCreate;
/**
 * Typed field: both constructors store a Function1 here and a Modifier in style, so these two keep
 * one type across both screens.
 */
public final Function1 onRefresh;
public final Object navigator;
public final Object useCase;
public final Object onLeave;
public final Object onSettings;
public final Object onAnalytics;
public final Object onHighlight;
public final Modifier style;
/**
 * The three ints are copied unchanged and passed just before the Composer in both branches.
 */
public final int flagA;
public final int flagB;
public final int flagC;
/**
 * $$id is fixed by which constructor runs, never by a parameter.
 */
public final int $$id;    public TeamLandingScreenLambda(TeamLandingUiState state, Function2 viewModel, Function0 onOpenTeam, Function0 onInvite, Function0 onCreate, Function1 onRefresh, Function2 navigator, Function2 useCase, Function0 onLeave, Function0 onSettings, Function0 onAnalytics, Function0 onHighlight, Modifier style, int flagA, int flagB, int flagC) {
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
     * Parameter names here do not match the fields they fill. For example, the n1_2 parameter
     * named onOpenTeam is stored in navigator, and invoke reads navigator third, right after
     * viewModel, where landingViewContent takes it. Reordering these assignments without changing
     * the default branch would mismatch the casts.
     */
    public TeamLandingScreenLambda(JourneyExperienceLandingViewModel state, HealthProgramLibraryViewModel viewModel, n1_2 onOpenTeam, MasonryListUseCase onInvite, JourneyExperienceLandingViewNavigator onCreate, ExperienceDrawables onRefresh, ExperienceSettings navigator, MasonryDriver useCase, RewardsViews onLeave, ExperienceProgressTabAnalytics onSettings, Modifier onAnalytics, v_2 onHighlight, Function1 style, int flagA, int flagB, int flagC) {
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
