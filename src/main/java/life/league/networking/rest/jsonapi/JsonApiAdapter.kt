/*
 * Converts between a plain nested JSON form of a data model and a JSON:API document, in both
 * directions. For encoding, reflection over the model object first builds traits: id, type,
 * attribute names and relationship resource ids, plus a map of traits for every related object.
 * The plain JSON is then walked alongside those traits, filling a shared map keyed by id and type
 * that becomes the "included" array. For decoding, included resources are flattened first and then
 * linked to each other in a second pass; data objects are flattened and linked the same way, and
 * the shared flattened objects are finally copied with cycles cut. Property json names follow
 * Moshi's @Json annotation and fall back to the Kotlin property name.
 */
package life.league.networking.rest.jsonapi

import life.league.networking.rest.jsonapi.DataElementTraits.DataArrayTraits
import life.league.networking.rest.jsonapi.DataElementTraits.DataObjectTraits
import life.league.networking.rest.jsonapi.RelationshipElementTraits.OneToManyRelationshipTraits
import life.league.networking.rest.jsonapi.RelationshipElementTraits.OneToOneRelationshipTraits
import life.league.networking.rest.jsonapi.model.InvalidDataModelException
import life.league.networking.rest.jsonapi.model.InvalidJsonApiException
import life.league.networking.rest.jsonapi.model.JsonApiRelationship
import kotlin.reflect.KClass
import kotlin.reflect.jvm.javaField
import org.json.JSONArray
import org.json.JSONObject
import com.squareup.moshi.Json
import kotlin.reflect.KProperty
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import life.league.networking.rest.jsonapi.model.JsonApiObject

/**
 * Holds no state of its own; each call builds its own traits and resource maps and passes them
 * through the private helpers as parameters.
 */
object JsonApiAdapter {
    /**
     * Indentation passed to org.json's toString, so every string returned here is pretty-printed
     * with four spaces per level.
     */
    const val INDENT_SPACES = 4

    private const val DATA = "data"
    private const val RELATIONSHIPS = "relationships"
    private const val INCLUDED = "included"
    private const val ID = "id"
    private const val TYPE = "type"
    private const val ATTRIBUTES = "attributes"
    private const val ERRORS = "errors"
    private const val LINKS = "links"
    private const val META = "meta"
    private const val JSONAPI = "jsonapi"

    /**
     * The model object supplies only the shape; the plain JSON of that same object supplies the
     * values. The two must line up, since attribute values, nested relationship objects and array
     * elements are read from the JSON by the json names and positions found in the model.
     */
    fun convertToJsonApi(obj: Any, json: String): String =
        with(constructJsonApiTraits(obj)) {
            // Only a top-level meta object is carried over; other top-level members of the plain
            // JSON besides data are not copied.
            val root = JSONObject(json)
            val jsonApi = JSONObject()

            val meta = root.optJSONObject(META)
            if (meta != null) {
                jsonApi.put(META, meta)
            }

            // Filled while data is converted and keyed by id and type, so a related object reached
            // from several places is emitted once; mutableMapOf keeps insertion order, which
            // becomes the order of the included array.
            val flattenedIncludedResources = mutableMapOf<ResourceId, JSONObject>()
            // The shape found in the model decides whether data is read with getJSONObject or
            // getJSONArray, so a model holding a list while the JSON holds an object makes
            // org.json throw.
            when (val dataType = this.dataElementTraits) {
                is DataElementTraits.DataObjectTraits -> jsonApi.put(
                    DATA,
                    convertObjectToJsonApi(
                        this,
                        root.getJSONObject(DATA),
                        dataType.objectTraits,
                        flattenedIncludedResources
                    )
                )
                is DataElementTraits.DataArrayTraits -> jsonApi.put(
                    DATA,
                    convertArrayToJsonApi(
                        this,
                        root.getJSONArray(DATA),
                        dataType.dataObjectTraitsList,
                        flattenedIncludedResources
                    )
                )
            }
            // No included member is written when nothing was related by object, for example when
            // every relationship was given as a bare id string.
            if (flattenedIncludedResources.isNotEmpty()) {
                val included = JSONArray()
                flattenedIncludedResources.values.forEach { included.put(it) }
                jsonApi.put(INCLUDED, included)
            }

            return jsonApi.toString(INDENT_SPACES)
        }

