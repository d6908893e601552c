// A small stand-in for the Cling UPnP library's Registry, not the real one.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.fourthline.cling.model.meta.Device;

/** The devices found so far, one per identity; listeners hear of each added and removed device. */
public class Registry {

    private final List<DefaultRegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Object, Device<?, ?, ?>> devices = new LinkedHashMap<>();

    public void addListener(DefaultRegistryListener listener) {
        listeners.add(listener);
    }

    public void addDevice(Device<?, ?, ?> device) {
        synchronized (this) {
            if (devices.containsKey(device.getIdentity())) return;
            devices.put(device.getIdentity(), device);
        }
        // Listeners run on the thread that added the device, where Cling hands them to its own
        // executor.
        for (DefaultRegistryListener listener : listeners) listener.deviceAdded(this, device);
    }

    /** Forgets every device, telling the listeners, then tells them the registry has shut down. */
    public void shutdown() {
        List<Device<?, ?, ?>> removed;
        synchronized (this) {
            removed = new ArrayList<>(devices.values());
            devices.clear();
        }
        for (Device<?, ?, ?> device : removed) {
            for (DefaultRegistryListener listener : listeners) listener.deviceRemoved(this, device);
        }
        // Cling calls beforeShutdown first; there is no such callback here.
        for (DefaultRegistryListener listener : listeners) listener.afterShutdown();
    }
}
