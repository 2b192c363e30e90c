package menus;

import android.view.Menu;

/**
 * Menu of the support library; the delegate callbacks take this type so hosts see one menu type.
 */
public interface FlymeMenu extends Menu {
}
