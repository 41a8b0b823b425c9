// Replaces the Reflection library: calls a method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Activity GetActivity(BA ba) {
		return ba.currentActivity();
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** Calls method with one argument given as text; type "java.lang.int" passes it as an int. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		// Other primitives fail here, unlike the Reflection library.
		if (type.equals("java.lang.int"))
			return Target.getClass().getMethod(method, int.class).invoke(Target, Integer.parseInt(arg));
		return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, arg);
	}
}
