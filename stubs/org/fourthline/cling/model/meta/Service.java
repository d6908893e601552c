// A small stand-in for the Cling UPnP library's Service, not the real one.
package org.fourthline.cling.model.meta;

import java.net.URL;

/** A service from a device description, with its control URL made absolute. */
public class Service {

    private final String serviceType;
    private final URL controlURL;

    public Service(String serviceType, URL controlURL) {
        this.serviceType = serviceType;
        this.controlURL = controlURL;
    }

    /**
     * The type is a plain string here, where Cling returns a ServiceType object.
     */
    public String getServiceType() {
        return serviceType;
    }

    public URL getControlURL() {
        return controlURL;
    }
}