    /**
     * An empty input returns an empty string instead of failing to parse; any other text must be a
     * JSON object.
     */
    fun flattenJsonAPI(jsonAPI: String): String {
        if (jsonAPI.isEmpty()) return ""
        return flattenJsonAPI(JSONObject(jsonAPI))
    }

    /**
     * Besides data, only links, meta and jsonapi are kept from the top level; a document with
     * neither data nor errors is rejected.
     */
    @Throws(InvalidJsonApiException::class)
    private fun flattenJsonAPI(jsonApi: JSONObject) =
        when {
            jsonApi.has(DATA) -> {
                // the json is in a valid JSON:API format
                val root = JSONObject()
                if (jsonApi.has(LINKS)) {
                    root.put(LINKS, jsonApi.getJSONObject(LINKS))
                }
                if (jsonApi.has(META)) {
                    root.put(META, jsonApi.getJSONObject(META))
                }
                if (jsonApi.has(JSONAPI)) {
                    root.put(JSONAPI, jsonApi.getJSONObject(JSONAPI))
                }
                // Flattened included resources are shared instances placed inside every object
                // that references them, so the tree may contain cycles; the copy below turns it
                // into a tree that can be printed.
                flattenAndAddDataToRoot(jsonApi, root)
                (copyWithoutCycles(root, mutableListOf()) as JSONObject).toString(INDENT_SPACES)
            }
            // A document with errors but no data yields just the pretty-printed errors array, not
            // an object.
            jsonApi.has(ERRORS) -> flattenErrors(jsonApi)
            else -> {
                throw InvalidJsonApiException(
                    "Error JSON is not in a valid Example JSON:API format, missing a top-level member named " +
                        "either 'data' or 'errors'",
                    jsonApi
                )
            }
        }

    /**
     * The root model must expose a backing field whose json name is data. Its value decides
     * between one resource and a list, and ids are optional only at this level.
     */
    private fun constructJsonApiTraits(dataModel: Any): JsonApiTraits {
        val dataModelClass = dataModel::class
        val includedObjectTraits = mutableMapOf<ResourceId, ObjectTraits>()
        // getJsonName applies @Json mappings, so a Kotlin property with another name that is
        // annotated as data is accepted.
        val rootJsonObjectProperty = dataModelClass.memberProperties.firstOrNull {
            it.getJsonName(dataModelClass) == DATA
        }

        val dataElementTraits: DataElementTraits
        rootJsonObjectProperty?.javaField?.apply {
            isAccessible = true
            val dataObject = get(dataModel)
            // Null elements of an array or iterable are dropped, so the trait list can be shorter
            // than the model collection.
            dataElementTraits = when (dataObject) {
                null -> throw InvalidDataModelException("Root level property '$DATA' cannot be null", dataModel)
                is Array<*> -> DataArrayTraits(
                    dataObject.filterNotNull().map {
                        constructObjectTraits(it, includedObjectTraits, true)
                    }
                )
                is Iterable<*> -> DataArrayTraits(
                    dataObject.filterNotNull().map {
                        constructObjectTraits(it, includedObjectTraits, true)
                    }
                )
                else -> DataObjectTraits(
                    constructObjectTraits(dataObject, includedObjectTraits, true)
                )
            }
        } ?: throw InvalidDataModelException(
            "Data model must contain a property that has a json name mapping called '$DATA'",
            dataModel
        )

        return JsonApiTraits(dataElementTraits, includedObjectTraits)
    }

