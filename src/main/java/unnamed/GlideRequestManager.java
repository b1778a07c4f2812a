/*
 * A Glide request manager whose builder methods return GlideRequestBuilder instead of the plain
 * RequestBuilder. The as method is the only place here that constructs a builder. asDrawable,
 * asBitmap and asFile call the superclass, which in Glide builds through as, so their casts to
 * GlideRequestBuilder hold. asGif and both load overloads also go through as or asDrawable.
 * setRequestOptions makes sure the stored default options are always CustomRequestOptions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder as(@NonNull Class resourceClass) {
        // Built directly with this manager's glide and context, so every resource type gets the
        // custom builder, including the types the superclass requests through as.
        GlideRequestBuilder request = new GlideRequestBuilder<>(glide, this, resourceClass, context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {}
        return request;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder asDrawable() {
        // The cast works because super.asDrawable delegates to the overridden as with
        // Drawable.class. If the superclass built a plain RequestBuilder, the cast would throw
        // ClassCastException.
        GlideRequestBuilder request = (GlideRequestBuilder) super.asDrawable();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return request;
    }


    @NonNull
    @Override
    @CheckResult
    public RequestBuilder asBitmap() {
        // The cast relies on the same path as asDrawable, here with Bitmap as the resource class.
        GlideRequestBuilder request = (GlideRequestBuilder) super.asBitmap();
        String brand = Build.BRAND;
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return request;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder asGif() {
        // Builds through as with GifDrawable.class, then applies decode-type options. Those
        // options are locked, so that options object cannot be modified afterwards.
        GlideRequestBuilder request = (GlideRequestBuilder) as(GifDrawable.class)
                .apply(RequestOptions.decodeTypeOf(GifDrawable.class).lock());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return request;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder asFile() {
        GlideRequestBuilder request = (GlideRequestBuilder) super.asFile();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return request;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        // Delegates to loadResource, so both entry points produce the same Drawable request.
        GlideRequestBuilder<Drawable> request = loadResource(resourceId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return request;
    }

    /**
     * 非 CustomRequestOptions 的选项先包装成 CustomRequestOptions
     *
     * @param options
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        // apply copies every setting of the caller's options onto a fresh CustomRequestOptions, so
        // nothing is lost in the wrapping. An instance already of that type is stored as given,
        // not copied.
        if (options instanceof CustomRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new CustomRequestOptions()
                    .apply(options));
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadResource(@Nullable @DrawableRes @RawRes Integer resourceId) {
        // The cast relies on load returning the GlideRequestBuilder that asDrawable created. A
        // null resourceId is passed on to Glide unchanged.
        GlideRequestBuilder request = (GlideRequestBuilder) asDrawable().load(resourceId);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return request;
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder load(@Nullable String string) {
        RequestBuilder builder = asDrawable();
        // The value load returns is not kept. This works because load sets the model on the
        // builder it is called on, and that builder is the one returned below.
        builder.load(string);
        GlideRequestBuilder request = (GlideRequestBuilder) builder;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return request;
    }
}
