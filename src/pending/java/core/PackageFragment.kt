/*
 * Package fragment that hands resolver, type table and source to BasePackageFragment and reports
 * the fully qualified name given at construction.
 */
package core

import common.TypeTable
import descriptors.SourceElement
import fragments.BasePackageFragment
import metadata.NameResolver
import names.FqName

class PackageFragment(
    @JvmField val fqName: FqName,
    nameResolver: NameResolver,
    typeTable: TypeTable,
    sourceElement: SourceElement
) : BasePackageFragment(nameResolver, typeTable, sourceElement) {

    override fun getFqName(): FqName = fqName
}
