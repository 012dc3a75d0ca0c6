package app.filters

import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import functions.Mapper
import types.ClassifierInput

/**
 * Maps a classifier input to true when its declaration descriptor matches the chosen kind; a null
 * descriptor never matches.
 */
class DescriptorPredicate(
    // 0 matches a type parameter declared in a class, any other value a class or type parameter
    private val kind: Int,
) : Mapper<ClassifierInput, Boolean> {
    override operator fun invoke(input: ClassifierInput): Boolean {
        val d = input.typeConstructor().declarationDescriptor()
        return when (kind) {
            // Type parameters of anything other than a class, such as a function, are rejected
            // here.
            0 -> d != null && d is TypeParameterDescriptor && d.containingDeclaration() is ClassDescriptor
            else -> d != null && (d is ClassDescriptor || d is TypeParameterDescriptor)
        }
    }

    companion object {
        val TYPE_PARAMETER_OF_CLASS = DescriptorPredicate(0)

        /**
         * Accepts classes and type parameters wherever declared.
         */
        val CLASS_OR_TYPE_PARAMETER = DescriptorPredicate(1)
    }
}
