package flyme.support.v7.view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.LinearLayout;

import menus.FlymeMenu;
import menus.FlymeMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * List-backed menu. Items stay sorted by order; changes to items are reported to the items-changed
 * listener, held back while dispatching is stopped and sent once when it starts again.
 */
public class MenuBuilder implements FlymeMenu {
    private final Context mContext;
    private final ArrayList<Item> mItems = new ArrayList<>();
    private Callback mCallback;
    private Runnable mItemsChangedListener;
    private int mDefaultShowAsAction = MenuItem.SHOW_AS_ACTION_NEVER;
    private boolean mPreventDispatchingItemsChanged;
    private boolean mItemsChangedWhileDispatchPrevented;
    private boolean mQwertyMode;

    public MenuBuilder(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Show-as-action value given to items added from now on.
     */
    public MenuBuilder setDefaultShowAsAction(int defaultShowAsAction) {
        mDefaultShowAsAction = defaultShowAsAction;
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
        if (!mPreventDispatchingItemsChanged) {
            mPreventDispatchingItemsChanged = true;
            mItemsChangedWhileDispatchPrevented = false;
        }
    }

    public void startDispatchingItemsChanged() {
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
        if (mPreventDispatchingItemsChanged) {
            mItemsChangedWhileDispatchPrevented = true;
        } else if (mItemsChangedListener != null) {
            mItemsChangedListener.run();
        }
    }

    boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return mCallback != null && mCallback.onMenuItemSelected(menu, item);
    }

    /**
     * Runs the item as a click: its own click listener, then the callback, then its intent.
     */
    public boolean performItemAction(MenuItem item, int flags) {
        return item instanceof Item && item.isEnabled() && ((Item) item).invoke();
    }

