/*
 * Two-valued permission state, either GRANTED or DENIED, with no extra data.
 */
package unnamed;

public enum PermissionState2 {
    GRANTED,
    DENIED;

    PermissionState2() {
    }
}
