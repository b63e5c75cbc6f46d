/*
 * Holds final references to the purchase screen's views so callers reach each one by field instead
 * of looking it up; nothing here inflates, reads or changes a view. The constructor fills every
 * field once from its arguments, and no field can be reassigned afterwards. Each of the three
 * plans has a card, a container, a price text and an indicator image: monthly, six months and
 * annual, whose price text is priceYearly.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** Views of the purchase screen (layout activity_purchase) that PurchaseActivity and its listeners use. */
public final class ActivityPurchaseBinding {
    public final ConstraintLayout root;
    public final TextView a;
    public final TextView actualPrice;
    public final MaterialCardView annualCard;
    public final ConstraintLayout annualContainer;
    public final TextView continueWithAds;
    public final ImageView cross;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView monthlyCard;
    public final ConstraintLayout monthlyContainer;
    public final TextView priceMonthly;
    public final TextView priceSixMonths;
    public final TextView priceYearly;
    public final TextView purchaseButton;
    public final MaterialCardView sixMonthsCard;
    public final ConstraintLayout sixMonthsContainer;
    public final TextView t1;
    public final TextView t3;
    /**
     * The three indicator images come last in the argument list, after t3, while the other plan
     * views are grouped by kind further up.
     */
    public final ImageView monthlyIndicator;
    public final ImageView annualIndicator;
    public final ImageView sixMonthsIndicator;

    /**
     * Arguments are matched by position, not by name. Many are TextView or ConstraintLayout, so
     * swapping two of the same type still compiles and quietly binds the wrong view. No argument
     * is checked for null here, so a missing view only shows up when a caller uses its field.
     */
    public ActivityPurchaseBinding(ConstraintLayout root, TextView a, TextView actualPrice, MaterialCardView annualCard,
                                   ConstraintLayout annualContainer, TextView continueWithAds, ImageView cross,
                                   ConstraintLayout rootLayout, MaterialCardView monthlyCard, ConstraintLayout monthlyContainer,
                                   TextView priceMonthly, TextView priceSixMonths, TextView priceYearly, TextView purchaseButton,
                                   MaterialCardView sixMonthsCard, ConstraintLayout sixMonthsContainer, TextView t1, TextView t3,
                                   ImageView monthlyIndicator, ImageView annualIndicator, ImageView sixMonthsIndicator) {
        this.root = root;
        this.a = a;
        this.actualPrice = actualPrice;
        this.annualCard = annualCard;
        this.annualContainer = annualContainer;
        this.continueWithAds = continueWithAds;
        this.cross = cross;
        this.rootLayout = rootLayout;
        this.monthlyCard = monthlyCard;
        this.monthlyContainer = monthlyContainer;
        this.priceMonthly = priceMonthly;
        this.priceSixMonths = priceSixMonths;
        this.priceYearly = priceYearly;
        this.purchaseButton = purchaseButton;
        this.sixMonthsCard = sixMonthsCard;
        this.sixMonthsContainer = sixMonthsContainer;
        this.t1 = t1;
        this.t3 = t3;
        this.monthlyIndicator = monthlyIndicator;
        this.annualIndicator = annualIndicator;
        this.sixMonthsIndicator = sixMonthsIndicator;
    }
}
