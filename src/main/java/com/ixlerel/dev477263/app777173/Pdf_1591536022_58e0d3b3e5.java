/*
 * Copies a PDF bundled in the app's assets into internal storage and asks the system to show it.
 * runIntent drives the flow: it reads the asset name from a string resource, checks a folder,
 * copies the asset with createProviderFile, and turns the copy into a FileProvider content URI. It
 * then uses isPDFReaderInstalled to choose between a viewer picked by the system and one fixed
 * reader package. If neither can start, a dialog offers a store page for that package. The class
 * has no fields, so each call works only on its arguments.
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
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Pdf_1591536022_58e0d3b3e5 {

    /**
     * Null is skipped so the finally block in createProviderFile can pass a stream that never
     * opened; a failing close is printed and swallowed, not thrown.
     */
    private void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The folder is named after this class inside the private files directory; true means it
     * already existed or mkdirs succeeded, and runIntent stops on false.
     */
    private boolean createActivityFolder(Context ctx) {
        File folder = new File(ctx.getFilesDir() + File.separator + "Pdf_1591536022_58e0d3b3e5");
        return folder.exists() || folder.mkdirs();
    }

    private boolean createProviderFile(Context ctx, String assetName, File storageFile) {
        // An earlier copy is removed so each run writes a fresh file; the delete result is ignored
        // because the output stream below creates or truncates the file anyway.
        if (storageFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            storageFile.delete();
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = ctx.getAssets().open(assetName);
            os = new FileOutputStream(storageFile);
            // Copies in 1024-byte chunks: a 2500-byte asset is read as 1024, 1024 and 452 bytes,
            // then read returns -1 and the loop ends.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(is);
            close(os);
        }
        // Reached only after an IOException while opening, reading or writing, for example an
        // asset name that does not exist; runIntent then stops.
        return false;
    }

    /**
     * No grant flag here, because this intent is only used to query the package manager, never to
     * start an activity.
     */
    private Intent getBasePDFIntent(Uri uri) {
        // create an intent to view the PDF file
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }

    private Intent getDataAndTypePDFIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // setFlags replaces all flags with the read grant, which lets the receiving app open the
        // content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }

    /**
     * Counts activities for ACTION_VIEW on application/pdf; MATCH_DEFAULT_ONLY keeps only those
     * declaring CATEGORY_DEFAULT, and one match is enough for true.
     */
    boolean isPDFReaderInstalled(final Context ctx, final Uri uri) {
        if (ctx == null) return false;
        final Intent intent = getBasePDFIntent(uri);
        final PackageManager pm = ctx.getPackageManager();
        final List<ResolveInfo> intents;
        intents = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return intents != null && !intents.isEmpty();
    }

    void openUsingAdobe(final Context ctx, final Uri uri) {
        if (ctx == null && uri == null) return;
        // create an intent to view the PDF file
        Intent intent = getDataAndTypePDFIntent(uri);
        // check if Adobe Reader is installed by setting the package explicitly in the intent
        intent.setPackage("com.adobe.reader");
        // try to open the PDF
        try {
            // The intent is limited to one package, so this throws ActivityNotFoundException when
            // that package is absent, and the catch below handles it.
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // if adobe reader is not installed, notify and direct to market
            try {
                // The positive button opens a store page for the package; the negative button only
                // cancels the dialog.
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(ctx);
                builder.setTitle("Adobe Reader").setMessage(R.string.reader_not_installed)
                        .setCancelable(true)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The device checks run in order, and the first match picks the
                                // store URI and web URL passed to StoreLauncher.openStore; the
                                // last branch is the default.
                                if (StoreLauncher.isAmazonDevice()) {
                                    StoreLauncher.openStore(ctx, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
                                } else if (StoreLauncher.isSamsungDevice()) {
                                    String appId = StoreLauncher.getSamsungAppsUri("com.adobe.reader");
                                    StoreLauncher.openStore(ctx, appId, "http://www.samsungapps.com/topApps/search.as?q=PDF");
                                } else {
                                    StoreLauncher.openStore(ctx, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            } catch (ActivityNotFoundException anfe) {
                // Shown when starting an activity inside the dialog block throws
                // ActivityNotFoundException.
                Toast.makeText(ctx, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    void openUsingGenericViewer(final Context ctx, final Uri uri) {
        if (ctx == null && uri == null) return;
        // create an intent to view the PDF file
        Intent intent = getDataAndTypePDFIntent(uri);
        // try to open the PDF
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the fixed-package route with the same URI; that route may end in the
            // store dialog.
            openUsingAdobe(ctx, uri);
        }
    }

    /**
     * Entry point: every call copies the asset again before launching a viewer.
     */
    public void runIntent(Context ctx) {
        String fileName = ctx.getApplicationContext().getResources().getString(R.string.Pdf_1591536022_58e0d3b3e5_pdf);
        if (fileName.isEmpty()) return;
        if (!createActivityFolder(ctx)) return;
        // The file is placed directly in the files directory, and its name doubles as the asset
        // path read by createProviderFile.
        File pdfFile = new File(ctx.getFilesDir(), fileName);
        if (createProviderFile(ctx, fileName, pdfFile)) {
            // The authority must match a FileProvider declared for this app, and the file must lie
            // within that provider's configured paths, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(ctx, "com.ixlerel.dev477263.app777173", pdfFile);
            // Any matching viewer leads to openUsingGenericViewer; no match goes straight to
            // openUsingAdobe.
            if (isPDFReaderInstalled(ctx, uri)) {
                openUsingGenericViewer(ctx, uri);
            } else {
                openUsingAdobe(ctx, uri);
            }
        }
    }

}
