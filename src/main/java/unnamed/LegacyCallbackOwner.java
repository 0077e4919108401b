package unnamed;

/**
 * Legacy callback owner contract, joined in LegacyCompatContract.
 */
public interface LegacyCallbackOwner {
}
