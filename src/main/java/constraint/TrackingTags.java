/*
 * Holds one log tag, built once at class load by passing ConstraintTrkngWrkr to WorkLogger's
 * prefixing method.
 */
package constraint;

import work.WorkLogger;

public abstract class TrackingTags {
    public static final String tagWithPrefix;

    static {
        String tag = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr");
        tagWithPrefix = tag;
    }
}
