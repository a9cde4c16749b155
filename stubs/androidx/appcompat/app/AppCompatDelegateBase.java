// Stand-in for the base appcompat's own delegates extend: opens AppCompatDelegate's package-private constructor to appcompat.DelegateImpl.
package androidx.appcompat.app;

public abstract class AppCompatDelegateBase extends AppCompatDelegate {
}
