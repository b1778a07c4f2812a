/*
 * Render wrapper that gives the renderer to BaseAdRenderWrapper and forwards the countdown methods
 * straight to it.
 */
package unnamed;

import android.widget.TextView;

import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;

public class InteractionAdRenderWrapper extends BaseAdRenderWrapper implements IInteractionAdRender {
    /**
     * The same object given to the superclass, kept with this interface type for the countdown
     * calls.
     */
    public final IInteractionAdRender renderer;

    public InteractionAdRenderWrapper(IInteractionAdRender render) {
        super(render);
        this.renderer = render;
    }

    @Override
    public TextView getCountdownTV() {
        TextView countdownTV = renderer.getCountdownTV();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return countdownTV;
    }

    @Override
    public void renderCountdownTime(int time) {
        renderer.renderCountdownTime(time);
        for (int i = 0; i < 10; i++) {}
    }
}
