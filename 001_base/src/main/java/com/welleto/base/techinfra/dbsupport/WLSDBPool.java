package com.welleto.base.techinfra.dbsupport;

import com.welleto.base.techinfra.util.PropertyUtil;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;

/**
 * WebLogic implementation of our abstract 
 * {@link com.welleto.base.techinfra.dbsupport.DBPool} class.
 */
public class WLSDBPool extends DBPool
{
   // ID of the WebLogic connection pool to connect to.
   private String m_poolID;
   /**
    * Shared by all WebLogic pools and created on first init; the null check is not synchronized.
    */
   private static Driver weblogicDriver;

   public WLSDBPool(String name, String prefix, PropertyUtil prop)
   {
      super(name, prefix, prop);
   }
   
   
   /**
    * Any failure returns before setInitialized(true), so the pool stays uninitialised and logs
    * only when DBController.VERBOSE is set.
    */
   protected void init(String prefix, PropertyUtil prop)
   {
      if (DBController.VERBOSE)
         System.out.println("Initializing WebLogic DB Pool " + getPoolName());
      
      // in each of our prop sets there should be the pool ID
      m_poolID = prop.get(prefix + "poolID", null);
      
      try {
         if (weblogicDriver == null)
            weblogicDriver = (Driver)Class.forName("weblogic.jdbc.pool.Driver").newInstance();
      } catch (java.lang.InstantiationException ie) {
         if (DBController.VERBOSE) {
            System.out.println("Unable to instantiate weblogic jts driver");
            ie.printStackTrace();
         }
         return;
      }
      catch (ClassNotFoundException ce){
         if (DBController.VERBOSE) {
            System.out.println("Unable to load weblogic pool driver");
            ce.printStackTrace();
         }
         return;
      }
      catch (Exception e)
      {
         if (DBController.VERBOSE)
         {
            System.out.println("Pool connection initialisation problem");
            e.printStackTrace();
         }
         return;
      }
      
      setInitialized(true);
   }
   
   // Attempts to obtain a connection from the connection pool.
   // Returns either a valid connection (non-null), or null if no
   // connection is available.  An exception will be thrown if
   // there is a server error/problem.
   
   protected Connection borrowConnectionImpl() throws DBException
   {
      try {
         // Connects through the WebLogic pool driver URL with no properties, e.g. poolID "demo"
         // becomes "jdbc:weblogic:pool:demo".
         return weblogicDriver.connect("jdbc:weblogic:pool:" + m_poolID, null);
      } catch (SQLException e) {
    	 System.out.println("****pool id is " + m_poolID);
         e.printStackTrace();
         throw new DBException(e);
      }
   }

   /**
    * Empty because the connection is left to the WebLogic pool, presumably when the caller closes
    * it.
    */
   protected void returnConnectionImpl(Connection c)
   {
   }

}
