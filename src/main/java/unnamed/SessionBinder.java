/*
 * Binder wrapper that passes its binder, descriptor and code straight to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class SessionBinder extends BinderBase {
    public SessionBinder(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
