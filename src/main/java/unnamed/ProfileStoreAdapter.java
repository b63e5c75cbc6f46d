/*
 * Adapts a WebView profile store boundary object to the androidx ProfileStore interface. Each
 * method checks at call time that the profile feature is supported, forwarding to the boundary if
 * so and throwing the error from WebFeatures.unsupportedError otherwise. Profiles come back as raw
 * invocation handlers, which are cast to ProfileBoundaryInterface and wrapped in a
 * ConnectionFactory of kind 12.
 */
package unnamed;

import androidx.webkit.ProfileStore;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class ProfileStoreAdapter implements ProfileStore {
    public static ProfileStoreAdapter instance;
    public final ProfileStoreBoundaryInterface boundary;

    public ProfileStoreAdapter(ProfileStoreBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public final boolean deleteProfile(String name) {
        if (WebFeatures.PROFILE_SUPPORT.isSupported()) {
            return this.boundary.deleteProfile(name);
        }
        throw WebFeatures.unsupportedError();
    }

    @Override
    public final List getAllProfileNames() {
        if (WebFeatures.PROFILE_SUPPORT.isSupported()) {
            return this.boundary.getAllProfileNames();
        }
        throw WebFeatures.unsupportedError();
    }

    @Override
    public final WebProfile getOrCreateProfile(String name) {
        if (WebFeatures.PROFILE_SUPPORT.isSupported()) {
            return new ConnectionFactory(12, (ProfileBoundaryInterface) BoundaryCasts.castTo(ProfileBoundaryInterface.class, this.boundary.getOrCreateProfile(name)));
        }
        throw WebFeatures.unsupportedError();
    }

    @Override
    public final WebProfile getProfile(String name) {
        if (WebFeatures.PROFILE_SUPPORT.isSupported()) {
            InvocationHandler profile = this.boundary.getProfile(name);
            // A null handler means no profile has that name, and null is passed on instead of
            // being wrapped.
            return profile != null ? new ConnectionFactory(12, (ProfileBoundaryInterface) BoundaryCasts.castTo(ProfileBoundaryInterface.class, profile)) : null;
        }
        throw WebFeatures.unsupportedError();
    }
}
