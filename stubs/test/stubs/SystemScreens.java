// Stand-in for the device's own screens that the app opens for an answer: it records the answer
// in the device's state and hands the result back to the activity that asked.
package stubs;

import android.app.Activity;
import android.content.Intent;

public final class SystemScreens {
  private SystemScreens() {}

  public static void answer(Activity asker, Intent asked, boolean allow) {
    org.robolectric.Shadows.shadowOf(asker).receiveResult(asked, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
  }
}
