// Stand-in for appcompat's WindowDecorActionBar: marks a bar that the window decor supplies from the theme.
package appcompat;

public class WindowDecorActionBar extends ActionBar {
}