    /**
     * The included traits map is shared across the whole model walk. Each related object adds its
     * own entry through the relationship step, which calls back here, so nested relationships are
     * collected at any depth.
     */
    private fun constructObjectTraits(
        obj: Any,
        includedObjectsTraits: MutableMap<ResourceId, ObjectTraits>,
        isIdOptional: Boolean = false
    ): ObjectTraits {
        val objClass = obj::class
        // The optional lookup returns null only when no usable id property exists; an id property
        // holding null or a non-string value still throws.
        val id: String? = if (isIdOptional) getOptionalJsonApiId(obj) else getJsonApiId(obj)
        val type = objClass.jsonApiType
        // A resource's own type comes only from the class's @JsonApiObject annotation, unlike
        // relationship ids, which may use the field annotation's type.
        if (type.isNullOrEmpty())
            throw InvalidDataModelException(
                "Class ${objClass.qualifiedName} is either missing a @JsonApiObject" +
                    "(type=\"typename\") annotation or the value for type is null or empty.",
                obj
            )

        // Every member property with a backing field counts; properties computed without a field
        // are skipped.
        val attrProperties = objClass.memberProperties
        val attributeNames = mutableListOf<String>()
        attrProperties.forEach {
            val javaField = it.javaField ?: return@forEach
            javaField.isAccessible = true

            val jsonName = it.getJsonName(objClass)
            // Only annotations present on the Java field are checked here and in
            // constructRelationshipTraits.
            val isRelationshipAttr = javaField.annotations.any { a ->
                a is JsonApiRelationship
            }
            // ignore relationship attrs, id, and type to avoid duplication in json output
            if (!isRelationshipAttr && jsonName != ID && jsonName != TYPE) {
                attributeNames.add(jsonName)
            }
        }
        // Attribute names are json names, later used as keys into the plain JSON, so they must
        // match the names the serializer wrote.
        val relationshipTraits = constructRelationshipTraits(objClass, obj, includedObjectsTraits)

        return ObjectTraits(id, type, attributeNames, relationshipTraits)
    }

    private fun constructRelationshipTraits(
        objClass: KClass<out Any>,
        obj: Any,
        includedObjectsTraits: MutableMap<ResourceId, ObjectTraits>
    ): List<RelationshipElementTraits> {
        val attrProperties = objClass.memberProperties
        val relationshipTraits = mutableListOf<RelationshipElementTraits>()
        attrProperties.forEach {
            val javaField = it.javaField ?: return@forEach
            javaField.isAccessible = true

            val jsonTypeRelationship = javaField.getAnnotation(JsonApiRelationship::class.java)
                ?: return@forEach

            val jsonName = it.getJsonName(objClass)
            val relationshipObject = javaField.get(obj)
            // Arrays and any Iterable are to-many, with null elements dropped; any other value,
            // including a single id string, is to-one.
            val relationshipTraitObject = when (relationshipObject) {
                null -> null
                is Array<*> -> OneToManyRelationshipTraits(
                    jsonName,
                    relationshipObject.filterNotNull().map { relatedObject ->
                        getResourceIdForRelationshipAndAddToIncludedObjectTraits(
                            relatedObject,
                            jsonTypeRelationship.type,
                            includedObjectsTraits
                        )
                    }
                )
                is Iterable<*> -> OneToManyRelationshipTraits(
                    jsonName,
                    relationshipObject.filterNotNull().map { relatedObject ->
                        getResourceIdForRelationshipAndAddToIncludedObjectTraits(
                            relatedObject,
                            jsonTypeRelationship.type,
                            includedObjectsTraits
                        )
                    }
                )
                else -> OneToOneRelationshipTraits(
                    jsonName,
                    getResourceIdForRelationshipAndAddToIncludedObjectTraits(
                        relationshipObject,
                        jsonTypeRelationship.type,
                        includedObjectsTraits
                    )
                )
            }
            if (relationshipTraitObject != null) {
                relationshipTraits.add(relationshipTraitObject)
            }
        }

        return relationshipTraits
    }

    /**
     * Used for related objects, whose id is always required.
     */
    private fun getJsonApiId(obj: Any): String {
        return getOptionalJsonApiId(obj)
            ?: throw InvalidDataModelException(
                "Class ${obj::class.qualifiedName} must contain a property that has a json name mapping " +
                    "called '$ID'",
                obj
            )
    }

