// Stand-in for WebObjects EOControl's EOEditingContext, which no registry serves: it holds in
// memory the objects inserted into it, with no database behind it.
package com.webobjects.eocontrol;

import java.util.ArrayList;
import java.util.List;

public class EOEditingContext {

	private final List<Object> objets = new ArrayList<Object>();

	public void insertObject(Object objet) {
		objets.add(objet);
	}

	public List<Object> registeredObjects() {
		return objets;
	}
}
