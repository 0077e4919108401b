/*
 * Holds one bottom menu row's image and text views; the constructor keeps nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class BottomMenuViewHolder {
    ImageView imageView;
    TextView textView;

    public BottomMenuViewHolder(BottomMenuAdapter adapter) {
    }
}
