// Stand-in for WebObjects Foundation's NSDictionary, which no registry serves: a dictionary
// over a java.util map, with the members that the models and the start call.
package com.webobjects.foundation;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public class NSDictionary {

	protected final Map<Object, Object> table = new LinkedHashMap<Object, Object>();

	public Object objectForKey(Object cle) {
		return table.get(cle);
	}

	public Enumeration<Object> keyEnumerator() {
		return Collections.enumeration(table.keySet());
	}
}
