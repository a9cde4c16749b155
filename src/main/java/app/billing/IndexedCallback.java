package app.billing;

/**
 * Pairs a fragment with an index: the accelerometer fragment uses 0 and the inclinometer fragment
 * uses 1.
 */
public final class IndexedCallback implements a9.FragmentCallback
{
	public final int index;
	public final BaseMapFragment fragment;

	public IndexedCallback(BaseMapFragment fragment, int i)
	{
		this.index = i;
		this.fragment = fragment;
	}
}
