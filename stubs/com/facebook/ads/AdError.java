// Stand-in for Audience Network's AdError, an ad service that is not rebuilt here: the no-fill
// error that NativeAd's stand-in reports when no ad is served.
package com.facebook.ads;

public class AdError {
}
