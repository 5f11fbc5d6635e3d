/*
 * Copies a PDF from the app's assets into internal storage and launches an external viewer on it
 * through a FileProvider content URI. runIntent performs each step in order: it looks up the asset
 * name in a string resource, ensures a folder, copies the asset, builds the URI and queries for
 * PDF viewers. When a viewer exists, the generic path runs with a fallback to a fixed reader
 * package. When none exists, that package is tried directly, and if it is missing, a dialog offers
 * a store listing.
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

public class Pdf_1591536065_13276e19ce {

    /**
     * Closes a non-null stream and logs an IOException instead of throwing, so a failed close in a
     * finally block cannot replace the caller's return value.
     */
    @SuppressWarnings("all") 
    private void close(Closeable stream) {
        if (stream == null) 
            return;
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("all") 
    private boolean createActivityFolder(Context context) {
        // The folder carries this class's name under getFilesDir(); true means it already existed
        // or mkdirs created it.
        File folder = new File(context.getFilesDir(), File.separator + "Pdf_1591536065_13276e19ce");
        return folder.exists() || folder.mkdirs();
    }

    /**
     * Copies the named asset into file and gives true only after the whole stream is written; an
     * IOException is logged and gives false.
     */
    @SuppressWarnings("all") 
    private boolean createProviderFile(Context context, String name, File file) {
        if (file.exists())
            file.delete();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(name);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream; a 2500-byte asset can be copied as 1024, 1024 and
            // 452 bytes, each written with its exact length.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both closes run whether or not the copy succeeded; either stream may still be null
            // when opening it threw.
            close(in);
            close(out);
        }
        return false;
    }




    /**
     * Serves only the package-manager query, so it has no grant flag; the default category matches
     * what MATCH_DEFAULT_ONLY requires.
     */
    @SuppressWarnings("all") 
    private Intent getBasePDFIntent(Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }

    @SuppressWarnings("all") 
    private Intent getDataAndTypePDFIntent(Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // setFlags replaces all flags with the read grant, which allows the chosen viewer to read
        // the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }


    @SuppressWarnings("all") 
    boolean isPDFReaderInstalled(Context context, Uri uri) {
        boolean installed = false;
        if (context != null) {
            final Intent intent = getBasePDFIntent(uri);
            final PackageManager packageManager = context.getPackageManager();
            final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            installed = resolveInfos != null && !resolveInfos.isEmpty();
        }
        return installed;
    }

    /**
     * Sends the intent to one fixed package; if it is missing, startActivity throws and a yes/no
     * dialog is built. The context is final because the listener captures it.
     */
    @SuppressWarnings("all") 
    void openUsingAdobe(final Context context, Uri uri) {
        if (context == null && uri == null)
            return;
        final Intent intent = getDataAndTypePDFIntent(uri);
        intent.setPackage("com.adobe.reader");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                // Adobe Reader is missing: offer to install it from the device's app store
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
                builder
                    .setTitle("Adobe Reader")       
                    .setMessage(R.string.reader_not_installed)
                    .setCancelable(true)   
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface di, int i) { 
                            // StoreLauncher's device checks pick one of three pairs of store
                            // addresses, with the generic market link as the last case.
                            if (StoreLauncher.isAmazonDevice()) {
                                StoreLauncher.openStore(context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
                            } else if (StoreLauncher.isSamsungDevice()) {
                                String packageDetails = StoreLauncher.getSamsungAppsUri("com.adobe.reader");
                                StoreLauncher.openStore(context, packageDetails, "http://www.samsungapps.com/topApps/search.as?q=PDF");
                            } else
                                StoreLauncher.openStore(context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");

                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() { 
                        public final void onClick(DialogInterface di, int i) {
                            di.cancel();
                        }
                    });
                builder.create().show();
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Launches any PDF viewer with the read grant; if none accepts the intent, it falls back to
     * the fixed-package path and its install prompt.
     */
    @SuppressWarnings("all") 
    void openUsingGenericViewer(Context context, Uri uri) {
        if (context == null && uri == null)
            return;
        final Intent intent = getDataAndTypePDFIntent(uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUsingAdobe(context, uri);
        }
    }


    @SuppressWarnings("all") 
    public void runIntent(Context context) {
        final String name = context.getApplicationContext().getResources().getString(R.string.Pdf_1591536065_13276e19ce_pdf);
        // One resource value names both the asset and the output file, so an empty value stops the
        // run before any file is touched.
        if ("".equals(name))
            return;
        if (!createActivityFolder(context))
            return;
        final File file = new File(context.getFilesDir(), name);
        if (!createProviderFile(context, name, file))
            return;
        // The authority must match a FileProvider declared for this app, and the file must sit in
        // one of its configured paths; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.ixlerel.dev477263.app777173", file);
        if (isPDFReaderInstalled(context, uri)) {
            openUsingGenericViewer(context, uri);
            return;
        }
        openUsingAdobe(context, uri);
    }
}
