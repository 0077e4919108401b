// Stand-in for the ad service's common ad type.
package com.facebook.ads;

/**
 * Any ad; listeners get the ad they were set on back in their callbacks.
 */
public interface Ad {
}
