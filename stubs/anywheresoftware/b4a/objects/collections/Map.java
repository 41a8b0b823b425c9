// Replaces the B4A runtime's Map: a map of keys to values.
package anywheresoftware.b4a.objects.collections;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<HashMap<Object, Object>> {
	public void Initialize() {
		// Unlike B4A's Map, this keeps no insertion order.
		setObject(new HashMap<Object, Object>());
	}

	public void Put(Object key, Object value) {
		getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}
}
