// Stand-in for the device's own screens that the app opens for an answer: it records the answer
// in the device's state and hands the result back to the activity that asked.
package stubs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.Arrays;

public final class SystemScreens {
  private SystemScreens() {}

  private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

  public static void answer(Activity asker, Intent asked, boolean allow) {
    Intent data = null;
    if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction())) {
      // The runtime-permission prompt: all the permissions asked are granted or all refused.
      String[] names = asked.getStringArrayExtra(NAMES);
      int[] results = new int[names.length];
      Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
      if (allow) org.robolectric.Shadows.shadowOf(asker.getApplication()).grantPermissions(names);
      data = new Intent().putExtra(NAMES, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
    }
    org.robolectric.Shadows.shadowOf(asker).receiveResult(asked, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
  }
}
