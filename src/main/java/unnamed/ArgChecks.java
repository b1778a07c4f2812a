package unnamed;

import android.view.View;

import io.reactivex.Observable;

/** Views as Rx sources. */
public final class ArgChecks {
    /** The view's clicks, while subscribed; the subscription's end takes the click listener off. */
    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(emitter::onNext);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
