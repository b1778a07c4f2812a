package unnamed

/**
 * Replacing text from a start index, with or without regard to case.
 */
object StringOps {
    /** Replaces oldValue with newValue in the part of text from startIndex on. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean, startIndex: Int): String {
        return text.substring(0, startIndex) + text.substring(startIndex).replace(oldValue, newValue, ignoreCase)
    }
}
