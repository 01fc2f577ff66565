// Stand-in for the device's runtime permissions: Robolectric's package manager reports every
// permission the manifest asks for as granted to the app, while a device grants the dangerous ones
// only once the user allows them in the system prompt (SystemScreens answers it). Tests that go
// through that prompt add this shadow with @Config(shadows = ShadowRuntimePermissions.class).
package stubs;

import android.Manifest;
import android.app.Application;
import android.os.Process;
import java.util.Set;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ShadowRuntimePermissions extends ShadowApplicationPackageManager {
  private static final Set<String> RUNTIME = Set.of(Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE);

  @Implementation
  @Override
  protected int checkPermission(String permName, String pkgName) {
    Application app = RuntimeEnvironment.getApplication();
    if (RUNTIME.contains(permName) && app.getPackageName().equals(pkgName)) {
      return app.checkPermission(permName, Process.myPid(), Process.myUid());
    }
    return super.checkPermission(permName, pkgName);
  }
}
