// Stand-in for Audience Network's NativeAd, an ad service that is not rebuilt here. No ad is
// fetched: a load fills only when a run or test has first served an ad for the placement with
// serve(), and each served ad fills one load. Otherwise the load ends in a no-fill error.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAd implements Ad {
    private static final Map<String, String[]> served = new HashMap<>();

    private final String placementId;
    private String[] texts;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Puts up an ad for the next load of placementId; a null callToAction means it has none. */
    public static void serve(String placementId, String advertiserName, String bodyText, String socialContext, String callToAction) {
        served.put(placementId, new String[] {advertiserName, bodyText, socialContext, callToAction});
    }

    public NativeLoadAdConfigBuilder buildLoadAdConfig() {
        return new NativeLoadAdConfigBuilder();
    }

    /** Answers through the config's listener on the main looper, after the caller returns, unless destroyed first. */
    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            texts = served.remove(placementId);
            if (texts == null) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Drops the listener, so the ad no longer holds on to it. */
    public void destroy() {
        listener = null;
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdBodyText() {
        return texts[1];
    }

    public String getAdSocialContext() {
        return texts[2];
    }

    public boolean hasCallToAction() {
        return texts[3] != null;
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** No impressions or clicks are tracked here, so there is nothing to register. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeLoadAdConfigBuilder {
        private NativeAdListener listener;

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
