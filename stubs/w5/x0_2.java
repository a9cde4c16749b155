// Stand-in for the User Messaging Platform consent information. An update answers at once: no
// consent is required here (status 1, NOT_REQUIRED), so ads may be requested and no form is shown.
package w5;

public final class x0_2 {
    public final s_2 a;
    public final c_2 c;
    public final Object d = new Object();
    public boolean e;

    public x0_2(s_2 a, c_2 c) {
        this.a = a;
        this.c = c;
    }

    // Whether ads may be requested: consent not required (1) or obtained (3).
    public final boolean a() {
        int status = b();
        return status == 1 || status == 3;
    }

    // The consent status, 0 (unknown) until the information is updated.
    public final int b() {
        synchronized (d) {
            if (!e) {
                return 0;
            }
        }
        return a.b.getInt("consent_status", 0);
    }

    public final void requestConsentInfoUpdate(l7.a_2 success, l7.b_2 failure) {
        a.b.edit().putInt("consent_status", 1).apply();
        synchronized (d) {
            e = true;
        }
        success.a();
    }
}
