// A small stand-in for the Cling UPnP library's DefaultRegistryListener, not the real one.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

/** Does nothing by default; subclasses override what they need. Called on the control point's threads. */
public class DefaultRegistryListener {

    /**
     * Cling also reports discovery starts, discovery failures and updates; these three callbacks
     * are all there is here.
     */
    public void deviceAdded(Registry registry, Device<?, ?, ?> device) {
    }

    public void deviceRemoved(Registry registry, Device<?, ?, ?> device) {
    }

    public void afterShutdown() {
    }
}
