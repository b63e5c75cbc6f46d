/*
 * Builds the customer support screen by inflating its layout, checking that each required child
 * view exists, and wrapping those views in a binding. It then shows the layout edge to edge with
 * inset padding and attaches one click listener to the back icon and one to the send button. If
 * any required view is missing, the screen is not shown; instead the resource name of the first
 * missing id is passed to Errors.throwNullPointer. onCreate holds all the logic and keeps no state
 * other than the binding.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import androidx.viewbinding.ViewBindings;
import unnamed.BaseActivity2;
import unnamed.Errors;
import unnamed.WindowInsetsHelper;
import unnamed.CustomerSupportClickListener;
import unnamed.CustomerSupportBinding;
import androidx.activity.EdgeToEdge;

public final class CustomerSupportActivity extends BaseActivity2 {
   public static final int $stable = 0;
   /**
    * Set only after every lookup succeeds, so it stays null if onCreate ends in the missing-view
    * error.
    */
   public CustomerSupportBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Edge-to-edge is turned on before content is set, which is why the app bar and root get
      // inset padding further down.
      EdgeToEdge.enable(this);
      // Inflated with no parent and not attached; it becomes the window content only at
      // setContentView.
      View view = this.getLayoutInflater().inflate(R.layout.activity_customer_support, null, false);
      // Tracks the id of the view being looked up, for the error message
      int missingId = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
      if (appBar != null) {
         missingId = R.id.back;
         ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
         if (back != null) {
            missingId = R.id.buttonSend;
            AppCompatButton buttonSend = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonSend);
            if (buttonSend != null) {
               missingId = R.id.editTextMessage;
               EditText editTextMessage = (EditText) ViewBindings.findChildViewById(view, R.id.editTextMessage);
               if (editTextMessage != null) {
                  missingId = R.id.editTextSubject;
                  EditText editTextSubject = (EditText) ViewBindings.findChildViewById(view, R.id.editTextSubject);
                  if (editTextSubject != null) {
                     // The inflated view itself is the root ConstraintLayout, so the cast relies
                     // on the layout's outermost element.
                     ConstraintLayout root = (ConstraintLayout) view;
                     missingId = R.id.top;
                     // The top view is only checked for presence and is not kept in the binding.
                     if (ViewBindings.findChildViewById(view, R.id.top) != null) {
                        // The root is passed twice, once as the binding's root and once as one of
                        // its named views.
                        this.binding = new CustomerSupportBinding(root, appBar, back, buttonSend, editTextMessage, editTextSubject, root);
                        this.setContentView(root);
                        // The top inset pads the app bar and the bottom inset pads the root, so
                        // content clears both system bars.
                        WindowInsetsHelper.applyTopInsets((AppBarLayout) this.binding.appBar);
                        WindowInsetsHelper.applyBottomInsets((ConstraintLayout) this.binding.root);
                        ((ImageView) this.binding.back).setOnClickListener(new CustomerSupportClickListener(this, 0));
                        ((AppCompatButton) this.binding.buttonSend).setOnClickListener(new CustomerSupportClickListener(this, 1));
                        // Without this return, control would fall through to the missing-view
                        // error even after a successful setup.
                        return;
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; missingId then holds that id. For example, with
      // no send button in the layout, the message names buttonSend.
      Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
