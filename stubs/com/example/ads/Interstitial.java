package com.example.ads;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for an ad interstitial: ready at once; show() shows a plain dialog. */
public class Interstitial extends AlertDialog.Builder
{

    public Interstitial(Context context)
    {
        super(context);
        setMessage("Ad");
    }

    public boolean isReady()
    {
        return true;
    }
}
