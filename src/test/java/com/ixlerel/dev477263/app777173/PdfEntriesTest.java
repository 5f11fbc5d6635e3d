/*
 * Drives each parameterized PDF entry through IntentUtils.openEntry from a freshly built
 * MainActivity and inspects what Robolectric records as started. With a fake PDF viewer
 * registered, the asset must be copied into the files folder and offered through a content URI
 * with a read grant. With no viewer, an intent aimed at the com.adobe.reader package follows. When
 * even that cannot start, a dialog's positive button opens a store link picked from the installed
 * store apps and Build.MANUFACTURER. installApp registers the fake apps and must run before run(),
 * since resolution happens when the entry starts.
 */
package com.ixlerel.dev477263.app777173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * Runs one Pdf entry of each of the six forms that the 24 are written in, as the launcher runs it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PdfEntriesTest {
    /**
     * Each row pairs an entry's simple class name with the asset file name it is expected to copy,
     * and {0} names each run after the entry.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> forms() {
        return Arrays.asList(new Object[][]{
                {"Pdf_1591535999_42ec45248f", "pdf_01.pdf"}, {"Pdf_1591536017_990a37a554", "pdf_05.pdf"},
                {"Pdf_1591536029_2c981f9cf5", "pdf_09.pdf"}, {"Pdf_1591536039_79ea48c5dc", "pdf_13.pdf"},
                {"Pdf_1591536048_969442b809", "pdf_17.pdf"}, {"Pdf_1591536058_84e4ab154e", "pdf_21.pdf"}});
    }

    private final String entry;
    private final String fileName;
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity launcher;

    public PdfEntriesTest(String entry, String fileName) {
        this.entry = entry;
        this.fileName = fileName;
    }

    /**
     * FileProvider keeps the files folder of the first test that used it; each test has its own.
     */
    static void forgetFileProviderPaths() {
        // Empties the support FileProvider's private static cache by looking the field up by name,
        // so setUp breaks if that field is renamed; afterwards the next content URI is built
        // against the current test's files folder.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
    }

    @Before
    public void setUp() {
        forgetFileProviderPaths();
        launcher = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Registers a fake activity named packageName + ".Main" with an ACTION_VIEW filter; a null
     * scheme or type leaves that part out, so ("org.example.browser", "https", null) matches any
     * https link. StoreLinkTest reuses it.
     */
    static void installApp(String packageName, String scheme, String type) throws Exception {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        if (type != null) {
            filter.addDataType(type);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /**
     * Loads the entry by its full class name, for example
     * com.ixlerel.dev477263.app777173.Pdf_1591535999_42ec45248f, and returns null when nothing was
     * started.
     */
    private Intent run() throws Exception {
        assertTrue(IntentUtils.openEntry(launcher, getClass().getPackage().getName() + "." + entry, null));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void copiesTheAssetAndHandsItToAViewer() throws Exception {
        installApp("org.example.viewer", null, "application/pdf");
        Intent view = run();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The authority is the app's package name and the path is files/ plus the copied name,
        // such as files/pdf_01.pdf.
        assertEquals("content://com.ixlerel.dev477263.app777173/files/" + fileName, view.getDataString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
        // No target package is set, so the intent stays implicit and any registered viewer may
        // take it.
        assertNull(view.getPackage());
        byte[] copy = Files.readAllBytes(new File(app.getFilesDir(), fileName).toPath());
        assertTrue(new String(copy, "US-ASCII").startsWith("%PDF-"));
        assertTrue(new File(app.getFilesDir(), entry).isDirectory());
    }

    @Test
    public void withoutAViewerAsksAdobeReader() throws Exception {
        // Activity checking is off by default, so the intent that targets com.adobe.reader is
        // recorded even though no such app is registered.
        Intent adobe = run();
        assertEquals("com.adobe.reader", adobe.getPackage());
        assertEquals("application/pdf", adobe.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, adobe.getFlags());
    }

    private AlertDialog adobeDialog() throws Exception {
        // With checking on, an intent that nothing resolves cannot start, so the reader-package
        // intent fails, run() returns null and the dialog appears; the two browsers let the web
        // store links start later.
        shadowOf(app).checkActivities(true);
        installApp("org.example.browser", "https", null);
        installApp("org.example.oldbrowser", "http", null);
        assertNull(run());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Adobe Reader", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(app.getString(R.string.reader_not_installed), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private String yes() throws Exception {
        adobeDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers the button's listener through a message on the main looper, so the
        // looper must be idled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void withoutAdobeReaderYesOpensTheStoreOfTheDevice() throws Exception {
        installApp("org.example.market", "market", null);
        assertEquals("market://details?id=com.adobe.reader", yes());
    }

    @Test
    public void withoutAStoreAppYesOpensTheStoreOnTheWeb() throws Exception {
        assertEquals("https://play.google.com/store/apps/details?id=com.adobe.reader", yes());
        // Each yes() call opens a fresh dialog, so switching Build.MANUFACTURER between calls
        // selects a different web link while no store app is installed.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Amazon");
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader", yes());
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        assertEquals("http://www.samsungapps.com/topApps/search.as?q=PDF", yes());
    }

    @Test
    public void samsungStoreAppGetsItsOwnLink() throws Exception {
        installApp("org.example.samsungstore", "samsungapps", null);
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        assertEquals("samsungapps://ProductDetail/com.adobe.reader", yes());
    }

    @Test
    public void noCancelsTheDialog() throws Exception {
        AlertDialog dialog = adobeDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
