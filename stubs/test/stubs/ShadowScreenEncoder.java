// Stand-in for the device's video encoder: Robolectric's MediaRecorder records nothing. At stop
// it writes the recording's file at the output path, and tells the device's media player and
// thumbnailer the file's duration (the app time it recorded, pauses left out) and first frame.
package stubs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaRecorder.class)
public class ShadowScreenEncoder extends ShadowMediaRecorder {
  private long recorded;
  private long since;

  @Implementation
  @Override
  protected void start() {
    super.start();
    since = SystemClock.uptimeMillis();
  }

  @Implementation
  protected void pause() {
    recorded += SystemClock.uptimeMillis() - since;
    since = -1;
  }

  @Implementation
  protected void resume() {
    since = SystemClock.uptimeMillis();
  }

  @Implementation
  @Override
  protected void stop() {
    super.stop();
    if (since >= 0) recorded += SystemClock.uptimeMillis() - since;
    String path = getOutputPath();
    byte[] frame = new byte[64 * 1024];
    try (FileOutputStream out = new FileOutputStream(path)) {
      for (long s = 0; s <= recorded / 1000; s++) out.write(frame);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo((int) recorded, 0));
    Bitmap first = Bitmap.createBitmap(Math.max(getVideoWidth() / 10, 1), Math.max(getVideoHeight() / 10, 1), Bitmap.Config.ARGB_8888);
    first.eraseColor(Color.rgb(0x3D, 0x7B, 0xF7));
    ShadowMediaMetadataRetriever.addFrame(path, 1, first);
  }
}
