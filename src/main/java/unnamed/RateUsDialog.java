package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.Alrelor.SelfieCameraExpert.R;

/**
 * Asks the user to rate the app: Rate opens the store through the helper, Later just closes.
 */
public final class RateUsDialog extends Dialog implements View.OnClickListener {
    private RateUsHelper helper;

    public RateUsDialog(Activity activity, RateUsHelper helper) {
        super(activity);
        this.helper = helper;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_us);
        findViewById(R.id.btnRate).setOnClickListener(this);
        findViewById(R.id.btnLater).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Rate closes the dialog only once the store opened; Later leaves "SetRateUs" unset, so
        // the dialog comes back on the next visit.
        if (v.getId() != R.id.btnRate || helper.rateApp()) {
            dismiss();
        }
    }
}
