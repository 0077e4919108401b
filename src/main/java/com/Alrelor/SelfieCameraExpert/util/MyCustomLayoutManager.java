package com.Alrelor.SelfieCameraExpert.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Lays the camera's filter strip out as one horizontal row.
 */
public class MyCustomLayoutManager extends LinearLayoutManager
{
    public MyCustomLayoutManager(Context context)
    {
        super(context, HORIZONTAL, false);
    }
}
