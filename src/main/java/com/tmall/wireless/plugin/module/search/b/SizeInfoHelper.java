/*
 * Finds the size entry marked selected in a personal size record and returns a clone of the first
 * such entry, or null when the record, its list or a selected entry is missing.
 */
package com.tmall.wireless.plugin.module.search.b;

import com.tmall.wireless.plugin.search.dataobject.SizeInfoDO;
import com.tmall.wireless.plugin.search.dataobject.TMSizePersonalDO;

import java.util.List;

public class SizeInfoHelper
{

	public static SizeInfoDO getSelectedSizeInfoDO(TMSizePersonalDO sizePersonalDO)
	{
		if (sizePersonalDO == null)
		{
			return null;
		}
		List<SizeInfoDO> sizeList = sizePersonalDO.getSizeInfoList();

		if (sizeList != null)
		{
			for (SizeInfoDO size : sizeList)
			{
				if (size.isSelected() == true)
				{
					return size.clone();
				}
			}
		}
		return null;
	}

}
