// Stand-in for appcompat's CursorFilter.CursorFilterClient: what a CursorFilter filters for.
package cursor;

public interface FilterClient {}
