/*
 * Builds the "more features" menu screen and handles the permission answers that its cards lead
 * to. onCreate inflates the layout, checks each required view in turn, builds the binding and pads
 * it for system insets. It then picks at most one ad slot based on connectivity, two feature flags
 * and a subscription query, and gives each card a click listener. onRequestPermissionsResult opens
 * the alerts screen after a granted code-2 request. For the location code it reads the last
 * location, asks for location to be turned on, requests the permission again, or, after a denial
 * without rationale, opens this app's system settings page.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.CustomAlertsActivity;

import androidx.viewbinding.ViewBindings;
import unnamed.LocationHelper;
import unnamed.PermissionState;
import unnamed.AdViewInflater;
import unnamed.BaseActivity2;
import unnamed.BillingSingleton;
import unnamed.SubscriptionCallback;
import androidx.core.app.ActivityCompat;
import unnamed.BooleanCallback;
import unnamed.AdLoader;
import unnamed.FeatureFlags;
import unnamed.ActionCallback;
import unnamed.Errors;
import unnamed.MoreFeaturesBinding;
import unnamed.WindowInsetsHelper;
import kotlin.jvm.internal.Ref;
import unnamed.MoreFeaturesClickListener;
import androidx.activity.EdgeToEdge;

public final class MoreFeaturesActivity extends BaseActivity2 {
   public static final int $stable = 0;
   /**
    * Assigned only after all required views are found; the ad setup and the click listeners read
    * their views from it.
    */
   public MoreFeaturesBinding binding;
   public final int LOCATION_PERMISSION_REQUEST;

   public MoreFeaturesActivity() {
      // Request code 1 tags location permission requests, so their answers are kept apart from the
      // code-2 notification request.
      this.LOCATION_PERMISSION_REQUEST = 1;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      View view = this.getLayoutInflater().inflate(R.layout.activity_more_features, null, false);
      // Tracks the id of the view being looked up, for the error message
      int missingId = R.id.ad_layout;
      if (ViewBindings.findChildViewById(view, R.id.ad_layout) != null) {
         missingId = R.id.alerts;
         MaterialCardView alerts = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.alerts);
         if (alerts != null) {
            missingId = R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
            if (appBar != null) {
               missingId = R.id.back;
               ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
               if (back != null) {
                  missingId = R.id.collapsibleBanner;
                  FrameLayout collapsibleBanner = (FrameLayout) ViewBindings.findChildViewById(view, R.id.collapsibleBanner);
                  if (collapsibleBanner != null) {
                     missingId = R.id.customerSupport;
                     CardView customerSupport = (CardView) ViewBindings.findChildViewById(view, R.id.customerSupport);
                     if (customerSupport != null) {
                        // The inflated view is itself the root ConstraintLayout; it is passed
                        // twice to the binding below.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.mustKnow;
                        MaterialCardView mustKnow = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mustKnow);
                        if (mustKnow != null) {
                           missingId = R.id.nativeLarge;
                           FrameLayout nativeLarge = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeLarge);
                           if (nativeLarge != null) {
                              missingId = R.id.prayerTime;
                              MaterialCardView prayerTime = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.prayerTime);
                              if (prayerTime != null) {
                                 missingId = R.id.qiblaCompass;
                                 MaterialCardView qiblaCompass = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.qiblaCompass);
                                 if (qiblaCompass != null) {
                                    missingId = R.id.quranInfo;
                                    MaterialCardView quranInfo = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.quranInfo);
                                    if (quranInfo != null) {
                                       missingId = R.id.top;
                                       // The top view only has to exist and is not stored in the
                                       // binding.
                                       if (ViewBindings.findChildViewById(view, R.id.top) != null) {
                                          this.binding = new MoreFeaturesBinding(root, alerts, appBar, back, collapsibleBanner,
                                                  customerSupport, root, mustKnow, nativeLarge, prayerTime, qiblaCompass, quranInfo);
                                          // Setting content before the inset helpers and ad setup
                                          // means those calls act on views that are already
                                          // attached to the window.
                                          this.setContentView(root);
                                          WindowInsetsHelper.applyTopInsets((AppBarLayout) this.binding.appBar);
                                          WindowInsetsHelper.applyBottomInsets((ConstraintLayout) this.binding.root);
                                          // Fills at most one ad slot: the banner, the large native ad, or none
                                          adSetup: {
                                             // When offline, the else branch hides both ad
                                             // containers, so no ad is requested.
                                             if (WindowInsetsHelper.isConnected(this)) {
                                                if (FeatureFlags.isEnabled(this, "Flow_1_enabled")) {
                                                   // Ref.BooleanRef starts false and is a mutable
                                                   // holder that the callback can write into and this
                                                   // method can read back.
                                                   Ref.BooleanRef hasActiveSubscription = new Ref.BooleanRef();
                                                   BooleanCallback callback = new BooleanCallback(2, hasActiveSubscription);
                                                   BillingClient client = BillingSingleton.client;
                                                   // With no billing client, the callback is invoked
                                                   // directly with false instead of starting a purchase
                                                   // query.
                                                   if (client != null) {
                                                      QueryPurchasesParams.Builder query = QueryPurchasesParams.newBuilder();
                                                      // Only subscription purchases are queried.
                                                      query.setProductType("subs");
                                                      client.queryPurchasesAsync(query.build(), new SubscriptionCallback(this, 0, callback));
                                                   } else {
                                                      callback.invoke(Boolean.FALSE);
                                                   }
                                                   // If the flag is still false, the native container
                                                   // is hidden and a banner is inflated and loaded. The
                                                   // labeled break then skips the large-native check
                                                   // below.
                                                   if (!hasActiveSubscription.element) {
                                                      ((FrameLayout) this.binding.nativeContainer).setVisibility(8);
                                                      FrameLayout bannerContainer = (FrameLayout) this.binding.bannerContainer;
                                                      LayoutInflater layoutInflater = this.getLayoutInflater();
                                                      AdViewInflater.inflateInto(bannerContainer, layoutInflater);
                                                      AdLoader.loadBanner(this, (FrameLayout) this.binding.bannerContainer);
                                                      break adSetup;
                                                   }
                                                }

                                                // Reached when Flow_1_enabled is off or the
                                                // subscription flag is true. For example, connected
                                                // with Flow_1_enabled off and more_large_native on,
                                                // the banner is hidden and a native ad is loaded.
                                                // With both flags off, both containers are hidden.
                                                if (FeatureFlags.isEnabled(this, "more_large_native")) {
                                                   ((FrameLayout) this.binding.bannerContainer).setVisibility(8);
                                                   FrameLayout nativeContainer = (FrameLayout) this.binding.nativeContainer;
                                                   LayoutInflater layoutInflater = this.getLayoutInflater();
                                                   AdViewInflater.inflateInto(nativeContainer, layoutInflater);
                                                   // The native ad unit id comes from a string
                                                   // resource, and the load result goes to an
                                                   // ActionCallback built with this activity.
                                                   String adUnitId = this.getString(R.string.native_advance_new);
                                                   AdLoader.load(this, adUnitId, new ActionCallback(15, this));
                                                } else {
                                                   ((FrameLayout) this.binding.bannerContainer).setVisibility(8);
                                                   ((FrameLayout) this.binding.nativeContainer).setVisibility(8);
                                                }
                                             } else {
                                                ((FrameLayout) this.binding.bannerContainer).setVisibility(8);
                                                ((FrameLayout) this.binding.nativeContainer).setVisibility(8);
                                             }
                                          }

                                          ((ImageView) this.binding.back).setOnClickListener(new MoreFeaturesClickListener(this, 0));
                                          ((MaterialCardView) this.binding.mustKnow).setOnClickListener(new MoreFeaturesClickListener(this, 5));
                                          ((MaterialCardView) this.binding.alerts).setOnClickListener(new MoreFeaturesClickListener(this, 2));
                                          ((MaterialCardView) this.binding.qiblaCompass).setOnClickListener(new MoreFeaturesClickListener(this, 4));
                                          ((MaterialCardView) this.binding.quranInfo).setOnClickListener(new MoreFeaturesClickListener(this, 3));
                                          ((MaterialCardView) this.binding.prayerTime).setOnClickListener(new MoreFeaturesClickListener(this, 1));
                                          ((CardView) this.binding.customerSupport).setOnClickListener(new MoreFeaturesClickListener(this, 6));
                                          // Returning here keeps a successful setup from reaching
                                          // the missing-view error below.
                                          return;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // missingId holds the first id whose lookup returned null. For example, if the qiblaCompass
      // card is absent, the message names qiblaCompass.
      Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // A granted notification request (code 2, from the alerts card) opens the alerts screen.
      if (requestCode == 2 && grantResults.length != 0 && grantResults[0] == 0) {
         startActivity(new Intent(this, CustomAlertsActivity.class));
      }
      // The two request-code checks are independent ifs, but codes 1 and 2 differ, so at most one
      // of them matches a given answer. A grant is read from grantResults[0] equal to 0, which is
      // PERMISSION_GRANTED. An empty result array counts as not granted.
      if (requestCode == this.LOCATION_PERMISSION_REQUEST) {
         // A denial for which a rationale may still be shown does nothing; only a denial without
         // rationale leads to the settings page.
         if (grantResults.length != 0 && grantResults[0] == 0) {
            try {
               // Both a network and the fine location permission are needed. Without a network
               // nothing is done. Without the permission it is asked for again with the same
               // code, so the answer returns here.
               if (!WindowInsetsHelper.isConnected(this)) {
                  return;
               }
               if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                  ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, this.LOCATION_PERMISSION_REQUEST);
                  return;
               }

               LocationHelper helper = new LocationHelper(this);
               // A stored last location is read only when the helper reports itself available.
               // Otherwise the user is asked to turn location on.
               if (helper.available) {
                  // The latitude and longitude are read, but their values are not kept. A null
                  // location gives a short toast instead.
                  Location location = helper.getLocation();
                  if (location != null) {
                     location.getLatitude();
                     location.getLongitude();
                  } else {
                     Toast.makeText(this, this.getString(R.string.unable_to_get_location), 0).show();
                  }
               } else {
                  // The shared requested flag lets the prompt show only while it is false. This
                  // code sets it and never clears it.
                  if (PermissionState.instance.requested) {
                     return;
                  }

                  // The flag is set before the prompt, so any later location answer in this
                  // process returns early above instead of prompting again.
                  PermissionState.instance.requested = true;
                  helper.showPrompt();
               }
            } catch (Exception e) {
            }
         } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            // Permission was denied permanently: send the user to the app settings
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The settings screen is started in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package URI with this app's package name selects this app's details page in
            // system settings.
            intent.setData(Uri.fromParts("package", this.getPackageName(), null));
            this.startActivity(intent);
         }
      }

   }
}
