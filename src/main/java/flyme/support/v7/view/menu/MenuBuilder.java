/*
 * Menu that keeps its items in an ArrayList sorted by their order value, placing each new item by
 * scanning back from the end. Only the four-argument add with a text title stores an item; lookups
 * go through findItem's linear scan and getItem's list index. Each Item holds a reference to its
 * menu, so add and Item.setVisible both end in onItemsChanged. That method either runs the
 * items-changed listener at once or, between stopDispatchingItemsChanged and
 * startDispatchingItemsChanged, marks the change as pending. performIdentifierAction finds an item
 * by id and hands it to the Callback; the remaining Menu and MenuItem methods keep no state and
 * return fixed values or the receiver.
 */
package flyme.support.v7.view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menus.FlymeMenu;
import menus.FlymeMenuItem;

import java.util.ArrayList;

/**
 * List-backed menu. Items stay sorted by order; changes to items are reported to the items-changed
 * listener, held back while dispatching is stopped and sent once when it starts again.
 */
public class MenuBuilder implements FlymeMenu {
    /**
     * Sorted by ascending order, and equal orders keep insertion order: with orders [1,3,3],
     * adding 3 lands at index 3, while adding 2 moves index from 3 down to 1, giving [1,2,3,3].
     */
    private final ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Null until setCallback; while it is null, performIdentifierAction returns false for every
     * id.
     */
    private Callback mCallback;
    /**
     * May be null; then changes made while dispatching is allowed are simply not reported.
     */
    private Runnable mItemsChangedListener;
    /**
     * Set by stopDispatchingItemsChanged and cleared by startDispatchingItemsChanged; while it is
     * set, onItemsChanged only records that something changed.
     */
    private boolean mPreventDispatchingItemsChanged;
    /**
     * Any number of changes made while dispatching is stopped collapse into one listener run when
     * dispatching starts again.
     */
    private boolean mItemsChangedWhileDispatchPrevented;

    /**
     * The context is not kept.
     */
    public MenuBuilder(Context context) {
    }

    /**
     * Returns the menu for chaining; the value is not stored.
     */
    public MenuBuilder setDefaultShowAsAction(int defaultShowAsAction) {
        return this;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The views showing this menu rebuild themselves when the listener runs.
     */
    public void setItemsChangedListener(Runnable listener) {
        mItemsChangedListener = listener;
    }

    public void stopDispatchingItemsChanged() {
        // A second stop without a start leaves the pending flag alone, so a change recorded under
        // the first stop is not lost; stops are not counted, and one start ends them all.
        if (!mPreventDispatchingItemsChanged) {
            mPreventDispatchingItemsChanged = true;
            mItemsChangedWhileDispatchPrevented = false;
        }
    }

    public void startDispatchingItemsChanged() {
        // Cleared before onItemsChanged runs, so that call reaches the listener instead of being
        // recorded as pending again.
        mPreventDispatchingItemsChanged = false;
        if (mItemsChangedWhileDispatchPrevented) {
            mItemsChangedWhileDispatchPrevented = false;
            onItemsChanged();
        }
    }

    /**
     * Nothing here builds a visible-items list, so there is none to hold fixed.
     */
    public void setOverrideVisibleItems(boolean override) {
    }

    public void onItemsChanged() {
        // Only the pending flag is set here; the listener runs later from
        // startDispatchingItemsChanged.
        if (mPreventDispatchingItemsChanged) {
            mItemsChangedWhileDispatchPrevented = true;
        } else if (mItemsChangedListener != null) {
            mItemsChangedListener.run();
        }
    }

    @Override
    public MenuItem add(CharSequence title) {
        return null;
    }

    @Override
    public MenuItem add(int titleRes) {
        return null;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        // groupId is not stored, and each item's getGroupId reports 0.
        Item item = new Item(this, itemId, order, title);
        int index = mItems.size();
        // Walks back past every item with a strictly greater order, so a new item goes after any
        // items of equal order.
        while (index > 0 && mItems.get(index - 1).getOrder() > order) {
            index--;
        }
        mItems.add(index, item);
        // Sent after insertion, so the listener already sees the new item when it rebuilds.
        onItemsChanged();
        return item;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return null;
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller,
            Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        return 0;
    }

    @Override
    public void removeItem(int id) {
    }

    @Override
    public void removeGroup(int groupId) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
    }

