// Stand-in for WebObjects Foundation's NSMutableDictionary, which no registry serves.
package com.webobjects.foundation;

public class NSMutableDictionary extends NSDictionary {

	public void setObjectForKey(Object valeur, Object cle) {
		table.put(cle, valeur);
	}
}
