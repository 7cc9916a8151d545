/*
 * Holds the parameters for the subscription-count call: the API name and version, two flags, and
 * the sid, service id and utdid that GetServiceSubBusiness sets before sending.
 */
package cyvolor.mtop.taobao.wireless.homepage.ac.getServiceSubCount;

import android.taobao.common.i.IMTOPDataObject;

public class GetServiceSubCountRequest implements  IMTOPDataObject 
{
	private String API_NAME = "mtop.taobao.wireless.homepage.ac.getServiceSubCount";
	private String VERSION = "1.0";
	private boolean NEED_ECODE = false;
	/**
	 * NEED_SESSION has no getter or setter, so code outside this class cannot change it from true.
	 */
	private boolean NEED_SESSION = true;
	/**
	 * Until the setters run, sid and utdid are null and serviceId is 0.
	 */
	private String sid=null;
	private long serviceId = 0;
	private String utdid = null;
	
	public String getAPI_NAME() {
		return API_NAME;
	}
	/**
	 * Changing the name or version here retargets this single request only, since the fields are
	 * per instance.
	 */
	public void setAPI_NAME(String aPI_NAME) {
		API_NAME = aPI_NAME;
	}
	public String getVERSION() {
		return VERSION;
	}
	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}
	public boolean isNEED_ECODE() {
		return NEED_ECODE;
	}
	public void setNEED_ECODE(boolean nEED_ECODE) {
		NEED_ECODE = nEED_ECODE;
	}
	public long getServiceId() {
		return serviceId;
	}
	public void setServiceId(long serviceId) {
		this.serviceId = serviceId;
	}
	public String getUtdid() {
		return utdid;
	}
	public void setUtdid(String utdid) {
		this.utdid = utdid;
	}
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}

}
