/*
 * Concrete delegate returned by FlymeDelegate's create methods. It keeps its parent's behavior and
 * supplies only the window-callback wrapper: a CallbackWrapper around the callback it is handed.
 */
package flyme.support.v7.app;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.Context;
import android.view.Window;

import androidx.annotation.RestrictTo;

@RestrictTo(LIBRARY_GROUP)
class FlymeDelegateImpl extends AppCompatDelegateImplV7 {

    FlymeDelegateImpl(Context context, Window window, DelegateCallback callback) {
        super(context, window, callback);
    }

    @Override
    protected Window.Callback createWindowCallback(Window.Callback callback) {
      return new CallbackWrapper(callback);
    }
}
