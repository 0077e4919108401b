/*
 * Each tap reads the current horizontal alignment from the input field and picks the next one in a
 * fixed cycle. The new alignment goes to both the preview text and the input, and the button icon
 * is swapped to match it. Vertical centring is added back in every state, so the text stays
 * vertically centred whichever way it is aligned.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Alignment button of the text dialog: cycles centre, left and right on the text and the input,
 * and shows the new alignment on the button.
 */
public final class GravityButtonListener implements View.OnClickListener {
    private ImageEditingActivity activity;
    private TextView text;

    public GravityButtonListener(ImageEditingActivity activity, TextView text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        EditText input = ImageEditingActivity.getTextInput(this.activity);
        int gravity;
        int icon;
        // The mask drops the vertical bits, so an input set to CENTER_HORIZONTAL|CENTER_VERTICAL
        // still matches the centre case. Any other value, right included, falls to the default and
        // goes back to centre.
        switch (input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                gravity = Gravity.LEFT;
                icon = R.drawable.dlg_align_left;
                break;
            case Gravity.LEFT:
                gravity = Gravity.RIGHT;
                icon = R.drawable.dlg_align_right;
                break;
            default:
                gravity = Gravity.CENTER_HORIZONTAL;
                icon = R.drawable.dlg_align_center;
                break;
        }
        gravity |= Gravity.CENTER_VERTICAL;
        this.text.setGravity(gravity);
        input.setGravity(gravity);
        ImageEditingActivity.getGravityButton(this.activity).setImageResource(icon);
    }
}
