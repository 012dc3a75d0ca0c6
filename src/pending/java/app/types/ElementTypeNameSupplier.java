/*
 * Produces a name string on demand through the Flow's TypeNameResolver, using one of two lookups
 * chosen by an index fixed at construction. Index 0 looks up bm.o_2.C in nameTable with j and
 * pairs the resolved name with "Collection". Any other index looks up "Array" with k and pairs it
 * with "Array". Both results pass through lo.n_2.I0.
 */
package app.types;

import bm.i_2;
import hn.c_2;
import kotlin.jvm.functions.Function0;

public final class ElementTypeNameSupplier implements Function0 {
    public final int switchIndex;
    public final Flow context;
    public final i_2 nameTable;

    public ElementTypeNameSupplier(Flow flow, i_2 nameTable, int switchIndex) {
        this.switchIndex = switchIndex;
        this.context = flow;
        this.nameTable = nameTable;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                Flow flow = this.context;
                TypeNameResolver resolver = flow.getTypeNameResolver();
                c_2 fqName = bm.o_2.C;
                return lo.n_2.I0(resolver.resolveName(this.nameTable.j(fqName), flow), "Collection");
            default:
                Flow flow2 = this.context;
                return lo.n_2.I0(flow2.getTypeNameResolver().resolveName(this.nameTable.k("Array"), flow2), "Array");
        }
    }
}
