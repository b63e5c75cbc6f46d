/*
 * A RecyclerView adapter for three list screens, chosen by the constructor through viewType. Kind
 * 0 is a reciter list in BaseActivity2 with flag, photo, name and premium badge. Kind 1 is a
 * reciter strip in HomeActivity, and kind 2 is a verse list with name, ayah count, size and
 * download button. Every method switches on viewType, so the holder class built in
 * onCreateViewHolder must match the casts in onBindViewHolder and onViewRecycled. Kinds 0 and 2
 * bind rows from filtered, while kind 1 binds from items.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class ReciterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Decides which layout and binding every method uses. It is set to 0, 1 or 2 by the
     * constructor chosen and never changes.
     */
    public final int viewType;
    public final Context context;
    /**
     * The list passed in. Each constructor stores the same reference in filtered, so both start
     * out as one list.
     */
    public final List items;
    /**
     * The rows that kinds 0 and 2 count and bind. It starts as the same list as items and, since
     * it is not final, can be replaced with a narrower list.
     */
    public List filtered;
    public Object listener;

    /**
     * Kind 1 constructor. requireNonNull rejects a null list at once. The Context constructor for
     * kind 2 accepts null, and getItemCount then reports 0.
     */
    public ReciterAdapter(HomeActivity activity, ArrayList list) {
        this.viewType = 1;
        this.context = activity;
        this.items = Objects.requireNonNull(list);
        this.filtered = list;
    }

    public ReciterAdapter(Context context, List list) {
        this.viewType = 2;
        this.context = context;
        this.items = list;
        this.filtered = list;
    }

    /**
     * Kind 0 constructor. Binding casts context back to BaseActivity2 for the billing callback, so
     * it must be that activity.
     */
    public ReciterAdapter(BaseActivity2 activity, ArrayList list) {
        this.viewType = 0;
        this.context = activity;
        this.items = Objects.requireNonNull(list);
        this.filtered = list;
    }

    @Override
    public Filter getFilter() {
        // Each kind gets a ReciterFilter tagged with its own number, so filtering follows this
        // adapter's row type.
        switch (this.viewType) {
            case 0:
                return new ReciterFilter(this, 0);
            case 1:
                return new ReciterFilter(this, 1);
            default:
                return new ReciterFilter(this, 2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                // This cast holds only because onCreateViewHolder builds a CountryViewHolder for
                // kind 0.
                CountryViewHolder countryHolder = (CountryViewHolder) holder;
                BaseActivity2 baseActivity = (BaseActivity2) context;
                // The name line is the reciters_pre string, a space, then the reciter's name. For
                // example, prefix "Qari" with name "Ali" shows "Qari Ali".
                String pre = context.getResources().getString(R.string.reciters_pre);
                StringBuilder ret = new StringBuilder();
                ret.append(pre).append(" ");
                List reciterInfos = filtered;
                ret.append(((ReciterInfo) reciterInfos.get(position)).name);
                countryHolder.name.setText(ret.toString());

                StringBuilder ret2 = new StringBuilder();
                // Flag drawables are looked up by name at runtime. For example, countryId 12 looks
                // for a drawable named country12 in this package.
                ret2.append("country").append(((ReciterInfo) filtered.get(position)).countryId);

                // For an unknown name getIdentifier returns 0, and getDrawable then throws. The
                // exception is swallowed here, leaving whatever image the holder already had.
                try {
                    countryHolder.flag
                            .setImageDrawable(context.getResources()
                                    .getDrawable(context.getResources()
                                            .getIdentifier(ret2.toString(),
                                                    "drawable", context.getPackageName())));
                } catch (Exception ignored) {

                }
                // Photo, subscription check and badge share one try, so a failure while loading
                // the photo also skips the badge update for this row.
                try {
                    // the drawable is named after the image file without its ".jpg" part
                    countryHolder.image.setImageDrawable(context.getResources()
                            .getDrawable(context.getResources()
                                    .getIdentifier(((ReciterInfo) filtered.get(position)).image
                                                    .split(".jpg")[0],
                                            "drawable", context.getPackageName())));

                    // BooleanRef is a mutable holder for the subscription flag and starts false.
                    // The callback is given that holder.
                    Ref.BooleanRef hasActiveSubscription = new Ref.BooleanRef();
                    BooleanCallback callback = new BooleanCallback(2, hasActiveSubscription);
                    BillingClient billingClient = BillingSingleton.client;
                    // With no billing client the callback is invoked at once with FALSE, so the
                    // row is handled as having no subscription.
                    if (billingClient != null) {
                        QueryPurchasesParams.Builder params = QueryPurchasesParams.newBuilder();
                        // Queries only purchases of product type "subs". The activity and callback
                        // go to SubscriptionCallback, which receives the asynchronous answer.
                        params.setProductType("subs");
                        billingClient.queryPurchasesAsync(params.build(),
                                new SubscriptionCallback(baseActivity, 0, callback));
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                    // premium badge: hidden for subscribers and on the first item
                    if (hasActiveSubscription.element) {
                        countryHolder.premium.setVisibility(View.GONE);
                    } else if (countryHolder.getAdapterPosition() < 1) {
                        countryHolder.premium.setVisibility(View.GONE);
                    } else {
                        countryHolder.premium.setVisibility(View.VISIBLE);
                    }

                } catch (Exception ignored) {

                }
                // setOnClickListener replaces the listener from the row this holder showed before,
                // so a recycled view never reacts for its old item.
                countryHolder.item.setOnClickListener(new ItemClickListener(this, 2, countryHolder));
                return;
            }
            case 1: {
                ReciterViewHolder reciterHolder = (ReciterViewHolder) holder;
                // Kind 1 reads items at the given position, not filtered, and casts context to
                // HomeActivity for resources and the billing callback.
                HomeActivity homeActivity = (HomeActivity) context;
                // Same photo-then-badge steps as kind 0, without flag or name text. Any exception
                // leaves the image and badge as they were.
                try {
                    reciterHolder.image.setImageDrawable(homeActivity.getResources()
                            .getDrawable(homeActivity.getResources()
                                    .getIdentifier(((ReciterInfo) items.get(position)).image
                                                    .split(".jpg")[0],
                                            "drawable", homeActivity.getPackageName())));

                    Ref.BooleanRef hasActiveSubscription = new Ref.BooleanRef();
                    BooleanCallback callback = new BooleanCallback(2, hasActiveSubscription);
                    BillingClient billingClient = BillingSingleton.client;
                    if (billingClient != null) {
                        QueryPurchasesParams.Builder params = QueryPurchasesParams.newBuilder();
                        params.setProductType("subs");
                        billingClient.queryPurchasesAsync(params.build(),
                                new SubscriptionCallback(homeActivity, 0, callback));
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                    if (hasActiveSubscription.element) {
                        reciterHolder.premium.setVisibility(View.GONE);
                    } else if (reciterHolder.getAdapterPosition() < 1) {
                        reciterHolder.premium.setVisibility(View.GONE);
                    } else {
                        reciterHolder.premium.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {

                }
                reciterHolder.item.setOnClickListener(new ItemClickListener(this, 3, reciterHolder));
                break;
            }
            default: {
                VerseViewHolder verseHolder = (VerseViewHolder) holder;
                StringBuilder nameBuilder = new StringBuilder();
                // The verse name is shown with one leading space.
                nameBuilder.append(" ").append(((Verse) filtered.get(position)).name);
                verseHolder.name.setText(nameBuilder.toString());

                StringBuilder countBuilder = new StringBuilder();
                // The count line is the ayah count, a space, then the reciters_ayah_count_pre
                // string. For example, 7 gives "7 " followed by that string.
                countBuilder.append(((Verse) filtered.get(position)).ayahCount).append(" ")
                        .append(context.getResources().getString(R.string.reciters_ayah_count_pre));
                verseHolder.verseCount.setText(countBuilder.toString());

                StringBuilder sizeBuilder = new StringBuilder();
                ((Verse) filtered.get(position)).getClass();
                sizeBuilder.append("0.0").append(" ")
                        .append(context.getResources().getString(R.string.mb));
                verseHolder.size.setText(sizeBuilder.toString());
                // ActionClickListener 0 goes on the whole row and 1 on the download icon, and both
                // share this holder.
                verseHolder.item.setOnClickListener(new ActionClickListener(this, verseHolder, 0));
                verseHolder.download.setOnClickListener(new ActionClickListener(this, verseHolder, 1));
                break;
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears any running animation on recycled rows of kinds 0 and 2, so it does not carry
        // over to the item next bound to that view. Kind 1 does nothing here.
        switch (this.viewType) {
            case 0: {
                CountryViewHolder countryHolder = (CountryViewHolder) holder;
                countryHolder.itemView.clearAnimation();
                break;
            }
            default:
                return;
            case 2: {
                VerseViewHolder verseHolder = (VerseViewHolder) holder;
                verseHolder.itemView.clearAnimation();
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (this.viewType) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_recitersmp3, parent, false);
                // Child views are looked up once here and kept on the holder, so binding does not
                // repeat findViewById.
                CountryViewHolder holder = new CountryViewHolder(Objects.requireNonNull(view));
                View countryFlag = view.findViewById(R.id.flag);
                holder.flag = (ImageView) countryFlag;
                View reciterImage = view.findViewById(R.id.image);
                holder.image = (CircularImageView) reciterImage;
                View reciterItem = view.findViewById(R.id.item);
                holder.item = (LinearLayout) reciterItem;
                View reciterNumber = view.findViewById(R.id.name);
                holder.name = (TextView) reciterNumber;
                View reciterPremium = view.findViewById(R.id.premium);
                holder.premium = (ImageView) reciterPremium;
                return holder;
            }
            case 1: {
                View rootView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_reciter_home, parent, false);
                // Kind 1 rows have no name or flag, so only the row, image and premium views are
                // kept.
                ReciterViewHolder holder = new ReciterViewHolder(Objects.requireNonNull(rootView));

                View item = rootView.findViewById(R.id.item);
                holder.item = (ConstraintLayout) item;
                View reciterImage = rootView.findViewById(R.id.image);
                holder.image = (ImageView) reciterImage;
                View reciterPremium = rootView.findViewById(R.id.premium);

                holder.premium = (ImageView) reciterPremium;
                return holder;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_versesmp3, parent, false);
                // The kind 2 holder keeps the size, row, name, verse count and download views.
                VerseViewHolder holder = new VerseViewHolder(view);
                ImageView reciterImage = (ImageView) view.findViewById(R.id.image);

                holder.size = (TextView) view.findViewById(R.id.size);
                holder.item = (LinearLayout) view.findViewById(R.id.item);
                holder.name = (TextView) view.findViewById(R.id.name);
                holder.verseCount = (TextView) view.findViewById(R.id.number_of_verses);
                holder.download = (ImageView) view.findViewById(R.id.download);
                return holder;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Kinds 0 and 2 count the rows in filtered and report 0 when it is null.
        switch (this.viewType) {
            case 0: {
                int result = 0;
                if (filtered != null) {
                    List items = filtered;
                    result = items.size();
                }
                return result;
            }
            case 1: {
                int result = 0;
                // Kind 1 reports exactly 7 rows whenever filtered is non-null, whatever the list's
                // size. Binding reads items by position inside a try, so a shorter list leaves the
                // extra rows without an image.
                if (filtered != null) result = 7;
                return result;
            }
            default: {
                if (filtered == null) return 0;
                List items = filtered;
                return items.size();
            }
        }
    }
}
