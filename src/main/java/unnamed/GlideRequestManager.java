package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GlideRequestManager extends nd {
    public GlideRequestManager(@NonNull id glide, @NonNull hk lifecycle,
                               @NonNull mk treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public md oOO0OO0O(@NonNull Class resourceClass) {
        GlideRequestBuilder request = new GlideRequestBuilder<>(oOO0OO0O, this, resourceClass, ooO000o0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {}
        return request;
    }

    @NonNull
    @Override
    @CheckResult
    public md o0oooOo0() {
        GlideRequestBuilder request = (GlideRequestBuilder) super.o0oooOo0();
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
    public md o0Ooooo() {
        GlideRequestBuilder request = (GlideRequestBuilder) super.o0Ooooo();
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
    public md oo0ooO0() {
        GlideRequestBuilder request = (GlideRequestBuilder) oOO0OO0O(GifDrawable.class)
                .o0000o0o_2(nd.oOoOOOOO);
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
    public md oOoOo0O0() {
        GlideRequestBuilder request = (GlideRequestBuilder) super.oOoOo0O0();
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
    public md oOoOo00O(@Nullable @DrawableRes @RawRes Integer resourceId) {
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
    public void oOOO0Oo(@NonNull gl options) {
        if (options instanceof CustomRequestOptions) {
            super.oOOO0Oo(options);
        } else {
            super.oOOO0Oo(new CustomRequestOptions()
                    .o0000o0o(options));
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadResource(@Nullable @DrawableRes @RawRes Integer resourceId) {
        GlideRequestBuilder request = (GlideRequestBuilder) o0oooOo0().oooooo00(resourceId);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return request;
    }

    @Override
    @NonNull
    @CheckResult
    public md oOOO000o(@Nullable String string) {
        md builder = o0oooOo0();
        builder.O000oo00(string);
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
