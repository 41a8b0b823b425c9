// Replaces the B4A runtime's KeyCodes: Android's key codes as constants.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = 4;
}
