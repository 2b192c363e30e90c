package menus;

import android.view.MenuItem;

/**
 * Item of a {@link FlymeMenu}.
 */
public interface FlymeMenuItem extends MenuItem {
}
