package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSignatures;

/** The JVM signatures of the JDK members that Kotlin hides, keeps visible or drops, from kotlin-reflect's tables. */
public final class JdkMemberSignatures {
    public static final Set<String> hiddenSignatures = JvmBuiltInsSignatures.INSTANCE.getHIDDEN_METHOD_SIGNATURES();
    public static final Set<String> visibleSignatures = JvmBuiltInsSignatures.INSTANCE.getVISIBLE_METHOD_SIGNATURES();
    public static final Set<String> droppedSignatures = JvmBuiltInsSignatures.INSTANCE.getDROP_LIST_METHOD_SIGNATURES();

    private JdkMemberSignatures() {
    }
}
