// Stand-in for WorkManager's logger tags: "WM-" before the tag, cut to Android's 23-character limit.
package work;

public final class WorkLogger {
    private static final int MAX_TAG_LENGTH = 23;

    private WorkLogger() {}

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }
}
