/*
 * Progress task for the image detail screen that runs the base loading step and then shows that
 * screen's popup if it reports ready.
 */
package com.sellarix.jesusgod;

import android.content.Context;

class ImageDetailLoader extends ProgressTask {
    final ImageDetailActivity activity;

    ImageDetailLoader(ImageDetailActivity imagedetailactivity, Context context)
    {
        super(context);
        activity = imagedetailactivity;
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
