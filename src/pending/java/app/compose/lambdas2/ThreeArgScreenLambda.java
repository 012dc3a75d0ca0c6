/*
 * Holds ten captured values per variant and, when called with three arguments, forwards them and
 * those arguments to one of three composable content functions picked by branch. Each constructor
 * fixes branch and writes its values into the nine Object slots and name. invoke casts every slot
 * back to the type its branch stored, passes p2 on as the Compose Composer and unboxes p3 to int,
 * while the type of p1 depends on the branch. Nothing is written after construction.
 */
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import oo.y_2;

import z.b0_2;

import androidx.compose.ui.Modifier;

import zk.l;

/**
 * Three-argument counterpart with three variants. As in the two-argument class, each constructor's
 * parameter order equals the forwarded order, and invoke must read the slots back in that order.
 */
public final class ThreeArgScreenLambda implements Function3 {
    /**
     * Fixed by the constructor. 0 and 1 have their own cases and 2 falls through to default.
     */
    public final int branch;
    public final Object first;
    /**
     * Object like the other slots: branch 2 stores a Function1 here and branches 0 and 1 a Function2;
     * invoke casts it back by branch.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * name is the only slot typed as String. Every variant stores its title here, and the cases
     * forward it fifth in branch 0, sixth in branch 1 and seventh in branch 2.
     */
    public final String name;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Branch 2 is served by default. Constructors only ever set 0, 1 or 2, so no other value
     * reaches it.
     */
    public ThreeArgScreenLambda(l pairOne, l pairTwo, Function1 onScroll, Function1 onTab, State stateOne, State stateTwo, String title, String label, String subtitle, Function0 onClick) {
        this.branch = 2;
        this.first = pairOne;
        // pairTwo goes to third and onScroll to second, swapping their slot positions. The default
        // case reads first, third, second with the same swap, so the forwarded order still equals
        // the parameter order.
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

    public ThreeArgScreenLambda(MasonryDriver driver, Function2 leadingSlot, Function1 onReload, a2_2 padding, LeagueUiServices services, String title, y_2 scope, Function1 onDismiss, d1_2 errorState, d1_2 loadingState) {
        // Slots are filled in plain parameter order, first through ninth with title in name, and
        // case 1 reads them back in that order.
        this.branch = 1;
        this.first = driver;
        this.second = leadingSlot;
        this.third = onReload;
        this.fourth = padding;
        this.fifth = services;
        this.name = title;
        this.sixth = scope;
        this.seventh = onDismiss;
        // eighth and ninth both hold d1_2 values. Swapping them here or in case 1 would not fail
        // any cast, so such a mistake passes silently.
        this.eighth = errorState;
        this.ninth = loadingState;
    }

    public ThreeArgScreenLambda(Modifier modifier, GenesisStatus status, Function2 leadingSlot, GenesisStatusBannerProperties properties, String title, Function2 trailingSlot, Function0 onClick, z_2 style, d1_2 leadingState, d1_2 trailingState) {
        this.branch = 0;
        this.first = modifier;
        // status goes to third, leadingSlot to second, properties to fifth and trailingSlot to
        // fourth. Case 0 reads first, third, second, fifth, name, fourth, which restores the
        // parameter order.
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
                // p1 is cast to b0_2, so a p1 of any other type throws ClassCastException.
                return GenesisStatusBannerKt.statusBannerContent(
                    (Modifier) this.first,
                    (GenesisStatus) this.third,
                    (Function2) this.second,
                    (GenesisStatusBannerProperties) this.fifth,
                    this.name,
                    (Function2) this.fourth,
                    (Function0) this.sixth,
                    (z_2) this.seventh,
                    (d1_2) this.eighth,
                    (d1_2) this.ninth,
                    (b0_2) p1,
                    (androidx.compose.runtime.Composer) p2,
                    ((Integer) p3).intValue());
            case 1:
                // p1 is cast to String. A null p1 passes the cast and reaches careHomeContent as
                // null.
                return MasonryCareHomeScreenKt.careHomeContent(
                    (MasonryDriver) this.first,
                    (Function2) this.second,
                    (Function1) this.third,
                    (a2_2) this.fourth,
                    (LeagueUiServices) this.fifth,
                    this.name,
                    (y_2) this.sixth,
                    (Function1) this.seventh,
                    (d1_2) this.eighth,
                    (d1_2) this.ninth,
                    (String) p1,
                    (androidx.compose.runtime.Composer) p2,
                    ((Integer) p3).intValue());
            default:
                // p1 is unboxed from Integer here, so a null p1 throws NullPointerException in
                // this branch only, unlike the casts in the other two cases.
                return AboutDataTypeViewKt.aboutDataTypeContent(
                    (l) this.first,
                    (l) this.third,
                    (Function1) this.second,
                    (Function1) this.fourth,
                    (State) this.fifth,
                    (State) this.seventh,
                    this.name,
                    (String) this.eighth,
                    (String) this.ninth,
                    (Function0) this.sixth,
                    ((Integer) p1).intValue(),
                    (androidx.compose.runtime.Composer) p2,
                    ((Integer) p3).intValue());
        }
    }

}
