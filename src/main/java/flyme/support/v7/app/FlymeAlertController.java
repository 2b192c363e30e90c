package flyme.support.v7.app;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The controller every {@link FlymeAlertDialog} gets; it lays the window out when the dialog starts.
 */
public class FlymeAlertController extends AlertController {

    public FlymeAlertController(Context context, BaseDialog dialog, Window window) {
        super(context, dialog, window);
    }

    /**
     * Called from the dialog's onStart: the dialog spans the window width and its height follows
     * its content.
     */
    public void onStart() {
        // Runs on every start, so a layout changed while the dialog was hidden is reset when it
        // shows again.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
