/*
 * Builds a subscription purchase screen with three plan cards, wires taps on its views to indexed
 * click handlers, and leaves either through an interstitial ad or straight to the home screen.
 * onCreate inflates the layout, checks that every required child view exists, builds the binding
 * and attaches listeners. selectPlan restyles the cards through that same binding, so it depends
 * on onCreate having set it. Leaving goes through showAdBeforeExit, which either hands the
 * activity to the ad manager or calls goToHomeAndFinish directly. A shared PermissionState flag
 * can suppress the home launch once, and each resume assigns a billing callback bound to this
 * activity.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ActivityPurchaseBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.SystemBarStyle;
import unnamed.BaseActivity2;
import unnamed.BillingSingleton;
import unnamed.ClickListener;
import unnamed.DispatchTask;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import unnamed.InterstitialAdManager;
import unnamed.PermissionState;
import unnamed.PurchaseButtonClickListener;
import unnamed.PurchaseRunnable;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

public final class PurchaseActivity extends BaseActivity2 {
    public static final int classInit;

    /**
     * Set once in onCreate after all views are found; every method here that reads it throws an
     * uninitialized-property error while it is still null, for example if selectPlan ran before
     * onCreate set it.
     */
    public ActivityPurchaseBinding binding;
    /**
     * Public plan index that starts at 2; no method in this class writes it.
     */
    public int selectedPlan = 2;

    static {
        classInit = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments of the light system bar style are white, so the bars get a white scrim
        // with dark icons.
        int color = getColor(R.color.white);
        int color1 = getColor(R.color.white);
        EdgeToEdge.enable(this, SystemBarStyle.light(color, color1));
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root; it is cast to ConstraintLayout further down, so the layout root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_purchase, null, false);
        // id always holds the ID about to be looked up; when a lookup returns null the block is
        // left with id still naming that view, which the error after the block turns into a
        // resource name.
        int id = R.id.a;
        // Every required child view is looked up in turn; the first missing one is reported after the block.
        missingId:
        {
            TextView a = (TextView) ViewBindings.findChildViewById(view, id);
            if (a == null) break missingId;
            id = R.id.actualPrice;
            TextView actualPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (actualPrice == null) break missingId;
            id = R.id.annually;
            MaterialCardView annually = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (annually == null) break missingId;
            id = R.id.annuallyLayout;
            ConstraintLayout annuallyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (annuallyLayout == null) break missingId;
            id = R.id.bottom;
            // Views checked only with a null test must exist in the layout but are not kept in the
            // binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.buttonsContainer;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cancelSubscription;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.continueWithAds;
            TextView continueWithAds = (TextView) ViewBindings.findChildViewById(view, id);
            if (continueWithAds == null) break missingId;
            id = R.id.cross;
            ImageView cross = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cross == null) break missingId;
            id = R.id.crossLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.des;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            // The root is not looked up by ID; the inflated view itself is used, so a root of
            // another type fails here with a ClassCastException rather than the missing-view
            // error.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.monthly;
            MaterialCardView monthly = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (monthly == null) break missingId;
            id = R.id.monthlyLayout;
            ConstraintLayout monthlyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (monthlyLayout == null) break missingId;
            id = R.id.priceAnnuallyTextView;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.priceMonthly;
            TextView priceMonthly = (TextView) ViewBindings.findChildViewById(view, id);
            if (priceMonthly == null) break missingId;
            id = R.id.priceMonthlyTextView;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.priceSixMonths;
            TextView priceSixMonths = (TextView) ViewBindings.findChildViewById(view, id);
            if (priceSixMonths == null) break missingId;
            id = R.id.priceTextView;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.priceYearly;
            TextView priceYearly = (TextView) ViewBindings.findChildViewById(view, id);
            if (priceYearly == null) break missingId;
            id = R.id.purchaseBtnLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.purchaseButton;
            TextView purchaseButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (purchaseButton == null) break missingId;
            id = R.id.scrollView;
            if ((ScrollView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.sixMonths;
            MaterialCardView sixMonths = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (sixMonths == null) break missingId;
            id = R.id.sixMonthsLayout;
            ConstraintLayout sixMonthsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (sixMonthsLayout == null) break missingId;
            id = R.id.subTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.subTitle1;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.subTitle2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.subTitleImage;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.subTitleImage1;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.subTitleImage2;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.t1;
            TextView t1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (t1 == null) break missingId;
            id = R.id.t3;
            TextView t3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (t3 == null) break missingId;
            id = R.id.tick_icon_monthly;
            ImageView tickIconMonthly = (ImageView) ViewBindings.findChildViewById(view, id);
            if (tickIconMonthly == null) break missingId;
            id = R.id.tick_iconSAnnually;
            ImageView tickIconSAnnually = (ImageView) ViewBindings.findChildViewById(view, id);
            if (tickIconSAnnually == null) break missingId;
            id = R.id.tick_icon_sixMonthly;
            ImageView tickIconSixMonthly = (ImageView) ViewBindings.findChildViewById(view, id);
            if (tickIconSixMonthly == null) break missingId;
            id = R.id.titleTop;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            // rootLayout fills two constructor slots; later code reads it back as
            // binding.rootLayout for the insets call.
            this.binding = new ActivityPurchaseBinding(rootLayout, a, actualPrice, annually, annuallyLayout,
                    continueWithAds, cross, rootLayout, monthly, monthlyLayout,
                    priceMonthly, priceSixMonths, priceYearly, purchaseButton, sixMonths,
                    sixMonthsLayout, t1, t3, tickIconMonthly, tickIconSAnnually,
                    tickIconSixMonthly);
            // Content is set only after every lookup passed, so a missing view aborts before
            // anything is shown.
            setContentView(rootLayout);
            ActivityPurchaseBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout root = binding1.rootLayout;
            WindowInsetsHelper.applyInsets(root);
            ActivityPurchaseBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each of the eight clickable views gets a listener holding this activity and its own
            // index, 0 for cross through 7 for the annual card; only the index tells these
            // listeners apart.
            binding2.cross.setOnClickListener(new PurchaseButtonClickListener(this, 0));
            ActivityPurchaseBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.continueWithAds.setOnClickListener(new PurchaseButtonClickListener(this, 1));
            ActivityPurchaseBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.t1.setOnClickListener(new PurchaseButtonClickListener(this, 2));
            ActivityPurchaseBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.t3.setOnClickListener(new PurchaseButtonClickListener(this, 3));
            ActivityPurchaseBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.purchaseButton.setOnClickListener(new PurchaseButtonClickListener(this, 4));
            ActivityPurchaseBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Indices 5 to 7 go to the three plan cards, the same cards that selectPlan restyles.
            binding7.monthlyCard.setOnClickListener(new PurchaseButtonClickListener(this, 5));
            ActivityPurchaseBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.sixMonthsCard.setOnClickListener(new PurchaseButtonClickListener(this, 6));
            ActivityPurchaseBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.annualCard.setOnClickListener(new PurchaseButtonClickListener(this, 7));
            // Runs the runnable once on the main thread about 500 ms after this point rather than
            // immediately.
            new Handler(getMainLooper()).postDelayed(new PurchaseRunnable(this, 1), 500L);
            return;
        }
        // Reached only when a lookup above broke out of the block; the message carries the full
        // resource name of the view that was missing, such as the one for R.id.cross if that view
        // were absent.
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Shows an interstitial ad first when one is ready, otherwise leaves right away.
    public static final void showAdBeforeExit(PurchaseActivity purchaseActivity) {
        // The application is cast to App, so this throws ClassCastException if the app's
        // Application class is of another type; the manager is fetched again below for showAd
        // rather than reused.
        Application application = purchaseActivity.getApplication();
        if (((InterstitialAdManager) ((App) application).interstitialAdManager.getValue()).isAdReady()) {
            Application application2 = purchaseActivity.getApplication();
            ((InterstitialAdManager) ((App) application2).interstitialAdManager.getValue())
                    .showAd(purchaseActivity, new ClickListener(14, purchaseActivity));
            return;
        }
        // With no ad ready there is no delay: the screen closes at once.
        purchaseActivity.goToHomeAndFinish();
    }

    /**
     * PermissionState.instance is a shared object, so the flag read here can be set by any code
     * holding it. A true flag is consumed: it is reset to false and HomeActivity is not started,
     * so the next call launches home again. finish runs on both paths, so this screen always
     * closes.
     */
    public final void goToHomeAndFinish() {
        PermissionState state = PermissionState.instance;
        if (!state.skipHomeLaunch) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            state.skipHomeLaunch = false;
        }
        finish();
    }

    /**
     * Highlights one plan: cardView gets a green stroke, bg the card_bg color and tick becomes
     * visible, while every other member of each group is reset. Each reset loop runs before its
     * highlight; reversing them would paint the chosen card back to black or white. Example:
     * passing the six-month card, container and indicator leaves the monthly and annual cards with
     * black strokes, white backgrounds and hidden indicators. If tick is not one of the three
     * indicators, all three are hidden.
     */
    public final void selectPlan(MaterialCardView cardView, View bg, View tick) {
        ActivityPurchaseBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Lists are rebuilt from the binding on each call, so they always reflect the views of the
        // current binding.
        List<ConstraintLayout> layouts = CollectionsKt.listOf(new ConstraintLayout[]{binding1.monthlyContainer, binding1.sixMonthsContainer, binding1.annualContainer});
        ActivityPurchaseBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List<MaterialCardView> cards = CollectionsKt.listOf(new MaterialCardView[]{binding2.monthlyCard, binding2.sixMonthsCard, binding2.annualCard});
        int color = getApplicationContext().getColor(R.color.white);
        int color2 = getApplicationContext().getColor(R.color.card_bg);
        int color3 = getApplicationContext().getColor(R.color.black);
        int color4 = getApplicationContext().getColor(R.color.green);
        for (MaterialCardView materialCardView : cards) {
            materialCardView.setStrokeColor(color3);
        }
        cardView.setStrokeColor(color4);
        for (ConstraintLayout constraintLayout : layouts) {
            constraintLayout.setBackgroundColor(color);
        }
        bg.setBackgroundColor(color2);
        ActivityPurchaseBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        for (ImageView imageView : CollectionsKt.listOf(new ImageView[]{binding3.monthlyIndicator, binding3.sixMonthsIndicator, binding3.annualIndicator})) {
            // Matched with equals, which for views is identity, so only the exact tick passed in
            // becomes VISIBLE (0); the others become INVISIBLE (4), which keeps their layout space
            // so the cards do not shift.
            imageView.setVisibility(Intrinsics.areEqual(imageView, tick) ? 0 : 4);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new BillingSingleton is built on every resume and its callback set to a DispatchTask
        // carrying code 9 and this activity, so each return to the screen assigns a callback bound
        // to the current instance.
        new BillingSingleton(this).callback = new DispatchTask(9, this);
    }
}
