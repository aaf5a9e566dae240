/*
 * Shows a screen listing eight launcher apps, reports which of them are installed, and offers a
 * Play Store link for a missing one, while filling one slot with a Facebook Audience Network
 * native ad. onCreate sets up the views, starts the ad load and gives each launcher row its own
 * click handler. Each handler asks LauncherRegistry whether its target is installed; only when it
 * is not does it reuse the single shared AlertDialog.Builder to offer the store page. onResume
 * rebuilds the installed/not installed labels from one package-manager query. The ad arrives later
 * through a listener that passes it to bindNativeAd, and onDestroy releases it.
 */
package com.velvanor.huawei.y6p.theme.launcher.hd.wallpaper.huaweitheme;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import com.velvanor.huawei.y6p.theme.launcher.hd.wallpaper.huaweitheme.launchers.LauncherRegistry;
import com.velvanor.huawei.y6p.theme.launcher.hd.wallpaper.huaweitheme.launchers.LauncherTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view field is looked up in onCreate after setContentView, so nothing may touch them
 * earlier. onResume depends on that order, which holds because the platform always runs onCreate
 * before the first onResume.
 */
public class ThemesApply extends AppCompatActivity {
    /**
     * Holds the activity itself and serves as the dialog builder's context, so every dialog shown
     * here is tied to this activity's window.
     */
    private final Context context = this;
    /**
     * Created once in onCreate and then changed by every click handler. A builder keeps whatever
     * was set on it before, so each handler overwrites the title, message, icon and both buttons
     * before calling show. A setCancelable(true) left by one handler stays in force for later
     * dialogs.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Written by each click handler from LauncherRegistry.isInstalled and read right after in the
     * same handler, so it only reflects the row tapped most recently.
     */
    private Boolean launcherInstalled = false;
    /**
     * Clickable rows, one per launcher; onCreate attaches a separate handler to each of the eight.
     */
    LinearLayout apexOption;
    LinearLayout novaOption;
    LinearLayout adwOption;
    LinearLayout smartOption;
    LinearLayout cOption;
    LinearLayout goOption;
    LinearLayout soloOption;
    LinearLayout apusOption;
    /**
     * Labels that onResume sets to installed or not installed for the matching row.
     */
    TextView apexStatus;
    TextView cStatus;
    TextView novaStatus;
    TextView adwStatus;
    TextView smartStatus;
    TextView soloStatus;
    TextView goStatus;
    TextView apusStatus;
    /**
     * Assigned in loadNativeAd during onCreate and destroyed in onDestroy. The load listener
     * compares each callback's ad against this reference.
     */
    private NativeAd nativeAd;
    private NativeAdLayout adContainer;
    /**
     * Each is set from its LauncherRegistry factory when its row is tapped and stays null until
     * then.
     */
    private LauncherTarget apexLauncher;
    private LauncherTarget novaLauncher;
    private LauncherTarget adwLauncher;
    private LauncherTarget smartLauncher;
    private LauncherTarget cLauncher;
    private LauncherTarget goLauncher;
    private LauncherTarget soloLauncher;
    private LauncherTarget apusLauncher;

    /**
     * The inflated ad layout, which bindNativeAd adds to adContainer and registers with the SDK
     * for clicks.
     */
    private LinearLayout adView;

