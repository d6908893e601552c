// A small stand-in for the Cling UPnP library's DeviceDetails, not the real one.
package org.fourthline.cling.model.meta;

public class DeviceDetails {

    private final String friendlyName;

    /**
     * Only the friendly name is kept, unlike Cling's DeviceDetails, which also holds manufacturer
     * and model details.
     */
    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
