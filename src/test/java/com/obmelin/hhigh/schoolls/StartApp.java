/*
 * Builds LoginActivity against a fresh BackendStandIn and runs the main looper once. It then walks
 * the window's view tree, printing each text, and renders the same tree into a bitmap that is
 * written as a PNG. It asserts nothing: the output is what gets read.
 */
package com.obmelin.hhigh.schoolls;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmelin.hhigh.schoolls.ActivityPkg.LoginActivity;
import com.obmelin.hhigh.schoolls.CommonClassPkg.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendStandIn;

/**
 * The app's start in its host, Robolectric (run by name: see README, not part of the test suite):
 * starts the backend stand-in, points AppConstant.MainUrl at it, opens the launcher screen, prints
 * the texts it shows and saves it as target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = new BackendStandIn(0);
        AppConstant.MainUrl = backend.url();
        System.out.println("Backend stand-in at " + AppConstant.MainUrl);
        LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This runs whatever was posted to the main looper during setup, so the printed texts and
        // the picture include it.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = launcher.getWindow().getDecorView();
        print(screen);
        // The size comes from the layout Robolectric ran during setup; Bitmap.createBitmap throws
        // if the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels only because of the NATIVE graphics mode on the class.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (OutputStream out = new FileOutputStream("target/launcher.png")) {
            // PNG is lossless, so Android ignores the quality argument for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/launcher.png");
        backend.stop();
    }

    /**
     * The walk is depth-first, taking children in index order. EditText and Button extend
     * TextView, so the first branch prints them too; views that are neither print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in brackets, so a view with neither text nor hint
            // prints "[null]".
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
