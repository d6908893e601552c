// A small stand-in for the Cling UPnP library's Device, not the real one.
package org.fourthline.cling.model.meta;

import java.util.List;

/**
 * A device read from its description. The type parameters stand where Cling has the identity, device and
 * service types (callers write Device<*, *, *>); here the identity is the UDN.
 */
public class Device<DI, D, S extends Service> {

    private final DI identity;
    private final DeviceDetails details;
    private final List<S> services;

    public Device(DI identity, DeviceDetails details, List<S> services) {
        this.identity = identity;
        this.details = details;
        this.services = services;
    }

    public DI getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /** The first service whose type is urn:...:service:name:version, or null. */
    public S findService(String name) {
        for (S service : services) {
            // Any domain and any version match by substring, where Cling's findService takes a
            // ServiceType object.
            if (service.getServiceType() != null && service.getServiceType().contains(":service:" + name + ":")) return service;
        }
        return null;
    }
}
