/*
 * Copies one bundled PDF asset, named by a string resource, into internal storage and opens it in
 * an external viewer. runIntent runs the steps in order: read the name, ensure a folder exists,
 * copy the asset, wrap it in a FileProvider URI, then query for a viewer. If none resolves, or the
 * launch fails, the intent is pinned to one reader package. If that package is also missing, a
 * dialog offers its store page.
 */
package com.ixlerel.dev477263.app777173;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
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

/**
 * This class launches the intent that shows the PDF document in the applications that provide PDF viewer
 */
public class Pdf_1591536031_408905007f {

    /**
     * Swallows IOException so the finally block in createProviderFile still closes the second
     * stream when the first close fails. It skips null because a stream may never have been
     * opened.
     */
    private void close(Closeable resource) {
        if (resource == null) return;

        try {
            resource.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean createActivityFolder(Context context) {
        File file = new File(context.getFilesDir() + File.separator + "Pdf_1591536031_408905007f");
        return file.exists() || file.mkdirs();

    }

    /**
     * Deletes any old copy, then streams the asset into outputFile. Returns true on success, or
     * false after printing the trace on any IOException, such as a missing asset.
     */
    private boolean createProviderFile(Context context, String assetPath, File outputFile) {
        if (outputFile.exists()) {
            // Just remove the file if it exists
            outputFile.delete();
        }

        InputStream ins = null;
        OutputStream os = null;
        try {
            ins = context.getAssets().open(assetPath);
            os = new FileOutputStream(outputFile);

            byte[] buffer = new byte[1024];
            int len1 = 0;

            // read returns -1 at end of stream, and only the bytes read are written. A 2500-byte
            // asset is copied as 1024, 1024 and 452 bytes.
            while ((len1 = ins.read(buffer)) > 0) {
                os.write(buffer, 0, len1);
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(ins);
            close(os);
        }
    }

    /**
     * No read grant is set; this intent serves the resolver query.
     */
    private Intent getBasePDFIntent(Uri dataUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(dataUri, "application/pdf");

        intent.addCategory(Intent.CATEGORY_DEFAULT);

        return intent;
    }

    /**
     * Differs from getBasePDFIntent only by the read grant, which lets the receiving app open this
     * app's content URI. setFlags replaces all earlier flags.
     */
    private Intent getDataAndTypePDFIntent(Uri dataUri) {
        // Set the Intent to gain read permission using Flags
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(dataUri, "application/pdf");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.addCategory(Intent.CATEGORY_DEFAULT);

        return intent;
    }

    /**
     * True when at least one activity can view dataUri as a PDF. A null context, a null list or an
     * empty list all give false.
     */
    boolean isPDFReaderInstalled(Context context, Uri dataUri) {
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            Intent intent = getBasePDFIntent(dataUri);

            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return (resolveInfos != null  && !resolveInfos.isEmpty());
        }
        return false;
    }

    /**
     * Reached from runIntent when no viewer resolves, and from openUsingGenericViewer when its
     * launch throws. If the pinned package has no matching activity, it shows a cancelable yes/no
     * dialog.
     */
    void openUsingAdobe(final Context context, Uri dataUri) {
        if (context == null && dataUri == null) return;

        final Intent intent = getDataAndTypePDFIntent(dataUri);
        // With the package pinned, a missing app makes startActivity throw
        // ActivityNotFoundException, which leads to the dialog branch.
        intent.setPackage("com.adobe.reader");
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e1) {
            try {
                final String provider = "com.adobe.reader";
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Adobe Reader")
                        .setMessage(R.string.reader_not_installed)
                        .setCancelable(true)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(StoreLauncher.isAmazonDevice()){
                                    StoreLauncher.openStore(context, "amzn://apps/android?p=" + provider, "http://www.amazon.com/gp/mas/dl/android?p=" + provider);
                                } else if(StoreLauncher.isSamsungDevice()){
                                    String baseUrl = StoreLauncher.getSamsungAppsUri(provider);
                                    StoreLauncher.openStore(context, baseUrl, "http://www.samsungapps.com/topApps/search.as?q=PDF");
                                } else {
                                    StoreLauncher.openStore(context, "market://details?id=" + provider, "https://play.google.com/store/apps/details?id=" + provider);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            } catch (android.content.ActivityNotFoundException e2) {
                Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Lets the system pick any matching viewer for the read-granting intent.
     */
    void openUsingGenericViewer(Context context, Uri dataUri) {
        if (context == null && dataUri == null) return;

        final Intent intent = getDataAndTypePDFIntent(dataUri);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // Open Adobe if no reader found
            openUsingAdobe(context, dataUri);
        }
    }

    public void runIntent(Context context) {
        Context ctx = context.getApplicationContext();
        Resources res = ctx.getResources();
        String assetFileName = res.getString(R.string.Pdf_1591536031_408905007f_pdf);
        // An empty resource string means no asset is set, so nothing is copied or opened.
        if (assetFileName.equals("")) return;

        if (!createActivityFolder(context)) return;

        // Create a file from the asset and get its Uri
        File pdfFile = new File(context.getFilesDir(), assetFileName);
        // The copy goes directly into the files directory under the asset's own name, so each run
        // overwrites the last. A failed copy ends the run silently.
        if (!createProviderFile(context, assetFileName, pdfFile)) return;

        // getUriForFile throws IllegalArgumentException if the file is outside the paths
        // configured for this authority.
        Uri pdfUri = FileProvider.getUriForFile(context, "com.ixlerel.dev477263.app777173", pdfFile);
        if (isPDFReaderInstalled(context, pdfUri)) {
            // Use the generic viewer when any PDF reader is installed
            openUsingGenericViewer(context, pdfUri);
        } else {
            // Otherwise try the Adobe reader
            openUsingAdobe(context, pdfUri);
        }
    }

}
