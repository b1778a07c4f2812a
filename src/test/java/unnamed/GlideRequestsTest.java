/*
 * Tests the app's Glide request types. It checks that CustomRequestOptions keeps each value its
 * setters store, that a clone changes apart from its source, that applyDefaults resets the options
 * and that lock makes them refuse changes. It also checks that AdRequestBuilder.of keeps the
 * signature it is given, and that GlideRequestManager hands out GlideRequestBuilder instances and
 * applies options set on it. The manager is built with a do-nothing Lifecycle so that no activity
 * or fragment is needed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestsTest {
    @Test
    public void optionsKeepEachSettingAndClonesChangeApart() {
        CustomRequestOptions options = new CustomRequestOptions();
        DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade();
        options.priority(Priority.HIGH);
        options.override(10, 20);
        options.sizeMultiplier(0.5f);
        options.setDiskCacheStrategy(DiskCacheStrategy.NONE);
        options.setUseMemoryCache(false);
        options.setAnimationEnabled(false);
        options.setTransitionOptions(transition);
        // decode sets the resource class that getResourceClass returns.
        options.decode(Bitmap.class);
        options.downsample(DownsampleStrategy.CENTER_INSIDE);
        // The transformation is stored under Bitmap.class, and adding it also marks the options as
        // requiring a transformation.
        options.transform(new CenterCrop());

        assertEquals(Priority.HIGH, options.getPriority());
        assertEquals(10, options.getOverrideWidth());
        assertEquals(20, options.getOverrideHeight());
        // A delta of 0 is enough because 0.5 is exact in float.
        assertEquals(0.5f, options.getSizeMultiplier(), 0f);
        assertEquals(DiskCacheStrategy.NONE, options.getDiskCacheStrategy());
        assertFalse(options.isMemoryCacheable());
        assertEquals(true, options.getOptions().get(GifOptions.DISABLE_ANIMATION));
        assertSame(transition, options.transitionOptions);
        assertEquals(Bitmap.class, options.getResourceClass());
        assertEquals(DownsampleStrategy.CENTER_INSIDE, options.getOptions().get(DownsampleStrategy.OPTION));
        assertTrue(options.isTransformationRequired());
        assertTrue(options.getTransformations().get(Bitmap.class) instanceof CenterCrop);

        // The copy carries every setting (the override width of 10 survives), but the priority and
        // memory-cache changes made on it leave the original untouched.
        CustomRequestOptions copy = (CustomRequestOptions) options.clone();
        copy.priority(Priority.LOW);
        copy.setUseMemoryCache(true);
        assertEquals(Priority.HIGH, options.getPriority());
        assertFalse(options.isMemoryCacheable());
        assertEquals(Priority.LOW, copy.getPriority());
        assertTrue(copy.isMemoryCacheable());
        assertEquals(10, copy.getOverrideWidth());

        // applyDefaults undoes earlier settings: priority back to NORMAL, the override no longer
        // valid, disk caching AUTOMATIC, and the memory cache on again.
        options.applyDefaults();
        assertEquals(Priority.NORMAL, options.getPriority());
        assertFalse(options.isValidOverride());
        assertEquals(DiskCacheStrategy.AUTOMATIC, options.getDiskCacheStrategy());
        assertTrue(options.isMemoryCacheable());
    }

    @Test
    public void lockedOptionsRefuseChangesAndTheirClonesTakeThem() {
        CustomRequestOptions options = new CustomRequestOptions();
        // Once locked, a mutator such as override throws IllegalStateException, while clone still
        // works and returns a copy that accepts changes.
        options.lock();
        assertThrows(IllegalStateException.class, () -> options.override(5, 5));
        CustomRequestOptions copy = (CustomRequestOptions) options.clone();
        copy.override(5, 5);
        assertEquals(5, copy.getOverrideWidth());
    }

    @Test
    public void adRequestBuilderIsMadeOfItsSignature() {
        ObjectKey key = new ObjectKey("ad");
        assertSame(key, AdRequestBuilder.of(key).getSignature());
    }

    @Test
    public void managerBuildsItsOwnRequestsOfEachKindAndWrapsOptions() {
        Context context = RuntimeEnvironment.getApplication();
        // The listener methods ignore their calls, so the manager can register itself but never
        // receives start or stop events.
        Lifecycle lifecycle = new Lifecycle() {
            @Override
            public void addListener(LifecycleListener listener) {
            }

            @Override
            public void removeListener(LifecycleListener listener) {
            }
        };
        // The method reference answers with an empty set wherever the manager asks for one, so no
        // other managers are involved.
        GlideRequestManager manager = new GlideRequestManager(Glide.get(context), lifecycle, Collections::emptySet, context);

        // Raw RequestBuilder is used because only the builder's class and settings are checked,
        // not its generic resource type.
        RequestBuilder fromUrl = manager.load("https://example.com/a.png");
        RequestBuilder fromResource = manager.load(android.R.drawable.star_on);
        assertTrue(fromUrl instanceof GlideRequestBuilder);
        assertTrue(fromResource instanceof GlideRequestBuilder);
        // Only the load from a resource id carries an AndroidResourceSignature; the URL load gets
        // a signature of some other kind.
        assertFalse(fromUrl.getSignature() instanceof AndroidResourceSignature);
        assertTrue(fromResource.getSignature() instanceof AndroidResourceSignature);
        // asGif switches the builder's resource class to GifDrawable.
        assertEquals(GifDrawable.class, manager.asGif().getResourceClass());

        // Options set on the manager apply to builders it creates afterwards, so asDrawable starts
        // at priority HIGH.
        manager.setRequestOptions(RequestOptions.priorityOf(Priority.HIGH));
        assertEquals(Priority.HIGH, manager.asDrawable().getPriority());
    }
}
