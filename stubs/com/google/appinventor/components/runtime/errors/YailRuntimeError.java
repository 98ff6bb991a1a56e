// Stand-in for the component runtime's YailRuntimeError, written for this project's stubs/.
package com.google.appinventor.components.runtime.errors;

/** An error of the blocks, with its kind as the title the user sees. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
