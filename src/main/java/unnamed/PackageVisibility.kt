/*
 * Defines a package-level visibility that normalizes to protected and ranks above private but
 * below every other visibility.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility("package", false) {
    override fun normalize(): Visibility {
        return Visibilities.Protected.INSTANCE
    }

    /**
     * Returns 0 only for this same instance and 1 for any visibility the Visibilities helper
     * reports as private. Every other input, including other non-private visibilities, gets -1, so
     * null is never returned even though the type allows it.
     */
    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) {
            return 0
        }
        if (Visibilities.INSTANCE.isPrivate(visibility)) {
            return 1
        }
        return -1
    }

    override fun getInternalDisplayName(): String = "public/*package*/"
}
