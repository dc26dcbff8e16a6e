/*
 * Connects a menu to the dialog that shows it: list clicks, dismissal and key presses on the
 * dialog go to the menu, and closing the menu dismisses the dialog. dialog and adapter must be
 * assigned before the dialog delivers events, because the handlers dereference both without null
 * checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class DialogMenuListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public WizardAlertDialog dialog;
    MenuHost adapter;
    public final dn menu;

    public DialogMenuListener(dn menuBuilder) {
        this.menu = menuBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Turns the clicked position into the adapter's item and hands that item to the menu.
        this.menu.z(((PickerAdapter) this.adapter.getAdapter()).getItem(i), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.adapter.closeMenu(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Keys other than menu and back go straight to the menu's shortcut handling.
        if (i != KeyEvent.KEYCODE_MENU) {
            if (i == KeyEvent.KEYCODE_BACK) {
                i = KeyEvent.KEYCODE_BACK;
            } else {
                return this.menu.performShortcut(i, keyEvent, 0);
            }
        }
        // For menu or back, the first down event with no repeat starts tracking through the decor
        // view's dispatcher state and is consumed, so the matching up event can be recognised
        // later.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            View decorView;
            Window window = this.dialog.getWindow();
            if (window != null) {
                decorView = window.getDecorView();
                if (decorView != null) {
                    KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                    if (keyDispatcherState != null) {
                        keyDispatcherState.startTracking(keyEvent, this);
                        return true;
                    }
                }
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
            View decorView;
            Window window = this.dialog.getWindow();
            if (window != null) {
                decorView = window.getDecorView();
                if (decorView != null) {
                    KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                    if (keyDispatcherState != null && keyDispatcherState.isTracking(keyEvent)) {
                        this.menu.i(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        return this.menu.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final void onCloseMenu(dn menuBuilder, boolean z) {
        // Dismisses the dialog when the flag is set or when the closed menu is this listener's
        // own.
        if (z || menuBuilder == this.menu) {
            DelegatingDialog wizardAlertDialog = this.dialog;
            if (wizardAlertDialog != null) {
                wizardAlertDialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(dn menuBuilder) {
        // Submenus are not handled here.
        return false;
    }
}
