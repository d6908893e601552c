// A small stand-in for the Cling UPnP library's SetAVTransportURI callback, not the real one.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/** AVTransport SetAVTransportURI: the media URL the renderer is to fetch, with its DIDL-Lite metadata. */
public abstract class SetAVTransportURI extends ActionCallback {

    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(new ActionInvocation<>(service, "SetAVTransportURI", "InstanceID", "0", "CurrentURI", uri, "CurrentURIMetaData", metadata));
    }
}
