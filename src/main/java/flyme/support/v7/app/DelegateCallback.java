/*
 * Hooks that a delegate's host implements: it is told when a menu opens or closes, when panel or
 * menu items are selected, when menus are destroyed, and when action modes start or finish.
 */
package flyme.support.v7.app;

import menus.FlymeMenu;
import menus.FlymeMenuItem;
import views.ActionMode;

public interface DelegateCallback {
    boolean onMenuOpened(FlymeMenu menu);

    boolean onPanelItemSelected(int featureId, FlymeMenuItem item);

    void onMenuClosed(FlymeMenu menu);

    void onActionModeStarted(ActionMode actionMode);

    void onActionModeFinished(ActionMode actionMode);

    boolean onMenuItemSelected(FlymeMenuItem item);

    void onDestroyMenu();

    ActionMode startActionMode(ActionMode.ActionModeCallback callback);
}
