package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Base of the app's generated Glide options: Glide's RequestOptions, plus the setters and copies that the
 * generated options call by names Glide does not have. T is the options' own type.
 */
public class BaseRequestOptions<T extends BaseRequestOptions<T>> extends RequestOptions {
    /** Set by the generated options' lock(). */
    public boolean isLocked;
    /** The transition kept for the request these options go to. */
    @Nullable
    public TransitionOptions<?, ?> transitionOptions;

    /** A copy that changes apart from these options. */
    @NonNull
    public BaseRequestOptions cloneInstance() {
        return (BaseRequestOptions) super.clone();
    }

    /** cloneInstance(), under the name the generated clone() calls. */
    public BaseRequestOptions cloneBuild() {
        return cloneInstance();
    }

    /** cloneInstance(), under the name the generated copyForUse() calls. */
    @NonNull
    public BaseRequestOptions copyForUse() {
        return cloneInstance();
    }

    /** Puts priority, size, size multiplier and caching back to Glide's defaults. */
    @NonNull
    public BaseRequestOptions applyDefaults() {
        return (BaseRequestOptions) priority(Priority.NORMAL).override(-1, -1).sizeMultiplier(1f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false);
    }

    @NonNull
    public BaseRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        return (BaseRequestOptions) super.apply(other);
    }

    @NonNull
    public BaseRequestOptions setTransitionOptions(@NonNull TransitionOptions transitionOptions) {
        this.transitionOptions = transitionOptions;
        return this;
    }

    /** Sets the disk cache strategy. */
    @NonNull
    public BaseRequestOptions setDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (BaseRequestOptions) diskCacheStrategy(diskCacheStrategy);
    }

    /** Lets animated images play, or holds them on their first frame. */
    @NonNull
    public BaseRequestOptions setAnimationEnabled(boolean enabled) {
        return (BaseRequestOptions) set(GifOptions.DISABLE_ANIMATION, !enabled);
    }

    /** Whether loaded resources go to and come from the memory cache. */
    @NonNull
    public BaseRequestOptions setUseMemoryCache(boolean useCache) {
        return (BaseRequestOptions) skipMemoryCache(!useCache);
    }

    /** Applies the transformation; a required one fails loads of resources it can't transform. */
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation transformation, boolean isRequired) {
        return (BaseRequestOptions) (isRequired ? super.transform(transformation) : super.optionalTransform(transformation));
    }
}
