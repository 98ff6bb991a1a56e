// Stand-in for the component runtime's TextBox, written for this project's stubs/.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.EditText;

/** A box the user types text into. */
public class TextBox extends AndroidViewComponent {
  /** The colour value that means no colour: the box keeps its own background. */
  static final int COLOR_NONE = 0x00FFFFFF;

  private final EditText view;

  public TextBox(ComponentContainer container) {
    super(container, new EditText(container.$context()));
    view = (EditText) getView();
  }

  public void BackgroundColor(int argb) {
    if (argb != COLOR_NONE) {
      view.setBackgroundColor(argb);
    }
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment) {
    int[] horizontal = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
    view.setGravity(horizontal[alignment] | Gravity.CENTER_VERTICAL);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }
}
