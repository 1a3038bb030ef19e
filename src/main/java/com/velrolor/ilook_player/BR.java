package com.velrolor.ilook_player;

/**
 * DataBinding-ViewModel binder class.
 */
public class BR {
  /**
   * Zero is the binding id that signals every bindable property changed at once.
   */
  public static final int _all = 0;
}
