// Stand-in for the device's own screens that the app opens (capture consent, the runtime
// permission prompt, overlay and all-files settings, the app's settings page, the home screen) and for the device state they
// change: an answer records itself in that state and goes back to the activity that asked. Also
// the device's storage those screens govern (a primary volume with DCIM, all-files access off
// until allowed) and its media store.
package stubs;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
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
    ShadowEnvironment.addExternalDir("emulated");
    new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
    allFilesAccess(app, AppOpsManager.MODE_DEFAULT);
    Robolectric.setupContentProvider(MediaStore.class, android.provider.MediaStore.AUTHORITY);
    ComponentName consent = captureConsent();
    if (consent != null) Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(consent);
    open.clear();
  }

  /** The media store: it takes rows with a file path (_data) as a device does for an all-files app. */
  public static final class MediaStore extends ContentProvider {
    private long rows;
    @Override public boolean onCreate() { return true; }
    @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, ++rows); }
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
  }

  private static void allFilesAccess(Application app, int mode) {
    Shadows.shadowOf(app.getSystemService(AppOpsManager.class))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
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
      allFilesAccess(asker.getApplication(), allow ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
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
