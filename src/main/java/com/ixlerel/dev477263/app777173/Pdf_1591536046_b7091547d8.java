/*
 * Copies a PDF bundled in the app's assets into internal storage, exposes it through a
 * FileProvider content URI and asks another app to open it. runIntent drives the flow: it reads
 * the asset name from a string resource, prepares a storage folder, copies the asset, builds the
 * URI, then asks the package manager whether any activity views PDFs. If one does, the implicit
 * viewer intent is tried first and falls back to the dedicated-reader path on failure; otherwise
 * the dedicated-reader path runs directly and can end in a dialog offering an app store. The class
 * holds no fields, so every call starts fresh.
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

public class Pdf_1591536046_b7091547d8 {

    /**
     * Closes a stream and swallows any IOException after printing it; null is skipped so finally
     * blocks can call it unconditionally.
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
     * Returns true when the class-named folder under getFilesDir already exists or mkdirs creates
     * it with any missing parents; runIntent aborts on false.
     */
    private boolean createActivityFolder(Context context) {
        String dirPath = context.getFilesDir() + File.separator + "Pdf_1591536046_b7091547d8";
        File file = new File(dirPath);
        return file.exists() || file.mkdirs();
    }

    /**
     * Copies the named asset into file, deleting any earlier copy first, and returns true only if
     * the whole copy completed without an IOException.
     */
    private boolean createProviderFile(Context context, String assetName, File file) {
        if (file.exists()) {
            file.delete();
        }
        InputStream in = null;
        OutputStream out = null;
        // When opening the asset fails, in stays null and out is never created; finally still runs
        // and close skips both.
        try {
            in = context.getAssets().open(assetName);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            // The loop ends once read returns -1 at end of stream; for example a 2500-byte asset
            // can be written as 1024, 1024 and 452 bytes.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether the copy succeeded or failed, so both streams are closed before the
            // result reaches the caller.
            close(in);
            close(out);
        }
        return false;
    }

    /**
     * Serves only the package query, so it needs no read-permission grant.
     */
    private Intent getBasePDFIntent(Uri uri) {
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(uri, "application/pdf");
        pdfIntent.addCategory(Intent.CATEGORY_DEFAULT);
        return pdfIntent;
    }

    private Intent getDataAndTypePDFIntent(Uri uri) {
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(uri, "application/pdf");
        // Grants the receiving app read access to the content URI, without which it could not open
        // the file; setFlags replaces any earlier flags.
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.addCategory(Intent.CATEGORY_DEFAULT);
        return pdfIntent;
    }

    boolean isPDFReaderInstalled(Context context, Uri uri) {
        if (context == null) {
            return false;
        }

        boolean result = false;

        Intent pdfIntent = getBasePDFIntent(uri);
        // MATCH_DEFAULT_ONLY limits results to activities declaring CATEGORY_DEFAULT, which is the
        // set an implicit startActivity can launch.
        List<ResolveInfo> infoList = context.getPackageManager().queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (infoList != null && !infoList.isEmpty()) {
            result = true;
        }
        return result;
    }

    void openUsingAdobe(final Context context, Uri uri) {
        // Returns early only when both arguments are null.
        if (context == null && uri == null)
            return;

        Intent intent = getDataAndTypePDFIntent(uri);
        // Limits the intent to a single package, so startActivity throws ActivityNotFoundException
        // when that package is not installed.
        intent.setPackage("com.adobe.reader");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {

            // Offer to install Adobe Reader from the device's app store
            try {
                // The click handlers run later, after show returns, so the catch below covers only
                // building and showing the dialog.
                android.support.v7.app.AlertDialog.Builder alertbuilder = new android.support.v7.app.AlertDialog.Builder(context);
                alertbuilder.setTitle("Adobe Reader").setMessage(R.string.reader_not_installed).setCancelable(true)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // Device-type checks on StoreLauncher decide which pair of store
                                // addresses goes to openStore; the last branch handles every other
                                // device.
                                if (StoreLauncher.isAmazonDevice()) {
                                    StoreLauncher.openStore(context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
                                } else if (StoreLauncher.isSamsungDevice()) {
                                    String samsungScheme = StoreLauncher.getSamsungAppsUri("com.adobe.reader");
                                    StoreLauncher.openStore(context, samsungScheme, "http://www.samsungapps.com/topApps/search.as?q=PDF");
                                } else {
                                    StoreLauncher.openStore(context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closes the dialog and does nothing else.
                                dialog.cancel();
                            }
                        });
                alertbuilder.create().show();
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    void openUsingGenericViewer(Context context, Uri uri) {
        if (context == null && uri == null)
            return;

        Intent intent = getDataAndTypePDFIntent(uri);
            try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no activity accepted the implicit intent; the dedicated-reader path
            // then tries its package and offers the store dialog.
            openUsingAdobe(context, uri);
        }
    }

    /**
     * Entry point; every step returns quietly on failure, so the user sees nothing unless a
     * viewer, the store dialog or the toast appears.
     */
    public void runIntent(Context ctx) {
        String assetName = ctx.getApplicationContext().getResources().getString(R.string.Pdf_1591536046_b7091547d8_pdf);
        // An empty resource string means no asset is set, so nothing is copied or opened.
        if ("".equals(assetName))
            return;
        if (!createActivityFolder(ctx))
            return;
        // The copy is written straight into getFilesDir under the asset name and replaced on each
        // call.
        File file = new File(ctx.getFilesDir(), assetName);
        if (!createProviderFile(ctx, assetName, file))
            return;
        // getUriForFile throws IllegalArgumentException when the file is outside the paths
        // configured for this authority in the provider's manifest entry.
        Uri uri = FileProvider.getUriForFile(ctx, "com.ixlerel.dev477263.app777173", file);

        // Querying first keeps the usual path free of exceptions; either branch can still lead to
        // the store dialog.
        if (isPDFReaderInstalled(ctx, uri))
            openUsingGenericViewer(ctx, uri);
        else
            openUsingAdobe(ctx, uri);
    }
}
