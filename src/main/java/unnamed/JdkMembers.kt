package unnamed

/** How Kotlin shows a JDK member on a built-in type. */
enum class JDKMemberStatus { HIDDEN, VISIBLE, NOT_CONSIDERED, DROP }

/** A class as a depth-first walk over class hierarchies sees it. */
interface ClassDescriptorNode {
    /** The class's JVM internal name, such as java/lang/String. */
    val internalName: String
}
