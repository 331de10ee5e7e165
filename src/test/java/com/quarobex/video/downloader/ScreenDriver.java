/*
 * Keeps its own stack of Robolectric ActivityControllers in place of the system's back stack.
 * launch builds and sets up the activity each explicit intent names. It pauses the one below, then
 * stops it and destroys it if it is finishing. settle advances the main looper in 100 ms steps and
 * takes the next started intent from the shadow application after each step. Intents for other
 * packages are logged and skipped; a finishing top activity is destroyed and the one below is
 * restarted and resumed. press, swipe and back all end in settle, and picture draws the top window
 * into a numbered PNG.
 */
package com.quarobex.video.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a user would, one screen at a time: starts an activity, lets the main looper
 * run through the app's delays, follows each activity the app starts (the one that finished is
 * destroyed), presses views by id, and optionally saves a PNG of each screen reached.
 */
public final class ScreenDriver {

    /**
     * Looper time per step; with QUIET_STEPS at 30, a screen counts as waiting after 3 s of looper
     * time in which nothing happened.
     */
    private static final Duration STEP = Duration.ofMillis(100);
    /** How long nothing new must happen before a screen counts as waiting for the user. */
    private static final int QUIET_STEPS = 30;

    /**
     * Bottom to top; the last element is the activity on top.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File pngDir;
    /**
     * Numbers the PNGs in the order they are taken and is never reset, so file names sort in
     * screen order.
     */
    private int pictures;
    /** Simple names of the activities shown, in order. */
    public final List<String> reached = new ArrayList<>();

    /** pngDir null: no pictures. */
    public ScreenDriver(File pngDir) {
        this.pngDir = pngDir;
    }

    /**
     * Returns whatever is on top after settling: a later screen than the intent named, or null if
     * every screen finished.
     */
    public Activity start(Intent intent) {
        launch(intent);
        settle();
        return top();
    }

    /** The activity on top, or null once every activity has finished. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Taps the shown view with this id (or its nearest clickable parent); the n-th match with "id#n". */
    public void press(String idSpec) {
        View view = find(idSpec);
        // Climbs to the nearest clickable ancestor, as a touch on a child would reach it; if none
        // is clickable, the outermost view reached is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Swipes the shown ViewPager2 with this id one page on, by a drag as a finger does. */
    public void swipe(String idSpec) {
        ViewPager2 pager = (ViewPager2) find(idSpec);
        pager.beginFakeDrag();
        // A negative offset of 60% of the width drags toward the next page, past the middle of the
        // current one.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        settle();
    }

    /** Presses Back on the top activity. */
    public void back() {
        // Goes through Activity.onBackPressed, so callbacks registered with the back dispatcher
        // run as they do on a device.
        top().onBackPressed();
        settle();
    }

    /** Runs the main looper until nothing new has happened for a while, following new activities. */
    public void settle() {
        // Counts steps in a row in which nothing happened; a new activity or a finish resets it to
        // 0.
        int quiet = 0;
        while (quiet < QUIET_STEPS && !stack.isEmpty()) {
            idleStep();
            // At most one started intent is taken per step; several started at once are handled
            // over the following steps.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent for another package neither launches anything nor resets the quiet count.
            if (next != null && !ours(next)) {
                System.out.println("not an app screen, left to the system: " + next);
            } else if (next != null) {
                // Pictured before it is left, so each PNG shows a screen as the user last saw it.
                picture();
                launch(next);
                quiet = 0;
            } else if (top().isFinishing()) {
                picture();
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                // The finished activity runs pause, stop and destroy, and the one below comes back
                // through restart and resume, as on returning to it.
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
                quiet = 0;
            } else {
                quiet++;
            }
        }
        // A last picture of the screen the app now waits on; picture does nothing once the stack
        // is empty.
        picture();
    }

    /** The permission dialog, a chooser and the like are the system's, not the app's. */
    private static boolean ours(Intent intent) {
        // An implicit intent without a component counts as the system's.
        return intent.getComponent() != null && intent.getComponent().getPackageName()
                .equals(RuntimeEnvironment.getApplication().getPackageName());
    }

    private void idleStep() {
        // idleFor moves the clock on so that delayed posts fall due, the short real sleep lets
        // other threads post, and idle then runs what they posted.
        shadowOf(Looper.getMainLooper()).idleFor(STEP);
        try {
            Thread.sleep(5); // lets background threads (e.g. Picasso's) hand their results back
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        // The old top is paused before the new activity is created and stopped only after it is
        // set up, the order Android uses when one activity starts another.
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null) {
            previous.pause();
        }
        Class<? extends Activity> type;
        try {
            // The intent must name a component; a null component throws here.
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        // setup takes the activity through create, start, post-create, resume and visible.
        controller.setup();
        reached.add(type.getSimpleName());
        if (previous != null) {
            previous.stop();
            // An activity that finished itself while starting the next one, such as a splash
            // screen, is destroyed and dropped from the stack now.
            if (previous.get().isFinishing()) {
                previous.destroy();
                stack.remove(previous);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(String idSpec) {
        // "name#n" splits into the R.id field name and a zero-based index; a plain name means
        // index 0, so "ok#1" is the second shown view with id ok.
        String[] parts = idSpec.split("#");
        int id;
        try {
            // Reads the id from the generated R.id class by field name, so an unknown name fails
            // with IllegalArgumentException.
            id = R.id.class.getField(parts[0]).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no id " + parts[0], e);
        }
        int index = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        List<View> shown = new ArrayList<>();
        collect(top().getWindow().getDecorView(), id, shown);
        if (shown.size() <= index) {
            throw new IllegalStateException("no shown view " + idSpec + " on " + top().getClass().getSimpleName());
        }
        return shown.get(index);
    }

    /** Views shown inside the window: a pager's pages off screen are left out. */
    private static void collect(View view, int id, List<View> out) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // Only views that are shown and whose top-left corner lies inside the window count; a
        // pager's neighbouring page sits at x equal to the window width or beyond and is left out.
        if (view.getId() == id && view.isShown() && at[0] >= 0 && at[1] >= 0
                && at[0] < root.getWidth() && at[1] < root.getHeight()) {
            out.add(view);
        }
        // Children are searched even when their parent did not match, so nested views with the id
        // are found too.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    /** Saves the top activity's window as NN-Name.png. */
    private void picture() {
        if (pngDir == null || stack.isEmpty()) {
            return;
        }
        Activity activity = top();
        View decor = activity.getWindow().getDecorView();
        // A window not yet laid out has zero size and cannot back a bitmap, so no picture is
        // taken.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        pngDir.mkdirs();
        // For example, the third picture, taken while MainActivity is on top, is
        // 03-MainActivity.png.
        File file = new File(pngDir, String.format("%02d-%s.png", ++pictures, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("screen: " + file.getPath());
    }
}
