package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.Size;
import android.view.SurfaceView;

import com.huawei.media.video.render.ViECustomSurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The MMR render proxy hands the meeting screens the video engine's own surface view. (The plain
 * Application stands in while MyApp is not yet in the build.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewVideoRendererFactoryTest {

    @Test
    public void remoteViewIsTheEngineSurfaceAndReportsDecodeSizeChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RenderProxy proxy = new NewVideoRendererFactory();

        SurfaceView view = proxy.createRenderView(activity, false);
        assertTrue(view instanceof ViECustomSurfaceView);
        int index = proxy.getIndexOfView(view);
        assertSame(view, proxy.getSurfaceByIndex(index));

        ViECustomSurfaceView engineView = (ViECustomSurfaceView) view;
        List<Size> reported = new ArrayList<>();
        engineView.setDecoderSizeCallback((width, height) -> reported.add(new Size(width, height)));
        engineView.setDecodeSize(1280, 720);
        engineView.setDecodeSize(1280, 720);
        engineView.setDecodeSize(640, 360);

        assertEquals(2, reported.size());
        assertEquals(new Size(640, 360), engineView.getDecodeSize());
        assertEquals(new Size(1280, 720), reported.get(0));
        proxy.clearSurfaces();
    }
}
