// A small stand-in for the Cling UPnP library's Seek callback, not the real one.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.SeekMode;

/** AVTransport Seek to target, read in the given mode (REL_TIME: H:MM:SS into the track). */
public abstract class Seek extends ActionCallback {

    public Seek(Service service, SeekMode mode, String target) {
        super(new ActionInvocation<>(service, "Seek", "InstanceID", "0", "Unit", mode.name(), "Target", target));
    }
}
