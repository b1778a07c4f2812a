package unnamed

/**
 * Holds two values, both read-only and fixed at construction.
 */
class PairHolder(
    val first: FirstElement,
    val second: SecondElement,
    // marker argument, not stored
    extra: ConstructorMarker
)
