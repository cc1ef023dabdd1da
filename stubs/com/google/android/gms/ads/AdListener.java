// Stand-in for the Google Mobile Ads AdListener, which no registry here serves: no ad ever calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
