/*
 * Pairs a Position with the path of the file it lies in.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.Position

interface SourceLocation {
    val position: Position
    val filePath: String
}
