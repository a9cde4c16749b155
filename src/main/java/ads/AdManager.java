package ads;

/**
 * Ad helper the compass screens create; they call nothing on it.
 */
public final class AdManager {
}
