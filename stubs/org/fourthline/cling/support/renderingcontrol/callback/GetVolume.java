// A small stand-in for the Cling UPnP library's GetVolume callback, not the real one.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.message.UpnpResponse;

/** RenderingControl GetVolume of the master channel; the volume goes to received(). */
public abstract class GetVolume extends ActionCallback {

    public GetVolume(Service service) {
        super(new ActionInvocation<>(service, "GetVolume", "InstanceID", "0", "Channel", "Master"));
    }

    @Override
    public void success(ActionInvocation<?> invocation) {
        int volume;
        try {
            volume = Integer.parseInt(invocation.getOutput().get("CurrentVolume").trim());
        } catch (RuntimeException e) {
            // A CurrentVolume that is missing or not an integer goes to failure() here with a 200
            // OK response; Cling's GetVolume passes a null response instead.
            failure(invocation, new UpnpResponse(200, "OK"), "No valid CurrentVolume in the response: " + e);
            return;
        }
        received(invocation, volume);
    }

    public abstract void received(ActionInvocation<?> invocation, int currentVolume);
}
