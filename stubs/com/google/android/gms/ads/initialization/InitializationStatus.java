// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports; the stand-in has no adapters to describe. */
public interface InitializationStatus {
}
