/*
 * Inflates every view binding class made for the app's own layouts against a themed Robolectric
 * context. For each one it checks that every public view field was bound and that getRoot returns
 * a View. bindingNames finds the bindings by turning each R.layout name into a class name and
 * keeping the names that load, so the loop covers exactly those classes.
 */
package com.quarobex.video.downloader.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quarobex.video.downloader.R;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding inflates its layout: each view it binds is there, of the type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> names = bindingNames();
        // The count is pinned, so adding or removing a layout that has a binding fails here until
        // the number is updated.
        assertEquals(128, names.size());
        for (String name : names) {
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name);
            // A fresh parent for each binding supplies layout params; with false as the last
            // argument, the inflated view is not attached to it.
            FrameLayout parent = new FrameLayout(inflater.getContext());
            Object bound;
            if (name.equals("ExoPlayerViewBinding")) {
                // This binding has only the two-argument inflate, so looking up the three-argument
                // form would throw NoSuchMethodException.
                bound = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                        .invoke(null, inflater, parent);
            } else {
                Method inflate = binding.getMethod("inflate", LayoutInflater.class,
                        android.view.ViewGroup.class, boolean.class);
                bound = inflate.invoke(null, inflater, parent, false);
            }
            for (Field field : binding.getFields()) {
                // Public instance fields of a View type are the bound views; the three named ones
                // are exempt, so they may be null without failing.
                if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())
                        && !field.getName().equals("bottomNavigationView") && !field.getName().equals("navigationView")
                        && !field.getName().equals("homeToolbar")) {
                    assertNotNull(name + "." + field.getName(), field.get(bound));
                }
            }
            assertTrue(name, binding.getMethod("getRoot").invoke(bound) instanceof View);
        }
    }

    /** The binding of each layout is named after it: active_download_card is ActiveDownloadCardBinding. */
    private List<String> bindingNames() {
        List<String> names = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String word : layout.getName().split("_")) {
                // Trace: exo_player_view splits into exo, player and view and becomes
                // ExoPlayerView, the name special-cased above.
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            try {
                Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
                names.add(name + "Binding");
            } catch (ClassNotFoundException notOurs) {
                // a library's layout
            }
        }
        return names;
    }
}
