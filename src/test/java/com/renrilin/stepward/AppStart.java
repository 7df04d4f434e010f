package com.renrilin.stepward;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringDecoder;

/**
 * Starts the app on Robolectric with the stand-in server and its sample data, follows every
 * screen it opens and prints each one. Not part of the plain test run; see README.
 *   mvn -B test -Dtest=AppStart
 *   mvn -B test -Dtest=AppStart -Dstart.activity=CLASS [-Dstart.extra=VALUE]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The sample data is written before any screen starts, so the first requests already get
        // it.
        StubServerProcess.serve(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8"));
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String cls = System.getProperty("start.activity");
        Intent intent;
        // Without a chosen class, the launcher activity declared for the package starts, as a
        // phone's home screen would.
        if (cls == null || cls.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            // The first match is taken; get(0) throws when no launcher activity is declared.
            intent.setClassName(pkg, found.get(0).activityInfo.name);
        } else {
            intent = new Intent().setClassName(pkg, cls);
            String extra = System.getProperty("start.extra");
            if (extra != null) {
                // the app's extra keys are hidden: they all read as this one
                intent.putExtra(StringDecoder.decode(""), extra);
            }
        }
        // Each screen started by the one before it is opened in turn; the loop ends at a screen
        // that starts none.
        for (Activity screen = Screens.start(intent); screen != null; screen = Screens.next(screen)) {
            // Three seconds of looper time per screen lets delayed work and server answers land
            // before the tree is printed.
            Screens.settle(3000);
            System.out.println("=== " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
            System.out.print(Screens.tree(screen.getWindow().getDecorView(), "  "));
        }
    }
}
