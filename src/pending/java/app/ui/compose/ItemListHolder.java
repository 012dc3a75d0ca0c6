/*
 * Plain mutable holder grouping an item list, a recompose scope and a value.
 */
package app.ui.compose;

import java.util.ArrayList;

public final class ItemListHolder {

    public ArrayList items;

    public app.data.store.RecomposeScope state;

    public Object value;
}
