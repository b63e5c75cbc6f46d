/*
 * Reacts to a view tree's layout pass in one of four ways chosen by kind, casting target to the
 * type that way needs. Kind 0 shows a spinner's popup if it is not already showing, then
 * unregisters itself so it runs once. Kind 1 dismisses a dropdown whose anchor has left the window
 * or is off screen; otherwise it re-lays the dropdown out and shows it. Kind 2 and any other value
 * re-show or dismiss open menus depending on whether the anchor is shown, and these three ways
 * stay registered for every layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Must match target's type, or the cast in onGlobalLayout throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public GlobalLayoutAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind){
            case 0:
                final SpinnerView v = (SpinnerView) target;
                if (!v.getInternalPopup().isShowing()) {
                    v.popup.show(v.getTextDirection(), v.getTextAlignment());
                }

                final ViewTreeObserver vto = v.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                }
                break;

            case 1:
                final SpinnerDropdown pv = (SpinnerDropdown) target;

                final View anchor = pv.anchorView;
                // getGlobalVisibleRect fills pv.visibleRect and returns false when no part of the
                // anchor is visible.
                if (!anchor.isAttachedToWindow() || !anchor.getGlobalVisibleRect(pv.visibleRect)) {
                    pv.dismiss();
                } else {
                    pv.refreshLayout();
                    pv.show();
                }
                break;

            case 2:
                final NestedMenuPopup po = (NestedMenuPopup) target;

                final ArrayList<ShownMenu> mDropDownList = po.shownMenus;
                if (po.isShowing() && mDropDownList.size() > 0) {
                    if (!mDropDownList
                            .get(0).window.modal) {
                        final View anchor1 = po.anchorView;
                        if (anchor1 == null || !anchor1.isShown()) {
                            po.dismiss();
                        } else {

                            final int size = mDropDownList.size();
                            for (int i = 0; i < size; i++) {
                                mDropDownList.get(i).window.show();
                            }
                        }
                    }
                }
                break;

            // Any kind other than 0, 1 or 2 lands here.
            default:
                final SimpleMenuPopup vg = (SimpleMenuPopup) target;

                final View anchor1 = vg.anchorView;
                final PopupListWindow mSubMenu = vg.popupWindow;
                if (vg.isShowing() && !mSubMenu.modal) {
                    if (anchor1 == null || !anchor1.isShown()) {
                        vg.dismiss();
                    } else {
                        mSubMenu.show();
                    }
                }
        }
    }
}
