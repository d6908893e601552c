// A small stand-in for the Cling UPnP library's Play callback, not the real one.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/** AVTransport Play at normal speed. */
public abstract class Play extends ActionCallback {

    public Play(Service service) {
        super(new ActionInvocation<>(service, "Play", "InstanceID", "0", "Speed", "1"));
    }
}
