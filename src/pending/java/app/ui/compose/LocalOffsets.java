/*
 * Exposes one static SlotBinding, built once from DefaultOffsetProvider.instance when the class
 * loads.
 */
package app.ui.compose;

import app.data.store.SlotBinding;

public abstract class LocalOffsets {

    public final static SlotBinding defaultOffsetLocal = new SlotBinding(DefaultOffsetProvider.instance);
}
