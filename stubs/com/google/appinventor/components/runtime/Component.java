// Stand-in for the App Inventor component runtime's Component: a part of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form the component sits on, which handles its events. */
  HandlesEventDispatching getDispatchDelegate();
}
