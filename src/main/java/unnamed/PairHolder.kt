package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds two values, both read-only and fixed at construction.
 */
class PairHolder(
    val first: FirstElement,
    val second: SecondElement,
    // marker argument, not stored
    extra: DefaultConstructorMarker?
)
