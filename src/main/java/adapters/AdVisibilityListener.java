package adapters;

/**
 * Host of the satellite list (SearchDGAActivity). The adapter closes it after a choice and opens
 * the upgrade from it for a locked row.
 */
public interface AdVisibilityListener {
}
