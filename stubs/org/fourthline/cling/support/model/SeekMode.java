// A small stand-in for the Cling UPnP library's SeekMode, not the real one.
package org.fourthline.cling.support.model;

/** The Unit argument of AVTransport Seek; only the mode the app uses. */
public enum SeekMode {
    REL_TIME
}
