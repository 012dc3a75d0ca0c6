/*
 * Returns one zero-argument value chosen by an integer kind, so a single class can stand in for
 * many different zero-argument producers. The kind is fixed at construction and invoke switches on
 * it on every call. Some kinds return a shared static value or a route path string, and others
 * build a new object on each call.
 */
package app.provider;

import g1.b2_2;
import g1.g_2;
import g1.h_2;
import g1.m0_2;
import g1.q0_2;
import g1.r0_2;
import g1.t_2;
import g1.u_2;
import g1.x_2;

import i1.d_2;

import app.data.store.a3_2;

import life.league.aboutme.contract.navigator.AboutMeDeepLinker;
import life.league.genesis.core.component.card.flat.ComposableSingletons$GenesisFlatCardKt;
import life.league.genesis.core.component.card.preview.ComposableSingletons$PreviewGenesisComposableCardKt;
import life.league.genesis.core.component.status.banner.ComposableSingletons$GenesisStatusBannerKt;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.healthjourney.landing.presentation.landing.LandingHubFragment;
import life.league.healthjourney.navigation.HealthJourneyDeepLinker;

import x2.m_2;

import x3.f_2;

import kotlin.jvm.functions.Function0;

public final class SingletonSupplier implements Function0 {
    /**
     * Read by invoke to pick the branch. It is final, so one instance always produces the same
     * kind of result.
     */
    public final int kind;

    public SingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 28 have their own branches, and any other value, negative ones included,
        // falls through to the default branch.
        switch (this.kind) {
            case 0:
                return LandingHubFragment.defaultNavigationRouter();
            case 1:
                // Forty-eight static fields of d_2 are passed by position, so this order must
                // match the g_2 constructor's parameters. Swapping two arguments of the same type
                // would still compile and would silently change the result.
                return new g_2(d_2.z, d_2.j, d_2.A, d_2.k, d_2.e, d_2.E, d_2.n, d_2.F, d_2.o, d_2.R, d_2.t, d_2.S, d_2.u, d_2.a, d_2.g, d_2.I, d_2.r, d_2.Q, d_2.s, d_2.z, d_2.f, d_2.d, d_2.b, d_2.h, d_2.c, d_2.i, d_2.x, d_2.y, d_2.D, d_2.J, d_2.P, d_2.K, d_2.L, d_2.M, d_2.N, d_2.O, d_2.B, d_2.C, d_2.l_2, d_2.m, d_2.G, d_2.H, d_2.p, d_2.q, d_2.T, d_2.U, d_2.v, d_2.w);
            case 2:
                {
                    // Reading h_2.a makes the JVM initialize h_2 if that has not happened yet.
                    // Kinds 2 and 3 return TRUE and kind 5 returns FALSE, whatever the field
                    // holds.
                    a3_2 ignored = h_2.a;
                    return Boolean.TRUE;
                }
            case 3:
                {
                    m_2 ignored = t_2.a;
                    return Boolean.TRUE;
                }
            case 4:
                // A new f_2 is built on every call, unlike kinds 6 and 10, which return one shared
                // static value. Kind 9 builds the same type with 0 instead of 48.
                return new f_2(48);
            case 5:
                {
                    a3_2 ignored = u_2.a;
                    return Boolean.FALSE;
                }
            case 6:
                return x_2.a;
            case 7:
                return new m0_2();
            case 8:
                return new r0_2(q0_2.a, q0_2.b_3, q0_2.c, q0_2.d, q0_2.f);
            case 9:
                return new f_2(0);
            case 10:
                // The package is written out because the simple name x_2 already refers to g1.x_2
                // from the imports, which kind 6 returns.
                return i1.x_2.a;
            case 11:
                return new b2_2(null, null, null, null, null, null, null, null, null, null, null, 32767);
            case 12:
                return ComposableSingletons$GenesisFlatCardKt.noOpContent();
            case 13:
                return ComposableSingletons$GenesisStatusBannerKt.getLambda1();
            case 14:
                return ComposableSingletons$GenesisStatusBannerKt.getLambda2();
            case 15:
                return ComposableSingletons$GenesisStatusBannerKt.getLambda3();
            case 16:
                return ComposableSingletons$GenesisStatusBannerKt.getLambda4();
            case 17:
                return ComposableSingletons$GenesisStatusBannerKt.getLambda5();
            case 18:
                return ComposableSingletons$GenesisStatusBannerKt.getLambda6();
            case 19:
                return GenesisStatusBannerKt.rememberDismissedState();
            case 20:
                // Kinds 20 to 28 each return the route path of one nested path entry from either
                // the health journey deep linker or the about-me deep linker.
                return HealthJourneyDeepLinker.HealthJourneyPaths.Articles.getRoutePath();
            case 21:
                return HealthJourneyDeepLinker.HealthJourneyPaths.Health.getRoutePath();
            case 22:
                return HealthJourneyDeepLinker.HealthJourneyPaths.HealthJourney.getRoutePath();
            case 23:
                return HealthJourneyDeepLinker.HealthJourneyPaths.HealthPrograms.getRoutePath();
            case 24:
                return HealthJourneyDeepLinker.HealthJourneyPaths.HealthProgramsProgress.getRoutePath();
            case 25:
                return HealthJourneyDeepLinker.HealthJourneyPaths.MissedActivitiesHistory.getRoutePath();
            case 26:
                return HealthJourneyDeepLinker.HealthJourneyPaths.StandaloneActivities.getRoutePath();
            case 27:
                return AboutMeDeepLinker.AboutMePaths.AboutMe.getRoutePath();
            case 28:
                return AboutMeDeepLinker.AboutMePaths.AboutMeMoreOptions.getRoutePath();
            default:
                // Any kind not listed above ends up here, so an out-of-range kind yields this
                // lambda instead of throwing.
                return ComposableSingletons$PreviewGenesisComposableCardKt.getArabicChevronEmptyLambda();
        }
    }
}
