package com.Alrelor.SelfieCameraExpert.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void startShowsHomeWithItsThreeButtons() throws Exception {
        Activity activity = Start.launch();
        assertTrue(activity instanceof HomeActivity);
        for (int id : new int[]{R.id.layStart, R.id.layShare, R.id.layRate}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }
}
