/*
 * Drives the app from the command line. One test resets the install, launches LauncherActivity,
 * then replays the space-separated taps from the taps system property. The stack of activity
 * controllers mirrors the back stack, and settle moves it as the app starts and finishes
 * activities. tap and collect find the target view on whichever screen is in front. After each
 * step, print lists the visible texts, checkable states, resource id names and any new toast.
 */
package com.ixvibex.language;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.ixvibex.language.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: runs the app under Robolectric as a device would. It starts LauncherActivity, follows
 * each activity the app starts (and returns on finish), taps the views named in -Dtaps (id names,
 * "name:N" for the N-th view of that id, "back" for the Back key) in the foreground activity's
 * dialog if one shows, else in that activity, and after each step prints what the screen shows.
 * The screen is tall enough for every list of the app to show all its rows, as a user scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DeviceRun {
    /**
     * The top entry is the foreground activity; settle pushes each started activity and pops those
     * that finish.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * How many toasts have already been printed, so that print reports each new one only once.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        System.out.println("data service: " + Device.freshInstall());
        stack.push(Robolectric.buildActivity(LauncherActivity.class).setup());
        settle();
        // An unset or blank property splits to a single empty string, which the next check skips,
        // so the run only settles and prints the start screen.
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + tap);
            // Once settle has popped the last activity, the remaining taps are ignored.
            if (stack.isEmpty()) {
                break;
            }
            tap(tap);
            settle();
        }
    }

    private void tap(String tap) {
        // Back goes to the foreground activity even while one of its dialogs is showing.
        if (tap.equals("back")) {
            stack.peek().get().onBackPressed();
            return;
        }
        String[] parts = tap.split(":");
        // getIdentifier returns 0 for an unknown name, and the check below then reports the tap as
        // not found.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(parts[0], "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> found = new ArrayList<>();
        collect(screen(), id, found);
        // N counts from 0 in the depth-first order that collect uses, so "name:1" is the second
        // visible view with that id; a non-numeric N throws NumberFormatException.
        int index = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        if (id == 0 || found.size() <= index) {
            System.out.println("  (no view " + tap + " on this screen)");
            return;
        }
        // As a touch does, the tap goes to the nearest view that handles clicks.
        View view = found.get(index);
        // The climb stops at the window's root view, whose parent is not a View, so a tap with no
        // clickable ancestor goes to the root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void collect(View view, int id, List<View> found) {
        // Only views actually on screen count, meaning shown and with a non-empty visible
        // rectangle; a parent is added before its children, which are searched in child order.
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private View screen() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
    }

    /** The dialog showing over the foreground activity, or null. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        // Dialog contexts can be wrappers such as a themed context, so the chain of base contexts
        // is followed down to the activity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Only the latest dialog is considered, and only when it belongs to the foreground
        // activity; a dialog left showing by an activity lower down gives null.
        return context == stack.peek().get() ? dialog : null;
    }

    /** Runs the looper and follows started and finished activities until nothing moves for a while. */
    private void settle() throws InterruptedException {
        // quiet marks the last change. The loop ends after 1.5 s of real time without one, or
        // after 20 s in all, so a repeating timer cannot hold it forever.
        long quiet = System.currentTimeMillis();
        long end = quiet + 20000;
        while (System.currentTimeMillis() - quiet < 1500 && System.currentTimeMillis() < end) {
            // The device's clock moves with real time, so delayed work (timers, progress) runs too.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // The covered activity is paused and stopped unless it is already finishing, as
                // with a screen that starts the next one and finishes itself.
                if (!stack.peek().get().isFinishing()) {
                    stack.peek().pause().stop();
                }
                stack.push(Robolectric.buildActivity(activityClass(next), next).setup());
                quiet = System.currentTimeMillis();
            } else if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                // Finishing activities under the top are destroyed directly, and the first live
                // one below them is restarted and resumed.
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                    stack.pop().destroy();
                }
                if (stack.isEmpty()) {
                    System.out.println("(the app has closed)");
                    // Returns without printing, since no activity is left to show.
                    return;
                }
                stack.peek().restart().resume();
                quiet = System.currentTimeMillis();
            } else if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = System.currentTimeMillis();
            }
            // Real sleeps give background threads, such as network requests, time to post their
            // results to the main looper.
            Thread.sleep(20);
        }
        // Prints even when the 20 s cap ended the loop.
        print();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be loaded stops the run with an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    private void print() {
        Activity activity = stack.peek().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("  == dialog");
            printTexts(dialog.getWindow().getDecorView(), "    ");
        }
        // If several toasts were shown since the last print, only the latest text is printed, but
        // the count catches up with all of them: a count going from 1 to 3 prints one line and
        // sets toasts to 3.
        if (toasts < ShadowToast.shownToastCount()) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  (toast) " + Device.toast());
        }
    }

    private void printTexts(View view, String indent) {
        // A view that is hidden or off screen skips its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Checkable widgets are printed even with empty text, so a bare switch still shows its [x]
        // or [ ] state.
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof Checkable)) {
            String mark = view instanceof Checkable ? (((Checkable) view).isChecked() ? "[x] " : "[ ] ") : "";
            // Only ids whose top byte is 0x7f, the package byte Android gives the app's own
            // resources, get a name; framework ids and NO_ID print none.
            String id = view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + mark + ((TextView) view).getText() + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
