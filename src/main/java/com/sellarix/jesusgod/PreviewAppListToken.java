/*
 * Gson type token for List<AppData>, whose getType() lets Gson build a typed AppData list from
 * JSON.
 */
package com.sellarix.jesusgod;

import com.example.object.AppData;

import java.util.List;

class PreviewAppListToken extends com.google.gson.reflect.TypeToken<List<AppData>>
{

    final PreviewActivity activity;

    PreviewAppListToken(PreviewActivity previewactivity)
    {
        activity = previewactivity;
    }
}
