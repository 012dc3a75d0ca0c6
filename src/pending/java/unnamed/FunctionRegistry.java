/*
 * Holds two static tables that map function names to the objects that handle them. Both are built
 * by MapUtils.toMap from pairs and kept as LinkedHashMaps, so iteration follows the declared
 * order. The handlers come from several types, so the maps are raw.
 */
package unnamed;

import app.collections.MapUtils;

import app.formatting.FormatFunction;

import app.functions.FunctionKind;

import app.tuples.Pair;

import java.util.LinkedHashMap;

import lookup.CollectionOperation;
import lookup.FirstMatchFinder;

public abstract class FunctionRegistry {

    /**
     * Values mix FunctionKind, FormatFunction, Operation and CollectionOperation entries, so a
     * caller must check a handler's type before using it.
     */
    public static final LinkedHashMap functions = MapUtils.toMap(
        new Pair<>("capitalize", FunctionKind.STRING_TRANSFORM),
        new Pair<>("isBlank", FunctionKind.STRING_PREDICATE),
        new Pair<>("length", FunctionKind.SIZE_PROPERTY),
        new Pair<>("lowercase", FunctionKind.CASE_LOWER),
        new Pair<>("replace", FunctionKind.REPLACEMENT),
        new Pair<>("uppercase", FunctionKind.CASE_UPPER),
        new Pair<>("toArray", FunctionKind.ARRAY_CONVERSION),
        new Pair<>("decimalFormat", FormatFunction.INSTANCE),
        new Pair<>("currentTime", Operation.FIRST),
        new Pair<>("size", CollectionOperation.SIZE),
        new Pair<>("sort", CollectionOperation.SORT),
        new Pair<>("distinct", CollectionOperation.DISTINCT),
        new Pair<>("joinToString", CollectionOperation.JOIN_TO_STRING),
        new Pair<>("drop", Operation.LAST),
        new Pair<>("reverse", Operation.OTHER),
        new Pair<>("trim", FunctionKind.TRIM)
    );

    /**
     * Keeps find in a separate table from the main functions map, with FirstMatchFinder as its
     * only handler.
     */
    public static final LinkedHashMap findFunctions = MapUtils.toMap(
        new Pair<>("find", FirstMatchFinder.INSTANCE)
    );

}
