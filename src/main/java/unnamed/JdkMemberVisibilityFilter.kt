package unnamed

import kotlin.jvm.internal.Ref

internal class JdkMemberVisibilityFilter(
    private val signature: String,
    private val statusRef: Ref.ObjectRef<JDKMemberStatus?>,
) : TraversalHandler<ClassDescriptorNode, JDKMemberStatus>() {

    override fun shouldContinue(javaClassDescriptor: ClassDescriptorNode): Boolean {
        val fqSignature = AnalyticsReporter.signatureOf(
            SignatureBuilder.INSTANCE,
            javaClassDescriptor,
            signature,
        )

        when (fqSignature) {
            in JdkMemberSignatures.hiddenSignatures -> statusRef.element = JDKMemberStatus.HIDDEN
            in JdkMemberSignatures.visibleSignatures -> statusRef.element = JDKMemberStatus.VISIBLE
            in JdkMemberSignatures.droppedSignatures -> statusRef.element = JDKMemberStatus.DROP
        }

        return statusRef.element == null
    }

    override fun result(): JDKMemberStatus = statusRef.element ?: JDKMemberStatus.NOT_CONSIDERED
}
