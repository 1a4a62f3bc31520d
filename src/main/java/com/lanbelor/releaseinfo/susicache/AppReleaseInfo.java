package com.lanbelor.releaseinfo.susicache;

import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

/**
 * Provides access to release information for SusiCache.
 *
 */
public class AppReleaseInfo extends ReleaseInfo{
	
	/**
	 * Date of the build.
	 */
	private static Date buildDate = new Date(1572432020368l);
	/**
	 * Every getter here returns a static value fixed at class load. This one hands out the shared
	 * Date instance itself, so callers should not modify it.
	 */
	@Override
	public Date getBuildDate() {return buildDate; }

	/**
	 * Internal project name.	
	 */
	private static String project = "SusiCache";
	@Override
	public String getProject() {	return project ; }


	/**
	 * Time stamp of the build.
	 */
	private static String buildTimeStamp = "2019-10-30T10:36:03Z";
	@Override
	public String getBuildTimeStamp() {	return buildTimeStamp; }

	/**
	 * Company who holds the copyright.
	 */
	private static String copyright = "Example Vendor Inc.";
	@Override
	public String getCopyright() { return copyright; }

	/**  
	 * Address to be contacted in case of trouble.
	 */
	private static String mail = "office@vendor.example";
	@Override
	public String getMail() { return mail ; }

	/**
	 * Version name.
	 */
	private static String version = "5.4.0-SNAPSHOT";
	@Override
	public String getVersion() { return version ; }

	/**
	 * Company who sells the software.
	 */
	private static String company = "Example Vendor Inc.";
	@Override	
	public String getCompany() { return company ; }

	/**
	 * Build host of software
	 */
	private static String buildHost = "buildhost.example 10.10.8.71";
	@Override
	public String getBuildHost() { return buildHost; }
	
	/**
	 * Build number
	 */
	private static String buildNumber = "1524";
	@Override
	public String getBuildNumber() { return buildNumber; }	

	/**
	 * Home page of the company.
	 */
	private static String home = "http://www.vendor.example";
	@Override	
	public String getHome() { return home ; }
	

	/**
	 * Call the functions of the ReleaseInfo class. <br>
	 * Can be used to test the class.
	 * @param args "-t" shows the information as text, otherwise it is shown in the viewer
	 * @throws Exception
	 */
	public static void main(String[] args)
		throws Exception {
		// The length check must come first so that running with no arguments does not throw
		// ArrayIndexOutOfBoundsException. Only the first argument is read, and it must be exactly
		// "-t" (case-sensitive); anything else opens the viewer.
		if ((args.length != 0) && (args[0].equals("-t")))
		{
				JReleaseInfoViewer view =  new  JReleaseInfoViewer(AppReleaseInfo.class);
				view.showText();
		}
		else
		{
			JReleaseInfoViewer view =  new  JReleaseInfoViewer(AppReleaseInfo.class);
			view.showInfo();
		}
	}
	
	
}
