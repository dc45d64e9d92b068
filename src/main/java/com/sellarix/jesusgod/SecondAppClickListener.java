/*
 * Click handler that passes the package name of the second entry in a shared app list to the
 * preview activity's selection handler.
 */
package com.sellarix.jesusgod;

import android.view.View;

import com.example.object.AppData;

import java.util.ArrayList;

class SecondAppClickListener
    implements android.view.View.OnClickListener
{

    final PreviewActivity activity;
    final ArrayList apps;

    SecondAppClickListener(PreviewActivity previewactivity, ArrayList arraylist)
    {
        activity = previewactivity;
        apps = arraylist;
    }

    @Override
    public void onClick(View view)
    {
        // Index 1 is read at click time, so the list must then hold at least two AppData entries,
        // or get throws IndexOutOfBoundsException.
        activity.onAppSelected(((AppData)apps.get(1)).getPackagename());
    }
}
