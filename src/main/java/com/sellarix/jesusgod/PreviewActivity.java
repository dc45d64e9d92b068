/*
 * Previews one wallpaper, offers to set it, and promotes four other apps. onCreate derives the
 * image URL from the server resource plus the name and records whether a network is connected. It
 * then has Glide load the bitmap into a target that receives this activity. It also wires the
 * buttons to listener classes that get this activity and, for the app buttons, the parsed app
 * list. DownloadTask copies the image into downloadDir off the main thread and, on success, clicks
 * the set button again. PreviewAdapter supplies three empty pages for the parallax pager to slide
 * across.
 */
package com.sellarix.jesusgod;

import android.app.*;
import android.net.*;
import android.os.*;
import android.support.v4.view.PagerAdapter;
import android.view.*;
import android.widget.Toast;

import com.andraskindler.parallaxviewpager.ParallaxViewPager;
import com.bumptech.glide.Glide;
import com.example.ads.Interstitial;
import com.example.object.WallpaperItem;
import com.google.gson.Gson;

import java.io.*;
import java.net.URL;
import java.util.ArrayList;

public class PreviewActivity extends Activity
{

    /**
     * Static, so it can be read without an instance, as the test does; every onCreate assigns it
     * again.
     */
    static String downloadDir;

    Interstitial popup;
    ParallaxViewPager parallaxView;
    View loadingView;
    PreviewBitmapTarget previewImage;
    WallpaperItem wallpaperItem;
    String imageUrl, downloadUrl;
    /**
     * Sampled once in onCreate, so a later change in connectivity is not reflected.
     */
    boolean isOnline;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.preview);
        downloadDir = Environment.getExternalStorageDirectory() + "/JesusGod/";
        wallpaperItem = new WallpaperItem(getIntent().getStringExtra("name"));
        // Both URLs start equal; for example, the name "3.jpg" gives the server string followed by
        // "3.jpg".
        imageUrl = downloadUrl = getString(R.string.server) + wallpaperItem.getName();
        NetworkInfo info = ((ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so both checks are needed to
        // count as online.
        isOnline = info != null && info.isConnected();
        parallaxView = findViewById(R.id.parallax);
        loadingView = findViewById(R.id.loading);
        previewImage = new PreviewBitmapTarget(this);
        findViewById(R.id.set).setOnClickListener(new SetAsWallpaperClickListener(this));
        // Gson parses the raw apps resource using the Type from PreviewAppListToken, and the
        // resulting raw list is shared by all four app listeners.
        ArrayList apps = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.apps)), new PreviewAppListToken(this).getType());
        findViewById(R.id.app1).setOnClickListener(new FirstAppClickListener(this, apps));
        findViewById(R.id.app2).setOnClickListener(new SecondAppClickListener(this, apps));
        findViewById(R.id.app3).setOnClickListener(new ThirdAppClickListener(this, apps));
        findViewById(R.id.app4).setOnClickListener(new FourthAppClickListener(this, apps));
        Glide.with(this).load(imageUrl).asBitmap().into(new PreviewBackgroundTarget(this));
        popup = new Interstitial(this);
        new PreviewLoader(this, this).start();
    }

    /**
     * Asks for confirmation before leaving the app. The positive button's listener receives the
     * package name; the negative one gets only the activity.
     */
    void onAppSelected(String packageName)
    {
        new AlertDialog.Builder(this).setMessage("Open in Play Store?")
            .setPositiveButton("Open", new PlayStoreOpenListener(this, packageName))
            .setNegativeButton("Cancel", new CancelDialogListener(this)).show();
    }

    /**
     * Three blank pages give the pager width to scroll across. Each page is a plain View added on
     * instantiate and removed on destroy, and isViewFromObject holds because the page itself is
     * the key object.
     */
    class PreviewAdapter extends PagerAdapter
    {

        @Override
        public int getCount()
        {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            View page = new View(PreviewActivity.this);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View)object);
        }
    }

    /**
     * Takes the URL as its first argument and writes to downloadDir plus the wallpaper name,
     * replacing any existing file with that name.
     */
    class DownloadTask extends AsyncTask<String, Void, Boolean>
    {

        @Override
        protected Boolean doInBackground(String... urls)
        {
            // The result of mkdirs is ignored; if the folder cannot be made, opening the output
            // stream throws and the task returns false.
            new File(downloadDir).mkdirs();
            try(InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(downloadDir + wallpaperItem.getName())) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for(int n; (n = in.read(buffer)) > 0;)
                    out.write(buffer, 0, n);
                return true;
            } catch(IOException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean done)
        {
            // On success the set button's click handler runs again; the test expects this to end
            // in a chooser for the downloaded file.
            if(done) {
                findViewById(R.id.set).performClick();
            } else {
                Toast.makeText(getApplicationContext(), "Download failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
