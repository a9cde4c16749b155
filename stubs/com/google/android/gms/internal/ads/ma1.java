// Stand-in for an obfuscated Google Play services helper that marks a value as used; the callers
// reach it only on paths the compiler keeps but never takes.
package com.google.android.gms.internal.ads;

public final class ma1 {
    public static void u(Object value) {
    }
}
