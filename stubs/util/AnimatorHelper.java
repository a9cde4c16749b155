// Stand-in for appcompat's animator compat helper: hands on to ObjectAnimator.setAutoCancel.
package util;

import android.animation.ObjectAnimator;

public final class AnimatorHelper {
    private AnimatorHelper() {}

    public static void setAutoCancel(ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }
}