    /**
     * Finds the id by json name rather than Kotlin name; returns null when the class has no id
     * property or that property has no backing field.
     */
    private fun getOptionalJsonApiId(obj: Any): String? {
        val objClass = obj::class
        val idProperty = objClass.memberProperties.firstOrNull {
            it.getJsonName(objClass) == ID
        } ?: return null

        val javaField = idProperty.javaField ?: return null
        javaField.isAccessible = true
        return when (val prop = javaField.get(obj)) {
            is String -> prop
            else -> throw InvalidDataModelException(
                "Class ${objClass.qualifiedName}'s '$ID' field is not a string value",
                obj
            )
        }
    }

    /**
     * Pairs JSON element i with trait i by position, so the trait list needs an entry for every
     * element of the JSON array.
     */
    private fun convertArrayToJsonApi(
        jsonApiTraits: JsonApiTraits,
        array: JSONArray,
        objectTraitsList: List<ObjectTraits>,
        includedObjects: MutableMap<ResourceId, JSONObject>
    ) =
        JSONArray().also { jArray ->
            for (i in 0 until array.length()) {
                jArray.put(
                    convertObjectToJsonApi(
                        jsonApiTraits,
                        array.getJSONObject(i),
                        objectTraitsList[i],
                        includedObjects
                    )
                )
            }
        }

    /**
     * A resource whose id and type already have a converted included object is returned as that
     * same instance, so a data element already reached as another element's related object is not
     * built twice.
     */
    private fun convertObjectToJsonApi(
        jsonApiTraits: JsonApiTraits,
        obj: JSONObject,
        objectTraits: ObjectTraits,
        includedObjects: MutableMap<ResourceId, JSONObject>
    ): JSONObject {

        val objId = objectTraits.id
        // check to see if this object is in the included array
        if (objId != null) {
            val includedObject = includedObjects[ResourceId(objId, objectTraits.type)]
            if (includedObject != null) {
                return includedObject
            }
        }

        val jsonApiObject = JSONObject()
        if (objId != null) {
            jsonApiObject.put(ID, objId)
        }

        jsonApiObject.put(TYPE, objectTraits.type)
        val attributes = JSONObject()

        // Attributes missing from the plain JSON are written as explicit JSON null rather than
        // left out, so every model attribute appears in the output.
        objectTraits.attributeNames.forEach { attributeName ->
            attributes.put(attributeName, obj.opt(attributeName) ?: JSONObject.NULL)
        }
        jsonApiObject.put(ATTRIBUTES, attributes)

        // The relationships member is omitted when the model has no non-null relationship values.
        if (objectTraits.relationships.isNotEmpty()) {
            jsonApiObject.put(
                RELATIONSHIPS,
                convertRelationshipsToJsonApi(objectTraits, jsonApiTraits, obj, includedObjects)
            )
        }

        return jsonApiObject
    }

