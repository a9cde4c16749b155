// Stand-in for Play Core's ReviewException for "Play Store not available".
package review;

public final class ReviewUnavailableException extends Exception {
    public ReviewUnavailableException() {
        super("Review Error(-1): The Play Store app is either not installed or not the official version.");
    }
}
