// Stand-in for the User Messaging Platform component, one per application. d(context) builds it:
// an application holder (a the Application, b the loaded consent form) and the component (a the
// holder, f the form loader provider, g the consent information).
package w5;

import android.content.Context;

import app.util.TypedDelegate;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 implements u0_2 {
    public static c_2 component;
    public final Object a;
    public final AtomicReference b = new AtomicReference();
    public s0_2 f;
    public x0_2 g;

    public c_2(Object a) {
        this.a = a;
    }

    @Override
    public final Object a() {
        return a;
    }

    public static c_2 d(Context context) {
        Object application = context.getApplicationContext();
        if (component == null || ((c_2) component.a).a != application) {
            c_2 holder = new c_2(application);
            component = new c_2(holder);
            component.f = new TypedDelegate(4, component);
            component.g = new x0_2((s_2) new TypedDelegate(5, holder).a(), holder);
        }
        return component;
    }
}
