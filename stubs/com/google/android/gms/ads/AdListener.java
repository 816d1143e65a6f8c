/* Plain stand-in for the ads SDK's AdListener: no ad ever loads, so it is never called. */
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The only callback kept here.
     */
    public void onAdLoaded() {
    }
}
