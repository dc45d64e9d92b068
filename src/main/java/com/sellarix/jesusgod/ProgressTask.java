/*
 * Shows a horizontal progress dialog as soon as the task is built. Once start() is called, the
 * dialog fills over two seconds in half-second ticks, and load(), which a subclass may override,
 * then dismisses it.
 */
package com.sellarix.jesusgod;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;

class ProgressTask extends CountDownTimer
{

    final ProgressDialog dialog;

    ProgressTask(Context context)
    {
        super(2000, 500);
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.show();
    }

    @Override
    public void onTick(long left)
    {
        // left/20 maps 2000 ms left to 0, 1000 to 50 and 500 to 75.
        onProgress((int)(100 - left / 20));
    }

    @Override
    public void onFinish()
    {
        load();
    }

    public void onProgress(int progress)
    {
        dialog.setProgress(progress);
    }

    public void load()
    {
        dialog.dismiss();
    }
}
