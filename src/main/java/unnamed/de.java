/*
 * Holds a Context and a LayoutInflater made from it for dy. The g and h overrides return false,
 * and each other method here throws a NullPointerException through throw null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class de implements dy {

    /**
     * The constructor sets only a_2, so b stays null until something assigns it.
     */
    public Context b;
    public dn c;
    protected final Context a_2;

    public dx e;
    public ea f;
    public final LayoutInflater d;


    public de(Context context) {

this.a_2 = context;
// The inflater is made once, from the same context stored in a_2.
this.d = LayoutInflater.from(context);
    }

public View a(final dp item, View view, ViewGroup parent) {
    throw null; }

@Override
public void b(final Context context, final dn menu) {throw null;}

@Override
public void i() {throw null;}

@Override
public final void d(final dx callback) {throw null;}

@Override
public boolean f(eg subMenu) {throw null;}

@Override
public boolean e() {throw null;}

@Override
public final boolean g(dp item) {
return false; }

@Override
public final boolean h(dp item) {
return false; }

@Override
public void c(final dn menu, final boolean allMenusAreClosing) {
    throw null; }


}
