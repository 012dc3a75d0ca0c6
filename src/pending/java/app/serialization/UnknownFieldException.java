/*
 * Reports an unrecognised field, by index or by message; handlers of SerializationException catch
 * it too.
 */
package app.serialization;

import life.league.genesis.commons.compose.animations.TranslationUtils;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int i) {
        super(TranslationUtils.concat(i, "An unknown field for index "));
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
