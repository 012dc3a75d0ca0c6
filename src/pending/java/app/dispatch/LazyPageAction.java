/*
 * Defers one of four index-based calls until invoke, chosen by kind. The calls read a page from a
 * column's pager, select a toolbar tab on a CareHomePageFragment, build a PageRequest, or call
 * StickyHeaderLinearLayoutManager.r.
 */
package app.dispatch;

import app.coroutines.PageRequest;

import kotlin.jvm.functions.Function0;

import life.league.carehome.presentation.carehome.CareHomePageFragment;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

public final class LazyPageAction implements Function0 {

    public final int kind;
    public final Object owner;
    public final int index;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ColumnScopeInterface) this.owner).measure.pager.pageAt(this.index);
            case 1:
                return CareHomePageFragment.selectToolbarTab((CareHomePageFragment) this.owner, this.index);
            case 2:
                Function0 function0 = (Function0) this.owner;
                // The PageRequest gets the stored index, a float of 0.0f and the owner Function0.
                return new PageRequest(index, 0.0f, function0);
            default:
                return StickyHeaderLinearLayoutManager.r((StickyHeaderLinearLayoutManager) this.owner, this.index);
        }
    }

    /**
     * General constructor: takes owner, index and then kind, and owner must match the type that
     * kind casts it to.
     */
    public LazyPageAction(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.index = i;
    }

    /**
     * Fixes kind 2, so owner must be the Function0 handed to PageRequest.
     */
    public LazyPageAction(Function0 function0, int i) {
        this.kind = 2;
        this.index = i;
        this.owner = function0;
    }
}
