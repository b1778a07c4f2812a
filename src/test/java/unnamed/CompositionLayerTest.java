/*
 * Builds small Lottie compositions by hand and checks CompositionLayer: which child layers it
 * creates and how it links them, the bounds it reports, how it maps progress onto a precomp's time
 * remap, and what it draws. Each test adds its layers to the composition field, and a 10 by 10
 * precomp root is wrapped around them by constructing a LottieDrawable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompositionLayerTest {
    /**
     * JUnit makes a new test instance for each test, so layers added in one test never reach
     * another.
     */
    private final LottieComposition composition = new LottieComposition(0, 100, 10);

    private Layer layer(String name, long id, Layer.LayerType type) {
        return new Layer(composition, name, id, type);
    }

    private Layer solid(String name, long id, int size) {
        Layer solid = layer(name, id, Layer.LayerType.SOLID);
        solid.solidColor = Color.RED;
        solid.solidWidth = size;
        solid.solidHeight = size;
        return solid;
    }

    private Layer root() {
        // The root's 10 by 10 precomp size clips every drawing to the top-left quarter of the 20
        // by 20 bitmap.
        Layer root = layer("root", -1, Layer.LayerType.PRE_COMP);
        root.preCompWidth = 10;
        root.preCompHeight = 10;
        return root;
    }

    private Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        new LottieDrawable(composition, root()).draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void childrenKeepTheirOrderTakeMattesAndParentsAndBoundsAreTheirUnion() {
        Layer a = solid("a", 1, 10);
        Layer matte = solid("matte", 2, 10);
        Layer b = solid("b", 3, 10);
        b.matteType = Layer.MatteType.ADD;
        b.parentId = 4;
        Layer parent = layer("parent", 4, Layer.LayerType.NULL);
        parent.transform.setTranslate(20, 5);
        // The matte solid comes right before b, whose matte type is ADD; the unknown layer has no
        // matching layer kind.
        composition.layers.addAll(List.of(a, matte, b, parent, layer("unknown", 5, Layer.LayerType.UNKNOWN)));

        CompositionLayer layer = new LottieDrawable(composition, root()).compositionLayer;
        List<Layer> models = new ArrayList<>();
        for (BaseLayer child : layer.layers) {
            models.add(child.layerModel);
        }
        // Children keep their order. The matte becomes b's matte rather than a child, and the
        // unknown layer is dropped.
        assertEquals(List.of(a, b, parent), models);
        assertSame(matte, layer.layers.get(1).matteLayer.layerModel);
        // b's parentId of 4 resolves to the BaseLayer built for the parent layer.
        assertSame(layer.layers.get(2), layer.layers.get(1).parentLayer);

        RectF bounds = new RectF();
        layer.getBounds(bounds, new Matrix(), true);
        // a covers 0 to 10 on both axes. b is moved by its parent's (20, 5) to x 20 to 30 and y 5
        // to 15, so the union is (0, 0, 30, 15).
        assertEquals(new RectF(0, 0, 30, 15), bounds);
    }

    @Test
    public void progressIsStretchedAndShiftedByTheStartFrameOrTakenFromTheTimeRemap() {
        Layer child = layer("child", 1, Layer.LayerType.PRE_COMP);
        child.refId = "pre";
        child.timeRemap = new TimeRemap(0, 10);
        composition.precomps.put("pre", List.of());
        composition.layers.add(child);
        Layer root = root();
        root.timeStretch = 2;
        root.startFrame = 20;
        CompositionLayer layer = new LottieDrawable(composition, root).compositionLayer;
        CompositionLayer precomp = (CompositionLayer) layer.layers.get(0);

        layer.setProgress(0.6f);
        // Progress 0.6 divided by the time stretch of 2 gives 0.3, and subtracting the start frame
        // of 20 over 100 leaves 0.1.
        assertEquals(0.6f / 2 - 20f / 100, precomp.timeRemapAnimation.progress, 1e-6f);

        layer.addValueCallback(LottieProperty.TIME_REMAP, new LottieValueCallback<>(2f));
        layer.setProgress(0.5f);
        // With the callback, the remap comes from the callback's 2 instead: 2 times 10 is 20,
        // divided by 100.01 and by the stretch of 2 gives about 0.09999.
        assertEquals(2f * 10 / 100.01f / 2, precomp.timeRemapAnimation.progress, 1e-6f);
    }

    @Test
    public void drawingClipsToThePrecompSize() {
        composition.layers.add(solid("big", 1, 20));
        Bitmap bitmap = draw();
        assertEquals(Color.RED, bitmap.getPixel(5, 5));
        // The solid is 20 wide, but pixel 15 lies outside the 10-wide precomp clip and stays
        // transparent.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(15, 5));
    }

    @Test
    public void aMatteShowsItsLayerOnlyWhereTheMatteIsOrIsNot() {
        Layer matte = solid("matte", 1, 5);
        Layer shown = solid("shown", 2, 10);
        shown.matteType = Layer.MatteType.ADD;
        composition.layers.addAll(List.of(matte, shown));
        // ADD shows the 10 by 10 layer only inside the 5 by 5 matte, so (2, 2) is red and (7, 7)
        // is empty.
        Bitmap added = draw();
        assertEquals(Color.RED, added.getPixel(2, 2));
        assertEquals(Color.TRANSPARENT, added.getPixel(7, 7));

        // Each draw builds a new LottieDrawable from the models, so changing the matte type here
        // takes effect on the next draw.
        shown.matteType = Layer.MatteType.INVERT;
        Bitmap inverted = draw();
        // INVERT shows the layer only outside the matte, reversing the two pixels checked above.
        assertEquals(Color.TRANSPARENT, inverted.getPixel(2, 2));
        assertEquals(Color.RED, inverted.getPixel(7, 7));
    }
}
