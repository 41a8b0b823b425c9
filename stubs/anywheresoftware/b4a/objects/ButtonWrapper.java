// Replaces the B4A runtime's ButtonWrapper: a button; this game's buttons show their image only.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new Button(ba.context));
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
