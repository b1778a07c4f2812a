package unnamed

/** Who may see a declaration. */
abstract class DescriptorVisibility(val name: String, val isPublicAPI: Boolean) {
    /** Above 0 when this is wider than [visibility], below 0 when narrower, 0 when the same, null when not comparable. */
    open fun compareVisibility(visibility: DescriptorVisibility): Int? = if (this === visibility) 0 else null

    /** The visibility this one counts as outside its language. */
    open fun normalize(): DescriptorVisibility = this

    open val internalDisplayName: String
        get() = name
}

object Visibilities {
    object Public : DescriptorVisibility("public", true)

    object Protected : DescriptorVisibility("protected", true)

    object Private : DescriptorVisibility("private", false)

    fun isPrivate(visibility: DescriptorVisibility): Boolean = visibility === Private
}
