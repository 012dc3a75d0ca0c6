package life.league.healthjourney.challenges.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CardsContentFunction
implements Function2 {
    public final int columns;
    public final int rows;
    public final float spacing;

    /**
     * The constructor takes spacing, columns, rows, but the call below passes columns, rows,
     * spacing. Swapping the two int arguments still compiles.
     */
    public CardsContentFunction(float f, int n, int n2) {
        this.columns = n;
        this.rows = n2;
        this.spacing = f;
    }

    /**
     * There is no switch here. Every instance renders the progress card content with the values
     * fixed at construction.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        int n = (Integer)object2;
        return CardsKt.challengeActivitiesProgressCardContent(this.columns, this.rows, this.spacing, (Composer)object, n);
    }
}
