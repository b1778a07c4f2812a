package unnamed

import kotlin.reflect.jvm.internal.impl.utils.DFS

/** How Kotlin shows a JDK member on a built-in type. */
enum class JDKMemberStatus { HIDDEN, VISIBLE, NOT_CONSIDERED, DROP }

/** A class as a depth-first walk over class hierarchies sees it. */
interface ClassDescriptorNode {
    /** The class's JVM internal name, such as java/lang/String. */
    val internalName: String
}

/** A depth-first walk's handler: [shouldContinue] says whether to go on below a node, [result] what the walk found. */
abstract class TraversalHandler<N, R> : DFS.AbstractNodeHandler<N, R>() {
    abstract fun shouldContinue(node: N): Boolean

    override fun beforeChildren(current: N): Boolean = shouldContinue(current)
}
