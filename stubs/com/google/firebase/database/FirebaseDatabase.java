/* Stand-in for the Firebase Realtime Database client: a JSON tree kept in the file named by
 * the system property "firebase.database.file" (read fresh for each operation, written back
 * on updateChildren). Callbacks are posted to the main looper. Without the property the tree
 * lives in memory only. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

	public static final String FILE_PROPERTY = "firebase.database.file";

	private static FirebaseDatabase instance;

	private final String file;
	private HashMap<String, Object> memory = new HashMap<String, Object>();
	private final List<Registration> childListeners = new ArrayList<Registration>();

	private static class Registration {
		final List<String> path;
		final ChildEventListener listener;

		Registration(List<String> path, ChildEventListener listener) {
			this.path = path;
			this.listener = listener;
		}
	}

	private FirebaseDatabase(String file) {
		this.file = file;
	}

	public static synchronized FirebaseDatabase getInstance() {
		String file = System.getProperty(FILE_PROPERTY);
		if (instance == null || (instance.file == null ? file != null : !instance.file.equals(file))) {
			instance = new FirebaseDatabase(file);
		}
		return instance;
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(this, split(path));
	}

	synchronized void addChildListener(List<String> path, final ChildEventListener listener) {
		childListeners.add(new Registration(new ArrayList<String>(path), listener));
		Object node = node(load(), path);
		if (!(node instanceof Map)) {
			return;
		}
		String previous = null;
		// Initial children arrive in plain string key order, with previous keys taken from that
		// order, unlike Firebase, which puts integer-like keys first in numeric order.
		for (Map.Entry<String, Object> e : new TreeMap<String, Object>(asMap(node)).entrySet()) {
			final DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
			final String previousKey = previous;
			post(new Runnable() {
				@Override
				public void run() {
					listener.onChildAdded(snapshot, previousKey);
				}
			});
			previous = e.getKey();
		}
	}

	synchronized void removeChildListener(ChildEventListener listener) {
		for (Iterator<Registration> i = childListeners.iterator(); i.hasNext(); ) {
			// This matches on the listener alone, so it is dropped at every path it was added to,
			// unlike Firebase, which removes it only from the reference the call is made on.
			if (i.next().listener == listener) {
				i.remove();
			}
		}
	}

	synchronized void readOnce(List<String> path, final ValueEventListener listener) {
		final DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), node(load(), path));
		post(new Runnable() {
			@Override
			public void run() {
				listener.onDataChange(snapshot);
			}
		});
	}

	synchronized void update(List<String> path, Map<String, Object> values) {
		HashMap<String, Object> root = load();
		List<Registration> hits = new ArrayList<Registration>();
		List<Boolean> existed = new ArrayList<Boolean>();
		for (Registration r : childListeners) {
			int n = r.path.size();
			// Only listeners strictly above the updated path get events here; a listener on the
			// updated node itself gets none, unlike Firebase, which reports onChildAdded or
			// onChildChanged for each child written there.
			if (n < path.size() && path.subList(0, n).equals(r.path)) {
				Object parent = node(root, r.path);
				hits.add(r);
				existed.add(parent instanceof Map && asMap(parent).get(path.get(n)) != null);
			}
		}
		HashMap<String, Object> target = root;
		for (String key : path) {
			Object next = target.get(key);
			if (!(next instanceof HashMap)) {
				// Maps created along the path stay stored even if they end up empty, unlike
				// Firebase, which keeps no node that has no value or children.
				next = new HashMap<String, Object>();
				target.put(key, next);
			}
			target = asMap(next);
		}
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (e.getValue() == null) {
				// A null removes the key, but no onChildRemoved is ever posted here, unlike
				// Firebase, which tells child listeners about removed children.
				target.remove(e.getKey());
			} else {
				target.put(e.getKey(), copy(e.getValue()));
			}
		}
		save(root);
		for (int i = 0; i < hits.size(); i++) {
			final ChildEventListener listener = hits.get(i).listener;
			List<String> listenerPath = hits.get(i).path;
			String key = path.get(listenerPath.size());
			TreeMap<String, Object> parent = new TreeMap<String, Object>(asMap(node(root, listenerPath)));
			final DataSnapshot snapshot = new DataSnapshot(key, parent.get(key));
			final String previousKey = parent.lowerKey(key);
			final boolean added = !existed.get(i);
			post(new Runnable() {
				@Override
				public void run() {
					if (added) {
						listener.onChildAdded(snapshot, previousKey);
					} else {
						listener.onChildChanged(snapshot, previousKey);
					}
				}
			});
		}
	}

	private HashMap<String, Object> load() {
		if (file == null) {
			return memory;
		}
		File f = new File(file);
		if (!f.isFile()) {
			return new HashMap<String, Object>();
		}
		try {
			InputStream in = new FileInputStream(f);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) > 0) {
					bytes.write(buffer, 0, n);
				}
			} finally {
				in.close();
			}
			String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
			if (text.isEmpty()) {
				return new HashMap<String, Object>();
			}
			return asMap(fromJson(new JSONObject(text)));
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("Cannot read database file " + file, e);
		}
	}

	private void save(HashMap<String, Object> root) {
		if (file == null) {
			memory = root;
			return;
		}
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				out.write(toJson(root).toString().getBytes(StandardCharsets.UTF_8));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot write database file " + file, e);
		}
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	static List<String> split(String path) {
		List<String> parts = new ArrayList<String>();
		if (path != null) {
			for (String part : path.split("/")) {
				if (!part.isEmpty()) {
					parts.add(part);
				}
			}
		}
		return parts;
	}

	private static Object node(Object root, List<String> path) {
		Object node = root;
		for (String key : path) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = asMap(node).get(key);
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	static HashMap<String, Object> asMap(Object value) {
		return (HashMap<String, Object>) value;
	}

	/* Deep copy into the stored shapes: HashMap, ArrayList, String, Long, Double, Boolean. */
	static Object copy(Object value) {
		if (value instanceof Map) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				if (e.getValue() != null) {
					map.put(String.valueOf(e.getKey()), copy(e.getValue()));
				}
			}
			return map;
		}
		if (value instanceof Collection) {
			ArrayList<Object> list = new ArrayList<Object>();
			for (Object item : (Collection<?>) value) {
				list.add(copy(item));
			}
			return list;
		}
		if (value instanceof Integer || value instanceof Long || value instanceof Short
				|| value instanceof Byte || value instanceof BigInteger) {
			return ((Number) value).longValue();
		}
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value instanceof Character) {
			return value.toString();
		}
		return value;
	}

	private static Object fromJson(Object value) throws JSONException {
		if (value instanceof JSONObject) {
			JSONObject json = (JSONObject) value;
			HashMap<String, Object> map = new HashMap<String, Object>();
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				Object item = fromJson(json.get(key));
				if (item != null) {
					map.put(key, item);
				}
			}
			return map;
		}
		if (value instanceof JSONArray) {
			JSONArray json = (JSONArray) value;
			ArrayList<Object> list = new ArrayList<Object>();
			for (int i = 0; i < json.length(); i++) {
				list.add(fromJson(json.get(i)));
			}
			return list;
		}
		if (value == JSONObject.NULL) {
			return null;
		}
		return copy(value);
	}

	private static Object toJson(Object value) {
		try {
			if (value instanceof Map) {
				JSONObject json = new JSONObject();
				for (Map.Entry<String, Object> e : asMap(value).entrySet()) {
					json.put(e.getKey(), toJson(e.getValue()));
				}
				return json;
			}
			if (value instanceof List) {
				JSONArray json = new JSONArray();
				for (Object item : (List<?>) value) {
					json.put(toJson(item));
				}
				return json;
			}
			return value == null ? JSONObject.NULL : value;
		} catch (JSONException e) {
			throw new IllegalStateException("Cannot write value " + value, e);
		}
	}
}
