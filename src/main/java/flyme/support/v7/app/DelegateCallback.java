package flyme.support.v7.app;

import menus.FlymeMenu;
import menus.FlymeMenuItem;
import views.ActionMode2;

/**
 * Lets the host receive menu and action mode events from the delegate without the delegate
 * depending on a particular Activity or Dialog type.
 */
public interface DelegateCallback {
    boolean onMenuOpened(FlymeMenu menu);

    boolean onPanelItemSelected(int featureId, FlymeMenuItem item);

    void onMenuClosed(FlymeMenu menu);

    void onActionModeStarted(ActionMode2 actionMode);

    void onActionModeFinished(ActionMode2 actionMode);

    boolean onMenuItemSelected(FlymeMenuItem item);

    void onDestroyMenu();

    ActionMode2 startActionMode(ActionMode2.ActionModeCallback callback);
}
