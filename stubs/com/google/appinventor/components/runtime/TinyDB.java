// Stand-in for the component runtime's TinyDB, written for this project's stubs/.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept by tag in the app's storage, so that they outlast the screen. */
public class TinyDB implements Component {
  private final ComponentContainer container;
  private final SharedPreferences store;

  public TinyDB(ComponentContainer container) {
    this.container = container;
    store = container.$context().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    // Gives text; TinyDB itself decodes the stored JSON.
    return store.contains(tag) ? store.getString(tag, null) : valueIfTagNotThere;
  }

  public void StoreValue(String tag, Object value) {
    store.edit().putString(tag, String.valueOf(value)).apply();
  }
}
