/* Stand-in for the Firebase Realtime Database client: type token for DataSnapshot.getValue. */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {

	protected GenericTypeIndicator() {
	}
}
