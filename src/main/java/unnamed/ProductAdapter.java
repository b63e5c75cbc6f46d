/*
 * Feeds a RecyclerView in one of two modes, fixed by the constructor: mode 0 shows plain text rows
 * for MainActivity, and mode 1 shows language rows with an icon, a title and a radio button for
 * LanguagesActivity. The mode, held in viewType, picks the layout in onCreateViewHolder and the
 * binding branch in onBindViewHolder. So items must hold TextItem objects in mode 0 and
 * LanguageItem objects in mode 1. The shared selected index decides which radio button is checked.
 * In language mode it also decides whether an animated hint GIF is loaded through Glide.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.google.android.material.radiobutton.MaterialRadioButton;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing.MainActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ProductAdapter extends RecyclerView.Adapter<ViewHolder> {
	/**
	 * Set to 0 by the text constructor and 1 by the language constructor; every switch treats any
	 * value other than 0 as the language mode.
	 */
	public final int viewType;
    public final Object listener;
    /**
     * Row index whose radio button is checked, with -1 meaning none. A row's checked state is set
     * only when it is bound, so a change shows only after the rows are bound again.
     */
    public int selected;
    public final List items;
    public final BaseActivity2 host;

  public ProductAdapter(final MainActivity host, final ArrayList items, final MainActivity listener) {
        super();
        this.viewType = 0;
        // getClass on a null list throws NullPointerException here, before any field is assigned.
        items.getClass();
        this.host = host;
        this.items = items;
        this.listener = listener;
        this.selected = -1;
    }

    public ProductAdapter(final LanguagesActivity languagesActivity, List items, ClickListener listener) {
        super();
        this.viewType = 1;
        items.getClass();
        this.host = languagesActivity;
        this.items = items;
        this.listener = listener;
        this.selected = -1;
        final SharedPreferences sharedPreferences = languagesActivity.getSharedPreferences("Quran_Pref", 0);
        sharedPreferences.getClass();
        // Replaces the initial -1 with the index saved under selectedRadioButton, or with 0 when
        // the key is absent, in which case the first row starts checked.
        this.selected = sharedPreferences.getInt("selectedRadioButton", 0);
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size; the mode makes no difference here.
        switch (this.viewType) {
            default: {
                return this.items.size();
            }
            case 0: {
                return this.items.size();
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        // The layout follows the adapter mode, not the type argument, and each host cast matches
        // the activity type that the chosen constructor accepted.
        switch (this.viewType) {
            default: {
                final Object o = this.host;
                final View inflate = LayoutInflater.from((LanguagesActivity)o).inflate(R.layout.list_language, viewGroup, false);
                inflate.getClass();
                return new LanguageViewHolder(this, inflate);
            }
            case 0: {
                final View inflate2 = LayoutInflater.from((MainActivity)this.host).inflate(R.layout.text_row_item, viewGroup, false);
                inflate2.getClass();
                return new TextViewHolder(this, inflate2);
            }
        }
    }

    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, final int n) {
        final int viewType = this.viewType;
        switch (viewType) {
            default: {
                final LanguageViewHolder languageViewHolder = (LanguageViewHolder)viewHolder;
                final LanguageItem boundItem = (LanguageItem)this.items.get(n);
                boundItem.getClass();
                languageViewHolder.item = boundItem;
                // The radio state below compares this stored position with the adapter's selected
                // index.
                languageViewHolder.position = n;
                final LanguageItem languageItem = (LanguageItem)this.items.get(n);
                final ImageView hintImage = languageViewHolder.hintImage;
                languageItem.getClass();
                languageViewHolder.iconView.setImageResource(languageItem.iconRes);
                final TextView titleView = languageViewHolder.titleView;
                final ProductAdapter adapter = languageViewHolder.adapter;
                final LanguagesActivity host = (LanguagesActivity)adapter.host;
                titleView.setText(host.getString(languageItem.titleRes));
                final MaterialRadioButton radioButton = languageViewHolder.radioButton;
                radioButton.setTag(languageItem.tag);
                radioButton.setChecked(languageViewHolder.position == adapter.selected);
                // Animated hint on the third entry while nothing is selected yet
                if (adapter.selected == -1 && languageViewHolder.position == 2) {
                    // Throws NullPointerException with this message if the host activity is null.
                    Preconditions.checkNotNull(host, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    final RequestManager manager = Glide.with(host);
                    manager.getClass();
                    // asGif makes GifDrawable the result type, which later selects a
                    // DrawableImageViewTarget.
                    final RequestBuilder<GifDrawable> builder = manager.asGif();
                    final RequestBuilder<GifDrawable> loaded = builder.load(R.drawable.click);
                    final Context context = host;
                    final RequestBuilder<GifDrawable> themed = loaded.theme(context.getTheme());
                    // Key the request by app version and night mode
                    final String packageName = context.getPackageName();
                    // Version keys are cached per package name, so the package lookup runs only
                    // when no key for this package is cached yet.
                    final ConcurrentHashMap keys = AppVersionKeys.keysByPackage;
                    Key versionKey = (Key)keys.get(packageName);
                    if (versionKey == null) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                            packageInfo = null;
                        }
                        // When the package info cannot be read, a random UUID stands in, and that
                        // key is then cached like a real version code.
                        final String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                : UUID.randomUUID().toString();
                        final ObjectKey newKey = new ObjectKey(version);
                        // putIfAbsent keeps whichever key was stored first: if another thread
                        // stored one meanwhile, that key is used and newKey is dropped.
                        versionKey = (Key)keys.putIfAbsent(packageName, newKey);
                        if (versionKey == null) {
                            versionKey = newKey;
                        }
                    }
                    // Masks uiMode to its night bits. For example, uiMode 0x21 gives 0x20, so the
                    // signature becomes [32, versionKey] and switching night mode yields a
                    // different cache key.
                    final int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                    final RequestBuilder<GifDrawable> request = themed.signature(new ObjectKey(Arrays.asList(nightMode, versionKey)));
                    request.getClass();
                    // Throws unless running on the main thread; the next check throws
                    // NullPointerException if hintImage is null.
                    Util.assertMainThread();
                    Preconditions.checkNotNull(hintImage);
                    RequestBuilder<GifDrawable> scaled;
                    // A scale-type transformation is added only when the request has none, and
                    // clone leaves request itself unchanged. FIT_XY maps to center-inside, while
                    // other scale types such as CENTER or MATRIX keep the request as it is.
                    if (!request.isTransformationSet() && hintImage.getScaleType() != null) {
                        switch (hintImage.getScaleType()) {
                            case CENTER_CROP:
                                scaled = request.clone().optionalCenterCrop();
                                break;
                            case CENTER_INSIDE:
                                scaled = request.clone().optionalCenterInside();
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                scaled = request.clone().optionalFitCenter();
                                break;
                            case FIT_XY:
                                scaled = request.clone().optionalCenterInside();
                                break;
                            default:
                                scaled = request;
                                break;
                        }
                    } else {
                        scaled = request;
                    }
                    // GifDrawable is a Drawable subclass, so the Drawable branch builds the
                    // target; the Bitmap check and the exception apply only to other result
                    // classes.
                    final Class resultClass = GifDrawable.class;
                    ViewTarget target;
                    if (Bitmap.class.equals(resultClass)) {
                        target = new BitmapImageViewTarget(hintImage);
                    } else {
                        if (!Drawable.class.isAssignableFrom(resultClass)) {
                            throw new IllegalArgumentException("Unhandled class: " + resultClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                        target = new DrawableImageViewTarget(hintImage);
                    }
                    scaled.into(target);
                } else {
                    // 8 is View.GONE, so in every row that shows no hint the hint image takes no
                    // space.
                    hintImage.setVisibility(8);
                }
                return;
            }
            case 0: {
                final TextViewHolder textViewHolder = (TextViewHolder)viewHolder;
                final String title = ((TextItem)this.items.get(n)).title;
                // A null title is shown as No Name, but the radio tag below still receives the raw
                // title, which may be null.
                textViewHolder.textView.setText(title == null ? "No Name" : title);
                final TextItem item = (TextItem)this.items.get(n);
                item.getClass();
                textViewHolder.position = n;
                final MaterialRadioButton radioButton = textViewHolder.radioButton;
                radioButton.setTag(item.title);
                // In this mode selected stays -1 from the constructor, so no row is checked until
                // selected is changed.
                radioButton.setChecked(textViewHolder.position == textViewHolder.adapter.selected);
                return;
            }
        }
    }
}
