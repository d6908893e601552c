// A small stand-in for the Cling UPnP library's SetVolume callback, not the real one.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/** RenderingControl SetVolume of the master channel. */
public abstract class SetVolume extends ActionCallback {

    /**
     * This stub does no range check, while Cling wraps DesiredVolume in an unsigned two-byte
     * integer that rejects values outside 0 to 65535.
     */
    public SetVolume(Service service, long newVolume) {
        super(new ActionInvocation<>(service, "SetVolume", "InstanceID", "0", "Channel", "Master", "DesiredVolume", String.valueOf(newVolume)));
    }
}
