package com.google.android.gms.ads;

/**
 * Stand-in for Google's ads SDK class, which is not served here. The game only declares a field of
 * this type and never shows an ad.
 */
public class InterstitialAd {
}
