package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** A part of a package's declarations, from one source. */
interface PackageFragment

/** Finds the package fragments it holds for a package, and the package's sub-packages. */
interface PackageProvider {
    fun collectPackageFragments(fqName: FqName, packageFragments: MutableCollection<PackageFragment>)

    /** The sub-packages of [fqName] whose short names pass [nameFilter]. */
    fun getSubPackageNames(fqName: FqName, nameFilter: Mapper<in Name, Boolean>): Collection<FqName>
}

/** A package provider that also lists its fragments. */
interface PackageFragmentProvider : PackageProvider {
    fun getPackageFragments(fqName: FqName): List<PackageFragment>
}