    /**
     * Writes a resource identifier for every related id. For ids that have included traits, it
     * also converts the nested JSON value found under the relationship name and stores it in the
     * shared map, recursing through convertObjectToJsonApi into deeper relationships.
     */
    private fun convertRelationshipsToJsonApi(
        objectTraits: ObjectTraits,
        jsonApiTraits: JsonApiTraits,
        obj: JSONObject,
        includedObjects: MutableMap<ResourceId, JSONObject>
    ): JSONObject {
        val relationships = JSONObject()
        for (relDataElement in objectTraits.relationships) {
            when (relDataElement) {
                is OneToManyRelationshipTraits -> {
                    val relatedObjects = JSONArray()
                    // Identifiers keep the model's order with nulls already removed, e.g. authors
                    // [a, null, b] becomes two identifiers.
                    relDataElement.resourceIds.forEachIndexed { index, resId ->
                        relatedObjects.put(getJsonObject(resId))
                        // if this related object is include, put it here
                        val includedObjTraits = jsonApiTraits.includedObjectTraits[resId]
                        // Ids given as bare strings never get included traits, so they produce an
                        // identifier only and no included object.
                        if (includedObjTraits != null) {
                            // The nested plain JSON is read as an array under the same json name,
                            // with the element index taken from the model's non-null elements.
                            val objectTraits = obj.getJSONArray(relDataElement.name).getJSONObject(index)
                            val jsonApiObject =
                                convertObjectToJsonApi(jsonApiTraits, objectTraits, includedObjTraits, includedObjects)
                            // Storing after the recursive call means the nested object's own
                            // related resources enter the map first, so deeper resources come
                            // before it in the included array.
                            includedObjects[resId] = jsonApiObject
                        }
                    }
                    relationships.put(relDataElement.name, wrapJsonInDataElement(relatedObjects))
                }
                is OneToOneRelationshipTraits -> {
                    // A to-one relationship's data is a single identifier object rather than an
                    // array.
                    val relatedObject = getJsonObject(relDataElement.resourceId)
                    relationships.put(relDataElement.name, wrapJsonInDataElement(relatedObject))

                    // if this related object is include, put it here
                    val includedObjTraits = jsonApiTraits.includedObjectTraits[relDataElement.resourceId]
                    // As with to-many, the nested object is read under the relationship name, here
                    // with getJSONObject, so the plain JSON must hold an object there.
                    if (includedObjTraits != null) {
                        val objectTraits = obj.getJSONObject(relDataElement.name)
                        val jsonApiObject =
                            convertObjectToJsonApi(jsonApiTraits, objectTraits, includedObjTraits, includedObjects)
                        includedObjects[relDataElement.resourceId] = jsonApiObject
                    }
                }
            }
        }

        return relationships
    }

    /**
     * Turns one related value into its id and type; object values also get their traits built and
     * recorded so they can later be emitted in included.
     */
    private fun getResourceIdForRelationshipAndAddToIncludedObjectTraits(
        obj: Any,
        type: String,
        includedObjectsTraits: MutableMap<ResourceId, ObjectTraits>
    ): ResourceId {
        // A string value is taken as the id itself, paired with the type from the field's
        // @JsonApiRelationship annotation.
        if (obj is String) {
            // just the ID was provided, must verify that a type was specified
            if (type.isNotBlank()) {
                return ResourceId(obj, type)
            }

            throw InvalidDataModelException(
                "All relationship ids must have a type set in a " +
                    "@JsonApiRelationship(type=\"relationship_type\") annotation",
                obj
            )
        }

        val objClass = obj::class
        // if the @JsonApiObject annotation provides a type, use that type
        var relType = type
        // The class's own @JsonApiObject type overrides the field annotation's type.
        // constructObjectTraits below still requires the class annotation, so an object value
        // without it is rejected there even when the field annotation gives a type.
        val typeFromJsonApiObject = objClass.jsonApiType // get type using @JsonApiObject annotation
        if (typeFromJsonApiObject != null) {
            relType = typeFromJsonApiObject
        }

        if (relType.isEmpty()) {
            throw InvalidDataModelException(
                "Class ${objClass.qualifiedName} is either missing a " +
                    "@JsonApiObject" +
                    "(type=\"typename\") annotation or the value for type is null or empty.",
                obj
            )
        }

        // Nested objects need an id because it is half of their ResourceId key.
        val relId = getJsonApiId(obj)
        val relationshipObjectTraits = constructObjectTraits(obj, includedObjectsTraits)
        val resourceId = ResourceId(relId, relType)
        // A second object with the same id and type replaces the earlier traits, so the last one
        // seen decides which attributes and relationships are emitted.
        includedObjectsTraits[resourceId] = relationshipObjectTraits
        return resourceId
    }

    private fun getJsonObject(resourceId: ResourceId): JSONObject {
        return JSONObject().also {
            it.put(ID, resourceId.id)
            it.put(TYPE, resourceId.type)
        }
    }

    /**
     * JSON:API relationship members carry their linkage under data, e.g. {"data": {"id": "7",
     * "type": "people"}}.
     */
    private fun wrapJsonInDataElement(jsonElement: Any): JSONObject {
        val wrapper = JSONObject()
        wrapper.put(DATA, jsonElement)
        return wrapper
    }

