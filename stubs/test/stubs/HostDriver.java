// Stand-in for the device: runs the app under Robolectric as a launcher would start it
// (Application first, then the manifest's launcher activity), and lets a person drive it by
// commands on standard input. Started by stubs/start.
package stubs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostDriver {
  private int shot;
  private android.widget.Toast lastToast;

  @Test
  public void run() throws Exception {
    ConfigServer server = new ConfigServer();
    System.setProperty("api.base.url", server.url());
    System.out.println("config server: " + server.url());
    Device.launch();
    report("start");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    String line;
    while ((line = in.readLine()) != null) {
      line = line.trim();
      if (line.isEmpty()) continue;
      String[] words = line.split("\\s+", 3);
      try {
        switch (words[0]) {
          case "tap": Device.tap(line.substring(4).trim()); break;
          case "type": Device.type(words[1], words.length > 2 ? words[2] : ""); break;
          case "back": Device.back(); break;
          case "wait": Device.waitSeconds(Double.parseDouble(words[1])); break;
          case "allow": Device.answer(true); break;
          case "deny": Device.answer(false); break;
          case "home": Device.home(); break;
          case "app": Device.returnToApp(); break;
          case "screen": break;
          case "quit": return;
          default: System.out.println("commands: tap <id|text>, type <id> <text>, back, wait <s>, allow, deny, home, app, screen, quit");
        }
      } catch (RuntimeException e) {
        System.out.println("! " + e);
      }
      Device.waitSeconds(0.5);
      report(line);
    }
  }

  private void report(String command) throws Exception {
    System.out.println("== after: " + command);
    Activity top = Device.top();
    System.out.println("activity: " + (top == null ? "none (app closed)" : top.getClass().getSimpleName()
        + (Device.inBackground() ? " (in the background: the home screen shows)" : "")));
    if (SystemScreens.showing() != null) System.out.println("system screen (allow/deny): " + SystemScreens.showing());
    CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    if (toast != null && org.robolectric.shadows.ShadowToast.getLatestToast() != lastToast) {
      lastToast = org.robolectric.shadows.ShadowToast.getLatestToast();
      System.out.println("toast: " + toast);
    }
    List<View> roots = Device.windows();
    for (View root : roots) {
      if (top != null && root == top.getWindow().getDecorView()) continue;
      System.out.println("window: " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight() + " " + Device.texts(root));
    }
    if (top != null) System.out.println("texts: " + Device.texts(top.getWindow().getDecorView()));
    if (roots.isEmpty()) return;
    View base = roots.get(0);
    int w = Math.max(base.getWidth(), 1), h = Math.max(base.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.DKGRAY);
    for (View root : roots) {
      int[] at = new int[2];
      root.getLocationOnScreen(at);
      if (root != base && at[0] == 0 && at[1] == 0) {
        at[0] = (w - root.getWidth()) / 2;
        at[1] = (h - root.getHeight()) / 2;
      }
      root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
      root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    File dir = new File("target/screens");
    dir.mkdirs();
    File png = new File(dir, String.format("%03d.png", shot++));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("png: " + png.getPath());
  }
}
