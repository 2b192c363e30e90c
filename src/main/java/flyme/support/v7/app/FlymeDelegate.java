/*
 * Abstract delegate that a host Activity or Dialog drives. The two static create methods take the
 * window and context from that host and return a new delegate wrapping that window. The host then
 * forwards its lifecycle calls to the delegate, along with content view, action bar, menu
 * inflater, feature requests and title changes.
 */
package flyme.support.v7.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import flyme.support.v7.widget.Toolbar;

/**
 * Entry point for the delegate; the create methods always return a FlymeDelegateImpl bound to the
 * given window.
 */
public abstract class FlymeDelegate {
    /**
     * This field is private and never reassigned in this class, so getDefaultNightMode always
     * returns -1.
     */
    private static int sDefaultNightMode = -1;

    /**
     * The constructor is package-private, so only classes in this package can subclass the
     * delegate.
     */
    FlymeDelegate() {
    }

    /**
     * 创建一个delegate，要注意：如果只是给dialog使用，请使用另一个构造方法
     *
     * @param activity
     * @param callback
     * @return
     */
    public static FlymeDelegate create(Activity activity, DelegateCallback callback) {
        // For an Activity, the activity itself is the context and its own window is wrapped.
        return createDelegate(activity, activity.getWindow(), callback);
    }

    /**
     * 创建一个delegate，用于dialog类型。
     * @param dialog
     * @param callback
     * @return
     */
    public static FlymeDelegate create(Dialog dialog, DelegateCallback callback) {
        // For a Dialog, the dialog's context is used instead of an activity, so the delegate is
        // tied to the dialog's window.
        return createDelegate(dialog.getContext(), dialog.getWindow(), callback);
    }

    private static FlymeDelegate createDelegate(Context context, Window window, DelegateCallback callback) {
        // Each call builds a new instance; nothing is cached per window or per host.
        return new FlymeDelegateImpl(context, window, callback);
    }

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }

    public abstract boolean applyDayNight();

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract <T extends View> T findViewById(@IdRes int id);

    public abstract void setContentView(@LayoutRes int resId);

    public abstract void setContentView(View v);

    public abstract void setContentView(View v, ViewGroup.LayoutParams lp);

    public abstract void addContentView(View v, ViewGroup.LayoutParams lp);

    public abstract void onPostCreate(Bundle savedInstanceState);

    public abstract ActionBar getSupportActionBar();

    public abstract void setSupportActionBar(@Nullable Toolbar toolbar);

    public abstract MenuInflater getMenuInflater();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onPostResume();

    public abstract boolean requestFeature(int featureId);

    public abstract void setFeatureRequested();

    public abstract void onDestroy();

    public abstract void setWindowTitle(CharSequence title);
}
