/*
 * Holds one action read from a layout node: its trigger type and a TMTrigger built from the
 * trigger string. When the action fires, the page passes only the trigger to its event listener.
 */
package com.tmall.wireless.tmbrowser.engine.datatype;

import com.tmall.wireless.common.datatype.TMTrigger;
import com.tmall.wireless.tmbrowser.appbase.constants.ITMProtocolConstants;

import org.json.JSONObject;

/**
 * An action of a layout node: {"type": "click", "trigger": "link:url=..."}.
 */
public class TMAction implements ITMAction {

    private final TriggerType triggerType;
    private final TMTrigger trigger;

    public TMAction(JSONObject action) {
        // Absent keys become null rather than empty strings, so TriggerType.getType and TMTrigger
        // receive null for them.
        this(action.optString(ITMProtocolConstants.KEY_TYPE, null),
                action.optString(ITMProtocolConstants.KEY_TRIGGER, null));
    }

    public TMAction(String type, String trigger) {
        // The type is resolved once here, not on each lookup.
        this.triggerType = TriggerType.getType(type);
        this.trigger = new TMTrigger(trigger);
    }

    @Override
    public TriggerType getTirggerType() {
        return triggerType;
    }

    @Override
    public TMTrigger getTrigger() {
        return trigger;
    }
}
