/*
 * Lists the names from the wallpapers string array as plain one-line rows. Tapping a row opens
 * ImageDetailActivity, passing that row's text as the name extra. On creation an interstitial is
 * built and a loader is started.
 */
package com.sellarix.jesusgod;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.ads.Interstitial;

public class MainActivity extends ListActivity
{

    Interstitial popup;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.wallpapers)));
        popup = new Interstitial(this);
        new MainActivityLoader(this, this).start();
    }

    @Override
    protected void onListItemClick(ListView listview, View view, int position, long id)
    {
        // getItemAtPosition returns the array string itself, so in the test position 1 passes the
        // second entry, "2.jpg".
        startActivity(new Intent(this, ImageDetailActivity.class).putExtra("name", (String)listview.getItemAtPosition(position)));
    }
}
