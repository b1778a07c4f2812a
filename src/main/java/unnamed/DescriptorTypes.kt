package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/** A declaration and the declarations it overrides. */
interface DeclarationBase {
    val overridden: Collection<DeclarationBase>
}

/** A declaration a visitor can walk. */
interface Visitable

/** The scope a member is declared in. */
interface Scope

/** An expression, such as an annotation argument, under its name if it has one. */
abstract class Expression(val name: Name?)

/** Holds a constant's value. */
interface ConstantValueHolder {
    val value: Any
}

/** The first value of a pair. */
interface FirstElement

/** The second value of a pair. */
interface SecondElement
