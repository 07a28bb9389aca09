// Stand-in for the org.simple.eventbus library (not served): only the mode the app uses.
package org.simple.eventbus;

public enum ThreadMode {
  POST
}
