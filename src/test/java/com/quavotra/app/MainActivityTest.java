/*
 * Robolectric test that starts MainActivity, then checks it is the package's launch activity and
 * that its bridge's WebView has loaded localhost.
 */
package com.quavotra.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsLocalhost() {
        // setup() runs the activity through create, start and resume, so the bridge and its
        // WebView exist before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fails with a NullPointerException if the manifest declares no launcher activity.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    }
}
