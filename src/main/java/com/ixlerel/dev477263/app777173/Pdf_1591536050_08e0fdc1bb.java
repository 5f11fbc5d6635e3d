/*
 * Copies one PDF out of the APK assets into internal storage and asks the system to show it, with
 * the asset name read from a string resource. runIntent drives the flow: it checks the name,
 * ensures a per-class folder, copies the asset, wraps the copy in a FileProvider content URI, then
 * picks a route. If any activity answers a PDF view intent, the generic viewer is launched.
 * Otherwise, or if that launch fails, an intent pinned to one reader package is tried, and failing
 * that a dialog offers a store page for it.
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

public class Pdf_1591536050_08e0fdc1bb {
    private Intent getBasePDFIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }

    /**
     * Adds FLAG_GRANT_READ_URI_PERMISSION to the view intent so the receiving app can read the
     * FileProvider URI. Without it the viewer is denied access to the copied file.
     */
    private Intent getDataAndTypePDFIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }

    /**
     * Null is ignored so streams that never opened can be passed, and a close failure is only
     * printed.
     */
    private void close(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true if a folder named after this class already exists under the files directory or
     * mkdirs creates it. runIntent stops on false.
     */
    private boolean createActivityFolder(Context context) {
        File f = new File(context.getFilesDir() + File.separator + "Pdf_1591536050_08e0fdc1bb");

        return f.exists() || f.mkdirs();
    }

    /**
     * Returns true only when the whole asset was copied into providerFile without an IOException,
     * so a missing asset leaves runIntent to stop.
     */
    private boolean createProviderFile(Context context, String assetFileName, File providerFile) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean copied = false;

        if (providerFile.exists()) {
            providerFile.delete();
        }

        try {
            inputStream = context.getAssets().open(assetFileName);
            outputStream = new FileOutputStream(providerFile);

            // For example, a 2500-byte asset is written as 1024, 1024 and 452 bytes. Then read
            // returns -1 and the loop ends.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

            copied = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams close whether or not the copy failed, in separate calls so one failed
            // close doesn't skip the other.
            close(inputStream);
            close(outputStream);
        }

        return copied;
    }

    /**
     * True when at least one activity matches a PDF view of fileUri. MATCH_DEFAULT_ONLY keeps only
     * activities accepting CATEGORY_DEFAULT, the ones an implicit startActivity can reach.
     */
    boolean isPDFReaderInstalled(Context context, Uri fileUri) {
        boolean installed = false;

        if (context != null) {
            Intent intent = getBasePDFIntent(fileUri);
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                installed = true;
            }
        }

        return installed;
    }


    /**
     * setPackage pins the intent to one reader package. If that package has no matching activity,
     * ActivityNotFoundException leads to a cancelable yes/no dialog.
     */
    void openUsingAdobe(final Context context, Uri fileUri) {
        if (context == null && fileUri == null) {
            return;
        }

        Intent intent = getDataAndTypePDFIntent(fileUri);
        intent.setPackage("com.adobe.reader");

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
                builder.setTitle("Adobe Reader").setMessage(R.string.reader_not_installed)
                        .setCancelable(true).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int whichButton) {
                                // Yes picks a pair of store links by StoreLauncher's device
                                // checks, falling to the default pair when neither check matches.
                                if (StoreLauncher.isAmazonDevice()) {
                                    StoreLauncher.openStore(context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
                                } else if (StoreLauncher.isSamsungDevice()) {
                                    final String samsungAppId = StoreLauncher.getSamsungAppsUri("com.adobe.reader");
                                    StoreLauncher.openStore(context, samsungAppId, "http://www.samsungapps.com/topApps/search.as?q=" + "PDF");
                                } else {
                                    StoreLauncher.openStore(context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
                                }
                            }
                        });
                builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(context, R.string.market_not_installed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * No package is set, so the system picks any matching viewer. If none starts, openUsingAdobe
     * runs instead.
     */
    void openUsingGenericViewer(final Context context, Uri fileUri) {
        if (context == null && fileUri == null) {
            return;
        }
        Intent intent = getDataAndTypePDFIntent(fileUri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUsingAdobe(context, fileUri);
        }
    }

    /**
     * Each step returns early on failure, so nothing is shown unless the name is non-empty, the
     * folder exists and the copy succeeded.
     */
    public void runIntent(Context context) {
        final Context ctx = context.getApplicationContext();
        final String assetFileName = ctx.getResources().getString(R.string.Pdf_1591536050_08e0fdc1bb_pdf);
        if (assetFileName.isEmpty()) {
            return;
        }

        if (!createActivityFolder(context)) {
            return;
        }

        File providerFile = new File(context.getFilesDir(), assetFileName);
        if (!createProviderFile(context, assetFileName, providerFile)) {
            return;
        }

        // getUriForFile throws IllegalArgumentException if this authority has no FileProvider
        // whose configured paths cover the files directory.
        final Uri fileUri = FileProvider.getUriForFile(context, "com.ixlerel.dev477263.app777173", providerFile);

        // Without any handler the pinned reader is tried directly, which then ends in the store
        // dialog.
        if (isPDFReaderInstalled(context, fileUri)) {
            openUsingGenericViewer(context, fileUri);
        } else {
            openUsingAdobe(context, fileUri);
        }
    }
}
