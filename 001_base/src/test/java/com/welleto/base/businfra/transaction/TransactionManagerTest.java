/*
 * Tests the transaction manager bean against state-matrix rows that deploy creates for the payment
 * type. Draft to Sent on EXECUTE and Sent to Completed on PROCESSING are enabled; Draft to Voided
 * on VOID is disabled. Operations move a payment along these rows and write TRANSACTIONHISTORY
 * rows, which history reads back in compact form; a reply through callBackReply drives the second
 * step. Other tests check refused operations and replies, and call the DAOs and the service-code
 * lookup directly. All tests share the static manager and data source.
 */
package com.welleto.base.businfra.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The application's transaction bean (SBTrxManagerHome) operates payments through
 * DefaultTrxProcess, the STATEMATRIX rows and the TRANSACTIONHISTORY entries.
 */
public class TransactionManagerTest {

	private static final String TYPE = PaymentTrxManagerBean.TYPE;

	private static SBTrxManager manager;

	private static DataSource db;

	@BeforeClass
	public static void deploy() throws Exception {
		InitialContext ctx = new InitialContext();
		db = (DataSource) ctx.lookup("java:openejb/Resource/oraclePool");
		EBTrxStateMatrixHome matrix = (EBTrxStateMatrixHome) ctx.lookup(TrxConstant.TRANSACTION_STATEMATRIX_EB_HOME);
		// The enabled flag is set after create. The VOID row keeps "0", which is what makes VOID
		// from Draft refused later.
		matrix.create("B13-1", new StateEntry("Draft", "Sent", TrxConstant.EXECUTE, TYPE, "send")).setEnabledFlag("1");
		matrix.create("B13-2", new StateEntry("Sent", "Completed", TrxConstant.PROCESSING, TYPE, "reply"))
				.setEnabledFlag("1");
		matrix.create("B13-3", new StateEntry("Draft", "Voided", TrxConstant.VOID, TYPE, "void")).setEnabledFlag("0");
		manager = ((SBTrxManagerHome) ctx.lookup(TrxConstant.TRANSACTION_MANAGER_HOME)).create();
	}

	private static OBTrxValue payment(String id, String status) {
		OBTrxValue value = new OBTrxValue();
		value.setTransactionID(id);
		value.setStatus(status);
		value.setTransactionType(TYPE);
		value.setInstanceName(TYPE);
		return value;
	}

	/** The history rows of a transaction, "from>to reference" each. */
	private static String history(String id) throws Exception {
		Connection con = db.getConnection();
		try {
			PreparedStatement ps = con.prepareStatement(
					"SELECT FROMSTATE, TOSTATE, AUTHZCODE FROM TRANSACTIONHISTORY WHERE TRANSID = ? ORDER BY FROMSTATE");
			ps.setString(1, id);
			ResultSet rs = ps.executeQuery();
			StringBuffer rows = new StringBuffer();
			while (rs.next()) {
				// Each row becomes "from>to reference;". A missing reference prints as null.
				rows.append(rs.getString(1)).append('>').append(rs.getString(2)).append(' ').append(rs.getString(3))
						.append(';');
			}
			return rows.toString();
		}
		finally {
			con.close();
		}
	}

	@Test
	public void paymentIsSentAndCompletedByTheBanksReply() throws Exception {
		ITrxResult sent = manager.operateTransaction(new PaymentOperation(TrxConstant.EXECUTE), payment("P1", "Draft"));
		assertEquals("Sent", sent.getTrxValue().getStatus());
		assertEquals("BANK-P1", sent.getBackendReference());
		assertNotNull(sent.getTransactionHistoryID());
		assertEquals("Sent", manager.getTransaction("P1").getStatus());

		OBTrxReply reply = new OBTrxReply();
		reply.setTransactionID("P1");
		reply.setServiceCode("PAY01");
		// The reply carries only the transaction id and a service code. It moves P1 from Sent to
		// Completed, and that history row has no reference, hence "Sent>Completed null".
		manager.callBackReply(new ITrxReply[] { reply });
		assertEquals("Completed", manager.getTransaction("P1").getStatus());
		assertEquals("Draft>Sent BANK-P1;Sent>Completed null;", history("P1"));
		EBTrxHistoryHome histories = (EBTrxHistoryHome) new InitialContext().lookup(TrxConstant.TRANSACTION_HISTORY_EB_HOME);
		EBTrxHistory sentEntry = (EBTrxHistory) histories.findByTransactionIdAndOperation("P1", TrxConstant.EXECUTE)
				.iterator().next();
		assertEquals(TrxConstant.EXECUTE, sentEntry.getValue().getOperationDesc());
	}

