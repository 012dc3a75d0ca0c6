package logic.array;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import expression.ExpressionEvaluator;

public final class ReduceOperation implements ArrayOperation {
    public static final ReduceOperation INSTANCE = new ReduceOperation();

    @Override
    public final Object evaluateLogic(Object part, Object data, ExpressionEvaluator evaluator) {
        Object reducer = argument(part, 1);
        // The initial value (third argument) is the starting accumulator and is also returned when
        // there is nothing to reduce.
        Object initial = evaluator.evaluateNode(argument(part, 2), data);
        List items = items(part, data, evaluator);
        Object accumulated = initial;
        for (Object current : items) {
            // Each step sees the running value as "accumulator" and the item as "current".
            Map step = new LinkedHashMap();
            step.put("accumulator", accumulated);
            step.put("current", current);
            accumulated = evaluator.evaluateNode(reducer, step);
            // Any null step stops the reduction with no result.
            if (accumulated == null) {
                return null;
            }
        }
        // An empty item list never enters the loop, so accumulated is still initial here.
        return accumulated;
    }
}
