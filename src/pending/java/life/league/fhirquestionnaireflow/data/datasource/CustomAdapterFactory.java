/*
 * Serves three Moshi adapter factories through one JsonAdapter.Factory type, choosing by the id
 * fixed at construction and passing type, annotations and Moshi through unchanged.
 */
package life.league.fhirquestionnaireflow.data.datasource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

// Moshi adapter factory; id selects which custom adapter factory is used.
public final class CustomAdapterFactory implements JsonAdapter.Factory {
    public final int id;

    public CustomAdapterFactory(int i) {
        this.id = i;
    }

    @Override // com.squareup.moshi.JsonAdapter.Factory
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        // Id 0 gives the item type adapter, 1 the value adapter, and any other id the URI adapter.
        // The result is returned untouched, so the chosen method alone decides whether this
        // factory handles the type.
        switch (this.id) {
            case 0:
                return ItemTypeAdapter.itemTypeAdapterFactory$lambda1(type, set, moshi);
            case 1:
                return QuestionnaireValueAdapter.valueAdapterFactory$lambda0(type, set, moshi);
            default:
                return UriAdapter.uriAdapterFactory$lambda0(type, set, moshi);
        }
    }
}