    @Override
    public boolean hasVisibleItems() {
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        // Ids need not be unique; the first match in list order, that is the lowest order, wins,
        // and null means no item has that id.
        for (Item item : mItems) {
            if (item.getItemId() == id) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int size() {
        return mItems.size();
    }

    @Override
    public MenuItem getItem(int index) {
        // Indexes follow the sorted order; an index outside 0 to size minus 1 makes ArrayList
        // throw IndexOutOfBoundsException.
        return mItems.get(index);
    }

    @Override
    public void close() {
        // The menu owns no panel; the bars showing its items close with their mode.
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Runs the item as a click: the callback is told of it.
     */
    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        // False when the id is unknown, no callback is set or the callback declines; flags are not
        // used.
        return item != null && mCallback != null && mCallback.onMenuItemSelected(this, item);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
    }

    /**
     * Told when an item is selected and when the menu asks to be shown another way.
     */
    public interface Callback {
        /**
         * Its return value becomes the result of performIdentifierAction.
         */
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    /**
     * Item of this menu; any change that alters how it is shown is reported to its menu.
     */
    static class Item implements FlymeMenuItem {
        /**
         * Lets setVisible report the change to the menu that holds the item.
         */
        private final MenuBuilder mMenu;
        private final int mId;
        /**
         * Fixed at creation, because the item's position in the menu's list was chosen from it.
         */
        private final int mOrder;
        private final CharSequence mTitle;
        /**
         * Starts visible; a view that builds one button per item can skip an item once this is
         * false.
         */
        private boolean mVisible = true;

        Item(MenuBuilder menu, int id, int order, CharSequence title) {
            mMenu = menu;
            mId = id;
            mOrder = order;
            mTitle = title;
        }

        @Override
        public int getItemId() {
            return mId;
        }

        @Override
        public int getGroupId() {
            return 0;
        }

        @Override
        public int getOrder() {
            return mOrder;
        }

        @Override
        public MenuItem setTitle(CharSequence title) {
            return this;
        }

        @Override
        public MenuItem setTitle(int title) {
            return this;
        }

        @Override
        public CharSequence getTitle() {
            return mTitle;
        }

        @Override
        public MenuItem setTitleCondensed(CharSequence title) {
            return this;
        }

        @Override
        public CharSequence getTitleCondensed() {
            return null;
        }

        @Override
        public MenuItem setIcon(Drawable icon) {
            return this;
        }

        @Override
        public MenuItem setIcon(int iconRes) {
            return this;
        }

        @Override
        public Drawable getIcon() {
            return null;
        }

        @Override
        public MenuItem setIntent(Intent intent) {
            return this;
        }

        @Override
        public Intent getIntent() {
            return null;
        }

        @Override
        public MenuItem setShortcut(char numericChar, char alphaChar) {
            return this;
        }

        @Override
        public MenuItem setNumericShortcut(char numericChar) {
            return this;
        }

        @Override
        public char getNumericShortcut() {
            return 0;
        }

        @Override
        public MenuItem setAlphabeticShortcut(char alphaChar) {
            return this;
        }

        @Override
        public char getAlphabeticShortcut() {
            return 0;
        }

        @Override
        public MenuItem setCheckable(boolean checkable) {
            return this;
        }

        @Override
        public boolean isCheckable() {
            return false;
        }

        @Override
        public MenuItem setChecked(boolean checked) {
            return this;
        }

        @Override
        public boolean isChecked() {
            return false;
        }

        @Override
        public MenuItem setVisible(boolean visible) {
            // Reports to the menu even when the value does not change; while dispatching is
            // stopped, the change only becomes pending.
            mVisible = visible;
            mMenu.onItemsChanged();
            return this;
        }

        @Override
        public boolean isVisible() {
            return mVisible;
        }

        @Override
        public MenuItem setEnabled(boolean enabled) {
            return this;
        }

        @Override
        public boolean isEnabled() {
            // Always true, so a view that enables its buttons from this value leaves every button
            // enabled.
            return true;
        }

        @Override
        public boolean hasSubMenu() {
            return false;
        }

        @Override
        public SubMenu getSubMenu() {
            return null;
        }

        @Override
        public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
            return this;
        }

        @Override
        public ContextMenu.ContextMenuInfo getMenuInfo() {
            // Only context menus carry menu info; these items belong to bars.
            return null;
        }

        @Override
        public void setShowAsAction(int actionEnum) {
        }

        @Override
        public MenuItem setShowAsActionFlags(int actionEnum) {
            return this;
        }

        @Override
        public MenuItem setActionView(View view) {
            return this;
        }

        @Override
        public MenuItem setActionView(int resId) {
            return this;
        }

        @Override
        public View getActionView() {
            return null;
        }

        @Override
        public MenuItem setActionProvider(ActionProvider actionProvider) {
            return this;
        }

        @Override
        public ActionProvider getActionProvider() {
            return null;
        }

        @Override
        public boolean expandActionView() {
            return false;
        }

        @Override
        public boolean collapseActionView() {
            return false;
        }

        @Override
        public boolean isActionViewExpanded() {
            return false;
        }

        @Override
        public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
            return this;
        }
    }
}
