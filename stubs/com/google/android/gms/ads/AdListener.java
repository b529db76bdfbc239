// Stand-in for the ad service's AdListener, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
