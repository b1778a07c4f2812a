/*
 * Pairs an optional name with a fixed value that is exposed through the holder interface.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

class ConstantValue(name: Name?, override val value: Any) :
    Expression(name),
    ConstantValueHolder
