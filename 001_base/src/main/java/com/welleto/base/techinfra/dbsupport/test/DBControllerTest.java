/*
 * Checks by hand that DBController can lend and take back a connection from the pool named
 * demo_odbc_pool, and it is run through main. setUp must run first so that DBController is
 * initialised from /db.properties. main calls it before testBorrowConnection.
 */
package com.welleto.base.techinfra.dbsupport.test;

import com.welleto.base.techinfra.dbsupport.DBController;
import com.welleto.base.techinfra.dbsupport.DBException;
import com.welleto.base.techinfra.util.PropertyUtil;

import java.sql.Connection;

public class DBControllerTest
{

        /**
         * Constructs a DBControllerTest with the specified name.
         * 
         */
        public DBControllerTest(String name)
        {
        }

        /**
         * Sets up the test fixture.
         * 
         */
        public void setUp() throws Exception
        {
                PropertyUtil prop = PropertyUtil.getInstance("/db.properties");
                // Any failure during initialisation, errors included, is printed and swallowed, so
                // the borrow step still runs and reports its own result.
                try
                {
                DBController.init(prop);
                }
                catch(Throwable t)
                {
                t.printStackTrace();
                }
        }

        

        /**
         * Borrows a connection from the pool and returns it.
         * 
         */
		public void testBorrowConnection()
        {
        	System.out.println("start of borrow connection test");
            try
            {
                // A null result is reported as a failed borrow rather than as an exception.
                Connection c = DBController.borrowConnection("demo_odbc_pool");
                if (c != null)
                {
                    System.out.println("Connection borrowed successful!");
                }
                else
                {
                    System.out.println("Unable to get connection!");
                }
                // This sits outside the null check, so the connection is handed back even when
                // null. A DBException from either call skips straight to the catch.
                DBController.returnConnection("demo_odbc_pool", c);
            }
            catch (DBException e)
            {
                        e.printStackTrace();
            }
            System.out.println("end of borrow connection test");
    }
    
        
        /**
         * Runs the test case.
         * 
         */
		public static void main(String[] args) throws Exception
        {
			 // The constructor ignores the name argument.
			 DBControllerTest test = new DBControllerTest("DB Controller Test");
			 test.setUp();
			 test.testBorrowConnection();		
        }

} //End of DBControllerTest class.