    /**
     * Called from the load listener once the ad is ready. It fills the inflated layout with the
     * ad's text, then passes the root, media, icon and clickable views to
     * registerViewForInteraction so the SDK can track impressions and clicks.
     */
    private void bindNativeAd(NativeAd ad) {
        // Drops any view registration the ad already holds before it is registered again against
        // the new views below.
        ad.unregisterView();
        adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the container supplies the layout params, while the view itself
        // is attached explicitly on the next line.
        adView = (LinearLayout)inflater.inflate(R.layout.facebook_native_ads, adContainer, false);
        adContainer.addView(adView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adContainer);
        // Clearing first keeps exactly one AdOptionsView in the choices container; index 0 places
        // it ahead of any sibling.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // The text fields are filled straight from the ad's getters; the layout must define every
        // id looked up above, or the lookups return null and these calls throw.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // Without a call to action, the button is hidden but still takes up its layout space.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action button react to taps; the body, social context and
        // sponsored label are display only.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Starts an asynchronous load. Nothing appears until onAdLoaded fires, and the empty onError
     * means a failed load just leaves the container blank.
     */
    private void loadNativeAd() {
        // The placement id is read from the string resource themesApply_facebook_native.
        this.nativeAd = new NativeAd(this, this.getResources().getString(R.string.themesApply_facebook_native));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check ignores a callback for any ad other than the one currently
                // held in nativeAd.
                if (ThemesApply.this.nativeAd != null && ThemesApply.this.nativeAd == ad) {
                    ThemesApply.this.bindNativeAd(ThemesApply.this.nativeAd);
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The listener is attached through the load config, so its callbacks can only start once
        // loadAd runs on the next line.
        NativeAd.NativeLoadAdConfig loadAdConfig = this.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        this.nativeAd.loadAd(loadAdConfig);
    }



    /**
     * Asks the package manager for every activity matching MAIN with the LAUNCHER category,
     * meaning every app that shows an icon in the app drawer, and returns their package names. A
     * package with two such activities appears twice; callers only use contains, so duplicates do
     * no harm. If nothing resolves, the list is empty and onResume marks all eight labels not
     * installed.
     */
    protected List<String> getLauncherPackages() {
        final Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // These flags only matter when an intent is started; for queryIntentActivities the match
        // depends on the action and category.
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        final List<ResolveInfo> installedLaunchers = getPackageManager()
                .queryIntentActivities(launcherIntent, 0);
        final List<String> packageList = new ArrayList<String>();
        for (final ResolveInfo info : installedLaunchers) {
            // Takes the package that owns each matched activity, which is what the store ids in
            // onResume are compared against.
            packageList.add(info.activityInfo.applicationInfo.packageName);
        }
        return packageList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below and before the ad binds,
        // because bindNativeAd looks up its containers in it.
        this.setContentView(R.layout.activity_themes_apply);
        // Initializes the Audience Network SDK before loadNativeAd creates the first NativeAd.
        AudienceNetworkAds.initialize(this);
        this.loadNativeAd();
        this.apexStatus = this.findViewById(R.id.apexinstall);
        this.cStatus = this.findViewById(R.id.ctext);
        this.novaStatus = this.findViewById(R.id.novatext);
        this.adwStatus = this.findViewById(R.id.adwtext);
        TextView cheetahStatus = this.findViewById(R.id.cheetahtext);
        this.smartStatus = this.findViewById(R.id.smarthtext);
        TextView yahooStatus = this.findViewById(R.id.yahootext);
        this.soloStatus = this.findViewById(R.id.solotext);
        this.goStatus = this.findViewById(R.id.gotext);
        TextView holaStatus = this.findViewById(R.id.holatext);
        this.apusStatus = this.findViewById(R.id.apustext);
        new AdRequest.Builder().build();
        this.apexOption = this.findViewById(R.id.apex);
        this.novaOption = this.findViewById(R.id.nova);
        this.adwOption = this.findViewById(R.id.adw);
        this.smartOption = this.findViewById(R.id.smart);
        this.cOption = this.findViewById(R.id.clancher);
        this.goOption = this.findViewById(R.id.go);
        this.soloOption = this.findViewById(R.id.solo);
        this.apusOption = this.findViewById(R.id.apus);
        this.dialogBuilder = new AlertDialog.Builder(this.context);
        // This first configuration is shown each time onCreate runs. Its only button, OK, just
        // closes the dialog.
        this.dialogBuilder.setTitle("Action Required !").setIcon(R.mipmap.launcher50).setMessage("To apply this theme, choose one of the following launchers.").setNegativeButton(R.string.dialogue_OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        // The dialog is shown at once; the builder keeps this configuration until a click handler
        // overwrites it.
        AlertDialog alert = this.dialogBuilder.create();
        alert.show();
        // All eight handlers follow the same steps: get a target from LauncherRegistry, check it
        // against this app's package name, and if it is missing show the shared builder with a Yes
        // button that leads to the store. When the check returns true, the handler does nothing
        // more.
        this.soloOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemesApply.this.soloLauncher = LauncherRegistry.soloTarget();
                // Passes this activity and this app's own package name; the result replaces
                // launcherInstalled.
                ThemesApply.this.launcherInstalled = LauncherRegistry.isInstalled(ThemesApply.this.soloLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!ThemesApply.this.launcherInstalled) {
                    // No has a null listener, so tapping it only dismisses the dialog. Each show
                    // creates a new dialog from the builder, so the only state carried over
                    // between taps is held in the builder's fields.
                    ThemesApply.this.dialogBuilder.setTitle("launcher not installed").setMessage("You have to install SOLO launcher from Google play in order to apply this theme. Do you want to install SOLO launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // The market scheme opens the store app directly. If no installed
                                // app handles that scheme, startActivity throws
                                // ActivityNotFoundException.
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "home.solo.launcher.free")));
                            } catch (ActivityNotFoundException e) {
                                // Falls back to the web page for the same package id, which a
                                // browser can open.
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "home.solo.launcher.free")));
                            }

                        }
                    }).setNegativeButton("No", null).show();
                }

            }
        });
        // Same flow as the solo handler. The id in its store intents must match the one onResume
        // checks for apusStatus.
        this.apusOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemesApply.this.apusLauncher = LauncherRegistry.apusTarget();
                ThemesApply.this.launcherInstalled = LauncherRegistry.isInstalled(ThemesApply.this.apusLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!ThemesApply.this.launcherInstalled) {
                    ThemesApply.this.dialogBuilder.setTitle("launcher not installed").setMessage("You have to install APUS launcher from Google play in order to apply this theme. Do you want to install APUS launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.apusapps.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.apusapps.launcher")));
                            }

                        }
                    }).setNegativeButton("No", null).show();
                }

            }
        });
        // Same flow; its package id is the one onResume checks for goStatus.
        this.goOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemesApply.this.goLauncher = LauncherRegistry.goTarget();
                ThemesApply.this.launcherInstalled = LauncherRegistry.isInstalled(ThemesApply.this.goLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!ThemesApply.this.launcherInstalled) {
                    ThemesApply.this.dialogBuilder.setTitle("launcher not installed").setMessage("You have to install GO launcher from Google play in order to apply this theme. Do you want to install GO launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.gau.go.launcherex")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.gau.go.launcherex")));
                            }

                        }
                    }).setNegativeButton("No", null).show();
                }

            }
        });
        // Besides the usual steps, this handler sets setCancelable(true), which then stays on the
        // shared builder for every later dialog.
        this.apexOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemesApply.this.apexLauncher = LauncherRegistry.apexTarget();
                ThemesApply.this.launcherInstalled = LauncherRegistry.isInstalled(ThemesApply.this.apexLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!ThemesApply.this.launcherInstalled) {
                    ThemesApply.this.dialogBuilder.setTitle("launcher not installed").setMessage("You have to install Apex launcher from Google play in order to apply this theme. Do you want to install Apex launcher from Play Store ?").setIcon(R.mipmap.launcher50).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.anddoes.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.anddoes.launcher")));
                            }

                        }
                    }).setNegativeButton("No", null).show();
                }

            }
        });
        // Same flow as the apex handler, including setCancelable(true); its id matches the
        // novaStatus check in onResume.
        this.novaOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemesApply.this.novaLauncher = LauncherRegistry.novaTarget();
                ThemesApply.this.launcherInstalled = LauncherRegistry.isInstalled(ThemesApply.this.novaLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!ThemesApply.this.launcherInstalled) {
                    ThemesApply.this.dialogBuilder.setTitle("launcher not installed").setMessage("You have to install Nova launcher from Google play in order to apply this theme. Do you want to install Nova launcher from Play Store ?").setIcon(R.mipmap.launcher50).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.teslacoilsw.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.teslacoilsw.launcher")));
                            }

                        }
                    }).setNegativeButton("No", null).show();
                }

            }
        });
        // Same flow as the apex handler, including setCancelable(true); its id matches the
        // adwStatus check.
        this.adwOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemesApply.this.adwLauncher = LauncherRegistry.adwTarget();
                ThemesApply.this.launcherInstalled = LauncherRegistry.isInstalled(ThemesApply.this.adwLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!ThemesApply.this.launcherInstalled) {
                    ThemesApply.this.dialogBuilder.setTitle("launcher not installed").setMessage("You have to install ADW launcher from Google play in order to apply this theme. Do you want to install ADW launcher from Play Store ?").setIcon(R.mipmap.launcher50).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "org.adw.launcher")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "org.adw.launcher")));
                            }

                        }
                    }).setNegativeButton("No", null).show();
                }


            }
        });
        // Same flow without setCancelable; its id matches the smartStatus check.
        this.smartOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemesApply.this.smartLauncher = LauncherRegistry.smartTarget();
                ThemesApply.this.launcherInstalled = LauncherRegistry.isInstalled(ThemesApply.this.smartLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!ThemesApply.this.launcherInstalled) {
                    ThemesApply.this.dialogBuilder.setTitle("launcher not installed").setMessage("You have to install Smart launcher from Google play in order to apply this theme. Do you want to install Smart launcher from Play Store ?").setIcon(R.mipmap.launcher50).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "ginlemon.flowerfree")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "ginlemon.flowerfree")));
                            }

                        }
                    }).setNegativeButton("No", null).show();
                }

            }
        });
        // Same flow with setCancelable(true); its id matches the cStatus check.
        this.cOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThemesApply.this.cLauncher = LauncherRegistry.cTarget();
                ThemesApply.this.launcherInstalled = LauncherRegistry.isInstalled(ThemesApply.this.cLauncher, ThemesApply.this, ThemesApply.this.getPackageName());
                if (!ThemesApply.this.launcherInstalled) {
                    ThemesApply.this.dialogBuilder.setTitle("launcher not installed").setMessage("You have to install C launcher from Google play in order to apply this theme. Do you want to install C launcher from Play Store ?").setIcon(R.mipmap.launcher50).setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.cma.launcher.lite")));
                            } catch (ActivityNotFoundException e) {
                                ThemesApply.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.cma.launcher.lite")));
                            }

                        }
                    }).setNegativeButton("No", null).show();
                }

            }
        });
    }

    /**
     * Runs after onCreate and again on every return to this screen. One package query feeds all
     * eight labels. For example, if the list holds "org.adw.launcher" and none of the other seven
     * ids, adwStatus reads installed and the rest read not installed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Install status is computed on every resume, so the labels catch up when the user comes
        // back from the store.
        List<String> launcherList = this.getLauncherPackages();

        // Each package name checked here must equal the one used in the matching store intent
        // in onCreate, or the label and the install prompt will refer to different apps.
        if (launcherList.contains("com.anddoes.launcher")) {
            this.apexStatus.setText("installed");
        } else {
            this.apexStatus.setText("not installed");
        }

        if (launcherList.contains("com.teslacoilsw.launcher")) {
            this.novaStatus.setText("installed");
        } else {
            this.novaStatus.setText("not installed");
        }

        if (launcherList.contains("org.adw.launcher")) {
            this.adwStatus.setText("installed");
        } else {
            this.adwStatus.setText("not installed");
        }

        if (launcherList.contains("ginlemon.flowerfree")) {
            this.smartStatus.setText("installed");
        } else {
            this.smartStatus.setText("not installed");
        }

        if (launcherList.contains("com.cma.launcher.lite")) {
            this.cStatus.setText("installed");
        } else {
            this.cStatus.setText("not installed");
        }

        if (launcherList.contains("com.gau.go.launcherex")) {
            this.goStatus.setText("installed");
        } else {
            this.goStatus.setText("not installed");
        }

        if (launcherList.contains("home.solo.launcher.free")) {
            this.soloStatus.setText("installed");
        } else {
            this.soloStatus.setText("not installed");
        }

        if (launcherList.contains("com.apusapps.launcher")) {
            this.apusStatus.setText("installed");
        } else {
            this.apusStatus.setText("not installed");
        }
    }

    /**
     * nativeAd is always assigned in onCreate, so it is non-null by the time this runs.
     */
    @Override
    protected void onDestroy() {
        // Releases the ad and its listener, which would otherwise keep holding this activity.
        this.nativeAd.destroy();
        super.onDestroy();
    }
}
