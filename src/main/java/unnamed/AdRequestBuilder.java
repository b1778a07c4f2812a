package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public class AdRequestBuilder extends bl<AdRequestBuilder> {

    @CheckResult
    @NonNull
    public static AdRequestBuilder of(@NonNull gf option) {
        return new AdRequestBuilder().oOoOo0O0(option);
    }

}
