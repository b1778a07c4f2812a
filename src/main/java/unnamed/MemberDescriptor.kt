/*
 * Describes a member that can be traced back to its original and linked to the members it
 * overrides. It can also be copied into another scope under a new name and index.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue

interface MemberDescriptor : DeclarationBase, Visitable {
    val scope: Scope
    val original: MemberDescriptor
    val isActual: Boolean
    override val overridden: Collection<MemberDescriptor>
    val isInline: Boolean
    val dispatchReceiver: ReceiverValue?
    fun substitute(scope:Scope,name: Name,i:Int): MemberDescriptor
    val index:Int
    fun hasStableParameterNames():Boolean
}
