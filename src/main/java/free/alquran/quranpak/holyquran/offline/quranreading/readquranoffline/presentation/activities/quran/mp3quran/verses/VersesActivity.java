/*
 * Hosts one VersesFragment on an edge-to-edge screen and keeps the activity bound to
 * DownloadService while it is visible. onCreate inflates the layout, checks each required child
 * view, builds the binding, applies window insets and wires the back button. It then attaches the
 * fragment and requests the bind. onStop undoes the bind and clears both flags, and onResume
 * requests it again, so a stop and restart renews the connection. bindRequested keeps onCreate
 * followed by onResume from binding twice.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.DownloadService;

import androidx.viewbinding.ViewBindings;
import unnamed.ClickHandler;
import unnamed.DownloadServiceConnection;
import unnamed.BaseActivity2;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import unnamed.VersesFragment;
import unnamed.VersesActivityBinding;
import androidx.fragment.app.FragmentTransaction;
import unnamed.Errors;
import unnamed.WindowInsetsHelper;
import androidx.activity.EdgeToEdge;

public final class VersesActivity extends BaseActivity2 {
   public static final int DEFAULT_VALUE = 0;
   public VersesActivityBinding binding;
   public boolean isBound;
   /** A bind is asked for and not yet undone: onStop unbinds even before the binder arrives. */
   private boolean bindRequested;
   public DownloadService downloadService;
   public VersesFragment versesFragment;
   /**
    * The same connection instance is handed to every bindService and unbindService call, because
    * unbinding has to name the instance that was bound.
    */
   public final DownloadServiceConnection connection = new DownloadServiceConnection(2, this);

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      View view = this.getLayoutInflater().inflate(R.layout.activity_versesmp3, null, false);
      // missingId always holds the id checked last, so when a lookup returns null the error below
      // reports that id. For example, with no back view present it still holds R.id.back when
      // control falls through.
      int missingId = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
      if (appBar != null) {
         missingId = R.id.back;
         ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
         if (back != null) {
            missingId = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
            if (fragmentContainer != null) {
               ConstraintLayout root = (ConstraintLayout) view;
               if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top) != null) {
                  this.binding = new VersesActivityBinding(root, appBar, back, fragmentContainer, root, 3);
                  this.setContentView(root);
                  VersesActivityBinding current = this.binding;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // The app bar takes the top system inset and the root the bottom one, since
                  // edge-to-edge drawing lets content run under the system bars.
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

                  ((ImageView) current.back).setOnClickListener(new ClickHandler(11, this));
                  // Reuse the fragment already in the container, else add a new one.
                  this.versesFragment = (VersesFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                  // When the activity is recreated, the fragment manager restores the old fragment
                  // into the container, so adding unconditionally would put a second copy there.
                  if (this.versesFragment == null) {
                     this.versesFragment = new VersesFragment();
                     FragmentManager fragments = getSupportFragmentManager();
                     FragmentTransaction transaction = fragments.beginTransaction();
                     VersesFragment fragment = this.versesFragment;
                     transaction.add(R.id.fragment_container, fragment, (String) null);
                     transaction.commit();
                  }

                  Intent intent = new Intent(this, DownloadService.class);
                  // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not
                  // running. bindRequested is set right after so that onResume, which always
                  // follows onCreate, does not bind a second time.
                  this.bindService(intent, this.connection, 1);
                  this.bindRequested = true;
                  return;
               }
               missingId = R.id.top;
            }
         }
      }

      // Reached only when a lookup failed; getResourceName turns missingId into a readable
      // resource name for the message.
      Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // This is true only after onStop has cleared the flag, that is, when the screen comes back
      // from the background.
      if (!this.bindRequested) {
         Intent intent = new Intent(this, DownloadService.class);
         this.bindService(intent, this.connection, 1);
         this.bindRequested = true;
      }

   }

   @Override
   public final void onStop() {
      super.onStop();
      if (this.bindRequested) {
         // isBound is reset together with bindRequested, so both fields show the disconnected
         // state once the unbind is done.
         this.unbindService(this.connection);
         this.bindRequested = false;
         this.isBound = false;
      }

   }
}
