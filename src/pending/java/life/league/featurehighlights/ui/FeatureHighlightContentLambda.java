/*
 * A composable body that takes a composer and an int, and either delegates to
 * FeatureHighlightFragment's renderer or lays out content inline. Each constructor fixes the case
 * index: the fragment constructor gives case 0, the modifier constructor case 1. In case 1 the
 * stored long decides between a layout built from a derived modifier and a direct call with the
 * plain modifier.
 */
package life.league.featurehighlights.ui;

import i0.r_2;

import app.data.store.r1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x2.t0_2;

import x3.h_2;

import androidx.compose.ui.Modifier;

import z2.g_2;

public final class FeatureHighlightContentLambda implements Function2 {
    public final int caseIndex;
    public final long colorValue;
    public final Object owner;

    /**
     * Sets case 1, the inline branch; owner holds the Modifier that branch casts back.
     */
    public FeatureHighlightContentLambda(long j, Modifier Modifier) {
        this.caseIndex = 1;
        this.colorValue = j;
        this.owner = Modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return FeatureHighlightFragment.renderFeatureHighlightContent((FeatureHighlightFragment) this.owner, this.colorValue, composer, intValue);
            // This branch casts owner to Modifier, which only the case 1 constructor stores.
            default:
                Modifier Modifier = (Modifier) this.owner;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Bit 0 of the int and whether its two low bits equal 2 go to Q. For intValue2 = 2
                // that is Q(0, false); for 3 it is Q(1, true). When Q returns false, only T runs
                // and nothing is laid out.
                if (!((j1.s) composer2).Q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    j1.s composerImpl = (j1.s) composer2;
                    composerImpl.T();
                } else {
                    long j = this.colorValue;
                    // Packed pair of NaN floats, used as the "unspecified" sentinel
                    if (j != 9205357640488583168L) {
                        j1.s composerImpl2 = (j1.s) composer2;
                        composerImpl2.Z(-1244013944);
                        // Derives a new modifier from the given one, passing h_2.b and h_2.a of
                        // colorValue as the first two floats and zeros for the next two.
                        Modifier paddedModifier = androidx.compose.foundation.layout.b.j(Modifier, h_2.b(j), h_2.a(j), 0.0f, 0.0f, 12);
                        t0_2 measurePolicy = r_2.d(z1.d_2.e, false);
                        int compositeKeyHash = Long.hashCode(composerImpl2.T);
                        r1_2 localMap = composerImpl2.l();
                        Modifier materializedModifier = z1.a_2.c(composerImpl2, paddedModifier);
                        z2.h_2.x0.getClass();
                        z2.f_2 nodeFactory = g_2.b;
                        composerImpl2.d0();
                        // Depending on S, either k receives the node factory or n0 is called;
                        // exactly one runs before the RecomposeScopeImplKt calls below.
                        if (composerImpl2.S) {
                            composerImpl2.k(nodeFactory);
                        } else {
                            composerImpl2.n0();
                        }
                        // Hands over the measure policy, local map, key hash and materialized
                        // modifier in this order, each paired with its own g_2 field.
                        RecomposeScopeImplKt.G(composerImpl2, measurePolicy, g_2.g);
                        RecomposeScopeImplKt.G(composerImpl2, localMap, g_2.f);
                        RecomposeScopeImplKt.y(composerImpl2, compositeKeyHash, g_2.i);
                        RecomposeScopeImplKt.C(composerImpl2, g_2.j);
                        RecomposeScopeImplKt.G(composerImpl2, materializedModifier, g_2.d);
                        // Unlike the other branch, r0.a_2.b gets null and a last argument of 1
                        // here, since the modifier went into the layout above.
                        r0.a_2.b(null, composerImpl2, 0, 1);
                        composerImpl2.p(true);
                        composerImpl2.p(false);
                    } else {
                        j1.s composerImpl3 = (j1.s) composer2;
                        // When colorValue equals the sentinel, no layout setup runs and the
                        // original modifier goes straight to r0.a_2.b with last argument 0.
                        composerImpl3.Z(-1243644858);
                        r0.a_2.b(Modifier, composerImpl3, 0, 0);
                        composerImpl3.p(false);
                    }
                }
                // Both the skipped and the drawn paths return Unit; only case 0 returns whatever
                // the fragment's renderer gives.
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets case 0, so invoke passes this fragment and the stored color to its render method.
     */
    public FeatureHighlightContentLambda(FeatureHighlightFragment fragment, long j) {
        this.caseIndex = 0;
        this.owner = fragment;
        this.colorValue = j;
    }
}