	@Test
	public void operationsTheMatrixDoesNotAllowAreRefused() throws Exception {
		// no row for Processing from Draft; the Void row is disabled
		String[] refused = { TrxConstant.PROCESSING, TrxConstant.VOID };
		// Each refused operation must arrive as TrxOperationException caused by
		// StateTransactionException. PROCESSING has no row from Draft, and the VOID row is
		// disabled.
		for (int i = 0; i < refused.length; i++) {
			try {
				manager.operateTransaction(new PaymentOperation(refused[i]), payment("P2", "Draft"));
				fail(refused[i]);
			}
			catch (TrxOperationException e) {
				assertTrue(refused[i], e.getCause() instanceof StateTransactionException);
			}
		}
		try {
			// A payment without status fails on its parameters before any state lookup. No history
			// row exists for P2 afterwards.
			manager.operateTransaction(new PaymentOperation(TrxConstant.EXECUTE), payment("P2", null));
			fail("no status");
		}
		catch (TrxParameterException e) {
		}
		assertEquals("", history("P2"));
	}

	@Test
	public void badRepliesAreRefused() throws Exception {
		// A null reply array must carry error code FE8888888; a reply without a service code
		// carries a null code.
		assertReplyRefused(null, "FE8888888");
		OBTrxReply noServiceCode = new OBTrxReply();
		noServiceCode.setTransactionID("P1");
		assertReplyRefused(new ITrxReply[] { noServiceCode }, null);
	}

	private static void assertReplyRefused(ITrxReply[] replies, String errorCode) throws Exception {
		try {
			manager.callBackReply(replies);
			fail("reply accepted");
		}
		catch (Exception e) {
			// ReplyProcessException is unchecked: the container hands it on inside a RemoteException
			Throwable cause = e;
			// The cause chain is walked until a ReplyProcessException is found or it runs out. If
			// none is found, the assertion message is the outer exception's text.
			while (cause != null && !(cause instanceof ReplyProcessException)) {
				cause = cause.getCause();
			}
			assertNotNull(e.toString(), cause);
			assertEquals(errorCode, ((ReplyProcessException) cause).getErrorCode());
		}
	}

	@Test
	public void daosAndServiceSettingsFollowTheTables() throws Exception {
		assertEquals("Sent", TrxStateMatrixDAOFactory.getDAO().findByFromStateAndOperation("Draft",
				TrxConstant.EXECUTE, TYPE).getToState());
		try {
			// The disabled VOID row is not returned; the lookup throws StateTransactionException
			// instead.
			TrxStateMatrixDAOFactory.getDAO().findByFromStateAndOperation("Draft", TrxConstant.VOID, TYPE);
			fail("disabled row read");
		}
		catch (StateTransactionException e) {
		}

		OBTrxHistoryValue entry = new OBTrxHistoryValue("P3", new Date());
		entry.setFromState("Draft");
		entry.setToState("Sent");
		entry.setReferenceCode("R3");
		TrxHistoryDAOFactory.getDAO().insertHistory(entry);
		assertEquals("Draft>Sent R3;", history("P3"));
		// deleteHistory matches by transaction id, so it removes the one P3 row and returns 1.
		assertEquals(1, TrxHistoryDAOFactory.getDAO().deleteHistory(new ITrxValue[] { payment("P3", "Sent") }));
		assertEquals("", history("P3"));

		// a type's own service code, else the general one
		assertEquals("PAY01", TrxServiceFactory.getServiceCode(TYPE));
		// LOAN has no service code of its own, so the general code is returned.
		assertEquals("GEN00", TrxServiceFactory.getServiceCode("LOAN"));
	}
}
