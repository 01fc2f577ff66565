// Stand-in for the device's own screens that the app opens for an answer: it records the answer
// in the device's state and hands the result back to the activity that asked. Also the device's
// storage those screens govern (a primary volume with DCIM, all-files access off until allowed)
// and its media store.
package stubs;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

public final class SystemScreens {
  private SystemScreens() {}

  /** The device's storage: a primary volume with its DCIM folder; all-files access not granted. */
  static void storage(Application app) {
    ShadowEnvironment.addExternalDir("emulated");
    new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
    allFilesAccess(app, AppOpsManager.MODE_DEFAULT);
    Robolectric.setupContentProvider(MediaStore.class, android.provider.MediaStore.AUTHORITY);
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

  public static void answer(Activity asker, Intent asked, boolean allow) {
    if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(asked.getAction())) {
      allFilesAccess(asker.getApplication(), allow ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
    }
    org.robolectric.Shadows.shadowOf(asker).receiveResult(asked, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
  }
}
