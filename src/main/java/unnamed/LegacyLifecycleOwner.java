package unnamed;

/**
 * Legacy lifecycle owner contract, joined in LegacyCompatContract.
 */
public interface LegacyLifecycleOwner {
}
