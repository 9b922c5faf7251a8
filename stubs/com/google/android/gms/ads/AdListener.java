// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
package com.google.android.gms.ads;

/** Told by AdView when its banner has loaded. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
