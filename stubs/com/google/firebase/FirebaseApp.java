/* Stand-in for the Firebase app client: initializeApp only returns an instance. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

	private FirebaseApp() {
	}

	public static FirebaseApp initializeApp(Context context) {
		return new FirebaseApp();
	}
}
