/*
 * Holds a price interval; the only constructor overwrites the 0.0 and -1.0 field defaults.
 */
package com.tmall.wireless.plugin.search.dataobject;

public class PriceRange
{   
	public PriceRange(double from ,double to){
		this.from = from;
		this.to = to;
	}
	
    public double from = 0.0;
    public double to = -1.0;
}
