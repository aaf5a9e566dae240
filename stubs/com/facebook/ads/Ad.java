// Stand-in for Audience Network's Ad, an ad service that is not rebuilt here: the ad that a
// listener's callbacks name.
package com.facebook.ads;

public interface Ad {
}