    /**
     * Writes the flattened primary data into root. Attributes become top-level keys next to id and
     * type, and relationships become nested objects or id strings.
     */
    private fun flattenAndAddDataToRoot(
        jsonApi: JSONObject,
        root: JSONObject
    ) {
        // Holds one flattened object per included resource. The same instance is inserted wherever
        // that resource is referenced, so relationships added to it later show up everywhere.
        val includedResources = mutableMapOf<ResourceId, JSONObject>()
        val included = jsonApi.optJSONArray(INCLUDED)
        // The first pass only flattens, so every included resource exists before any links are
        // made; linking in one pass would turn references to resources later in the array into
        // plain ids.
        included?.run {
            repeat(this.length()) { i ->
                val includedObject = included.getJSONObject(i)
                // prepopulate the flattened included array
                val includedResourceId = ResourceId(
                    includedObject.getString(ID),
                    includedObject.getString(TYPE)
                )
                includedResources[includedResourceId] = flattenObject(includedObject)
            }
        }

        // The second pass adds relationships to each included object already in the map, so
        // included resources can reference each other in any order, cycles included.
        included?.run {
            repeat(this.length()) { i ->
                val includedObject = included.getJSONObject(i)
                val includedResourceId = ResourceId(includedObject.getString(ID), includedObject.getString(TYPE))
                includedResources[includedResourceId]?.run {
                    addRelationshipsToObject(includedObject, this, includedResources)
                }
            }
        }

        // Array data is checked first; a data object is handled below, and a null data value
        // leaves data out of the result.
        val data = jsonApi.optJSONArray(DATA)
        if (data != null) {
            val dataArray = JSONArray()
            repeat(data.length()) { i ->
                val dataObject = data.getJSONObject(i)
                dataArray.put(
                    flattenDataObject(dataObject, includedResources)
                )
            }

            root.put(DATA, dataArray)
            return
        }

        val dataObject = jsonApi.optJSONObject(DATA)

        dataObject?.let {
            root.put(DATA, flattenDataObject(it, includedResources))
        }
    }

    // A resource nested inside itself is written as its id string instead.
    private fun copyWithoutCycles(value: Any?, path: MutableList<JSONObject>): Any? = when (value) {
        is JSONObject -> if (path.any { it === value }) value.optString(ID) else {
            // path holds only the objects on the current branch, compared by identity. A resource
            // shared by two siblings is copied twice, while one nested inside itself becomes its
            // id; e.g. an article whose author lists that article shows it there as "1".
            path.add(value)
            val copy = JSONObject()
            for (key in value.keys()) copy.put(key, copyWithoutCycles(value.get(key), path))
            path.removeAt(path.size - 1)
            copy
        }
        is JSONArray -> JSONArray().also { copy ->
            for (i in 0 until value.length()) copy.put(copyWithoutCycles(value.get(i), path))
        }
        else -> value
    }

