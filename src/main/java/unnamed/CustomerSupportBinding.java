/*
 * Holds the views of the customer support layout so the support screen and its click listener can
 * reach the back icon, the send button and the subject and message fields directly.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of layout activity_customer_support, as the support screen binds them. */
public final class CustomerSupportBinding {
    /**
     * The top view of the inflated layout, kept apart from the root field below, which is another
     * ConstraintLayout passed in separately.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final ImageView back;
    public final AppCompatButton buttonSend;
    /**
     * Read by the send click, which rejects messages shorter than 20 characters.
     */
    public final EditText editTextMessage;
    public final EditText editTextSubject;
    public final ConstraintLayout root;

    public CustomerSupportBinding(ConstraintLayout rootView, AppBarLayout appBar, ImageView back,
                                  AppCompatButton buttonSend, EditText editTextMessage, EditText editTextSubject,
                                  ConstraintLayout root) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.back = back;
        this.buttonSend = buttonSend;
        this.editTextMessage = editTextMessage;
        this.editTextSubject = editTextSubject;
        this.root = root;
    }
}
