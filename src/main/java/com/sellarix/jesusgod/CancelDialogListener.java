package com.sellarix.jesusgod;

import android.content.DialogInterface;

class CancelDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final PreviewActivity activity;

    CancelDialogListener(PreviewActivity _activity)
    {
        this.activity = _activity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // cancel() rather than dismiss(), so a cancel listener on the dialog also fires.
        dialoginterface.cancel();
    }
}
