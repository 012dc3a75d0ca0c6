/*
 * Wraps the x- and y-axis label drawing as a Kotlin Function1 that receives the draw scope. The
 * model, title and scale are captured once. Each invoke passes them, plus the scope, to XAxis or
 * YAxis depending on type.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components;

import i2.e_2;

import k3.p0_2;
import k3.r0_2;

import kotlin.jvm.functions.Function1;

public final class AxisLambda1 implements Function1 {
    // 0 draws the x-axis label, anything else the y-axis label
    public final int type;
    public final p0_2 model;
    public final String title;
    public final r0_2 scale;

    /**
     * Parameter order differs from field order: type comes last here. Callers must pass model,
     * title, scale and then the selector.
     */
    public AxisLambda1(p0_2 model, String title, r0_2 scale, int type) {
        this.type = type;
        this.model = model;
        this.title = title;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    // The argument is cast to e_2 before drawing, so a different scope type throws
                    // ClassCastException.
                    e_2 drawScope = (e_2) obj;
                    return XAxis.drawLabel(this.model, this.title, this.scale, drawScope);
                }
            default:
                {
                    e_2 drawScope = (e_2) obj;
                    return YAxis.drawLabel(this.model, this.title, this.scale, drawScope);
                }
        }
    }
}
