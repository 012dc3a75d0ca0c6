package logic.array;

import app.collections.CollectionExtensions;
import app.collections.MapUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.crop.util.CastUtils;

import arrays.ArrayOperations;

import data.ArrayInputData;

import evaluation.LogicOperation;

import kotlin.Pair;

import expression.ExpressionEvaluator;

import preparation.ColorMath;

public final class ReduceOperation implements LogicOperation, ArrayOperation {
    public static final ReduceOperation INSTANCE = new ReduceOperation();

    @Override
    public final List apply(List reduceWithArrayReduce, Object failWhenExpression, ExpressionEvaluator evaluator) {
        return ArrayOperations.apply((ArrayInputData) reduceWithArrayReduce, failWhenExpression, evaluator);
    }

    @Override
    public final Object evaluate(Map failWhenExpression, ArrayInputData input) {
        if (failWhenExpression == null) {
            return CollectionExtensions.defaultValue(1, input);
        }
        return null;
    }

    @Override
    public final Object evaluateOperation(Object part, Object failWhenExpression, ExpressionEvaluator evaluator) {
        ArrayInputData input = CastUtils.asArrayInputData(part);
        NoOpCallback prepared = ColorMath.prepareInput(ReduceOperation.INSTANCE, input, failWhenExpression, evaluator);
        // defaultValue(2, input) is the starting accumulator and is also returned when there is
        // nothing to reduce.
        Object initial = CollectionExtensions.defaultValue(2, input);
        List items = prepared.items;
        // A null item list returns the initial value without evaluating anything.
        if (items == null) {
            return initial;
        }
        Iterator iterator = ((Iterable) items).iterator();
        Object accumulated = initial;
        while (iterator.hasNext()) {
            Object current = iterator.next();
            Map map = prepared.expression;
            if (map != null) {
                // Each step sees the running value as "accumulator" and the item as "current".
                accumulated = evaluator.evaluateNode(map, MapUtils.mapOf(new Pair("accumulator", accumulated), new Pair("current", current)));
            } else {
                // Without a prepared expression the accumulator becomes null, which ends the loop
                // on the first item.
                accumulated = null;
            }
            // Any null step stops the reduction and returns prepared.fallback, not the initial
            // value.
            if (accumulated == null) {
                return prepared.fallback;
            }
        }
        // An empty item list never enters the loop, so accumulated is still initial here.
        return accumulated == null ? initial : accumulated;
    }
}
