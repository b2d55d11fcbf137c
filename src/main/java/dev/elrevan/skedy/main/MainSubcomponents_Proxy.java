/*
 * Static access to construction of MainSubcomponents; the holder itself cannot be instantiated.
 */
package dev.elrevan.skedy.main;

public final class MainSubcomponents_Proxy {
  private MainSubcomponents_Proxy() {
  }

  public static MainSubcomponents newInstance() {
    return new MainSubcomponents();
  }
}
