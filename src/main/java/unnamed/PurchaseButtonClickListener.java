/*
 * Handles every button on the purchase screen with one listener class, where choice picks the
 * button. Each click first logs a "<button>_click" analytics event with source and button
 * parameters, then does that button's action. The actions are: leave the screen, open the privacy
 * page, show the terms dialog, launch a purchase, or select one of three plans. The plan buttons
 * write activity.selectedPlan, which the purchase button later reads, so plan clicks decide what
 * gets bought.
 */
package unnamed;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;

public final class PurchaseButtonClickListener implements View.OnClickListener {

    /**
     * 0 back, 1 continue with ads, 2 privacy, 3 terms, 4 purchase, 5 monthly, 6 six months; any
     * other value falls to the annual branch.
     */
    public final int choice;
    public final PurchaseActivity activity;

    public PurchaseButtonClickListener(PurchaseActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.choice) {
            case 0: {
                // reading the field makes sure PurchaseActivity is initialized
                int classInit = PurchaseActivity.classInit;
                // Concatenation gives "back_purchase_button_click"; each branch builds its event
                // name the same way from its button id.
                String event = "back_purchase_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PurchaseActivity"), new Pair<>("button", "back_purchase_button"));
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(event, bundle);

                // With a connection the activity shows an ad before exiting; without one it goes
                // straight home and finishes. Case 1 repeats this same exit path.
                if (WindowInsetsHelper.isConnected(this.activity)) {
                    PurchaseActivity.showAdBeforeExit(this.activity);
                } else {
                    this.activity.goToHomeAndFinish();
                }
                return;
            }
            case 1: {
                int classInit = PurchaseActivity.classInit;
                String event = "continue_with_ads_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PurchaseActivity"), new Pair<>("button", "continue_with_ads_button"));
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(event, bundle);

                if (WindowInsetsHelper.isConnected(this.activity)) {
                    PurchaseActivity.showAdBeforeExit(this.activity);
                } else {
                    this.activity.goToHomeAndFinish();
                }
                return;
            }
            case 2: {
                int classInit = PurchaseActivity.classInit;
                String event = "privacy_purchase_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PurchaseActivity"), new Pair<>("button", "privacy_purchase_button"));
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(event, bundle);

                Uri uri = Uri.parse("https://privacy-policy.example/home");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // The new-task flag lets the browser activity start as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.impossible_to_find_application), 1).show();
                }
                return;
            }
            case 3: {
                int classInit = PurchaseActivity.classInit;
                String event = "terms_purchase_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PurchaseActivity"), new Pair<>("button", "terms_purchase_button"));
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(event, bundle);

                // The dialog cannot be cancelled, so the user has to pick accept or decline to
                // close it. Accept runs termsCallback through CallbackClickListener, and decline
                // goes to an ActivityClickListener bound to this activity.
                SimpleCallback termsCallback = new SimpleCallback(11);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity, 0);
                builder.setTitle(this.activity.getString(R.string.title_terms_conditions));
                builder.setMessage(Html.fromHtml(this.activity.getString(R.string.terms_conditions_message), 0));
                builder.setCancelable(false);
                builder.setPositiveButton(this.activity.getString(R.string.accept), new CallbackClickListener(termsCallback));
                String declineText = this.activity.getString(R.string.decline);
                ActivityClickListener declineListener = new ActivityClickListener(1, this.activity);
                builder.setNegativeButton(declineText, declineListener);
                AlertDialog dialog = builder.create();
                dialog.show();

                // Buttons exist only after create and show, so recoloring comes last; -2 is the
                // negative button, and the null check covers a dialog without one.
                TextView btnDecline = dialog.getButton(-2);
                if (btnDecline != null) {
                    btnDecline.setTextColor(-16777216);
                }
                return;
            }
            case 4: {
                int classInit = PurchaseActivity.classInit;
                String event = "purchase_btn_purchase_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PurchaseActivity"), new Pair<>("button", "purchase_btn_purchase_button"));
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(event, bundle);
                // Buys whichever plan selectedPlan holds at click time, as set by the plan buttons
                // below.
                PurchaseLauncher.launch(this.activity.selectedPlan, 0, this.activity);
                return;
            }
            case 5: {
                int classInit = PurchaseActivity.classInit;
                String event = "monthly_purchase_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PurchaseActivity"), new Pair<>("button", "monthly_purchase_button"));
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(event, bundle);
                // Plan index 0 is monthly, 1 six months and 2 annual. selectPlan gets the chosen
                // card, container and indicator so it can highlight that option.
                this.activity.selectedPlan = 0;
                MaterialCardView monthlyCard = this.activity.binding.monthlyCard;
                ConstraintLayout monthlyContainer = this.activity.binding.monthlyContainer;
                PurchaseActivity activity = this.activity;
                activity.selectPlan(monthlyCard, monthlyContainer, activity.binding.monthlyIndicator);
                return;
            }
            case 6: {
                int classInit = PurchaseActivity.classInit;
                String event = "six_months_purchase_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PurchaseActivity"), new Pair<>("button", "six_months_purchase_button"));
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(event, bundle);
                this.activity.selectedPlan = 1;
                MaterialCardView sixMonthsCard = this.activity.binding.sixMonthsCard;
                ConstraintLayout sixMonthsContainer = this.activity.binding.sixMonthsContainer;
                PurchaseActivity activity = this.activity;
                activity.selectPlan(sixMonthsCard, sixMonthsContainer, activity.binding.sixMonthsIndicator);
                return;
            }
            default: {
                int classInit = PurchaseActivity.classInit;
                String event = "annually_purchase_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PurchaseActivity"), new Pair<>("button", "annually_purchase_button"));
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(event, bundle);
                this.activity.selectedPlan = 2;
                MaterialCardView annualCard = this.activity.binding.annualCard;
                ConstraintLayout annualContainer = this.activity.binding.annualContainer;
                PurchaseActivity activity = this.activity;
                activity.selectPlan(annualCard, annualContainer, activity.binding.annualIndicator);
            }
        }
    }
}
