/*
 * Robolectric end-to-end tests that start the local wallpaper server once, then drive each
 * activity through intents and clicks, checking the started intents, dialogs and toasts. waitFor
 * polls a condition while running the main looper, so background loads can finish.
 * loadsThenShowsPopup checks that the progress dialog closes within two seconds and that another
 * dialog is then showing.
 */
package com.sellarix.jesusgod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.view.*;
import android.widget.ImageView;
import com.example.server.WallpaperServer;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{

    /**
     * The Robolectric application, used as the context for intents and component names.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception
    {
        // Started once for the whole class; a second call would try to bind the same port again.
        WallpaperServer.main(null);
    }

    static void waitFor(BooleanSupplier done) throws Exception
    {
        // Up to 200 rounds of 50 ms, about 10 seconds, idling the main looper each round so posted
        // callbacks such as onPostExecute run; the final assert fails if the condition never held.
        for(int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    <T extends Activity> T open(Class<T> type, String name)
    {
        // setup() takes the activity through create, start and resume, so the loaders and
        // listeners from onCreate are live.
        return Robolectric.buildActivity(type, new Intent(app, type).putExtra("name", name)).setup().get();
    }

    static void loadsThenShowsPopup()
    {
        // Relies on the progress dialog being the most recently shown dialog right after setup.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Advancing the main looper clock two seconds must close the progress dialog and leave the
        // popup as the latest showing dialog.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(!progress.isShowing() && ShadowDialog.getLatestDialog().isShowing());
    }

    void assertStarted(Activity activity, Class<?> type, String name)
    {
        // getNextStartedActivity consumes the intent, so each start can be asserted only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(app, type), next.getComponent());
        assertEquals(name, next.getStringExtra("name"));
    }

    @Test
    public void startListsWallpapersShowsPopupAndOpensTheChosenOne()
    {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(new ComponentName(app, MainActivity.class), launch.getComponent());
        ListActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The wallpapers array must hold three names, and the second one must be "2.jpg".
        assertEquals(3, activity.getListAdapter().getCount());
        loadsThenShowsPopup();
        shadowOf(activity.getListView()).performItemClick(1);
        assertStarted(activity, ImageDetailActivity.class, "2.jpg");
    }

    @Test
    public void imageDetailShowsTheWallpaperAndOpensItsPreview() throws Exception
    {
        Activity activity = open(ImageDetailActivity.class, "1.jpg");
        // The content view is the bare ImageView, the only child of the content frame.
        ImageView image = (ImageView)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> image.getDrawable() != null);
        loadsThenShowsPopup();
        image.performClick();
        assertStarted(activity, PreviewActivity.class, "1.jpg");
    }

    @Test
    public void previewSlidesTheWallpaperBehindPages() throws Exception
    {
        PreviewActivity activity = open(PreviewActivity.class, "2.jpg");
        // The loading view going GONE marks the preview as ready, after which the pager must carry
        // a PreviewAdapter.
        waitFor(() -> activity.loadingView.getVisibility() == View.GONE);
        assertTrue(activity.parallaxView.getAdapter() instanceof PreviewActivity.PreviewAdapter);
    }

    @Test
    public void setAsWallpaperDownloadsThenOffersTheFile() throws Exception
    {
        Activity activity = open(PreviewActivity.class, "3.jpg");
        activity.findViewById(R.id.set).performClick();
        // Online, the set button downloads first, so the chooser appears only after waitFor lets
        // the task finish.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // Built from the static downloadDir that onCreate assigned.
        Uri file = Uri.parse("file://" + PreviewActivity.downloadDir + "3.jpg");
        Intent attach = new Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(file, "image/jpg");
        // filterEquals ignores extras, so the wrapped intent only has to match an attach-data
        // intent for the file with type "image/jpg".
        assertTrue(attach.filterEquals(chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)));
        assertEquals(200, chooser.requestCode);
    }

    @Test
    public void setAsWallpaperOfflineOnlyWarns()
    {
        // Clearing the active network before the activity is built makes onCreate record it as
        // offline.
        shadowOf((ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = open(PreviewActivity.class, "3.jpg");
        activity.findViewById(R.id.set).performClick();
        assertEquals("No Internet Connection Available!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreAppsOpensThePlayStoreOrCancels()
    {
        Activity activity = open(PreviewActivity.class, "1.jpg");
        activity.findViewById(R.id.app3).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are posted to the main looper, so it is idled before the started
        // activity is checked.
        ShadowLooper.idleMainLooper();
        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=com.example.apps.three");
        assertTrue(new Intent(Intent.ACTION_VIEW, store).filterEquals(shadowOf(activity).getNextStartedActivity()));
        activity.findViewById(R.id.app3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        boolean[] cancelled = {false};
        // The negative button must cancel the dialog, not merely dismiss it, for this listener to
        // fire.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled[0]);
    }
}
