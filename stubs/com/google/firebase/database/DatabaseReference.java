/* Stand-in for the Firebase Realtime Database client: a path in the FirebaseDatabase tree. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

	private final FirebaseDatabase database;
	private final List<String> path;

	DatabaseReference(FirebaseDatabase database, List<String> path) {
		this.database = database;
		this.path = path;
	}

	public DatabaseReference child(String key) {
		List<String> childPath = new ArrayList<String>(path);
		childPath.addAll(FirebaseDatabase.split(key));
		return new DatabaseReference(database, childPath);
	}

	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		database.addChildListener(path, listener);
		return listener;
	}

	public void removeEventListener(ChildEventListener listener) {
		database.removeChildListener(listener);
	}

	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		database.readOnce(path, listener);
	}

	/**
	 * Keys are stored literally here, so "a/b" becomes one child, unlike Firebase, which treats
	 * the slashes as a deeper path.
	 */
	public void updateChildren(Map<String, Object> values) {
		database.update(path, values);
	}
}
