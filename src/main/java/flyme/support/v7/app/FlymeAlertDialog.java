package flyme.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import androidx.annotation.StyleRes;

/**
 * {@link BaseDialog} 子类。
 * 使用{@link Builder} 类来构造
 *
 */
public class FlymeAlertDialog extends BaseDialog implements DialogInterface {

    /**
     * Built once in the constructor and never replaced, so Builder.createDialog can apply its
     * params to it before the dialog is shown.
     */
    final AlertController alertController;

    protected FlymeAlertDialog(Context context, @StyleRes int themeResId) {
        // The theme is resolved before super runs, so the window and getContext() already carry
        // the final dialog style when the controller is built.
        super(context, resolveDialogTheme(context, themeResId));
        alertController = createAlertController(getContext(), this, getWindow());
    }

    /**
     * Static so the constructor can call it while building and the Builder can share it; every
     * dialog here gets a FlymeAlertController.
     */
    public static final AlertController createAlertController(Context context, BaseDialog dialog, Window window) {
        return new FlymeAlertController(context, dialog, window);
    }

    static int resolveDialogTheme(Context context, @StyleRes int resid) {
        // Real resource IDs have a nonzero package byte in the top 8 bits, so 0 or any value below
        // 0x01000000 falls back to the theme's alertDialogTheme attribute.
        if (((resid >>> 24) & 0xff) >= 0x01) { // start of real resource IDs.
            return resid;
        } else {
            TypedValue outValue = new TypedValue();
            // If the theme lacks alertDialogTheme, outValue.resourceId stays 0 and that 0 is
            // returned as the style.
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
    }

    /**
     * 获取 alertController
     */
    public AlertController getAlertController() {
        return alertController;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is installed only after the base onCreate, so the controller builds its views
        // into a window that is already set up.
        alertController.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets the key first; only keys it does not consume reach the base dialog
        // handling.
        if (alertController.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (alertController.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AlertController alertController = getAlertController();
        // The onStart hook exists only on FlymeAlertController, so any other AlertController type
        // skips it.
        if (alertController instanceof FlymeAlertController) {
            ((FlymeAlertController) alertController).onStart();
        }
    }

    /**
     * 重写父类方法，同步修改标题内容。
     *
     * @param title
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The window title and the controller's title view are kept in step, so later setTitle
        // calls also update the visible header.
        alertController.setTitle(title);
    }

    /**
     * 一个创建{@link FlymeAlertDialog} 的builder.
     */
    public static class Builder {

        /**
         * Parameter holder filled by the setters and copied onto the dialog in createDialog; the
         * same Builder can create several dialogs from it.
         */
        private final AlertController.AlertParams P;
        private final int themeResId;

        /**
         * 使用默认的样式创建 Builder
         *
         * @param context
         */
        public Builder(Context context) {
            // Passing 0 always falls back to the theme's alertDialogTheme.
            this(context, resolveDialogTheme(context, 0));
        }

        /**
         * 创建Builder . 当themeResId未设置时，默认使用主题中的对话框样式.
         *
         * @param context
         * @param themeResId 当 themeResId 不为0时，将使用 themeResId 中的样式
         */
        public Builder(Context context, @StyleRes int themeResId) {
            // The params context is wrapped with the resolved theme so inflated views use the
            // dialog style, while the unresolved themeResId is kept and resolved again when the
            // dialog is built.
            P = new AlertController.AlertParams(new ContextThemeWrapper(context,
                    resolveDialogTheme(context, themeResId)));
            this.themeResId = themeResId;
        }

        /**
         * 获取构建对话框所用的 {@link Context}
         */
        public Context getContext() {
            return P.context;
        }

        /**
         * 设置dialog标题
         *
         * @param title
         */
        public Builder setTitle(CharSequence title) {
            P.title = title;
            return this;
        }

        /**
         * 对话框上设置一个图标
         *
         * @param icon 图标
         */
        public Builder setIcon(Drawable icon) {
            P.icon = icon;
            return this;
        }

        /**
         * 设置对话框onKey监听
         *
         * @param onKeyListener
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            P.onKeyListener = onKeyListener;
            return this;
        }

        /**
         * 对话框自定义view
         *
         * @param view
         */
        public Builder setCustomView(View view) {
            P.view = view;
            return this;
        }

        /**
         * 设置对话框适配器与点击事件
         * 
         * @param adapter
         * @param listener
         */
        public Builder setAdapter(final ListAdapter adapter,
                                    final OnClickListener listener) {
            P.adapter = adapter;
            P.onClickListener = listener;
            return this;
        }

        /**
         * Creates an {@link FlymeAlertDialog} with the arguments supplied to this
         * builder. It does not {@link FlymeAlertDialog#show()} the dialog. This allows the user to do
         * any additional customization before displaying the dialog.
         */
        public FlymeAlertDialog create() {
            return createDialog(new Factory<FlymeAlertDialog>() {
                @Override
                public FlymeAlertDialog create(Context context, int theme) {
                    // The factory arguments are ignored; the Builder's own context and raw
                    // themeResId are used instead.
                    return new FlymeAlertDialog(P.context, themeResId);
                }
            });
        }

        /**
         * Creates an concrete {@link FlymeAlertDialog} with the arguments supplied to this
         * builder. It does not {@link FlymeAlertDialog#show()} the dialog. This allows the user to do
         * any additional customization before displaying the dialog.
         *
         * @param factory a factory to create instance of {@code FlymeAlertDialog} or its subclasses.
         */
        public <T extends FlymeAlertDialog> T createDialog(Factory<T> factory) {
            final T dialog = factory.create(P.context, themeResId);
            // Params are applied before the cancel and listener settings, so those calls override
            // anything apply may have set on the dialog.
            P.apply(dialog.alertController);
            dialog.setCancelable(P.cancelable);
            // A cancelable dialog is also made cancelable by an outside touch; when not
            // cancelable, the outside-touch setting is left at the dialog's default.
            if (P.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(P.onCancelListener);
            dialog.setOnDismissListener(P.onDismissListener);
            // A null key listener is skipped, so any listener already on the dialog is kept.
            if (P.onKeyListener != null) {
                dialog.setOnKeyListener(P.onKeyListener);
            }
            return dialog;
        }

        public static interface Factory<T extends FlymeAlertDialog> {
            T create(Context context, @StyleRes int theme);
        }
    }
}
