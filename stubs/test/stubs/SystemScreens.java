// Stand-in for the device's own screens that the app opens (capture consent, the runtime
// permission prompt, overlay and all-files settings, the app's settings page, the home screen) and for the device state they
// change: an answer records itself in that state and goes back to the activity that asked.
package stubs;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.provider.Settings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;

public final class SystemScreens {
  /** Free space of the device's storage, in MB, as StatFs reports it. */
  public static final int FREE_MB = 8 * 1024;

  private static final List<Object[]> open = new ArrayList<>();
  private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
  private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

  private SystemScreens() {}

  /** The device as it is before the app first runs: free storage, a capture-consent screen, no overlay permission. */
  public static void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    setFreeSpace(FREE_MB);
    ComponentName consent = captureConsent();
    if (consent != null) Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(consent);
    open.clear();
  }

  public static void setFreeSpace(int megabytes) {
    int blocks = megabytes * (1024 * 1024 / ShadowStatFs.BLOCK_SIZE);
    ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), blocks * 2, blocks, blocks);
  }

  private static ComponentName captureConsent() {
    MediaProjectionManager projection = RuntimeEnvironment.getApplication().getSystemService(MediaProjectionManager.class);
    return projection.createScreenCaptureIntent().getComponent();
  }

  /** The app started something outside itself: the home screen, or a screen that waits for an answer. */
  static void opened(Activity asker, Intent intent, int requestCode) {
    if (intent.hasCategory(Intent.CATEGORY_HOME)) {
      Device.home();
    } else {
      open.add(new Object[] {asker, intent, requestCode});
    }
  }

  /** The system screen that waits for an answer, or null. */
  public static Intent showing() {
    return open.isEmpty() ? null : (Intent) open.get(open.size() - 1)[1];
  }

  public static void answer(boolean allow) {
    if (open.isEmpty()) throw new IllegalStateException("no system screen is open");
    Object[] asked = open.remove(open.size() - 1);
    Activity asker = (Activity) asked[0];
    Intent intent = (Intent) asked[1];
    int result = Activity.RESULT_CANCELED;
    Intent data = null;
    if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
      ShadowSettings.setCanDrawOverlays(allow);
    } else if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(intent.getAction())) {
      Application app = RuntimeEnvironment.getApplication();
      app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
          app.getApplicationInfo().uid, app.getPackageName(), allow ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    } else if (PERMISSIONS.equals(intent.getAction())) {
      // The runtime-permission prompt: all the permissions asked are granted or all refused.
      String[] names = intent.getStringArrayExtra(NAMES);
      int[] results = new int[names.length];
      Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
      if (allow) Shadows.shadowOf(asker.getApplication()).grantPermissions(names);
      result = allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
      data = new Intent().putExtra(NAMES, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
    } else if (intent.getComponent() != null && intent.getComponent().equals(captureConsent()) && allow) {
      result = Activity.RESULT_OK;
      data = new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", "granted");
    }
    if ((Integer) asked[2] >= 0 && !asker.isDestroyed()) Shadows.shadowOf(asker).receiveResult(intent, result, data);
    Device.waitSeconds(0.2);
  }
}
