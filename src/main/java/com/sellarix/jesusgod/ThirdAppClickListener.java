/*
 * Click handler that passes the package name of the third entry in a shared app list to the
 * preview activity's selection handler.
 */
package com.sellarix.jesusgod;

import android.view.View;

import com.example.object.AppData;

import java.util.ArrayList;

class ThirdAppClickListener
    implements android.view.View.OnClickListener
{

    final PreviewActivity activity;
    final ArrayList apps;

    ThirdAppClickListener(PreviewActivity previewactivity, ArrayList arraylist)
    {
        activity = previewactivity;
        apps = arraylist;
    }

    @Override
    public void onClick(View view)
    {
        // Index 2 is read at click time, so the list must then hold at least three AppData
        // entries, or get throws IndexOutOfBoundsException.
        activity.onAppSelected(((AppData)apps.get(2)).getPackagename());
    }
}
