/*
 * A single test method starts the stub server, builds the chosen screen with its extras, and then
 * drives the main looper in short sleeps. It then prints the visible view tree. print walks that
 * tree depth-first, one line per view.
 */
package com.zenletix;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenletix.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the app under Robolectric, its host here (README: "Start the app"): the server stand-in on
 * a free port of this machine, then the screen named by -Dapp.activity (the launcher by default)
 * with the string extras -Dapp.extra.NAME=VALUE; prints what the screen shows. Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + TestServer.get().baseUrl());
        // Unset means the launcher. An unknown class name makes Class.forName throw, which ends
        // the run before any screen is built.
        String name = System.getProperty("app.activity", "com.zenletix.MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        // A property such as app.extra.id=7 becomes the string extra "id" with value "7". Only the
        // "app.extra." prefix is cut off, using its length.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("app.extra.")) {
                intent.putExtra(key.substring("app.extra.".length()), System.getProperty(key));
            }
        }
        // The cast is unchecked, so a class that is not an Activity fails only when Robolectric
        // tries to build it.
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup().get();
        // Thirty rounds of a 50 ms sleep plus a main-looper idle give background work about 1.5 s
        // of real time to post its results before the tree is printed.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        System.out.println("== " + name + " shows:");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            // A view that is not VISIBLE is skipped along with all of its children.
            return;
        }
        // Each level of depth adds two spaces of indent. A WebView is always printed as "WebView"
        // rather than by its class name.
        StringBuilder line = new StringBuilder(indent).append(view instanceof WebView ? "WebView" : view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                // Ids not found in the resources make getResourceEntryName throw
                // NotFoundException, and the raw number is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        // Text is quoted only when it is non-empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            // This is the shadow's last loaded URL, printed as null if the WebView never loaded
            // one.
            line.append(" loaded ").append(Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
