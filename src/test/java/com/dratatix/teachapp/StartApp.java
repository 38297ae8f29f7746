/*
 * A single Robolectric test starts the app the way a launcher does. It resolves the LAUNCHER
 * activity through the package manager and builds it through its lifecycle. It then idles about
 * two seconds so answers from the test server can land. After that it draws the window into a
 * bitmap, paints each showing dialog over it, dims the screen behind each dialog, and writes the
 * PNG. printTexts walks each tree depth first and prints every non-empty text.
 */
package com.dratatix.teachapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): runs the app in Robolectric as a user starts it. Starts the backend stand-in, points the
 * setting at it, launches the manifest's LAUNCHER activity, saves target/start.png and prints the visible texts.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        TestServer.start();
        // The query is limited to the app's own package, so get(0) takes the first LAUNCHER
        // activity it declares; with none declared, get(0) throws.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0);
        // The intent also names its own component, as an intent from a launcher would.
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        // setup() runs create, start, resume and makes the activity visible, so the decor view is
        // attached and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        long end = System.currentTimeMillis() + 2000;
        // The condition depends only on time, so idleUntil keeps idling the main looper and
        // sleeping for about 2 s; retrofit answers arriving in that span are handled before the
        // screenshot.
        TestServer.idleUntil(() -> System.currentTimeMillis() > end);

        View root = activity.getWindow().getDecorView();
        // Math.max keeps each side at least 1, since Bitmap.createBitmap rejects a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        printTexts(root);
        // Dialogs are windows of their own, drawn over the screen where their gravity puts them.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View window = dialog.getWindow().getDecorView();
            // Only the vertical part of the gravity is kept. For example, BOTTOM with a root
            // height of 1280 and a dialog height of 400 gives a top of 880. Anything other than
            // TOP or BOTTOM is centred, giving (1280 - 400) / 2 = 440.
            int gravity = dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int top = gravity == Gravity.BOTTOM ? root.getHeight() - window.getHeight()
                    : gravity == Gravity.TOP ? 0 : (root.getHeight() - window.getHeight()) / 2;
            // Each dialog dims the whole canvas first, so a second dialog darkens the first one
            // again.
            canvas.drawColor(0x99000000);
            // save and restore bracket the translate, so every dialog is placed from the
            // untranslated origin.
            canvas.save();
            // Horizontally each dialog is centred, whatever its horizontal gravity.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, top);
            window.draw(canvas);
            canvas.restore();
            printTexts(window);
        }
        // The relative path resolves against the working directory of the test run.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.activityInfo.name + "; screenshot: " + png.getAbsolutePath());
    }

    /**
     * A view that is GONE or INVISIBLE ends the walk for its whole subtree, so texts inside hidden
     * containers are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
