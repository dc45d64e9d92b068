/*
 * Progress task for the main screen that runs the base loading step and then shows the main
 * screen's popup if it reports ready.
 */
package com.sellarix.jesusgod;

import android.content.Context;

class MainActivityLoader extends ProgressTask
{

    final MainActivity activity;

    MainActivityLoader(MainActivity mainactivity, Context context)
    {
        super(context);
        activity = mainactivity;

    }

    @Override
    public void load()
    {
        super.load();
        // Show the popup once it is ready
        if(activity.popup.isReady()) {
            activity.popup.show();
        }
    }

    @Override
    public void onProgress(int progress)
    {
        super.onProgress(progress); 
    }
}
