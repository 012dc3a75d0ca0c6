package logic.array;

import adapters.FunctionAdapter;

import app.collections.CollectionExtensions;

import java.util.List;
import java.util.Map;

import app.crop.util.CastUtils;

import arrays.ArrayOperations;

import data.ArrayInputData;

import evaluation.LogicOperation;

import expression.ExpressionEvaluator;

import preparation.ColorMath;

public final class MapOperation implements LogicOperation, ArrayOperation {
    public static final MapOperation INSTANCE = new MapOperation();

    @Override
    public final List apply(List mapWithArrayMap, Object template, ExpressionEvaluator evaluator) {
        // The list argument is cast to ArrayInputData, so a list of any other type throws
        // ClassCastException.
        return ArrayOperations.apply((ArrayInputData) mapWithArrayMap, template, evaluator);
    }

    @Override
    public final Object evaluate(Map template, ArrayInputData input) {
        // Only a null template yields defaultValue(1, input). Any non-null template returns null
        // from here.
        if (template == null) {
            return CollectionExtensions.defaultValue(1, input);
        }
        return null;
    }

    @Override
    public final Object evaluateOperation(Object part, Object template, ExpressionEvaluator evaluator) {
        // The prepared input and the evaluator are passed to an adapter bound to mapOrEmptyList on
        // this instance.
        return new FunctionAdapter(2, this, MapOperation.class, "mapOrEmptyList",
                "mapOrEmptyList(Loperations/array/ArrayOperationInputData;LLogicEvaluator;)Ljava/util/List;", 0, 2)
                .invoke(ColorMath.prepareInput(this, CastUtils.asArrayInputData(part), template, evaluator), evaluator);
    }
}
