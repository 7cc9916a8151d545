/*
 * Returns the clone() of the first non-null SizeInfoDO marked selected in the size list, or null
 * when the object, its list or any selected entry is missing. Later selected entries are ignored.
 */
package com.tmall.wireless.module.search.xutils;

import com.tmall.wireless.plugin.search.dataobject.SizeInfoDO;
import com.tmall.wireless.module.search.dataobject.TMSizePersonalDO;

import java.util.Iterator;
import java.util.List;

public class TMSizePersonalUtil {
	
	public static SizeInfoDO getSelectedSizeInfoDO(TMSizePersonalDO sizePersonalDO){
		if(sizePersonalDO == null)
			return null;
		
		List<SizeInfoDO> sizeInfos = sizePersonalDO.getSizeInfoList();
		if(sizeInfos != null) {
			Iterator<SizeInfoDO> iter = sizeInfos.iterator();
			while(iter.hasNext()){
				SizeInfoDO temp = iter.next();
				if(temp != null && temp.isSelected()){
					return temp.clone();
				}
			}
		}
		
		return null;
	}
}
