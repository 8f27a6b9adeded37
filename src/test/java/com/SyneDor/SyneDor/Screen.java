/*
 * Turns an activity into what a person sees: visibleText walks the view tree depth-first and
 * collects the text of visible TextViews, and screenshot renders the decor view into a PNG file.
 */
package com.SyneDor.SyneDor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

/** What an activity shows a person: its visible text, and a screenshot. */
public final class Screen {
    private Screen() {
    }

    public static String visibleText(View view) {
        // An INVISIBLE or GONE view returns before its children are visited, so a hidden subtree
        // adds nothing at all.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        // Each non-empty TextView adds its text and a newline, parents before children; a visible
        // layout holding TextViews "A" and "B" yields "A\nB\n".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    public static String visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    /** Writes a PNG of the activity's window (real pixels need Robolectric's native graphics). */
    public static void screenshot(Activity activity, File file) throws Exception {
        // Idling the main looper first lets pending layout and drawing work run before capture.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Both sides are clamped to at least 1, because createBitmap rejects a zero size, which a
        // window without layout has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the parent folders so the output stream can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
