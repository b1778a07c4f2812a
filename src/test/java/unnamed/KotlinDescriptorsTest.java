/*
 * Tests pieces written against Kotlin's reflection descriptor library. It covers
 * PackageVisibility's ordering and normalization, CompositePackageProvider merging the fragments
 * and sub-package names of its child providers, JdkMemberVisibilityFilter run through DFS to
 * classify JDK member signatures, and a lambda that builds a new state object on every call. The
 * helpers provider and status build the smallest inputs each check needs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obraren.tools.utils.ktx.ConstraintUtilBeginLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Ref;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import org.junit.Test;

public class KotlinDescriptorsTest {
    private static final FqName PACKAGE = new FqName("a.b");

    /**
     * Builds a provider that adds the same fragment for any package and reports only the
     * sub-packages that pass nameFilter. For example, with "c" and "d" and a filter that rejects
     * "d", it returns a.b.c alone.
     */
    private static PackageProvider provider(PackageFragment fragment, String... subPackages) {
        return new PackageProvider() {
            @Override
            public void collectPackageFragments(FqName fqName, Collection<PackageFragment> packageFragments) {
                packageFragments.add(fragment);
            }

            @Override
            public Collection<FqName> getSubPackageNames(FqName fqName, Mapper<? super Name, Boolean> nameFilter) {
                List<FqName> names = new ArrayList<>();
                for (String subPackage : subPackages) {
                    Name name = Name.identifier(subPackage);
                    if (nameFilter.invoke(name)) {
                        names.add(fqName.child(name));
                    }
                }
                return names;
            }
        };
    }

    private static JDKMemberStatus status(String className, String jvmDescriptor) {
        // The node is a one-method interface written as a lambda that returns the class name. With
        // no neighbours, DFS visits only this node and returns the filter's result, starting from
        // an empty ObjectRef.
        ClassDescriptorNode node = () -> className;
        return DFS.dfs(List.of(node), current -> List.of(),
                new JdkMemberVisibilityFilter(jvmDescriptor, new Ref.ObjectRef<>()));
    }

    @Test
    public void packageVisibilityIsWiderThanPrivateNarrowerThanPublicAndCountsAsProtected() {
        PackageVisibility visibility = PackageVisibility.INSTANCE;
        // compareTo returns a boxed Integer, so the expected values are boxed too. A positive
        // result means this visibility is wider than the other.
        assertEquals(Integer.valueOf(0), visibility.compareTo(visibility));
        assertEquals(Integer.valueOf(1), visibility.compareTo(Visibilities.Private.INSTANCE));
        assertEquals(Integer.valueOf(-1), visibility.compareTo(Visibilities.Public.INSTANCE));
        // Normalizing maps package visibility to Protected.
        assertSame(Visibilities.Protected.INSTANCE, visibility.normalize());
        assertEquals("public/*package*/", visibility.getInternalDisplayName());
    }

    @Test
    public void compositeProviderMergesTheFragmentsAndSubPackagesOfItsProviders() {
        PackageFragment first = new PackageFragment() {
        };
        PackageFragment second = new PackageFragment() {
        };
        // Nesting a composite inside another checks that the outer one takes in the inner one's
        // results as well.
        CompositePackageProvider inner = new CompositePackageProvider(List.of(provider(second, "d", "e")));
        CompositePackageProvider composite = new CompositePackageProvider(List.of(provider(first, "c", "d"), inner));

        // Fragments come back in provider order: the first provider's fragment, then the one from
        // the nested composite.
        assertEquals(List.of(first, second), composite.getPackageFragments(PACKAGE));
        Set<FqName> expected = Set.of(PACKAGE.child(Name.identifier("c")), PACKAGE.child(Name.identifier("e")));
        // "d", offered by both providers, is dropped by the filter. The result is compared as a
        // set, so neither order nor duplicates matter.
        assertEquals(expected, new HashSet<>(composite.getSubPackageNames(PACKAGE, name -> !name.asString().equals("d"))));
    }

    @Test
    public void jdkMemberFilterFindsEachSignaturesStatus() {
        // The four signatures give one result of each kind, including NOT_CONSIDERED for a method
        // the filter does not know.
        assertEquals(JDKMemberStatus.HIDDEN, status("java/lang/String", "codePointAt(I)I"));
        assertEquals(JDKMemberStatus.VISIBLE, status("java/util/Collection", "stream()Ljava/util/stream/Stream;"));
        assertEquals(JDKMemberStatus.DROP, status("java/util/Collection", "toArray()[Ljava/lang/Object;"));
        assertEquals(JDKMemberStatus.NOT_CONSIDERED, status("java/lang/String", "nothing()V"));
    }

    @Test
    public void beginLambdaReturnsANewStatePerCall() {
        ConstraintUtilBeginLambda lambda = new ConstraintUtilBeginLambda(new ConstraintHost());
        Object first = lambda.invoke();
        assertTrue(first instanceof ConstraintHost.ConstraintState);
        // A second call returns a different object, so the lambda does not cache its state.
        assertNotSame(first, lambda.invoke());
    }
}
