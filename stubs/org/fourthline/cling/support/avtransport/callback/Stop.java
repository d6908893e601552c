// A small stand-in for the Cling UPnP library's Stop callback, not the real one.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/** AVTransport Stop. */
public abstract class Stop extends ActionCallback {

    public Stop(Service service) {
        super(new ActionInvocation<>(service, "Stop", "InstanceID", "0"));
    }
}
