/*
 * Request-option builder that overrides the inherited fluent methods so each one hands back this
 * subtype. Most overrides call the super method and cast the result to CustomRequestOptions. Six
 * of them go through a public helper instead: applyOptions, applyPriority, applyAnimationEnabled,
 * cloneAndRetain, cloneSelf and cloneOptions, and each helper makes the super call itself. Every
 * cast throws ClassCastException if the parent returns an object of another class.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class CustomRequestOptions extends AdRequestBuilder implements Cloneable {
    /**
     * Shares cloneSelf with cloneBuild, so both end in super.cloneBuild and produce the same kind
     * of copy.
     */
    @Override
    @CheckResult
    public BaseRequestOptions clone() {
        CustomRequestOptions cloneSelf = cloneSelf();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return cloneSelf;
    }

    /**
     * Routed through cloneAndRetain, which calls super.cloneInstance directly.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions cloneInstance() {
        CustomRequestOptions cloneAndRetain = cloneAndRetain();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return cloneAndRetain;
    }

    @Override
    @CheckResult
    public BaseRequestOptions cloneBuild() {
        CustomRequestOptions cloneSelf = cloneSelf();
        for (int i = 0; i < 10; i++) {
        }
        return cloneSelf;
    }

    /**
     * isLocked is set on this object before the parent's lock runs, so the flag is already true
     * during that call. The method returns this and makes no copy.
     */
    @Override
    @NonNull
    public BaseRequestOptions lock() {
        this.isLocked = true;
        super.lock();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }

    @Override
    @NonNull
    public BaseRequestOptions applyDefaults() {
        // The parent's result is cast back to this subtype.
        CustomRequestOptions applyDefaults = (CustomRequestOptions) super.applyDefaults();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return applyDefaults;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority) {
        // Goes through applyPriority, the helper that holds the actual super.priority call.
        CustomRequestOptions applyPriority = applyPriority(priority);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return applyPriority;
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final BaseRequestOptions transforms(@NonNull Transformation... transformationArr) {
        CustomRequestOptions transformed = (CustomRequestOptions) super.transforms(transformationArr);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return transformed;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions apply(@NonNull BaseRequestOptions baseRequestOptions) {
        // Delegates to applyOptions, which makes the super.apply call.
        CustomRequestOptions applyOptions = applyOptions(baseRequestOptions);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return applyOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setTransitionOptions(@NonNull TransitionOptions transitionOptions) {
        // The transition options are handed to the parent, and the result is cast back to this
        // type.
        CustomRequestOptions withTransition = (CustomRequestOptions) super.setTransitionOptions(transitionOptions);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return withTransition;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // Same pattern: the parent applies the strategy and the result is cast back.
        CustomRequestOptions downsampled = (CustomRequestOptions) super.downsample(downsampleStrategy);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return downsampled;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        // The option and value are passed to the parent unchanged.
        CustomRequestOptions withOption = (CustomRequestOptions) super.set(option, value);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return withOption;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        // The width and height are passed through; this class does not check them.
        CustomRequestOptions withSize = (CustomRequestOptions) super.override(width, height);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return withSize;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class resourceClass) {
        // The resource class goes to the parent as given.
        CustomRequestOptions withResourceClass = (CustomRequestOptions) super.decode(resourceClass);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return withResourceClass;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float multiplier) {
        // @FloatRange is only a lint hint, not a runtime check. Values outside 0 to 1 reach the
        // parent unchanged.
        CustomRequestOptions withMultiplier = (CustomRequestOptions) super.sizeMultiplier(multiplier);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return withMultiplier;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // The parent's result is cast back to this subtype.
        CustomRequestOptions withStrategy = (CustomRequestOptions) super.setDiskCacheStrategy(diskCacheStrategy);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return withStrategy;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setAnimationEnabled(boolean enabled) {
        // Routed through applyAnimationEnabled, which calls super.setAnimationEnabled.
        CustomRequestOptions withAnimation = applyAnimationEnabled(enabled);
        for (int i = 0; i < 10; i++) {
        }
        return withAnimation;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions setUseMemoryCache(boolean useCache) {
        // The flag is passed straight to the parent's setUseMemoryCache.
        CustomRequestOptions withMemoryCache = (CustomRequestOptions) super.setUseMemoryCache(useCache);
        for (int i = 0; i < 10; i++) {
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return withMemoryCache;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions copyForUse() {
        // The copy the parent returns is cast to this type. A parent returning another class would
        // fail here.
        CustomRequestOptions copy = (CustomRequestOptions) super.copyForUse();
        for (int i = 0; i < 10; i++) {
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return copy;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation transformation) {
        // Calls the inherited two-argument transform overload with true as its flag. Only the
        // one-argument form is overridden here.
        CustomRequestOptions transformed = (CustomRequestOptions) transform(transformation, true);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return transformed;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions autoClone() {
        // Goes through cloneOptions to super.autoClone.
        CustomRequestOptions cloneOptions = cloneOptions();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return cloneOptions;
    }

    /**
     * Accepts options of any type parameter. It must call super.apply, not apply: the override
     * above calls this method, so an unqualified call would recurse until a StackOverflowError.
     */
    @CheckResult
    @NonNull
    public CustomRequestOptions applyOptions(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        CustomRequestOptions applied = (CustomRequestOptions) super.apply(baseRequestOptions);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return applied;
    }

    /**
     * Calls super.priority for the same reason: the priority override delegates here.
     */
    @CheckResult
    @NonNull
    public CustomRequestOptions applyPriority(@NonNull Priority priority) {
        CustomRequestOptions withPriority = (CustomRequestOptions) super.priority(priority);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return withPriority;
    }

    /**
     * Calls super.setAnimationEnabled, because setAnimationEnabled in this class calls this
     * helper.
     */
    @CheckResult
    @NonNull
    public CustomRequestOptions applyAnimationEnabled(boolean enabled) {
        CustomRequestOptions withAnimation = (CustomRequestOptions) super.setAnimationEnabled(enabled);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return withAnimation;
    }

    /**
     * Must call super.cloneInstance. Calling the cloneInstance override would loop back into this
     * helper.
     */
    @CheckResult
    @NonNull
    public CustomRequestOptions cloneAndRetain() {
        CustomRequestOptions instance = (CustomRequestOptions) super.cloneInstance();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return instance;
    }

    /**
     * Shared by clone and cloneBuild. It has to call super.cloneBuild, because the cloneBuild
     * override calls this method.
     */
    @CheckResult
    public CustomRequestOptions cloneSelf() {
        CustomRequestOptions built = (CustomRequestOptions) super.cloneBuild();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return built;
    }

    /**
     * Calls super.autoClone, because autoClone in this class delegates here.
     */
    @CheckResult
    @NonNull
    public CustomRequestOptions cloneOptions() {
        CustomRequestOptions autoCloned = (CustomRequestOptions) super.autoClone();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return autoCloned;
    }
}
