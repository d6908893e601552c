// A small stand-in for the Cling UPnP library's Pause callback, not the real one.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/** AVTransport Pause. */
public abstract class Pause extends ActionCallback {

    public Pause(Service service) {
        super(new ActionInvocation<>(service, "Pause", "InstanceID", "0"));
    }
}
