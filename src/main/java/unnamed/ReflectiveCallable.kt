/*
 * Describes a java.lang.reflect.Member that can be invoked with an argument array and that exposes
 * its return and parameter types.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type
import java.lang.reflect.InvocationTargetException

internal interface ReflectiveCallable<out M : Member> {
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        InvocationTargetException::class
    )
    fun call(args: Array<Any?>): Any?

    fun getReturnType(): Type
    val member: M
    fun getParameterTypes(): List<Type>
}
