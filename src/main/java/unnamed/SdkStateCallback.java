/*
 * Binder interface that receives lifecycle notifications and an enabled flag.
 */
package unnamed;

import android.os.IInterface;

public interface SdkStateCallback extends IInterface {
    void onReady();
    void onPause();
    void onStop();
    void onStart();
    void setEnabled(boolean enabled);
}
