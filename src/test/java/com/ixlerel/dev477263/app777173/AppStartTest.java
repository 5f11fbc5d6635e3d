/*
 * Robolectric tests that boot the app from its manifest: startLauncher resolves and creates the
 * launcher and returns its ListView, and tap clicks one entry by class name and returns the intent
 * that the app then started.
 */
package com.ixlerel.dev477263.app777173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the Application, then the activity that the manifest names
 * MAIN/LAUNCHER, whose entries it prints. Then taps each kind of entry.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static ListView startLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's manifest; if it declares no launcher,
        // resolveActivity gives null and the next line throws.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // asSubclass fails unless the launcher class is an Activity; setup() takes it through
        // create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        // The first child of the content frame is the view the activity passed to setContentView,
        // here MainActivity's ListView.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Taps the launcher's entry of that class and returns the activity it started, if any.
     */
    static Intent tap(String entry) throws Exception {
        PdfEntriesTest.forgetFileProviderPaths();
        ListView list = startLauncher();
        String[] classes = list.getResources().getStringArray(R.array.activity_000_classes);
        // An entry name not in the array gives position -1.
        list.performItemClick(null, java.util.Arrays.asList(classes).indexOf(entry), 0);
        // Pops the next started intent, or null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startsOnTheLauncherWithEveryEntry() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        ListView list = startLauncher();
        System.out.println("The launcher lists:");
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + list.getItemAtPosition(i));
        }
        // Titles and classes must both hold 27 items, since MainActivity pairs them by position.
        assertEquals(27, list.getCount());
        assertEquals(27, list.getResources().getStringArray(R.array.activity_000_classes).length);
    }

    @Test
    public void tapOpensEachKindOfEntry() throws Exception {
        // An Activity entry passes through the app's interstitial gate, which runs the start at
        // once.
        assertEquals(Facebook_1591538150_5602c1de6b.class.getName(), tap("Facebook_1591538150_5602c1de6b").getComponent().getClassName());

        Intent store = tap("Googleplay_1591538143_f305a89558");
        // A store entry starts a view intent on the market details link of this app's own package.
        assertEquals("market://details?id=com.ixlerel.dev477263.app777173", store.getDataString());

        Intent pdf = tap("Pdf_1591536017_990a37a554");
        // A PDF entry starts an intent typed as PDF whose data is a content URI under the app's
        // package authority.
        assertEquals("application/pdf", pdf.getType());
        assertEquals("content://com.ixlerel.dev477263.app777173/files/pdf_05.pdf", pdf.getDataString());
    }
}
