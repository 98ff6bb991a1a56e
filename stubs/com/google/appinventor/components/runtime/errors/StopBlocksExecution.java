// Stand-in for the component runtime's StopBlocksExecution, written for this project's stubs/.
package com.google.appinventor.components.runtime.errors;

/** Ends the running blocks on purpose, without an error. */
public class StopBlocksExecution extends RuntimeException {
}
