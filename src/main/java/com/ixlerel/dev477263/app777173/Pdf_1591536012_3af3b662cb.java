/*
 * Copies one PDF from the app's assets into internal storage and asks another app to show it.
 * runIntent reads the asset name from a string resource, copies the asset to a file of that name,
 * and wraps the file in a FileProvider content URI. If some viewer resolves the URI, that viewer
 * is tried first. A failed start, or no viewer at all, leads to openUsingAdobe, which targets one
 * fixed package and otherwise offers a store listing.
 */
package com.ixlerel.dev477263.app777173;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Pdf_1591536012_3af3b662cb {

    /**
     * Prints and swallows any IOException, so the finally block in createProviderFile still
     * reaches the second close; null is skipped because a stream may never have been opened.
     */
    private void close(Closeable inputStream) {
        try {
            if (inputStream == null) return;

            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * runIntent stops unless a folder named after this class exists, or can be made, under the
     * files directory.
     */
    private boolean createActivityFolder(Context context) {
        File activityFolder = new File(context.getFilesDir() + File.separator + "Pdf_1591536012_3af3b662cb");
        return activityFolder.exists() || activityFolder.mkdirs();
    }

    // Copies the bundled asset into the given file, replacing any previous copy.
    private boolean createProviderFile(Context context, String fileName, File destFile) {
        // Removes any earlier copy; opening the FileOutputStream below also truncates the file.
        if (destFile.exists()) {
            destFile.delete();
        }

        InputStream is = null;
        OutputStream os = null;
        boolean success = false;

        // An IOException, from a missing asset or a failed write, skips the success flag, so
        // runIntent returns before building a URI.
        try {
            is = context.getAssets().open(fileName);
            os = new FileOutputStream(destFile);

            // Copies 1 KiB at a time: a 2,500-byte asset is typically read as 1024, 1024 and 452
            // bytes, then read returns -1 and the loop ends.
            byte[] buffer = new byte[1024];
            int read;

            while ((read = is.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }

            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(is);
            close(os);
        }

        return success;
    }

    /**
     * Used only to ask which activities can view a PDF, so it carries no grant flag.
     */
    private Intent getBasePDFIntent(Uri contentUri) {
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(contentUri, "application/pdf");
        pdfIntent.addCategory(Intent.CATEGORY_DEFAULT);
        return pdfIntent;
    }

    /**
     * The read-grant flag lets the receiving app open a content URI that points into this app's
     * private storage.
     */
    private Intent getDataAndTypePDFIntent(Uri contentUri) {
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(contentUri, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.addCategory(Intent.CATEGORY_DEFAULT);
        return pdfIntent;
    }

    // True as soon as at least one activity can view the PDF.
    boolean isPDFReaderInstalled(Context context, Uri contentUri) {
        if (context == null) return false;

        PackageManager packageManager = context.getPackageManager();

        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones
        // startActivity can pick for this implicit intent.
        List<ResolveInfo> list = packageManager.queryIntentActivities(
                getBasePDFIntent(contentUri), PackageManager.MATCH_DEFAULT_ONLY);

        return (list != null && !list.isEmpty());
    }

    /**
     * Opens the URI in one fixed reader package. If that package cannot take the intent, it shows
     * a yes/no dialog whose positive button leads to that package's store listing.
     */
    void openUsingAdobe(final Context context, Uri contentUri) {
        if (context == null && contentUri == null) return;

        Intent pdfIntent = getDataAndTypePDFIntent(contentUri);
        // Limits resolution to that one package, so startActivity throws ActivityNotFoundException
        // when it is absent.
        pdfIntent.setPackage("com.adobe.reader");

        try {
            context.startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            // Adobe Reader is missing: offer to open the matching app store.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Adobe Reader")
                        .setMessage(R.string.reader_not_installed)
                        .setCancelable(true)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (StoreLauncher.isAmazonDevice()) {
                                    StoreLauncher.openStore(context,
                                            "amzn://apps/android?p=com.adobe.reader",
                                            "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
                                } else if (StoreLauncher.isSamsungDevice()) {
                                    String storeId = StoreLauncher.getSamsungAppsUri("com.adobe.reader");
                                    StoreLauncher.openStore(context,
                                            storeId,
                                            "http://www.samsungapps.com/topApps/search.as?q=PDF");
                                } else {
                                    StoreLauncher.openStore(context,
                                            "market://details?id=com.adobe.reader",
                                            "https://play.google.com/store/apps/details?id=com.adobe.reader");
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                // The dialog uses the caller's context, so that context must be able to show a
                // window, such as an activity.
                AlertDialog alert = builder.create();
                alert.show();
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    void openUsingGenericViewer(Context context, Uri contentUri) {
        if (context == null && contentUri == null) return;

        Intent pdfIntent = getDataAndTypePDFIntent(contentUri);

        try {
            context.startActivity(pdfIntent);
        } catch (ActivityNotFoundException noAppException) {
            openUsingAdobe(context, contentUri);
        }
    }

    public void runIntent(Context context) {
        String assetFile = context.getApplicationContext().getResources().getString(R.string.Pdf_1591536012_3af3b662cb_pdf);
        if (assetFile.isEmpty()) return;
        if (!createActivityFolder(context)) return;

        // The same resource value serves as the asset path and as the file name under the files
        // directory.
        File file = new File(context.getFilesDir(), assetFile);
        if (!createProviderFile(context, assetFile, file)) return;

        // The authority must match a FileProvider declared for the app; the library throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        Uri contentUri = FileProvider.getUriForFile(context, "com.ixlerel.dev477263.app777173", file);

        if (isPDFReaderInstalled(context, contentUri)) {
            openUsingGenericViewer(context, contentUri);
        } else {
            openUsingAdobe(context, contentUri);
        }
    }
}
