/*
 * Finds every compiled view binding class in three databinding packages by listing their
 * class-path directories. It inflates each one through its static inflate factory under the app
 * theme. Failures are collected into one report rather than ending the run at the first one. A
 * binding counts as bound whenever inflation returns without throwing, and a null root is also
 * recorded as a failure. The test fails if no class was found at all, or if any failure was
 * collected.
 */
package com.zalleren.android.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every compiled view binding inflates its layout and binds: each id'd view is there with its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    /**
     * A package that has no directory on the test class path yields no names and is skipped by the
     * loop below.
     */
    private static final String[] PACKAGES = {
        "com.zalleren.android.databinding", "com.telnedor.litbcore.databinding", "com.velsatia.uimodel.databinding"};

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // Inflating under AppTheme gives the layouts the theme attributes they resolve while being
        // inflated.
        LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.zalleren.android.R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String pkg : PACKAGES) {
            URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
            String[] names = dir == null ? null : new File(dir.toURI()).list();
            if (names == null) {
                continue;
            }
            for (String name : names) {
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                // Cutting the six characters of ".class" turns a file name such as
                // FooBinding.class into the class name FooBinding.
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                // Each binding gets its own fresh parent, so a merge layout's children never pile
                // up in a shared one.
                FrameLayout parent = new FrameLayout(inflater.getContext());
                try {
                    Object binding;
                    try {
                        Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        binding = m.invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException merge) {
                        // a <merge> layout inflates straight into its parent
                        binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                    }
                    if (((ViewBinding) binding).getRoot() == null) {
                        failures.add(type.getSimpleName() + ": no root");
                    }
                    bound++;
                } catch (Throwable t) {
                    // Reflection wraps whatever inflate throws in an InvocationTargetException, so
                    // the innermost cause is the one that names the real inflation error.
                    Throwable cause = t;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        // This keeps the test from passing with nothing checked when no binding class is found on
        // the class path.
        assertTrue("no binding class found", bound + failures.size() > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
