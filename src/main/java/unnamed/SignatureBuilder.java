package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;

/** Builds a member's JVM signature: the class's internal name, a dot, then the member's JVM descriptor. */
public final class SignatureBuilder {
    public static final SignatureBuilder INSTANCE = new SignatureBuilder();

    private SignatureBuilder() {
    }

    public String signature(String internalName, String jvmDescriptor) {
        return SignatureBuildingComponents.INSTANCE.signature(internalName, jvmDescriptor);
    }
}
