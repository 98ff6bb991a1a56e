// Stand-in for the component runtime's ComponentContainer, written for this project's stubs/.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What components are built in: the form or an arrangement. */
public interface ComponentContainer {
  Activity $context();

  Form $form();

  /** Shows the new component's view inside the container. */
  void $add(AndroidViewComponent component);
}
