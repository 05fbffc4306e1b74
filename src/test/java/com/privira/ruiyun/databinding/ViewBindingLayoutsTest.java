package com.privira.ruiyun.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every view binding of the app, its base module and the chat kit inflates its own layout and
 * finds each view it binds. (The plain Application stands in while MyApp is not yet in the build.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingLayoutsTest {
    /** One binding of each binding package, to find the package's class folder by. */
    private static final String[] ANCHORS = {
            "com.privira.ruiyun.databinding.ItemPunishTitleBinding",
            "com.privira.base.databinding.ColorTagViewBinding",
            "com.hyphenate.easeui.ext.databinding.DemoActivityContactListBinding",
    };

    /** What DataBindingUtil says when the app's mapper is not in the build. */
    private static final String MAPPER_MISSING = "The app's data-binding mapper is missing";

    @Test
    public void everyViewBindingInflatesAndBindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));
        boolean mapperInBuild = classExists("androidx.databinding.DataBinderMapperImpl");
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String anchor : ANCHORS) {
            String pkg = anchor.substring(0, anchor.lastIndexOf('.'));
            File dir = new File(ClassLoader.getSystemClassLoader()
                    .getResource(anchor.replace('.', '/') + ".class").toURI()).getParentFile();
            for (String name : dir.list()) {
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
                if (!ViewBinding.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                    continue;
                }
                try {
                    ViewBinding binding = inflate(type, inflater);
                    if (binding == null) {
                        continue;
                    }
                    for (Field field : type.getFields()) {
                        if (View.class.isAssignableFrom(field.getType()) && field.get(binding) == null) {
                            failures.add(type.getSimpleName() + "." + field.getName());
                        }
                    }
                } catch (InvocationTargetException e) {
                    // A binding that includes a data-bound layout binds it through the app's
                    // data-binding mapper; while that mapper is out of the build
                    // (build/excluded/P1.txt) such a binding cannot bind yet.
                    if (mapperInBuild || !MAPPER_MISSING.equals(e.getCause().getMessage())) {
                        failures.add(type.getSimpleName() + ": " + e.getCause());
                    }
                }
                checked++;
            }
        }
        assertTrue(checked > 0);
        assertEquals(new ArrayList<String>(), failures);
    }

    /**
     * Through the binding's own inflate; a layout whose root is merge inflates into the parent it
     * is given; a binding with only bind() gets its layout, named after the binding, inflated
     * here; one with neither gives null.
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        try {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, null, false);
        } catch (NoSuchMethodException noInflate) {
            // tried below
        }
        try {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
        } catch (NoSuchMethodException mergeRootOnly) {
            // tried below
        }
        Method bind;
        try {
            bind = type.getMethod("bind", View.class);
        } catch (NoSuchMethodException noFactory) {
            return null;
        }
        String layout = type.getSimpleName().replace("Binding", "")
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
        int id = inflater.getContext().getResources().getIdentifier(layout, "layout",
                inflater.getContext().getPackageName());
        return (ViewBinding) bind.invoke(null, inflater.inflate(id, null, false));
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
