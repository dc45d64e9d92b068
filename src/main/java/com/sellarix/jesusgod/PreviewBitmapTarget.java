/*
 * Glide callback that sets the decoded bitmap as the parallax background, attaches a new adapter
 * and hides the loading indicator.
 */
package com.sellarix.jesusgod;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

class PreviewBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap>
{

    final PreviewActivity activity;

    PreviewBitmapTarget(PreviewActivity previewactivity)
    {
        activity = previewactivity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation)
    {
        activity.parallaxView.setBackground(bitmap);
        activity.parallaxView.setScaleType(0);
        activity.parallaxView.setAdapter(activity.new PreviewAdapter());
        // The loading view is hidden only when a bitmap arrives, because this target overrides no
        // failure callback.
        activity.loadingView.setVisibility(View.GONE);
        Log.e("loaded", "true");
    }
}
