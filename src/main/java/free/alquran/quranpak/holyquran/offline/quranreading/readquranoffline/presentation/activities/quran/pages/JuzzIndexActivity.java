/*
 * Shows a list of 30 juz entries built from static arrays that line up by index. onCreate inflates
 * the layout, checks each required view in turn, builds the binding, applies window insets, wires
 * the back button and hides the small native frame. It then gives a ContentListAdapter the name,
 * number and verse-number arrays and attaches a JuzzItemClickListener to the list. A static
 * initializer fills every array once, when the class loads and before any instance exists. If a
 * required view is missing, onCreate ends in an exception that names it instead of showing a
 * partial screen.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ClickHandler;
import unnamed.BaseActivity2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JuzzIndexActivityBinding;
import unnamed.Errors;
import unnamed.WindowInsetsHelper;
import unnamed.JuzzItemClickListener;
import unnamed.ContentListAdapter;
import androidx.activity.EdgeToEdge;

public final class JuzzIndexActivity extends BaseActivity2 {
   /**
    * Holds 30 rows of four ints each. The values only decrease, both within each row and from row
    * 0 to row 29, running from 848 down to 8.
    */
   public static final int[][] pageStartTable;
   /**
    * One name per juz, in the same order as juzNumbers, so index i describes juz i + 1.
    */
   public static final String[] englishNames;
   /**
    * Arabic counterparts at the same indexes as englishNames; both are passed to the adapter
    * together.
    */
   public static final String[] arabicNames;
   public static final Integer[] juzNumbers;
   /**
    * Thirty increasing values, one per juz, passed to the adapter as its last array.
    */
   public static final Integer[] firstVerseNumbers;
   public JuzzIndexActivityBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      View view = this.getLayoutInflater().inflate(R.layout.activity_juzz_index, null, false);
      // missingId advances just before each lookup, so the exception at the end reports the first
      // absent view. For example, if the list is missing, the ad layout, app bar and back checks
      // have already passed and missingId is R.id.list.
      int missingId = R.id.ad_layout;
      // The ad layout and the top view are only checked for presence; the binding built below
      // keeps neither of them.
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ad_layout) != null) {
         missingId = R.id.appbar;
         AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
         if (appBar != null) {
            missingId = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (back != null) {
               missingId = R.id.list;
               ListView list = (ListView) ViewBindings.findChildViewById(view, R.id.list);
               if (list != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  missingId = R.id.smallNative;
                  FrameLayout smallNative = (FrameLayout) ViewBindings.findChildViewById(view, R.id.smallNative);
                  if (smallNative != null) {
                     missingId = R.id.top;
                     if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top) != null) {
                        // root is passed twice, once as the binding root and once as the main
                        // content view that takes the bottom inset.
                        this.binding = new JuzzIndexActivityBinding(root, appBar, back, list, root, smallNative);
                        this.setContentView(root);
                        JuzzIndexActivityBinding current = this.binding;
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        // Edge-to-edge drawing lets content run under the system bars, so the app
                        // bar is padded for the top inset and the root for the bottom one.
                        WindowInsetsHelper.applyTopInsets((AppBarLayout) current.appBar);
                        current = this.binding;
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        ConstraintLayout content = (ConstraintLayout) current.main;
                        WindowInsetsHelper.applyBottomInsets(content);
                        current = this.binding;
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        ((ImageView) current.back).setOnClickListener(new ClickHandler(4, this));
                        current = this.binding;
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        ((FrameLayout) current.smallNative).setVisibility(8);
                        current = this.binding;
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        ListView listView = (ListView) current.list;
                        // Each of the four arrays has 30 entries in juz order, so entry i of every
                        // array describes the same juz. Editing one array without the others would
                        // misalign the rows.
                        ContentListAdapter adapter = new ContentListAdapter(this, englishNames, arabicNames, juzNumbers, firstVerseNumbers);
                        listView.setAdapter(adapter);
                        current = this.binding;
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        ((ListView) current.list).setOnItemClickListener(new JuzzItemClickListener(this, 0));
                        return;
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup; getResourceName turns missingId into its resource name
      // for the message.
      Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   static {
      // new int[30][0] creates 30 empty rows, and each one is replaced below, so every index from
      // 0 to 29 ends up holding a four-element row.
      int[][] table = new int[30][0];
      int[] row = new int[]{848, 838, 832, 826};
      table[0] = row;
      row = new int[]{819, 813, 806, 798};
      table[1] = row;
      row = new int[]{791, 785, 777, 770};
      table[2] = row;
      row = new int[]{763, 757, 749, 743};
      table[3] = row;
      row = new int[]{735, 728, 722, 714};
      table[4] = row;
      row = new int[]{707, 700, 693, 686};
      table[5] = row;
      row = new int[]{679, 672, 665, 658};
      table[6] = row;
      row = new int[]{651, 646, 640, 632};
      table[7] = row;
      row = new int[]{623, 617, 610, 603};
      table[8] = row;
      row = new int[]{595, 588, 581, 575};
      table[9] = row;
      row = new int[]{567, 561, 553, 547};
      table[10] = row;
      row = new int[]{539, 533, 526, 518};
      table[11] = row;
      row = new int[]{511, 505, 497, 491};
      table[12] = row;
      row = new int[]{483, 477, 470, 463};
      table[13] = row;
      row = new int[]{455, 449, 442, 435};
      table[14] = row;
      row = new int[]{427, 421, 413, 407};
      table[15] = row;
      row = new int[]{399, 393, 386, 379};
      table[16] = row;
      row = new int[]{371, 365, 358, 351};
      table[17] = row;
      row = new int[]{343, 337, 330, 323};
      table[18] = row;
      row = new int[]{315, 310, 303, 297};
      table[19] = row;
      row = new int[]{289, 282, 275, 267};
      table[20] = row;
      row = new int[]{261, 255, 249, 242};
      table[21] = row;
      row = new int[]{235, 228, 222, 215};
      table[22] = row;
      row = new int[]{207, 201, 195, 188};
      table[23] = row;
      row = new int[]{181, 174, 168, 160};
      table[24] = row;
      row = new int[]{151, 145, 135, 130};
      table[25] = row;
      row = new int[]{121, 114, 107, 100};
      table[26] = row;
      row = new int[]{91, 84, 78, 70};
      table[27] = row;
      row = new int[]{61, 54, 46, 37};
      table[28] = row;
      row = new int[]{29, 22, 15, 8};
      table[29] = row;
      pageStartTable = table;
      // Thirty transliterated names in juz order, matching the Arabic array that follows entry for
      // entry.
      String[] names = new String[]{"Alif Lam Meem", "Sayaqool", "Tilkal Rusull", "Lan tana Loo'", "Wal Mohsanat", "La Yuhibbuallah", "Wa Iza Samiu", "Wa Lao Annana", "Qalal Malao", "Wa A'lamu", "Yatazeroon", "Wa Mamin Da'abat", "Wa Ma Ubiroo", "Rubama", "Subhanallazi", "Qala Alam", "Aqtarabo", "Qadd Aflaha", "Wa Qalallazina", "A'man Khalaq", "Utlu Ma Oohi", "Wa Manyaqnut", "Wa Mali", "Faman Azlam", "Elayhe Yuruddo", "Ha'a Meem", "Qala Fama Khatbukum", "Qadd Sami Allah", "Tabarakallazi", "Amma Yatasa'aloon"};
      englishNames = names;
      // The Arabic entries are written as Unicode escapes. When editing, keep each one at the same
      // position as its englishNames entry.
      names = new String[]{"\u0627\u0644\u0645", "\u0633\u064e\u064a\u064e\u0642\u064f\u0648\u0644\u064f",
            "\u062a\u0650\u0644\u0652\u0643\u064e \u0627\u0644\u0631\u064f\u0651\u0633\u064f\u0644\u064f",
            "\u0644\u064e\u0646\u0652 \u062a\u064e\u0646\u064e\u0627\u0644\u064f\u0648\u0627|",
            "\u0648\u064e\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u064e\u0646\u064e\u0627\u062a\u064f",
            "\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u0628\u064f\u0651 \u0627\u0644\u0644\u064e\u0651\u0647\u064f",
            "\u064e\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0633\u064e\u0645\u0650\u0639\u064f\u0648\u0627",
            "\u0648\u064e\u0644\u064e\u0648\u0652 \u0623\u064e\u0646\u064e\u0651\u0646\u064e\u0627",
            "\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0652\u0645\u064e\u0644\u064e\u0623\u064f",
            "\u064e\u0648\u064e\u0627\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0627",
            "\u064a\u064e\u0639\u0652\u062a\u064e\u0630\u0650\u0631\u064f\u0648\u0646\u064e",
            "\u0648\u064e\u0645\u064e\u0627 \u0645\u0650\u0646\u0652 \u062f\u064e\u0627\u0628\u064e\u0651\u0629\u064d",
            "\u0648\u064e\u0645\u064e\u0627 \u0623\u064f\u0628\u064e\u0631\u0650\u0651\u0626\u064f",
            "\u0631\u064f\u0628\u064e\u0645\u064e\u0627",
            "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a",
            "\u0642\u064e\u0627\u0644\u064e \u0623\u064e\u0644\u064e\u0645\u0652",
            "\u0627\u0642\u0652\u062a\u064e\u0631\u064e\u0628\u064e",
            "\u0642\u064e\u062f\u0652 \u0623\u064e\u0641\u0652\u0644\u064e\u062d\u064e",
            "\u0648\u064e\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e",
            "\u0623\u064e\u0645\u064e\u0651\u0646\u0652 \u062e\u064e\u0644\u064e\u0642\u064e",
            "\u0627\u062a\u0652\u0644\u064f \u0645\u064e\u0627 \u0623\u064f\u0648\u062d\u0650\u064a\u064e",
            "\u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0642\u0652\u0646\u064f\u062a\u0652",
            "\u0648\u064e\u0645\u064e\u0627 \u0644\u0650\u064a\u064e",
            "\u0641\u064e\u0645\u064e\u0646\u0652 \u0623\u064e\u0638\u0652\u0644\u064e\u0645\u064f",
            "\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u064a\u064f\u0631\u064e\u062f\u064f\u0651",
            "\u062d\u0645",
            "\u0642\u064e\u0627\u0644\u064e \u0641\u064e\u0645\u064e\u0627 \u062e\u064e\u0637\u0652\u0628\u064f\u0643\u064f\u0645\u0652\u0652",
            "\u0642\u064e\u062f\u0652 \u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f",
            "\u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a",
            "\u0639\u064e\u0645\u064e\u0651 \u064a\u064e\u062a\u064e\u0633\u064e\u0627\u0621\u064e\u0644\u064f\u0648\u0646\u064e"};
      arabicNames = names;
      // Boxed Integer arrays are used because that is the type passed to the adapter. The numbers
      // run from 1 to 30, so the number at index i is i + 1.
      Object[] numbers = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};
      juzNumbers = (Integer[]) numbers;
      // The values rise for each juz, from 2 for juz 1 to 819 for juz 30, with steps between
      // neighbors ranging from 26 to 32.
      numbers = new Integer[]{2, 29, 57, 85, 113, 141, 169, 197, 225, 253, 281, 309, 337, 365, 393, 421, 449, 477, 505, 533, 559, 587, 613, 641, 667, 697, 727, 757, 787, 819};
      firstVerseNumbers = (Integer[]) numbers;
   }
}
