/*
 * Single function object whose kind selects one of three lookups used while deserializing types;
 * all three read state from the owning TypeDeserializer's context. Kinds 0 and 1 turn an integer
 * index into a class id through the context's NameResolver. Kind 0 resolves that id to a
 * classifier, and kind 1 returns the module's classifier only when it is a type alias. Any other
 * kind maps a TypeProto through the context's type table.
 */
package core

import common.TypeTable
import descriptors.ModuleLookup
import descriptors.TypeAliasDescriptor
import helpers.NameResolverUtil
import metadata.NameResolver
import proto.TypeProto
import support.TypeTables

class MappingFunction(
    @JvmField val owner: TypeDeserializer,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                val context = owner.context
                val nameResolver = context.input as NameResolver
                val components = context.base as DeserializationComponents
                val classId0 = NameResolverUtil.classIdOf(nameResolver, index)
                // Local classes are deserialized directly, others are looked up in the module.
                if (classId0.isLocal) {
                    components.deserializeClass(classId0)
                } else {
                    ModuleLookup.findClassifier(components.moduleDescriptor, classId0)
                }
            }
            1 -> {
                val index = (p1 as Number).toInt()
                val context = owner.context
                val classId0 = NameResolverUtil.classIdOf(context.input as NameResolver, index)
                // Local ids are never looked up, so they give null, as does any classifier that is
                // not a TypeAliasDescriptor.
                if (!classId0.isLocal) {
                    val moduleDescriptor = (context.base as DeserializationComponents).moduleDescriptor
                    val classifier = ModuleLookup.findClassifier(moduleDescriptor, classId0)
                    if (classifier is TypeAliasDescriptor) {
                        return classifier
                    }
                }
                null
            }
            else -> {
                val typeTable = owner.context.typeTable as TypeTable
                TypeTables.lookupType(p1 as TypeProto, typeTable)
            }
        }
    }
}
