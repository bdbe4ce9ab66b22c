/*
 * Runs the startup test, initialises DBController from /genesis.properties, then prints one
 * formatted sequence number for code USRPROP from an explicitly named sequencer and formatter.
 */
package com.welleto.base.techinfra.dbsupport.test;

import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.startup.test.StartupTest;
import com.welleto.base.techinfra.util.PropertyUtil;

public class SeqNumMgrTest{
	
	public static void main(String[] args) throws Exception	{
	 try{
	 	StartupTest stest = new StartupTest("Test Startup");
	 	stest.setUp();
	 	stest.testStartup();
	 	
		 PropertyUtil prop = PropertyUtil.getInstance("/genesis.properties");
		 DBController.init(prop);
		 // The sequencer class comes first and the formatter second. If either fails to load, the
		 // formatted call falls back to the class-wide defaults.
		 SequenceManager mgr =
			 new SequenceManager(
				 "com.welleto.base.techinfra.dbsupport.OracleSequencer",
				 "com.welleto.base.techinfra.dbsupport.EBKReferenceNumSequencerFormatter");
		 System.out.println(
			 "Sequence Generated\t:" + mgr.getSeqNum("USRPROP", true));

	 } catch (Exception ex) {
		 ex.printStackTrace();
		 
	 }
 }
 }
