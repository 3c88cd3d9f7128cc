/*
 * Checks that every generated view-binding class on the test classpath can inflate its layout, and
 * collects every failure rather than stopping at the first one. The compiled-classes root is found
 * from the R class's resource URL. That directory is walked for `*Binding` class files under a
 * `databinding` package. Each class that implements ViewBinding is then inflated by reflection
 * into its own FrameLayout, using an inflater that is both themed and able to host fragments. Any
 * throwable is reduced to its innermost cause and listed, and the test fails with the whole list.
 */
package com.mobile.pomelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every view binding class in the build inflates its own layout and binds every view it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingLayoutsTest {

  @Test
  public void everyBindingInflatesAndBindsItsLayout() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The style is looked up by name at run time, so if it is renamed the lookup yields id 0
    // rather than a compile error.
    int theme = app.getResources().getIdentifier("Theme.Pomelo", "style", app.getPackageName());
    // A fragment activity's inflater, so that layouts holding a FragmentContainerView inflate too.
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Context context = new ContextThemeWrapper(activity, theme);
    // cloneInContext keeps the activity inflater's factories but resolves theme attributes against
    // the themed wrapper.
    LayoutInflater inflater = activity.getLayoutInflater().cloneInContext(context);

    String rClass = "com/mobile/pomelo/v1/presentation/R.class";
    // new File(URI) accepts only file URIs, so this works only while the compiled classes sit in a
    // directory rather than a jar.
    String rFile = new File(getClass().getClassLoader().getResource(rClass).toURI()).getPath();
    // Cutting the R class's relative path off its absolute path leaves the classes root. For
    // example, "/x/classes/com/mobile/pomelo/v1/presentation/R.class" becomes "/x/classes/".
    Path classes = new File(rFile.substring(0, rFile.length() - rClass.length())).toPath();
    List<String> names;
    try (Stream<Path> files = Files.walk(classes)) {
      // A path such as "a/b/databinding/FooBinding.class" becomes "a.b.databinding.FooBinding"
      // once the suffix is cut. Names containing "$" (nested classes) are dropped, and sorting
      // keeps the failure list in a stable order.
      names = files.map(p -> classes.relativize(p).toString().replace(File.separatorChar, '.'))
          .filter(n -> n.contains(".databinding.") && n.endsWith("Binding.class") && !n.contains("$"))
          .map(n -> n.substring(0, n.length() - ".class".length()))
          .sorted().collect(Collectors.toList());
    }
    List<String> failures = new ArrayList<>();
    int bound = 0;
    for (String name : names) {
      Class<?> type = Class.forName(name);
      // A class that does not implement ViewBinding is skipped silently and counts neither as
      // bound nor as failed.
      if (!ViewBinding.class.isAssignableFrom(type)) continue;
      // A fresh parent for each binding keeps layouts from piling up in one container.
      ViewGroup parent = new FrameLayout(context);
      try {
        ViewBinding binding;
        try {
          Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
          binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
          Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
          binding = (ViewBinding) inflate.invoke(null, inflater, parent);
        }
        View root = binding.getRoot();
        assertTrue(name, root != null);
        bound++;
      } catch (Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
        failures.add(type.getSimpleName() + ": " + cause);
      }
    }
    // Without this check, a walk that found no class at all would pass with an empty failure list.
    assertTrue("no binding class in the build", bound + failures.size() > 0);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