    /**
     * Copies relationship linkage into the flattened object under the relationship name. Each
     * identifier is replaced by the flattened included resource when one exists, otherwise by its
     * id string.
     */
    private fun addRelationshipsToObject(
        jsonApiObject: JSONObject,
        flattenedObject: JSONObject,
        includedFlattenedResources: Map<ResourceId, JSONObject>
    ) {
        val relationships = jsonApiObject.optJSONObject(RELATIONSHIPS)
        relationships?.run {
            for (key in this.keys()) {
                val relationshipsArray = this.getJSONObject(key).optJSONArray(DATA)
                if (relationshipsArray != null) {
                    // An attribute already under this key must be an array, because the related
                    // values are appended through getJSONArray.
                    if (!flattenedObject.has(key)) {
                        // If the obj didn't have a value for the relationship, create an empty array
                        flattenedObject.put(key, JSONArray())
                    }
                    repeat(relationshipsArray.length()) { i ->
                        val relatedObject = relationshipsArray.getJSONObject(i)
                        val relatedResourceId = ResourceId(relatedObject.getString(ID), relatedObject.getString(TYPE))
                        // Lookup uses both id and type, so a resource included under another type
                        // is not matched.
                        if (includedFlattenedResources.containsKey(relatedResourceId)) {
                            flattenedObject.getJSONArray(key).put(
                                includedFlattenedResources[relatedResourceId]
                            )
                        } else {
                            // just put the id if there's no included object
                            flattenedObject.getJSONArray(key).put(relatedResourceId.id)
                        }
                    }
                } else {
                    // A to-one relationship with null data puts nothing under the key.
                    val singleRelObject = this.getJSONObject(key).optJSONObject(DATA)
                    singleRelObject?.run {
                        val relatedResourceId =
                            ResourceId(this.getString(ID), this.getString(TYPE))
                        if (includedFlattenedResources.containsKey(relatedResourceId)) {
                            flattenedObject.put(key, includedFlattenedResources[relatedResourceId])
                        } else {
                            // just put the id if there's no included object
                            flattenedObject.put(key, relatedResourceId.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Data objects are flattened like included ones but are not added to the included map, so
     * other resources that reference a data resource get its included copy, if any, or its id.
     */
    private fun flattenDataObject(
        jsonApiObject: JSONObject,
        includedFlattenedResources: Map<ResourceId, JSONObject>
    ) = flattenObject(jsonApiObject).also {
        addRelationshipsToObject(jsonApiObject, it, includedFlattenedResources)
    }

    /**
     * Returns the input's own attributes object, modified in place, or a new object when
     * attributes is missing.
     */
    private fun flattenObject(jsonApiObject: JSONObject) =
        (jsonApiObject.optJSONObject(ATTRIBUTES) ?: JSONObject().apply {
            // If there are no attributes defined, just create a new JSON object
        }).also {
            // id always overwrites an attribute of the same name; type, links and meta are added
            // only when the attributes don't already define them.
            it.put(ID, jsonApiObject.getString(ID))
            if (!it.has(TYPE)) {
                it.put(TYPE, jsonApiObject.getString(TYPE))
            }
            if (!it.has(LINKS) && jsonApiObject.has(LINKS)) {
                it.put(LINKS, jsonApiObject.getJSONObject(LINKS))
            }
            if (!it.has(META) && jsonApiObject.has(META)) {
                it.put(META, jsonApiObject.getJSONObject(META))
            }
        }

    /**
     * Returns the errors array on its own; a missing errors member yields an empty array.
     */
    private fun flattenErrors(jsonApi: JSONObject): String = (
        if (jsonApi.has(ERRORS)) {
            jsonApi.getJSONArray(ERRORS)
        } else {
            JSONArray()
        }
        ).toString(INDENT_SPACES)
}

internal val <T : Any> KClass<T>.jsonApiType: String?
    get() = findAnnotation<JsonApiObject>()?.type

internal fun <T, V : Any> KProperty<T>.getJsonName(
    cls: KClass<V>
): String {

    val name = this.name

    var jsonNameAnnotatedOnProperty: String? = null
    // When several constructors have a matching annotated parameter, the last one visited sets
    // this value.
    var jsonNameAnnotatedOnConstructorParam: String? = null

    // Look for a @Json name on a same-named parameter of the class's constructors
    cls.constructors.forEach { constructor ->
        constructor.parameters
            .find { param -> param.name == name }
            ?.findAnnotation<Json>()
            ?.name
            ?.let { jsonNameAnnotatedOnConstructorParam = it }
    }

    // didn't find the property annotation on the constructor param?
    // Try looking at the property annotation
    if (jsonNameAnnotatedOnConstructorParam == null) {
        // Checked only when no constructor parameter gave a name; properties without a backing
        // field skip this step.
        jsonNameAnnotatedOnProperty = this.javaField
            ?.getDeclaredAnnotation(Json::class.java)
            ?.name
    }

    return jsonNameAnnotatedOnConstructorParam ?: jsonNameAnnotatedOnProperty ?: name
}
