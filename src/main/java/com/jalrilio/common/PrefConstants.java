package com.jalrilio.common;

/**
 * Marker for the classes that hold the app's settings; PreferencesHelper implements it.
 */
public interface PrefConstants {
}
