/*
 * Shows one wallpaper full-screen. The name from the launching intent is appended to the server
 * string resource, and Glide loads that URL into a bare ImageView. Tapping the image opens
 * PreviewActivity with the same name.
 */
package com.sellarix.jesusgod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.ads.Interstitial;

public class ImageDetailActivity extends Activity
{

    Interstitial popup;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        String name = getIntent().getStringExtra("name");
        ImageView image = new ImageView(this);
        image.setOnClickListener(view -> startActivity(new Intent(this, PreviewActivity.class).putExtra("name", name)));
        setContentView(image);
        // The name is appended directly, so the server string must already end with a separator.
        Glide.with(this).load(getString(R.string.server) + name).into(image);
        popup = new Interstitial(this);
        new ImageDetailLoader(this, this).start();
    }
}
