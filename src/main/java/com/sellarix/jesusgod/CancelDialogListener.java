/*
 * Dialog button handler that cancels the dialog whose button was pressed, whichever button it was.
 */
package com.sellarix.jesusgod;

import android.content.DialogInterface;

class CancelDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final PreviewActivity activity;

    CancelDialogListener(PreviewActivity previewactivity)
    {
        activity = previewactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which)
    {
        // cancel() rather than dismiss(), so any cancel listener set on the dialog also runs.
        dialoginterface.cancel();
    }
}
