// Stand-in for the map fragment's lifecycle delegate type.
package lifecycle;

public interface MapCore {
}
