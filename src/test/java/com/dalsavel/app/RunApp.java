/*
 * Launches the activity that the package manager reports for the app's launch intent, then follows
 * started activities until none has been started for three seconds. It prints the visible view
 * tree of the last activity and saves PNGs of its window and of any showing dialog. run drives the
 * flow, dump walks the views for the printout, and save draws one view into a bitmap file.
 */
package com.dalsavel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Starts the app" headlessly: brings up the stand-in server, launches the manifest's LAUNCHER activity under
 * Robolectric, follows the activities it starts, prints the last one's view tree and writes PNG screenshots
 * of its window (and of a dialog, if one is showing).
 * Not matched by surefire's default includes, so it only runs on demand:  mvn -q test -Dtest=RunApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends AppTest {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class is read from the launch intent's component rather than named in code.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = launch(cls, launch);
        // The three-second window restarts whenever an activity is started, so a splash that moves
        // on after 1 s stretches the run to at least 4 s. The 50 ms sleep sits in the loop's
        // update part, between polls.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                // next consumes the started intent and launches it, so the loop then watches the
                // new activity.
                activity = next(activity);
                end = System.currentTimeMillis() + 3000;
            }
        }
        System.out.println("Showing " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        dump(activity.getWindow().getDecorView(), "  ");
        // The file goes under target/; FileOutputStream throws FileNotFoundException if that
        // directory does not exist.
        save(activity.getWindow().getDecorView(), new File("target/app-screenshot.png"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Showing dialog " + dialog.getClass().getName());
            save(dialog.getWindow().getDecorView(), new File("target/app-dialog.png"));
        }
    }

    static void save(View root, File out) throws Exception {
        // A view that has not been laid out has width or height 0, and createBitmap throws
        // IllegalArgumentException for that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so compress ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
    }

    static void dump(View v, String indent) {
        // Views that are not VISIBLE, whether INVISIBLE or GONE, are skipped together with all
        // their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // A view with an id prints it as "#name"; a view without one prints no id.
        String id = v.getId() == View.NO_ID ? "" : " #" + safeName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    static String safeName(View v) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an
            // id that is not a resource; the id then prints in hex, for example 255 as "ff".
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
