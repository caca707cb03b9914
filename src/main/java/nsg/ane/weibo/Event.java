/*
 * String constants used as the codes of status events sent to the AIR side when a login or a share
 * ends in success, failure or cancel.
 */
package nsg.ane.weibo;

public class Event {
	public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
	public static final String LOGIN_FAIL = "LOGIN_FAIL";
	public static final String LOGIN_FAIL_NEED_CLIENT = "LOGIN_FAIL_NEED_CLIENT";
	public static final String LOGIN_CANCLE = "LOGIN_CANCLE";
	
	public static final String SHARED_SUCCESS = "SHARED_SUCCESS";
	public static final String SHARED_FAIL = "SHARED_FAIL";
	public static final String SHARED_CANCLE = "SHARED_CANCLE";
}
