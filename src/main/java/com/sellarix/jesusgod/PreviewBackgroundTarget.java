/*
 * Glide callback for the preview screen. Once the background bitmap is decoded, it installs that
 * bitmap as the parallax background and attaches an adapter. It then recomputes the parallax
 * parameters and starts a second Glide load of the full image URL into the preview image view.
 */
package com.sellarix.jesusgod;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

class PreviewBackgroundTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap>
{

    final PreviewActivity activity;

    PreviewBackgroundTarget(PreviewActivity previewactivity)
    {
        activity = previewactivity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation)
    {
    	// Logs height first, then width.
    	Log.e("height", bitmap.getHeight()+"-----"+bitmap.getWidth());
        activity.parallaxView.setBackground(bitmap);
        activity.parallaxView.setScaleType(0);
        // A new adapter instance is created on each ready callback.
        activity.parallaxView.setAdapter(activity.new PreviewAdapter());
        // Recalculated after the background and adapter change, so the parameters reflect the new
        // bitmap.
        activity.parallaxView.invalidateParallaxParameters();
        // The application context ties this request to the app's lifetime instead of the
        // activity's; DiskCacheStrategy.ALL caches both the source and the transformed result.
        Glide.with(activity.getApplicationContext()).load(activity.imageUrl).asBitmap().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.previewImage);
    }
}
