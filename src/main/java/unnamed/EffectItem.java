/*
 * Holds drawable resource ids for a picker entry; the two-int constructor fills the primary and
 * secondary ids, and the one-int constructor fills only thumbResId.
 */
package unnamed;

import com.Alrelor.SelfieCameraExpert.R;

public final class EffectItem
{
    public int primaryResId;
    public int secondaryResId;
    public int thumbResId;

    public EffectItem(int primary, int secondary)
    {
        primaryResId = primary;
        secondaryResId = secondary;
    }
    
    public EffectItem(int index)
    {
        thumbResId = R.drawable.effect_thumb;
    }
}