    private Item addInternal(int groupId, int itemId, int order, CharSequence title) {
        Item item = new Item(this, groupId, itemId, order, title);
        int index = mItems.size();
        while (index > 0 && mItems.get(index - 1).getOrder() > order) {
            index--;
        }
        mItems.add(index, item);
        onItemsChanged();
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return addInternal(NONE, NONE, NONE, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addInternal(NONE, NONE, NONE, mContext.getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addInternal(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addInternal(groupId, itemId, order, mContext.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(NONE, NONE, NONE, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(NONE, NONE, NONE, mContext.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        Item item = addInternal(groupId, itemId, order, title);
        item.mSubMenu = new SubMenuBuilder(this, item);
        return item.mSubMenu;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, mContext.getString(titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller,
            Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        PackageManager pm = mContext.getPackageManager();
        List<ResolveInfo> infos = pm.queryIntentActivityOptions(caller, specifics, intent, 0);
        int count = infos != null ? infos.size() : 0;
        if ((flags & FLAG_APPEND_TO_GROUP) == 0) {
            removeGroup(groupId);
        }
        for (int i = 0; i < count; i++) {
            ResolveInfo info = infos.get(i);
            Intent itemIntent = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
            itemIntent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName,
                    info.activityInfo.name));
            MenuItem item = add(groupId, itemId, order, info.loadLabel(pm))
                    .setIcon(info.loadIcon(pm))
                    .setIntent(itemIntent);
            if (outSpecificItems != null && info.specificIndex >= 0) {
                outSpecificItems[info.specificIndex] = item;
            }
        }
        return count;
    }

    @Override
    public void removeItem(int id) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getItemId() == id) {
                mItems.remove(i);
                onItemsChanged();
                return;
            }
        }
    }

    @Override
    public void removeGroup(int groupId) {
        boolean removed = false;
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (mItems.get(i).getGroupId() == groupId) {
                mItems.remove(i);
                removed = true;
            }
        }
        if (removed) {
            onItemsChanged();
        }
    }

    @Override
    public void clear() {
        mItems.clear();
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (Item item : mItems) {
            if (item.getGroupId() == group) {
                item.mExclusive = exclusive;
                item.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (Item item : mItems) {
            if (item.getGroupId() == group) {
                item.mVisible = visible;
            }
        }
        onItemsChanged();
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (Item item : mItems) {
            if (item.getGroupId() == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (Item item : mItems) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (Item item : mItems) {
            if (item.getItemId() == id) {
                return item;
            }
            if (item.hasSubMenu()) {
                MenuItem found = item.getSubMenu().findItem(id);
                if (found != null) {
                    return found;
                }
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
        return mItems.get(index);
    }

    @Override
    public void close() {
        // The menu owns no panel; the bars showing its items close with their mode.
    }

    private Item findItemForShortcut(int keyCode, KeyEvent event) {
        char key = mQwertyMode ? Character.toLowerCase((char) event.getUnicodeChar()) : event.getNumber();
        for (Item item : mItems) {
            char shortcut = mQwertyMode ? Character.toLowerCase(item.getAlphabeticShortcut())
                    : item.getNumericShortcut();
            if (shortcut != 0 && shortcut == key && item.isEnabled()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        Item item = findItemForShortcut(keyCode, event);
        return item != null && performItemAction(item, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return findItemForShortcut(keyCode, event) != null;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        return item != null && performItemAction(item, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        mQwertyMode = isQwerty;
    }

    /**
     * Told when an item is selected and when the menu asks to be shown another way.
     */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    /**
     * Submenu of an item; its selections go to the parent's callback.
     */
    static class SubMenuBuilder extends MenuBuilder implements SubMenu {
        private final MenuBuilder mParent;
        private final Item mItem;
        private CharSequence mHeaderTitle;
        private Drawable mHeaderIcon;
        private View mHeaderView;

        SubMenuBuilder(MenuBuilder parent, Item item) {
            super(parent.getContext());
            mParent = parent;
            mItem = item;
        }

        @Override
        boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item) {
            return super.dispatchMenuItemSelected(menu, item) || mParent.dispatchMenuItemSelected(menu, item);
        }

        @Override
        public SubMenu setHeaderTitle(int titleRes) {
            return setHeaderTitle(getContext().getString(titleRes));
        }

        @Override
        public SubMenu setHeaderTitle(CharSequence title) {
            mHeaderTitle = title;
            return this;
        }

        @Override
        public SubMenu setHeaderIcon(int iconRes) {
            return setHeaderIcon(getContext().getDrawable(iconRes));
        }

        @Override
        public SubMenu setHeaderIcon(Drawable icon) {
            mHeaderIcon = icon;
            return this;
        }

        @Override
        public SubMenu setHeaderView(View view) {
            mHeaderView = view;
            return this;
        }

        @Override
        public void clearHeader() {
            mHeaderTitle = null;
            mHeaderIcon = null;
            mHeaderView = null;
        }

        @Override
        public SubMenu setIcon(int iconRes) {
            mItem.setIcon(iconRes);
            return this;
        }

        @Override
        public SubMenu setIcon(Drawable icon) {
            mItem.setIcon(icon);
            return this;
        }

        @Override
        public MenuItem getItem() {
            return mItem;
        }
    }

    /**
     * Item of this menu; any change that alters how it is shown is reported to its menu.
     */
    static class Item implements FlymeMenuItem {
        private final MenuBuilder mMenu;
        private final int mGroup;
        private final int mId;
        private final int mOrder;
        private CharSequence mTitle;
        private CharSequence mTitleCondensed;
        private Drawable mIcon;
        private Intent mIntent;
        private char mNumericShortcut;
        private char mAlphabeticShortcut;
        private boolean mCheckable;
        private boolean mChecked;
        private boolean mExclusive;
        private boolean mVisible = true;
        private boolean mEnabled = true;
        private SubMenuBuilder mSubMenu;
        private OnMenuItemClickListener mClickListener;
        private OnActionExpandListener mExpandListener;
        private int mShowAsAction;
        private View mActionView;
        private ActionProvider mActionProvider;
        private boolean mActionViewExpanded;

        Item(MenuBuilder menu, int group, int id, int order, CharSequence title) {
            mMenu = menu;
            mGroup = group;
            mId = id;
            mOrder = order;
            mTitle = title;
            mShowAsAction = menu.mDefaultShowAsAction;
        }

        boolean invoke() {
            if (mClickListener != null && mClickListener.onMenuItemClick(this)) {
                return true;
            }
            if (mMenu.dispatchMenuItemSelected(mMenu, this)) {
                return true;
            }
            if (mIntent != null) {
                mMenu.getContext().startActivity(mIntent);
                return true;
            }
            return false;
        }

        @Override
        public int getItemId() {
            return mId;
        }

        @Override
        public int getGroupId() {
            return mGroup;
        }

        @Override
        public int getOrder() {
            return mOrder;
        }

        @Override
        public MenuItem setTitle(CharSequence title) {
            mTitle = title;
            mMenu.onItemsChanged();
            return this;
        }

        @Override
        public MenuItem setTitle(int title) {
            return setTitle(mMenu.getContext().getString(title));
        }

        @Override
        public CharSequence getTitle() {
            return mTitle;
        }

        @Override
        public MenuItem setTitleCondensed(CharSequence title) {
            mTitleCondensed = title;
            return this;
        }

        @Override
        public CharSequence getTitleCondensed() {
            return mTitleCondensed != null ? mTitleCondensed : mTitle;
        }

        @Override
        public MenuItem setIcon(Drawable icon) {
            mIcon = icon;
            mMenu.onItemsChanged();
            return this;
        }

        @Override
        public MenuItem setIcon(int iconRes) {
            return setIcon(iconRes != 0 ? mMenu.getContext().getDrawable(iconRes) : null);
        }

        @Override
        public Drawable getIcon() {
            return mIcon;
        }

        @Override
        public MenuItem setIntent(Intent intent) {
            mIntent = intent;
            return this;
        }

        @Override
        public Intent getIntent() {
            return mIntent;
        }

        @Override
        public MenuItem setShortcut(char numericChar, char alphaChar) {
            mNumericShortcut = numericChar;
            mAlphabeticShortcut = alphaChar;
            return this;
        }

        @Override
        public MenuItem setNumericShortcut(char numericChar) {
            mNumericShortcut = numericChar;
            return this;
        }

        @Override
        public char getNumericShortcut() {
            return mNumericShortcut;
        }

        @Override
        public MenuItem setAlphabeticShortcut(char alphaChar) {
            mAlphabeticShortcut = alphaChar;
            return this;
        }

        @Override
        public char getAlphabeticShortcut() {
            return mAlphabeticShortcut;
        }

        @Override
        public MenuItem setCheckable(boolean checkable) {
            mCheckable = checkable;
            mMenu.onItemsChanged();
            return this;
        }

        @Override
        public boolean isCheckable() {
            return mCheckable;
        }

        /**
         * In an exclusive group checking one item unchecks the others.
         */
        @Override
        public MenuItem setChecked(boolean checked) {
            if (checked && mExclusive) {
                for (Item item : mMenu.mItems) {
                    if (item.mGroup == mGroup && item.mExclusive) {
                        item.mChecked = item == this;
                    }
                }
            } else {
                mChecked = checked;
            }
            mMenu.onItemsChanged();
            return this;
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public MenuItem setVisible(boolean visible) {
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
            mEnabled = enabled;
            mMenu.onItemsChanged();
            return this;
        }

        @Override
        public boolean isEnabled() {
            return mEnabled;
        }

        @Override
        public boolean hasSubMenu() {
            return mSubMenu != null;
        }

        @Override
        public SubMenu getSubMenu() {
            return mSubMenu;
        }

        @Override
        public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
            mClickListener = listener;
            return this;
        }

        @Override
        public ContextMenu.ContextMenuInfo getMenuInfo() {
            // Only context menus carry menu info; these items belong to bars.
            return null;
        }

        @Override
        public void setShowAsAction(int actionEnum) {
            mShowAsAction = actionEnum;
            mMenu.onItemsChanged();
        }

        @Override
        public MenuItem setShowAsActionFlags(int actionEnum) {
            setShowAsAction(actionEnum);
            return this;
        }

        @Override
        public MenuItem setActionView(View view) {
            mActionView = view;
            mMenu.onItemsChanged();
            return this;
        }

        @Override
        public MenuItem setActionView(int resId) {
            Context context = mMenu.getContext();
            return setActionView(LayoutInflater.from(context).inflate(resId, new LinearLayout(context), false));
        }

        @Override
        public View getActionView() {
            if (mActionView == null && mActionProvider != null) {
                mActionView = mActionProvider.onCreateActionView(this);
            }
            return mActionView;
        }

        @Override
        public MenuItem setActionProvider(ActionProvider actionProvider) {
            mActionProvider = actionProvider;
            mActionView = null;
            mMenu.onItemsChanged();
            return this;
        }

        @Override
        public ActionProvider getActionProvider() {
            return mActionProvider;
        }

        /**
         * Only an item with an action view shown as collapsible can expand.
         */
        @Override
        public boolean expandActionView() {
            if ((mShowAsAction & SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW) == 0 || getActionView() == null
                    || mActionViewExpanded) {
                return false;
            }
            if (mExpandListener != null && !mExpandListener.onMenuItemActionExpand(this)) {
                return false;
            }
            mActionViewExpanded = true;
            mMenu.onItemsChanged();
            return true;
        }

        @Override
        public boolean collapseActionView() {
            if (!mActionViewExpanded) {
                return false;
            }
            if (mExpandListener != null && !mExpandListener.onMenuItemActionCollapse(this)) {
                return false;
            }
            mActionViewExpanded = false;
            mMenu.onItemsChanged();
            return true;
        }

        @Override
        public boolean isActionViewExpanded() {
            return mActionViewExpanded;
        }

        @Override
        public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
            mExpandListener = listener;
            return this;
        }
    }
}
