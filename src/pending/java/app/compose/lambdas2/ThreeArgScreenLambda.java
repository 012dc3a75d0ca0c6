package app.compose.lambdas2;

import e2.z_2;

import i0.a2_2;

import app.data.store.d1_2;

import life.league.carehome.presentation.masonry.MasonryCareHomeScreenKt;
import life.league.core.commonservices.LeagueUiServices;
import life.league.core.observable.State;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewKt;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties;
import life.league.genesis.core.component.status.params.GenesisStatus;
import life.league.masonry.engine.core.driver.MasonryDriver;

import ol.a_2;
import ol.k_2;
import ol.n_2;
import ol.o_2;

import oo.y_2;

import z.b0_2;

import z1.s;

import zk.e_2;
import zk.l;

/**
 * Three-argument counterpart with three variants. As in the two-argument class, each constructor's
 * parameter order equals the forwarded order, and invoke must read the slots back in that order.
 */
public final class ThreeArgScreenLambda implements o_2 {
    public final int branch;
    public final Object first;
    /**
     * Typed e_2 while the other slots stay Object. The k_2 stored here by branch 2 and the n_2
     * stored by branches 0 and 1 must both be assignable to e_2 for the constructors to compile.
     */
    public final e_2 second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final String name;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Branch 2 is served by default. Constructors only ever set 0, 1 or 2, so no other value
     * reaches it.
     */
    public ThreeArgScreenLambda(l pairOne, l pairTwo, k_2 onScroll, k_2 onTab, State stateOne, State stateTwo, String title, String label, String subtitle, a_2 onClick) {
        this.branch = 2;
        this.first = pairOne;
        this.third = pairTwo;
        this.second = onScroll;
        this.fourth = onTab;
        this.fifth = stateOne;
        this.seventh = stateTwo;
        this.name = title;
        this.eighth = label;
        this.ninth = subtitle;
        this.sixth = onClick;
    }

    public ThreeArgScreenLambda(MasonryDriver driver, n_2 leadingSlot, k_2 onReload, a2_2 padding, LeagueUiServices services, String title, y_2 scope, k_2 onDismiss, d1_2 errorState, d1_2 loadingState) {
        this.branch = 1;
        this.first = driver;
        this.second = leadingSlot;
        this.third = onReload;
        this.fourth = padding;
        this.fifth = services;
        this.name = title;
        this.sixth = scope;
        this.seventh = onDismiss;
        this.eighth = errorState;
        this.ninth = loadingState;
    }

    public ThreeArgScreenLambda(s modifier, GenesisStatus status, n_2 leadingSlot, GenesisStatusBannerProperties properties, String title, n_2 trailingSlot, a_2 onClick, z_2 style, d1_2 leadingState, d1_2 trailingState) {
        this.branch = 0;
        this.first = modifier;
        this.third = status;
        this.second = leadingSlot;
        this.fifth = properties;
        this.name = title;
        this.fourth = trailingSlot;
        this.sixth = onClick;
        this.seventh = style;
        this.eighth = leadingState;
        this.ninth = trailingState;
    }

    /**
     * The type of p1 depends on branch: b0_2 for 0, String for 1, and an Integer unboxed to int
     * for 2. p3 is always unboxed from Integer, so a null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // branch selects the composable content that receives the captured arguments
        switch (this.branch) {
            case 0:
                return GenesisStatusBannerKt.statusBannerContent(
                    (s) this.first,
                    (GenesisStatus) this.third,
                    (n_2) this.second,
                    (GenesisStatusBannerProperties) this.fifth,
                    this.name,
                    (n_2) this.fourth,
                    (a_2) this.sixth,
                    (z_2) this.seventh,
                    (d1_2) this.eighth,
                    (d1_2) this.ninth,
                    (b0_2) p1,
                    (j1.n_2) p2,
                    ((Integer) p3).intValue());
            case 1:
                return MasonryCareHomeScreenKt.careHomeContent(
                    (MasonryDriver) this.first,
                    (n_2) this.second,
                    (k_2) this.third,
                    (a2_2) this.fourth,
                    (LeagueUiServices) this.fifth,
                    this.name,
                    (y_2) this.sixth,
                    (k_2) this.seventh,
                    (d1_2) this.eighth,
                    (d1_2) this.ninth,
                    (String) p1,
                    (j1.n_2) p2,
                    ((Integer) p3).intValue());
            default:
                return AboutDataTypeViewKt.aboutDataTypeContent(
                    (l) this.first,
                    (l) this.third,
                    (k_2) this.second,
                    (k_2) this.fourth,
                    (State) this.fifth,
                    (State) this.seventh,
                    this.name,
                    (String) this.eighth,
                    (String) this.ninth,
                    (a_2) this.sixth,
                    ((Integer) p1).intValue(),
                    (j1.n_2) p2,
                    ((Integer) p3).intValue());
        }
    }

}
