// Stand-in for Play Core's ReviewManager: its review service and a main-thread handler.
package helpers;

import android.os.Handler;
import android.os.Looper;

import review.ReviewService;

public final class ReviewManagerHolder {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManagerHolder(ReviewService service) {
        this.service = service;
    }
}
