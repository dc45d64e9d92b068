/*
 * Dialog button handler that opens the Play Store details page for a stored package name in
 * whichever app handles web links.
 */
package com.sellarix.jesusgod;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PlayStoreOpenListener
    implements android.content.DialogInterface.OnClickListener
{

    final PreviewActivity activity;
    final String packageName;

    PlayStoreOpenListener(PreviewActivity previewactivity, String packageName)
    {
        activity = previewactivity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which)
    {
    	// The package name becomes the id query parameter: package a.b gives ".../details?id=a.b",
    	// with no escaping applied.
    	String url = "https://play.google.com/store/apps/details?id=" + packageName;
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException if no installed app can handle the VIEW
        // intent.
        activity.startActivity(intent);
    }
}
