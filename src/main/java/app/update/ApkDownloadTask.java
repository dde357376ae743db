/*
 * Downloads an APK from the first task argument into the app's external files directory while a
 * non-cancelable progress dialog is shown, then opens the system installer for it. onPreExecute
 * builds and shows the dialog on the UI thread. doInBackground streams the file in 1 KB chunks and
 * publishes "percent @sizes" strings, which onProgressUpdate parses into the donut and size label.
 * onPostExecute dismisses the dialog and builds the install intent only when the downloaded flag
 * was set. The dialog field and that flag are the state these callbacks share, in that order.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.rednobody.iptv.R;

import app.util.ViewUtils;
import b1.b.a.a.GsonHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

import z0.h.c.f;
import z0.h.c.g;

public class ApkDownloadTask extends AsyncTask<String, String, Void> {
    public Context context;
    public String apkName;
    public String applicationId;
    public Dialog dialog;
    /**
     * Color resource ids resolved through the context in onPreExecute, so each must name a color
     * resource.
     */
    public final int progressTintRes, backgroundTintRes, textColorRes, accentTextColorRes;
    public int updateCount;
    /** Set once the whole file is written; a failed download installs nothing. */
    public boolean downloaded;

    public ApkDownloadTask(Context mContext, String apkName, String applicationId, int progressTintRes, int backgroundTintRes, int textColor, int accentTextColor) {
        super();
        this.context = mContext;
        this.apkName = apkName;
        this.applicationId = applicationId;
        this.progressTintRes = progressTintRes;
        this.backgroundTintRes = backgroundTintRes;
        this.textColorRes = textColor;
        this.accentTextColorRes = accentTextColor;
        // onPreExecute replaces this dialog with the one it styles and shows, and that later
        // instance is the one dismissed in onPostExecute.
        dialog = new Dialog(this.context);
    } // constructor

    @Override
    public Void doInBackground(String... strings) {
        try {

            // Only strings[0] is used as the download URL; a malformed URL ends the task with
            // downloaded still false.
            URL url = new URL(strings[0]);
            // onPostExecute rebuilds this same path from apkName, so both places must use
            // getExternalFilesDir(null).
            File file = new File(context.getExternalFilesDir(null), apkName);
            BufferedInputStream inputStream = new BufferedInputStream(url.openStream());
            FileOutputStream outputStream = new FileOutputStream(file);

            int lengthOfFile = url.openConnection().getContentLength();
            System.out.println(lengthOfFile);

            // The size reported by a fresh connection; it is the denominator of every percentage
            // published below.
            final int length1 = url.openConnection().getContentLength(); // get the size of file

            byte data[] = new byte[1024];
            int count;
            int total = 0;
            // total / 10000 first equals nextNum when total reaches nextNum * 10000, e.g. nextNum
            // 1 fires somewhere in 10000..19999 and then 2 is expected; since each chunk adds at
            // most 1024 bytes, no multiple is skipped.
            int nextNum = 1;

            count = inputStream.read(data, 0, 1024);
            while (count != -1) {
                outputStream.write(data, 0, count);
                total += count;
                // Reading the next chunk before the check lets count == -1 mark the chunk just
                // written as the last, so the end of a non-empty stream always publishes a final
                // update.
                count = inputStream.read(data, 0, 1024);
                // published is called to display the download progress

                if (total / 10000 == nextNum || count == -1) {
                    // Message format is "percent @downloaded/total", e.g. total 51200 of length1
                    // 102400 gives "50 @" plus the two formatted sizes; onProgressUpdate splits on
                    // "@". The long cast keeps total * 100 from overflowing int for files above
                    // about 21 MB.
                    publishProgress(String.valueOf((long) total * 100 / length1) + " @" + ViewUtils.formatSize(total) + "/" + ViewUtils.formatSize(length1));
                    nextNum++;
                }

            }

            outputStream.close();
            inputStream.close();
            // Set only after both streams close without an exception.
            downloaded = true;
        } catch (MalformedURLException me) {
            // an invalid URL is ignored
        } catch (IOException ie) {
            // An I/O failure leaves downloaded false, so onPostExecute only dismisses the dialog.
            ie.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        // Dismissal comes before the flag check so the dialog closes on failure as well.
        dialog.dismiss();
        if (!downloaded) {
            return;
        }
        // after the download completed, installing start here
        Map.Entry<String, File> rootEntry = null;
        File externalFilesDir = context.getExternalFilesDir(null);
        new File(externalFilesDir, apkName);
        File file = new File(externalFilesDir, apkName);
        Intent intent;
        int flags;
        if (Build.VERSION.SDK_INT >= 24) {
            // build a content:// URI from the provider root that best contains the file
            f pathStrategy = g.a(context, applicationId + ".provider");
            String canonicalPath;
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            // Keeps the entry whose path is the longest prefix of the canonical path, so a nested
            // root beats its parent: for /a/b/x.apk, roots /a and /a/b both match and /a/b is
            // kept.
            for (Map.Entry<String, File> root : pathStrategy.b.entrySet()) {
                String rootPath = root.getValue().getPath();
                if (canonicalPath.startsWith(rootPath)
                        && (rootEntry == null || rootPath.length() > rootEntry.getValue().getPath().length())) {
                    rootEntry = root;
                }
            }
            if (rootEntry == null) {
                throw new IllegalArgumentException(GsonHelper.concat("Failed to find configured root that contains ",
                        canonicalPath));
            }
            String matchedRootPath = rootEntry.getValue().getPath();
            boolean endsWithSlash = matchedRootPath.endsWith("/");
            int length = matchedRootPath.length();
            // Skips the separator after the root unless the root already ends with "/", e.g. root
            // /a/b and path /a/b/x.apk give x.apk.
            String relativePath = canonicalPath.substring(!endsWithSlash ? length + 1 : length);
            // The root key becomes the first path segment; "/" is left unencoded in the relative
            // part so subdirectories stay separate segments.
            String encodedPath = Uri.encode(rootEntry.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.a_3).encodedPath(encodedPath).build();
            intent = new Intent("android.intent.action.INSTALL_PACKAGE");
            intent.setData(uri);
            // Lets the installer read the content URI, which it could not open otherwise.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        } else {
            Uri uri = Uri.fromFile(file);
            intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // A new dialog is inflated for each execution, on the UI thread before doInBackground
        // starts.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_progress_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the window's default background so only the layout's tinted view is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ConstraintLayout view = (ConstraintLayout) Objects.requireNonNull(dialog).findViewById(R.id.view);
        DonutProgress donutProgress = (DonutProgress) Objects.requireNonNull(dialog).findViewById(R.id.donut_progress);
        TextView tvFileSize = (TextView) Objects.requireNonNull(dialog).findViewById(R.id.tv_file_size);
        TextView tvAppName = (TextView) Objects.requireNonNull(dialog).findViewById(R.id.tv_app_name);
        ProgressBar pLoading = (ProgressBar) dialog.findViewById(R.id.p_loading);
        TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);

        view.setBackgroundTintList(context.getResources().getColorStateList(backgroundTintRes));
        pLoading.setIndeterminateTintList(context.getColorStateList(progressTintRes));
        tvProgress.setTextColor(context.getColor(accentTextColorRes));
        tvFileSize.setTextColor(context.getColor(textColorRes));
        tvAppName.setTextColor(context.getColor(accentTextColorRes));
        donutProgress.setTextColor(context.getResources().getColor(textColorRes));
        donutProgress.setFinishedStrokeColor(
                context.getResources().getColor(textColorRes));

        String txt = apkName;

        // Shows the APK name without its extension, e.g. "player.apk" becomes "player"; a name
        // with no dot is shown whole.
        tvAppName.setText(StringsKt.substringBeforeLast(txt, ".", txt));

        // Not cancelable, so only onPostExecute closes it.
        dialog.setCancelable(false);

        dialog.show();

        Objects.requireNonNull(dialog).show();
    }

    @Override
    public void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);

        DonutProgress donutProgress = (DonutProgress) Objects.requireNonNull(dialog).findViewById(R.id.donut_progress);
        TextView tvFileSize = (TextView) Objects.requireNonNull(dialog).findViewById(R.id.tv_file_size);
        TextView tvAppName = (TextView) Objects.requireNonNull(dialog).findViewById(R.id.tv_app_name);
        RelativeLayout relLoadingPanel = (RelativeLayout) dialog.findViewById(R.id.loadingPanel);

        // The first update swaps the indeterminate loading panel for the donut and size views;
        // later updates set the same visibilities again.
        relLoadingPanel.setVisibility(View.GONE);
        tvFileSize.setVisibility(View.VISIBLE);
        donutProgress.setVisibility(View.VISIBLE);
        tvAppName.setVisibility(View.VISIBLE);

        donutProgress.setMax(100);
        updateCount++;

        // Text before "@" is the percentage, e.g. "50 @..." gives 50; parseFloat ignores the
        // trailing space, and a string with no "@" is parsed whole.
        donutProgress.setProgress((int) Float.parseFloat(StringsKt.substringBefore(Objects.requireNonNull(values[0]), "@", values[0])));
        // text after the last "@" holds the downloaded/total sizes
        String fileSize = Objects.requireNonNull(values[0]);
        // Without an "@" the whole message is shown as the size text.
        int atIndex = fileSize.lastIndexOf("@");
        if (atIndex != -1) {
            fileSize = fileSize.substring(atIndex + 1);
        }
        tvFileSize.setText(fileSize);

    }

}
