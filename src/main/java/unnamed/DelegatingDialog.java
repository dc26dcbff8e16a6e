/*
 * A dialog that forwards content, title, view lookup, menu and lifecycle calls to a
 * DialogDelegate, created lazily by getDelegate as a FragmentHost. The constructor resolves the
 * theme, stores it on the delegate and calls the delegate's onCreate; later onCreate, onStop and
 * dismiss calls pass to the delegate after or around the platform's own steps. Key events go
 * through KeyEventHelper with a dispatcher that calls back into Dialog's own dispatchKeyEvent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class DelegatingDialog extends LifecycleDialog {
    /**
     * Set once by getDelegate and never replaced, so every call in this class works on the same
     * delegate.
     */
    private DialogDelegate dialogDelegate;
    /**
     * Calls Dialog's own dispatchKeyEvent, so KeyEventHelper can hand the event back without
     * re-entering this class's override, which would recurse.
     */
    private final KeyDispatcher keyDispatcher = this::dispatchKeyEventSuper;

    public DelegatingDialog(Context context, int themeResId) {
        // The theme must be resolved before super, because the superclass constructor takes the
        // final theme id.
        super(context, resolveThemeId(context, themeResId));
        DialogDelegate delegate = getDelegate();
        // Recomputes the same id that was passed to super so the delegate and the dialog use the
        // same theme.
        int resolved = resolveThemeId(context, themeResId);
        ((FragmentHost) delegate).themeResId = resolved;
        // The delegate's onCreate runs here and again from onCreate(Bundle).
        delegate.onCreate();
    }

    private static int resolveThemeId(Context context, int themeResId) {
        // Zero means no theme was given, so the id comes from the context theme's value for the
        // attribute id instead.
        if (themeResId == 0) {
            TypedValue out = new TypedValue();
            context.getTheme().resolveAttribute(2130968937, out, true);
            return out.resourceId;
        }
        return themeResId;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        stopDelegate();
        getDelegate().addContentView(view, params);
    }

    public final DialogDelegate getDelegate() {
        // The first call happens in the constructor, after super has set up the context and window
        // passed to the FragmentHost.
        if (dialogDelegate == null) {
            int i = DialogDelegate.defaultMode;
            dialogDelegate = new FragmentHost(getContext(), getWindow(), this);
        }
        return dialogDelegate;
    }

    final boolean dispatchKeyEventSuper(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void dismiss() {
        // The dialog is dismissed first, and only then is the delegate told.
        super.dismiss();
        getDelegate().onDismiss();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Asking for the decor view makes the window install its decor if it has not yet, before
        // the event is routed.
        getWindow().getDecorView();
        return KeyEventHelper.dispatchKeyEvent(keyDispatcher, event);
    }

    public final void requestNoTitle() {
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public final View findViewById(int id) {
        return getDelegate().findViewById(id);
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // beforeCreate must run before the platform's onCreate, and the delegate's onCreate after
        // it.
        getDelegate().beforeCreate();
        super.onCreate(savedInstanceState);
        getDelegate().onCreate();
    }

    @Override
    protected final void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void setContentView(int layoutResId) {
        // Every setContentView and addContentView overload calls stopDelegate before handing the
        // content to the delegate.
        stopDelegate();
        getDelegate().setContentView(layoutResId);
    }

    @Override
    public final void setTitle(int titleId) {
        super.setTitle(titleId);
        // The delegate takes text, so the resource id is turned into a string here.
        getDelegate().setTitle(getContext().getString(titleId));
    }

    @Override
    public void setContentView(View view) {
        stopDelegate();
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        stopDelegate();
        getDelegate().setContentView(view, params);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitle(title);
    }
}
