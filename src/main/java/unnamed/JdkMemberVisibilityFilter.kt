/*
 * Classifies a JDK member signature by walking class descriptors depth-first. At each class it
 * qualifies the signature with the class's internal name and looks it up in the hidden, visible
 * and dropped sets, storing the match in the shared ref. It stops at the first match, and result()
 * falls back to NOT_CONSIDERED.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.utils.DFS

internal class JdkMemberVisibilityFilter(
    private val signature: String,
    private val statusRef: Ref.ObjectRef<JDKMemberStatus?>,
) : DFS.AbstractNodeHandler<ClassDescriptorNode, JDKMemberStatus>() {

    override fun beforeChildren(javaClassDescriptor: ClassDescriptorNode): Boolean {
        val fqSignature = SignatureBuildingComponents.INSTANCE.signature(
            javaClassDescriptor.internalName,
            signature,
        )

        // Sets are checked in the order hidden, visible, dropped, so a signature present in
        // several sets takes the first match.
        when (fqSignature) {
            in JdkMemberSignatures.hiddenSignatures -> statusRef.element = JDKMemberStatus.HIDDEN
            in JdkMemberSignatures.visibleSignatures -> statusRef.element = JDKMemberStatus.VISIBLE
            in JdkMemberSignatures.droppedSignatures -> statusRef.element = JDKMemberStatus.DROP
        }

        // Returning false once a status is stored stops the traversal from visiting further
        // classes.
        return statusRef.element == null
    }

    override fun result(): JDKMemberStatus = statusRef.element ?: JDKMemberStatus.NOT_CONSIDERED
}
