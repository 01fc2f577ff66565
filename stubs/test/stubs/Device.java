// Stand-in for the device around the app under Robolectric: the launcher, the activity stack
// (starting the app's activities it asks for, pausing and stopping those below, handing results
// back), the windows on screen, taps, typing and the back key. Used by HostDriver and by tests.
package stubs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

public final class Device {
  /** The app's activities, bottom first, with who started each for a result. */
  private static final Map<Activity, ActivityController<? extends Activity>> stack = new LinkedHashMap<>();
  private static final Map<Activity, Activity> callers = new LinkedHashMap<>();
  private static final Map<Activity, Intent> requests = new LinkedHashMap<>();
  /** Every activity started since launch, with what happened to it, in order (for tests to read). */
  public static final List<String> history = new ArrayList<>();
  private static boolean poweredOn;
  private static final java.util.Set<Activity> paused = new java.util.HashSet<>();
  private static final java.util.Set<Activity> stopped = new java.util.HashSet<>();

  private Device() {}

  /**
   * Ends the app's process: destroys its activities and forgets what the process held in static
   * state (libraries and app), as a new process would start without it.
   */
  public static void killApp() {
    closeApp();
    poweredOn = false;
    setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
    setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
    setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
    setStatic("app.lifecycle.AppState", "startedCount", 0);
    setStatic("app.lifecycle.AppState", "inBackground", false);
    setStatic("com.ixnenex.baxiang.layer.clayer.all.AllFragment", "once", true);
    try {
      java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
      clear.setAccessible(true);
      clear.invoke(null);
      ((List<?>) Class.forName("app.lifecycle.ActivityStack").getMethod("getInstance").invoke(null).getClass()
          .getMethod("getActivities").invoke(Class.forName("app.lifecycle.ActivityStack").getMethod("getInstance").invoke(null))).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void setStatic(String className, String field, Object value) {
    try {
      java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
      f.setAccessible(true);
      f.set(null, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Closes every activity of the app; its process (the Application and static state) lives on. */
  public static void closeApp() {
    for (Activity a : new ArrayList<>(stack.keySet())) {
      try {
        stop(a);
        stack.get(a).destroy();
      } catch (RuntimeException e) {
        // already on its way down
      }
    }
    stack.clear();
    callers.clear();
    requests.clear();
    paused.clear();
    stopped.clear();
  }

  /** Starts the launcher activity of the manifest, as the home screen does. */
  public static Activity launch() {
    history.clear();
    if (stack.isEmpty() && !poweredOn) {
      SystemScreens.setUp();
      poweredOn = true;
    }
    bindableServices();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
    main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    Activity activity = start(main);
    waitSeconds(0.5);
    return activity;
  }

  private static Activity start(Intent intent) {
    Activity existing = singleTask(intent);
    if (existing != null) return existing;
    Activity below = top();
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(appClass(intent), intent);
    if (below != null) pause(below);
    stack.put(controller.get(), controller);
    history.add(controller.get().getClass().getSimpleName());
    controller.setup().windowFocusChanged(true);
    if (below != null && !below.isFinishing()) stop(below);
    return controller.get();
  }

  /** A singleTask activity that already runs takes the intent: those above it close, it comes to the top. */
  private static Activity singleTask(Intent intent) {
    try {
      if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
          != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) return null;
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      return null;
    }
    Activity existing = null;
    for (Activity a : stack.keySet()) if (a.getClass().getName().equals(intent.getComponent().getClassName()) && !a.isFinishing()) existing = a;
    if (existing == null) return null;
    boolean found = false, above = false;
    for (Activity a : new ArrayList<>(stack.keySet())) {
      if (found) {
        a.finish();
        above = true;
      }
      found |= a == existing;
    }
    pause(existing);
    stack.get(existing).newIntent(intent);
    if (!above) resume(existing); // else it resumes when the activity above it closes
    return existing;
  }

  private static void pause(Activity a) {
    if (paused.add(a)) stack.get(a).pause();
  }

  private static void stop(Activity a) {
    pause(a);
    if (stopped.add(a)) {
      stack.get(a).stop();
      history.add("stop " + a.getClass().getSimpleName());
    }
  }

  private static void resume(Activity a) {
    if (stopped.remove(a)) {
      stack.get(a).restart();
      history.add("restart " + a.getClass().getSimpleName());
    }
    if (paused.remove(a)) stack.get(a).resume().windowFocusChanged(true);
  }

  /** Runs the app's main thread for that long, giving its background work real time too. */
  public static void waitSeconds(double seconds) {
    long steps = Math.max(1, Math.round(seconds * 10));
    for (long i = 0; i <= steps; i++) {
      settle();
      if (i < steps) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  /** The app's services, created for the system's side of bindService (Robolectric binds nothing itself). */
  private static void bindableServices() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    try {
      android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES);
      if (info.services == null) return;
      for (android.content.pm.ServiceInfo service : info.services) {
        android.content.ComponentName name = new android.content.ComponentName(app, service.name);
        Intent intent = new Intent().setComponent(name);
        android.app.Service instance = Robolectric.buildService(Class.forName(service.name).asSubclass(android.app.Service.class), intent).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            new Intent(app, Class.forName(service.name)), name, instance.onBind(intent));
      }
    } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs the app until the top activity is the named one, for at most that many seconds. */
  public static Activity waitFor(String simpleName, int seconds) {
    for (int i = 0; i < seconds * 2; i++) {
      Activity top = top();
      if (top != null && top.getClass().getSimpleName().equals(simpleName)) break;
      waitSeconds(0.5);
    }
    return top();
  }

  /** Starts the app's activities that were asked for, and closes the finished ones as the system would. */
  static void settle() {
    boolean changed = true;
    while (changed) {
      changed = false;
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      for (Activity activity : new ArrayList<>(stack.keySet())) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult next;
        while ((next = shadow.getNextStartedActivityForResult()) != null) {
          changed = true;
          if (!isApp(next.intent)) {
            SystemScreens.opened(activity, next.intent, next.requestCode);
            continue;
          }
          Activity started = start(next.intent);
          if (next.requestCode >= 0) {
            callers.put(started, activity);
            requests.put(started, next.intent);
          }
        }
        if (activity.isFinishing() && !activity.isDestroyed()) {
          close(activity);
          changed = true;
        }
      }
    }
  }

  private static void close(Activity activity) {
    List<Activity> order = new ArrayList<>(stack.keySet());
    boolean wasTop = order.get(order.size() - 1) == activity;
    pause(activity);
    Activity caller = callers.remove(activity);
    Intent request = requests.remove(activity);
    if (caller != null && !caller.isDestroyed()) {
      ShadowActivity shadow = Shadows.shadowOf(activity);
      Shadows.shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
    }
    if (wasTop && order.size() > 1 && !order.get(order.size() - 2).isFinishing()) resume(order.get(order.size() - 2));
    stop(activity);
    stack.remove(activity).destroy();
    paused.remove(activity);
    stopped.remove(activity);
  }

  static boolean isApp(Intent intent) {
    return intent.getComponent() != null
        && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
  }

  static Class<? extends Activity> appClass(Intent intent) {
    try {
      return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The top activity that is not finishing, or null when the app has closed. */
  public static Activity top() {
    Activity top = null;
    for (Activity a : stack.keySet()) if (!a.isFinishing()) top = a;
    return top;
  }

  /** Sends the app to the background (home key). */
  public static void home() {
    Activity top = top();
    if (top != null) stop(top);
    settle();
  }

  public static boolean inBackground() {
    Activity top = top();
    return top != null && stopped.contains(top);
  }

  /** Back to the app, as its icon does: the app comes to the foreground, or starts again once it has closed. */
  public static void returnToApp() {
    Activity top = top();
    if (top == null) {
      launch();
      return;
    }
    resume(top);
    waitSeconds(0.5);
  }

  /**
   * Root views of the shown windows, bottom first: while the app is in the foreground, the top
   * activity with its own dialogs and popups; then the overlay windows, which show over everything.
   */
  public static List<View> windows() {
    List<View> list = new ArrayList<>();
    List<View> overlays = new ArrayList<>();
    Activity top = inBackground() ? null : top();
    if (top != null) list.add(top.getWindow().getDecorView());
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (!root.isAttachedToWindow() || root.getVisibility() != View.VISIBLE || list.contains(root)) continue;
      ViewGroup.LayoutParams lp = root.getLayoutParams();
      if (lp instanceof WindowManager.LayoutParams && ((WindowManager.LayoutParams) lp).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) {
        overlays.add(root);
      } else if (top != null && owner(root) == top) {
        list.add(root);
      }
    }
    list.addAll(overlays);
    return list;
  }

  /** The activity whose context a dialog's or popup's window was made with. */
  private static Activity owner(View root) {
    android.content.Context context = root.getContext();
    while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
      context = ((android.content.ContextWrapper) context).getBaseContext();
    }
    return context instanceof Activity ? (Activity) context : null;
  }

  /** The visible texts of a window. */
  public static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
  }

  /** Taps the top-most view with that id name or text (a tappable phrase inside a text too). */
  public static void tap(String what) {
    View v = find(what);
    if (v == null) throw new IllegalArgumentException("nothing to tap: " + what);
    if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned && !((TextView) v).getText().toString().equals(what)) {
      Spanned text = (Spanned) ((TextView) v).getText();
      int at = text.toString().indexOf(what);
      for (ClickableSpan span : text.getSpans(at, at + what.length(), ClickableSpan.class)) {
        span.onClick(v);
        settle();
        return;
      }
    }
    // A finger's tap: down and up at the view's centre, as the view's touch and click handling expect.
    long now = android.os.SystemClock.uptimeMillis();
    float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
    android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
    android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
    boolean handled = v.dispatchTouchEvent(down) & v.dispatchTouchEvent(up);
    // A touch that the view does not take goes to the nearest clickable view around it.
    while (!handled && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    if (!handled) v.performClick();
    settle();
  }

  /** The top-most shown view with that id name or text. */
  public static View find(String what) {
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View root = roots.get(i);
      int id = root.getResources().getIdentifier(what, "id", root.getContext().getPackageName());
      View byId = id == 0 ? null : byId(root, id);
      if (byId != null) return byId;
      View byText = byText(root, what);
      if (byText != null) return byText;
    }
    return null;
  }

  private static View byId(View view, int id) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view.getId() == id) return view;
    if (view instanceof ViewGroup) {
      for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
        View found = byId(((ViewGroup) view).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static View byText(View view, String what) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof ViewGroup) {
      for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
        View found = byText(((ViewGroup) view).getChildAt(i), what);
        if (found != null) return found;
      }
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text.toString().equals(what) || text instanceof Spanned && text.toString().contains(what)) return view;
    }
    return null;
  }

  public static void type(String what, String text) {
    View v = find(what);
    if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field: " + what);
    ((EditText) v).setText(text);
    settle();
  }

  /** The back key, to the top-most window that takes key input. */
  public static void back() {
    View top = null; // none while the home screen shows with no window that takes keys
    for (View root : windows()) {
      ViewGroup.LayoutParams lp = root.getLayoutParams();
      if (!(lp instanceof WindowManager.LayoutParams)
          || (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = root;
    }
    if (top == null) return;
    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    settle();
  }

  /** Answers the system screen the app opened last. */
  public static void answer(boolean allow) {
    SystemScreens.answer(allow);
  }
}
