/*
 * Builds the launch intent from system properties and starts it through ScreenDriver, saving a
 * picture of each screen into target/screens under basedir. It then replays the start.press steps
 * in order, each acting on whatever activity is on top after the previous step settled, and prints
 * the chain of activities reached. Files already in the screens directory are deleted first, so
 * only this run's pictures remain.
 */
package com.quarobex.video.downloader;

import android.app.Application;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric and saves a PNG of each screen it reaches in target/screens/.
 * Not part of the normal test run (see pom.xml); run it as README.md ("Start the app") shows:
 * <pre>
 * mvn -B test -Dtest=StartApp [-Dstart.activity=CLASS] [-Dstart.extras=KEY=VALUE,KEY:int=1,...]
 *     [-Dstart.press=ID,ID#N,swipe:ID,back,...]
 * </pre>
 * With no start.activity it starts the manifest's launcher activity, as the home screen does.
 * Each start.press step taps the shown view with that id (the N-th one with ID#N), swipes a
 * ViewPager2 with swipe:ID, or presses Back; after each, the app runs until it waits again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = AppProcess.start();
        String activity = System.getProperty("start.activity", "");
        Intent intent = activity.isEmpty() ? AppProcess.launcherIntent()
                : new Intent().setClassName(app, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (String extra : list(System.getProperty("start.extras", ""))) {
            // Splits at the first '=' only, so a value may itself contain '='. A key may end in
            // :int, :long or :bool, and any other key is stored as a string; "count:int=3" puts
            // the int 3 under count.
            String[] kv = extra.split("=", 2);
            String[] key = kv[0].split(":", 2);
            String type = key.length > 1 ? key[1] : "string";
            switch (type) {
                case "int": intent.putExtra(key[0], Integer.parseInt(kv[1])); break;
                case "long": intent.putExtra(key[0], Long.parseLong(kv[1])); break;
                case "bool": intent.putExtra(key[0], Boolean.parseBoolean(kv[1])); break;
                default: intent.putExtra(key[0], kv[1]);
            }
        }
        // basedir is the project directory when Maven runs the test; without it the current
        // directory is used.
        File screens = new File(System.getProperty("basedir", "."), "target/screens");
        File[] old = screens.listFiles();
        // listFiles gives null while the directory does not exist yet.
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
        ScreenDriver driver = new ScreenDriver(screens);
        driver.start(intent);
        for (String step : list(System.getProperty("start.press", ""))) {
            System.out.println("press: " + step + " on " + driver.top().getClass().getSimpleName());
            if (step.equals("back")) {
                driver.back();
            } else if (step.startsWith("swipe:")) {
                driver.swipe(step.substring("swipe:".length()));
            } else {
                driver.press(step);
            }
        }
        System.out.println("screens reached: " + String.join(" -> ", driver.reached));
    }

    private static String[] list(String value) {
        // A blank property gives no items; otherwise items are split on commas and the spaces
        // around each are dropped, so " a , b " gives a and b.
        return value.trim().isEmpty() ? new String[0] : value.trim().split("\\s*,\\s*");
    }
}
