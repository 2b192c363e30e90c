package flyme.support.v7.app;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.StyleRes;

/**
 * Base of the library's dialogs: a plain {@link Dialog} built with an already resolved theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, @StyleRes int themeResId) {
        // A themeResId of 0 lets Dialog fall back to the context's dialog theme.
        super(context, themeResId);
    }
}
