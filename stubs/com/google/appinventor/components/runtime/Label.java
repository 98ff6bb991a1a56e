// Stand-in for the component runtime's Label, written for this project's stubs/.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent {
  private final TextView view;

  public Label(ComponentContainer container) {
    super(container, new TextView(container.$context()));
    view = (TextView) getView();
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  /** With margins the text keeps some room around it; without, none. */
  public void HasMargins(boolean margins) {
    int room = margins ? 4 : 0;
    view.setPadding(room, room, room, room);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }
}
