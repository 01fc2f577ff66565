// Stand-in for the device's screen capture: Robolectric has no media projection service and no
// virtual displays. An allowed capture-consent answer gives a projection whose virtual display
// mirrors the screen onto the encoder's surface; a refused one gives none.
package stubs;

import android.app.Activity;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.view.Surface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

public class ShadowScreenCapture {
  @Implements(MediaProjectionManager.class)
  public static class ShadowProjectionManager {
    @Implementation
    protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
      return resultCode == Activity.RESULT_OK && resultData != null ? Shadow.newInstanceOf(MediaProjection.class) : null;
    }
  }

  @Implements(VirtualDisplay.class)
  public static class ShadowCaptureDisplay {
    @Implementation
    protected void release() {}
  }

  @Implements(MediaProjection.class)
  public static class ShadowProjection {
    private VirtualDisplay display;

    @Implementation
    protected void registerCallback(MediaProjection.Callback callback, Handler handler) {}

    @Implementation
    protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
        Surface surface, VirtualDisplay.Callback callback, Handler handler) {
      display = Shadow.newInstanceOf(VirtualDisplay.class);
      return display;
    }

    @Implementation
    protected void stop() {
      if (display != null) display.release();
      display = null;
    }
  }
}
