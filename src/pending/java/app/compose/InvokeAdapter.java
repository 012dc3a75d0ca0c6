/*
 * A Function0 whose index selects one of three reads on a ContentColorKey. Index 0 calls refresh
 * and returns Unit, and index 1 wraps position in a PackedOffset. Any other index transforms
 * offset 0 through the current coordinatesState value, or uses a fixed packed constant when that
 * value is null.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import geometry.PackedOffset;
import layout.Coordinates;

public final class InvokeAdapter implements Function0 {
    public final int index;
    public final ContentColorKey source;

    public InvokeAdapter(ContentColorKey contentColorKey, int i) {
        this.index = i;
        this.source = contentColorKey;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.source.refresh();
                return Unit.INSTANCE;
            case 1:
                return new PackedOffset(this.source.position);
            default:
                Coordinates currentResult = (Coordinates) this.source.coordinatesState.getValue();
                // Fixed packed value used when no coordinates are available
                return new PackedOffset(currentResult != null ? currentResult.transform(0) : 9205357640488583168L);
        }
    }
}
