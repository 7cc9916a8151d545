/*
 * Action contract exposing its trigger and trigger type. getType maps any string ending in
 * "click", such as "onclick", to CLICK, and anything else to NONE.
 */
package com.tmall.wireless.tmbrowser.engine.datatype;

import com.tmall.wireless.common.datatype.TMTrigger;

public interface ITMAction {


	public enum TriggerType {
		NONE,
		CLICK;
		public static TriggerType getType(String support){
			TriggerType type = NONE;

			if(support != null){
				if(support.endsWith("click")) {
					type = CLICK;
				}

			}
			return type;
		}

	}
	
	TriggerType getTirggerType();
	
	TMTrigger getTrigger();

}
