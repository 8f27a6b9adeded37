/*
 * Finds every generated view binding by listing the folder that holds ActivityMainBinding.class.
 * For each binding, it calls the static inflate(LayoutInflater, ViewGroup, boolean) by reflection
 * into a throwaway FrameLayout and requires a root view. It also counts the bindings, so a short
 * list fails.
 */
package com.SyneDor.SyneDor.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/** Every view binding inflates its own layout: each bound view is there, with its class. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A set-up AppCompatActivity supplies a themed inflater for layouts that use AppCompat
        // views.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // This works only while the class is a plain file on disk, since File needs a file: URI.
        File dir = new File(ViewBinding.class.getClassLoader()
                .getResource("com/SyneDor/SyneDor/databinding/ActivityMainBinding.class").toURI()).getParentFile();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.SyneDor.SyneDor.databinding." + name.replace(".class", ""));
            try {
                ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                assertNotNull(name, bound.getRoot());
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the failure names the binding and carries the
                // real inflation error.
                throw new AssertionError(name + ": " + e.getCause(), e.getCause());
            }
            count++;
        }
        // The lower bound of 112 makes a wrong or empty folder fail instead of passing with
        // nothing checked.
        assertTrue(count >= 112);
    }
}
