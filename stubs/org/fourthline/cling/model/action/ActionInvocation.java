// A small stand-in for the Cling UPnP library's ActionInvocation, not the real one.
package org.fourthline.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;
import org.fourthline.cling.model.meta.Service;

/** An action's name and input arguments for a service, and the output arguments its response gave. */
public class ActionInvocation<S extends Service> {

    private final S service;
    private final String actionName;
    private final Map<String, String> input = new LinkedHashMap<>();
    private final Map<String, String> output = new LinkedHashMap<>();

    /** inputNamesAndValues: name, value, name, value, ... in the order the action declares them. */
    public ActionInvocation(S service, String actionName, String... inputNamesAndValues) {
        this.service = service;
        this.actionName = actionName;
        // Cling builds an invocation from the service's Action metadata and sets inputs by name;
        // here an unpaired trailing name is dropped.
        for (int i = 0; i + 1 < inputNamesAndValues.length; i += 2) {
            input.put(inputNamesAndValues[i], inputNamesAndValues[i + 1]);
        }
    }

    public S getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    public Map<String, String> getInput() {
        return input;
    }

    public Map<String, String> getOutput() {
        return output;
    }
}
