/*
 * Turns a small integer into a Function0, so one class can serve as many default-value or factory
 * lambdas. invoke switches on the index fixed at construction. Some cases build a fresh object on
 * every call, some return a shared static value or a factory result, and several first read one
 * static field and then return a different value. Indexes 0 to 28 are named; any other index,
 * negatives included, takes the default branch.
 */
package app.animation;

import app.dispatch.q2_2;

import app.data.store.a3_2;

import life.league.genesis.core.component.bar.preview.ComposableSingletons$PreviewGenesisTopAppBarKt;
import life.league.genesis.core.component.bar.preview.PreviewGenesisTopAppBarKt;
import life.league.healthjourney.landing.presentation.components.entrypointcard.ComposableSingletons$EntryPointCardPreviewKt;
import life.league.masonry.engine.MasonryEngine;
import life.league.masonry.engine.core.event.MasonryEventMap;

public final class IndexedSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The instance wraps a SwitchFunction1 with index 1, and d() runs on it before it
                // is returned, so callers only receive it after that call.
                wd.v1_2 instance = new wd.v1_2(new SwitchFunction1(1));
                instance.d();
                return instance;
            case 1:
                // Every call throws with this message; this case never returns a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 2:
                return Boolean.TRUE;
            case 3:
                return MasonryEngine.createNodeRenderers();
            case 4:
                return MasonryEngine.createActionHandlers();
            case 5:
                return MasonryEngine.createDataProviders();
            case 6:
                return MasonryEngine.createEventHandlers();
            case 7:
                return MasonryEngine.createValidators();
            case 8:
                return ComposableSingletons$EntryPointCardPreviewKt.onPreviewClick();
            case 9:
                return MasonryEventMap.createDefault();
            case 10: {
                // reading the static field initializes its declaring class
                j1.c0_2 local = c0.z0_2.a;
                return c0.h0_2.a;
            }
            case 11:
                // Cases 11, 12, 14 and 28 allocate a new object on every call, unlike the static
                // values returned by cases such as 13 and 16.
                return new c0.o1_2();
            case 12:
                return new c0.b2_2(0);
            case 13: {
                vo.e_2 dispatcher = oo.k0_2.a;
                return vo.d_2.e;
            }
            case 14:
                return new c1.u1_2(1L);
            case 15: {
                j1.c0_2 local = c1.v1_2.a;
                // Unlike its neighbours, this case yields null after the field read, so callers of
                // index 15 must accept a null result.
                return null;
            }
            case 16:
                return q2_2.b;
            case 17:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.onNavigationClickPreview();
            case 18:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.onActionClickPreview();
            case 19:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.onSecondaryActionClickPreview();
            case 20:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.onBackClickPreview();
            case 21:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.onCloseClickPreview();
            case 22:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.onMenuClickPreview();
            case 23:
                return PreviewGenesisTopAppBarKt.onTitleClickPreview();
            case 24:
                return PreviewGenesisTopAppBarKt.onIconClickPreview();
            case 25:
                // Builds a new d1.b1_2 on each call from fixed long constants converted by
                // g2.e0_2.d, shared g2.u_2 values, and a trailing true.
                return new d1.b1_2(g2.e0_2.d(4284612846L), g2.e0_2.d(4281794739L), g2.e0_2.d(4278442694L), g2.e0_2.d(4278290310L), g2.u_2.f, g2.u_2.f, g2.e0_2.d(4289724448L), g2.u_2.f, g2.u_2.b, g2.u_2.b, g2.u_2.b, g2.u_2.f, true);
            case 26: {
                j1.c0_2 local = d1.e1_2.a;
                return 1.0f;
            }
            case 27: {
                a3_2 local = d1.c2_2.a;
                return d1.m1_2.a;
            }
            case 28:
                return new x3.f_2(0);
            // Index 29 and above, and negative indexes, land here and return Boolean.TRUE, the
            // same value as case 2.
            default: {
                a3_2 local = d1.m2_2.a;
                return Boolean.TRUE;
            }
        }
    }
}
