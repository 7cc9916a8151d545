/*
 * Event carrying a module identifier, "default" if unset, and a map of sync data.
 */
package com.tmall.wireless.module.search.components.manager;

import java.util.Map;

public class ModuleSyncEvent {

    public String moduleIndentifier = "default";

    public Map<String, Object> syncData;

}
