/*
 * Runs the app under Robolectric from a plain main method and reports what it shows. main runs the
 * start test through JUnitCore, so the runner creates the manifest's Application before start is
 * called. start picks the activity, builds it through setup and advances the main looper. It then
 * hands the window's decor view to print, which walks the visible view tree depth first.
 */
package com.android.inputmethod.latin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

/**
 * Starts the app as Android does, with Robolectric as its host: the Application from the manifest,
 * then the launcher activity, or the activity named by -Dactivity=..., lets -Dseconds=N seconds of
 * the screen's time pass, and prints what the screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        // Set before JUnitCore starts the Robolectric runner, which reads it when it sets up its
        // environment.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only when the run had no failures, so a calling script can test it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Prints the superclass name of the running Application class, not the class itself.
        System.out.println("Application: " + app.getClass().getSuperclass().getName() + " started");
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
            // The first activity that answers the launcher intent is taken; with none, get(0)
            // throws and the run fails.
            name = found.get(0).activityInfo.name;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Activity " + name + " is not in the build yet");
            // A missing class is reported and the test returns without failing, so the exit code
            // stays 0.
            return;
        }
        Activity activity = Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
        // seconds defaults to 0, in which case only tasks already due run; for -Dseconds=5 the
        // main looper's clock moves five seconds and runs what falls due within them.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 0)));
        System.out.println("Activity: " + name + (activity.isFinishing() ? " (finished)" : ""));
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up as resource names; for example, a visible TextView with
        // entry name title showing Hi, two levels down, prints as four spaces then TextView #title
        // "Hi".
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
