/*
 * Click handler that passes the package name of the fourth entry in a shared app list to the
 * preview activity's selection handler.
 */
package com.sellarix.jesusgod;

import android.view.View;

import com.example.object.AppData;

import java.util.ArrayList;

class FourthAppClickListener
    implements android.view.View.OnClickListener
{

    final PreviewActivity activity;
    final ArrayList apps;

    FourthAppClickListener(PreviewActivity previewactivity, ArrayList arraylist)
    {
        activity = previewactivity;
        apps = arraylist;
    }

    @Override
    public void onClick(View view)
    {
        // Index 3 is read at click time, so the list must then hold at least four AppData entries,
        // or get throws IndexOutOfBoundsException.
        activity.onAppSelected(((AppData)apps.get(3)).getPackagename());
    }
}
