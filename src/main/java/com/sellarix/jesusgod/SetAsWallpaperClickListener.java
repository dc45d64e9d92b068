/*
 * Click handler for setting the wallpaper. If the image is already saved in the download
 * directory, it hands the image to the system "Set As" chooser. If the file is missing and the
 * device is online, it starts a download; otherwise it shows a toast.
 */
package com.sellarix.jesusgod;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class SetAsWallpaperClickListener
    implements android.view.View.OnClickListener
{

    final PreviewActivity activity;

    SetAsWallpaperClickListener(PreviewActivity previewactivity)
    {
        activity = previewactivity;
    }

    @Override
    public void onClick(View view)
    {
        // Use the already downloaded file if present, otherwise download it first
        if(new File(PreviewActivity.downloadDir + activity.wallpaperItem.getName()).exists())
        {
            Uri uri = Uri.fromFile(new File(PreviewActivity.downloadDir + activity.wallpaperItem.getName()));
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(uri, "image/jpg");
            intent.putExtra("mimeType", "image/jpg");
            // Request code 200 marks this result in the activity's onActivityResult.
            activity.startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
        } else
        if(activity.isOnline)
        {
            // This branch only starts the download with downloadUrl and does not open the chooser
            // itself.
            activity.new DownloadTask().execute(activity.downloadUrl);
        } else
        {
            // Reached only when the file is absent and the device is offline.
            Toast.makeText(activity.getApplicationContext(), "No Internet Connection Available!", Toast.LENGTH_SHORT).show();
        }
    }
}
