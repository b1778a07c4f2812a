package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality check (kotlin.jvm.internal.Intrinsics.areEqual), as the home page's anchor-dialog gate calls it. */
public final class EventTracker2 {
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
