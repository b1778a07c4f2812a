/*
 * Merges several package providers into one by asking each provider in list order and combining
 * their answers. Fragment lookups all write into one shared collection, so the results keep
 * provider order and any duplicates. Sub-package names are merged into a set, so a name reported
 * by several providers appears once.
 */
package unnamed

import java.util.HashSet
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class CompositePackageProvider(
    @JvmField val providers: List<PackageProvider>
) : PackageFragmentProvider {
    init {
        // both sizes are computed, the results are not used
        providers.size
        providers.toSet().size
    }

    override fun collectPackageFragments(fqName: FqName, packageFragments: MutableCollection<PackageFragment>) {
        for (provider in providers) {
            provider.collectPackageFragments(fqName, packageFragments)
        }
    }

    /**
     * Runs collectPackageFragments into a fresh list and returns a read-only copy of it, which is
     * empty when there are no providers.
     */
    override fun getPackageFragments(fqName: FqName): List<PackageFragment> {
        return mutableListOf<PackageFragment>().also { collectPackageFragments(fqName, it) }.toList()
    }

    override fun getSubPackageNames(fqName: FqName, nameFilter: Mapper<in Name, Boolean>): MutableCollection<FqName> {
        // The hash set drops repeated names, and its iteration order does not follow provider
        // order.
        val allResults = HashSet<FqName>()
        providers.forEach { provider ->
            allResults.addAll(provider.getSubPackageNames(fqName, nameFilter))
        }
        return allResults
    }
}
