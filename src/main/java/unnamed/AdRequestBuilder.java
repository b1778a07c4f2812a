/*
 * Offers a static factory that builds a new AdRequestBuilder, applies the given key through
 * signature, and casts the result back to AdRequestBuilder.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

public class AdRequestBuilder extends BaseRequestOptions<AdRequestBuilder> {

    @CheckResult
    @NonNull
    public static AdRequestBuilder of(@NonNull Key option) {
        return (AdRequestBuilder) new AdRequestBuilder().signature(option);
    }

}
