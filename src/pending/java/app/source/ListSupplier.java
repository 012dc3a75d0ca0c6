/*
 * Function0 that returns the ArrayList it was built with on every call; kind is stored, but each
 * branch returns that same list instance.
 */
package app.source;

import java.util.ArrayList;

import app.function.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final ArrayList items;

    public ListSupplier(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.items;
            case 1:
                return this.items;
            default:
                return this.items;
        }
    }
}
