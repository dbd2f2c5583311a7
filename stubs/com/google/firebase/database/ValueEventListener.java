/* Stand-in for the Firebase Realtime Database client: listener for a node's value. */
package com.google.firebase.database;

public interface ValueEventListener {

	void onDataChange(DataSnapshot snapshot);

	void onCancelled(DatabaseError error);
}
