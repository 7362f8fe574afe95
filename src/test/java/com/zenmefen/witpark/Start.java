/*
 * Boots the app as a real launch would and records where it ends up. start() first writes the
 * saved preferences back into the app. It then resolves the launcher activity from the manifest
 * and follows Screens.next() until no further screen is started. Only after that walk does it save
 * the preferences and draw the last screen. main() runs it outside a test runner and turns the
 * JUnit result into the exit status.
 */
package com.zenmefen.witpark;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenmefen.witpark.ui.activity.GuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: runs the app under Robolectric against the backend stand-in (Application, then the manifest's launcher
 * activity and each screen the app goes on to; on the guide screen it taps the start button, as a person would) and
 * saves the screen it reaches as a PNG (target/start.png, or -Dpng=...). The app's preferences are kept between runs
 * in target/start-prefs, so a later run takes the path of an app that was opened before.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * Holds a serialized HashMap of every preference value from the previous run. It is absent on
     * the first run.
     */
    private static final File PREFS = new File("target/start-prefs");

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exit status 1 on any failure lets a calling script tell that the run failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The backend stand-in, and Api.HOST pointed at it, before the app starts. */
    @BeforeClass
    public static void standIn() {
        // Runs before any test method, so the property is set before app code can touch Api.
        StandIn.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // my_sp is the preference file that both the restore and the save use. Only that file is
        // carried between runs.
        SharedPreferences prefs = app.getSharedPreferences("my_sp", Context.MODE_PRIVATE);
        if (PREFS.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(PREFS))) {
                SharedPreferences.Editor editor = prefs.edit();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) in.readObject()).entrySet()) {
                    Object v = e.getValue();
                    // Each value goes back through the typed putter that matches its saved class.
                    // Anything else is cast to String.
                    if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
                    else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
                    else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
                    else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
                    else editor.putString(e.getKey(), (String) v);
                }
                // commit writes synchronously, so the launcher activity already sees the restored
                // values.
                editor.commit();
            }
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // The first matching activity is used. If no launcher activity is declared, get(0) throws.
        String name = launchers.get(0).activityInfo.name;
        StringBuilder path = new StringBuilder(app.getClass().getSimpleName());
        Activity activity = Screens.launch(main.setClassName(app, name));
        // When Screens.next() returns null the walk ends, leaving activity on the last screen
        // reached.
        for (Activity next = activity; next != null; next = Screens.next()) {
            activity = next;
            path.append(" -> ").append(activity.getClass().getSimpleName());
            if (activity instanceof GuideActivity) {
                // Tapping start makes the guide move on, so the next round finds the screen it
                // started.
                activity.findViewById(R.id.btn_start).performClick();
            }
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(PREFS))) {
            // Saved after the walk, so the next run begins with whatever the screens stored this
            // time.
            out.writeObject(new HashMap<>(prefs.getAll()));
        }

        View root = activity.getWindow().getDecorView();
        // The qualifiers give 360 by 640 dp at xhdpi, which is 2 pixels per dp, so 720 by 1280
        // pixels. Native graphics mode makes draw fill the bitmap with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // -Dpng overrides the target. The path is made absolute so the printed location is
        // unambiguous.
        File png = new File(System.getProperty("png", "target/start.png")).getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + path + "; screen: " + png);
    }
}
