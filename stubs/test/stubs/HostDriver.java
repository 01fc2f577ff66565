// Stand-in for the device: runs the app under Robolectric as a launcher would start it
// (Application first, then the manifest's launcher activity), and lets a person drive it by
// commands on standard input. Started by stubs/start. The app's own classes are instrumented so
// that their clock is the device's, which the waits move; it starts at the wall clock's time.
package stubs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.VideoView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.ixnenex.baxiang")
public class HostDriver {
  private int shot;
  private int toastsShown;

  @Test
  public void run() throws Exception {
    ConfigServer server = new ConfigServer();
    System.setProperty("api.base.url", server.url());
    System.out.println("config server: " + server.url());
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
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
    boolean home = top == null || Device.inBackground();
    System.out.println("activity: " + (top == null ? "none (app closed)" : top.getClass().getSimpleName()
        + (Device.inBackground() ? " (in the background: the home screen shows)" : "")));
    if (SystemScreens.showing() != null) System.out.println("system screen (allow/deny): " + SystemScreens.showing());
    List<Toast> toasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (; toastsShown < toasts.size(); toastsShown++) System.out.println("toast: " + text(toasts.get(toastsShown)));
    List<View> roots = Device.windows();
    View base = home ? null : top.getWindow().getDecorView();
    for (View root : roots) {
      if (root == base) continue;
      System.out.println("window: " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight() + " " + Device.texts(root));
    }
    if (base != null) System.out.println("texts: " + Device.texts(base));
    for (View root : roots) media(root);
    DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
    int w = screen.widthPixels, h = screen.heightPixels;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(home ? Color.rgb(30, 60, 100) : Color.DKGRAY); // a plain home screen, or behind the app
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

  /** A toast's text as it was last set (the host keeps it in the toast's shadow). */
  private static String text(Toast toast) throws ReflectiveOperationException {
    java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
    text.setAccessible(true);
    return (String) text.get(Shadows.shadowOf(toast));
  }

  /** What a shown web view or video view holds, which draws nothing here. */
  private static void media(View view) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof WebView) System.out.println("web page: " + Shadows.shadowOf((WebView) view).getLastLoadedUrl());
    if (view instanceof VideoView) {
      System.out.println("video: " + Shadows.shadowOf((VideoView) view).getVideoPath()
          + (((VideoView) view).isPlaying() ? " (playing)" : " (not playing)"));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) media(((ViewGroup) view).getChildAt(i));
    }
  }
}
