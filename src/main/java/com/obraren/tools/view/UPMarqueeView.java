/*
 * Wraps ViewFlipper. setViews replaces the children with the given views and wires each view's
 * click to the one shared listener. Flipping runs every three seconds, but only when there are two
 * or more views.
 */
package com.obraren.tools.view;

import android.content.Context;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/** A bar that shows its item views one after another; a tap on an item tells its position. */
public class UPMarqueeView extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context) {
        super(context);
        setFlipInterval(3000);
    }

    public void setViews(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Copied into an effectively final local so each lambda keeps its own index; for
            // example, the third view always reports 2.
            int position = i;
            View view = views.get(i);
            view.setOnClickListener(v -> {
                // The listener is read at click time, so a listener set after setViews still
                // receives the clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            });
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
