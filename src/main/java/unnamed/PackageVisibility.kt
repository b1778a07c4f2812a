package unnamed

object PackageVisibility : DescriptorVisibility("package", false) {
    override fun normalize(): DescriptorVisibility {
        return Visibilities.Protected
    }

    override fun compareVisibility(visibility: DescriptorVisibility): Int? {
        if (this === visibility) {
            return 0
        }
        if (Visibilities.isPrivate(visibility)) {
            return 1
        }
        return -1
    }

    override val internalDisplayName: String
        get() = "public/*package*/"
}
