// Stand-in for the device's dex file: Robolectric runs the app from the JVM class path, which has
// no dex. ARouter lists the app's classes through DexFile to find its route tables.
package stubs;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DexFile.class)
public class ShadowDexFile {
  private static String[] names;

  /** The class names on the JVM class path, as the dex file of the app would list them. */
  @Implementation
  protected static synchronized String[] getClassNameList(Object cookie) {
    if (names == null) {
      List<String> found = new ArrayList<>();
      for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
        File file = new File(entry);
        try {
          if (file.isDirectory()) {
            try (Stream<Path> paths = Files.walk(file.toPath())) {
              paths.forEach(p -> add(found, file.toPath().relativize(p).toString()));
            }
          } else if (file.getName().endsWith(".jar")) {
            try (ZipFile zip = new ZipFile(file)) {
              zip.stream().forEach(e -> add(found, e.getName()));
            }
          }
        } catch (IOException e) {
          // an unreadable class path entry lists nothing
        }
      }
      names = found.toArray(new String[0]);
    }
    return names;
  }

  private static void add(List<String> found, String path) {
    if (path.endsWith(".class")) {
      found.add(path.substring(0, path.length() - 6).replace(File.separatorChar, '.').replace('/', '.'));
    }
  }
}
