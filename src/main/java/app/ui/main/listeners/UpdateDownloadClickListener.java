/*
 * On a click it asks for storage write permission if that is not granted, closes the update dialog
 * and starts an ApkDownloadTask for the update's url. The mode, flags, timeout and retries values
 * given to the constructor are passed to the task unchanged.
 */
package app.ui.main.listeners;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.update.ApkDownloadTask;

import com.welvania.iptv.api.models.update.UpdateApp;
import com.welvania.iptv.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final UpdateApp updateInfo;
    public final int mode;
    public final int flags;
    public final int timeout;
    public final int retries;

    public UpdateDownloadClickListener(
            MainActivity activity,
            Dialog dialog,
            UpdateApp updateInfo,
            int mode,
            int flags,
            int timeout,
            int retries) {

        this.activity = activity;
        this.dialog = dialog;
        this.updateInfo = updateInfo;
        this.mode = mode;
        this.flags = flags;
        this.timeout = timeout;
        this.retries = retries;
    }

    @Override
    public final void onClick(View it) {
        // ask for storage access before the apk is downloaded
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // requestPermissions returns at once, so the steps below run whatever the user
            // answers; request code 1 is what the activity's result callback receives.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
        dialog.dismiss();
        // A fixed file name and package name are passed with the four settings.
        AsyncTask<String, String, Void> task = new ApkDownloadTask(activity, "plusiptv.apk", "com.example.iptv", mode, flags, timeout, retries);
        String[] urls = new String[1];
        String downloadUrl = updateInfo.url;
        // A null url throws here, after the dialog has already been dismissed and before the task
        // runs.
        Intrinsics.checkNotNull(downloadUrl);
        urls[0] = downloadUrl;
        // execute takes varargs; here it gets a one-element array holding the download url.
        task.execute(urls);
    }
}
