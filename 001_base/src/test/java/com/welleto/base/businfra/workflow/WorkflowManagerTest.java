/*
 * Tests the workflow manager and task-list paging with one shared WorkflowManager. Class setup
 * writes a process archive into the test class output and loads it as definition 1. The first test
 * starts two flows, links the second to a transaction, checks the pending lists, runs the first
 * flow's activities, and pages what is left through the nested DAO. The second test checks that an
 * unknown archive, definition or flow, and a bad monitor class, fail with a WorkflowException that
 * carries a cause.
 */
package com.welleto.base.businfra.workflow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.naming.InitialContext;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import com.welleto.base.businfra.search.SearchResult;

/**
 * Workflow and search paging: a process archive loaded and run through WorkflowManager
 * on the jBPM stand-in, its flows mapped to transactions (WorkflowUtil, EBWorkflowAssignmentMap)
 * and a page of the task list through the application's ITaskListDAO.
 */
public class WorkflowManagerTest {

	/**
	 * Shared by setup, both tests and the DAO, so flows started in one place stay visible to the
	 * others.
	 */
	private static final WorkflowManager WORKFLOW = new WorkflowManager();

	/** Definitions get ids 1, 2, ... in load order: the archive loaded below is the first. */
	private static final Long APPROVAL = new Long(1);

	/** Writes the archive welleto.workflow.repositorypath.approval names (on the test class path) and loads it. */
	@BeforeClass
	public static void loadApproval() throws Exception {
		// Finds the class-path root through ofa.properties, so the archive is written into that
		// same directory.
		File classes = new File(WorkflowManagerTest.class.getResource("/ofa.properties").toURI()).getParentFile();
		JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(classes, "approval.par")));
		jar.putNextEntry(new JarEntry("processdefinition.properties"));
		// The archive holds only a properties entry that names the process and its two states in
		// order.
		jar.write("name=approval\nstates=review,approve\n".getBytes("ISO-8859-1"));
		// Closing finishes the archive, and it must be complete before loadProcess reads it.
		jar.close();
		WORKFLOW.loadProcess("approval");
	}

	@Test
	public void approvalRunsThroughWorkflowManager() throws Exception {
		WorkflowCredentials alice = new WorkflowCredentials("alice");
		// Two flows of the same definition for the same user; only the second is tied to a
		// transaction.
		Long first = WORKFLOW.initialise(APPROVAL, alice);
		Long second = WORKFLOW.initialise(APPROVAL, alice);
		// Links flow and transaction both ways: getWorkflowRef and getTransactionId later resolve
		// one from the other.
		WorkflowUtil.setWorkflowRef(second.longValue(), 4711, "SG", "retail");
		OBWorkflowAssignmentMap assignment = new OBWorkflowAssignmentMap();
		assignment.setTransactionid(new Long(4711));
		assignment.setUserid(new Long(7));
		EBWorkflowAssignmentMapHome home = (EBWorkflowAssignmentMapHome) new InitialContext().lookup("EBWorkflowAssignmentMapHome");
		home.create(assignment);
		// Pending flows come back in start order; an unknown definition id or another user gives
		// an empty list, not an error.
		Assert.assertEquals(Arrays.asList(new Object[] { first, second }), WORKFLOW.getPendingTaskList(APPROVAL, alice));
		Assert.assertTrue(WORKFLOW.getPendingTaskList(new Long(99), alice).isEmpty());
		Assert.assertTrue(WORKFLOW.getPendingTaskList(new WorkflowCredentials("bob")).isEmpty());

		WorkflowItem review = new WorkflowItem("review");
		review.setInputParameters(Collections.singletonMap("amount", "100.00"));
		// review returns one item and approve returns none, which ends the first flow; the DAO
		// check below shows it is no longer pending.
		Assert.assertEquals(1, WORKFLOW.performActivity(first, review, alice).size());
		Assert.assertTrue(WORKFLOW.performActivity(first, new WorkflowItem("approve"), alice).isEmpty());

		// The start index is left at its default with ten items per page, so the one remaining
		// flow fills the whole page.
		OBTaskListSearchCriteria criteria = new OBTaskListSearchCriteria();
		criteria.setUserID("alice");
		criteria.setNItems(10);
		ITaskListDAO dao = new PendingTaskDAO();
		Assert.assertEquals(Collections.singletonList(second), dao.getTaskList(criteria).getResultList());
		Assert.assertEquals(Collections.singletonList(new Long(4711)), dao.getPendingTaskTxns(criteria));
		Assert.assertEquals(second, WorkflowUtil.getWorkflowRef(4711));
		EBWorkflowAssignmentMapBeanPK key = new EBWorkflowAssignmentMapBeanPK(new Long(4711));
		// The assignment is stored under the transaction id as its key.
		Assert.assertEquals(new Long(7), home.findByPrimaryKey(key).getValue().getUserid());
	}

	@Test
	public void unknownProcessesAndFlowsFailWithTheirCause() throws Exception {
		WorkflowCredentials carol = new WorkflowCredentials("carol");
		try {
			// No archive is configured for this name, and the exception must carry the underlying
			// cause.
			WORKFLOW.loadProcess("unconfigured");
			Assert.fail("no archive configured");
		} catch (WorkflowException e) {
			Assert.assertNotNull(e.getCause());
		}
		try {
			WORKFLOW.initialise(new Long(999), carol);
			Assert.fail("no such process");
		} catch (WorkflowException e) {
			Assert.assertTrue(e.getCause() instanceof IllegalArgumentException);
		}
		try {
			WORKFLOW.performActivity(new Long(999999), new WorkflowItem("review"), carol);
			Assert.fail("no such flow");
		} catch (WorkflowException e) {
			Assert.assertTrue(e.getCause() instanceof IllegalArgumentException);
		}
		// A monitor class that cannot be loaded surfaces as ClassNotFoundException; finally clears
		// the property so it does not leak into other tests.
		System.setProperty(WorkflowFactory.PROCESSMON_PROPERTY, "no.such.Monitor");
		try {
			WORKFLOW.getPendingTaskList(carol);
			Assert.fail("no such monitor");
		} catch (WorkflowException e) {
			Assert.assertTrue(e.getCause() instanceof ClassNotFoundException);
		} finally {
			System.clearProperty(WorkflowFactory.PROCESSMON_PROPERTY);
		}
	}

	/** The application's task list DAO: pages the user's pending flows, and their transactions. */
	static class PendingTaskDAO implements ITaskListDAO {

		/**
		 * Copies the pending flows and cuts out one page. For example, start 0 with 10 items over
		 * 1 flow gives end 1, which is that single flow; a start past the list size makes subList
		 * throw.
		 */
		public SearchResult getTaskList(ITaskListSearchCriteria criteria) {
			List tasks = new ArrayList(pending(criteria));
			int start = criteria.getStartIndex();
			int end = Math.min(start + criteria.getNItems(), tasks.size());
			return new SearchResult(start, end, criteria.getNItems(), tasks.subList(start, end));
		}

		public Collection getPendingTaskTxns(ITaskListSearchCriteria criteria) {
			Collection txns = new ArrayList();
			for (Iterator i = pending(criteria).iterator(); i.hasNext();) {
				// Maps each pending flow id to its transaction through WorkflowUtil.
				txns.add(WorkflowUtil.getTransactionId(((Long) i.next()).longValue()));
			}
			return txns;
		}

		private Collection pending(ITaskListSearchCriteria criteria) {
			try {
				return WORKFLOW.getPendingTaskList(new WorkflowCredentials(criteria.getUserID()));
			} catch (WorkflowException e) {
				// Rethrown unchecked because the DAO methods declare no checked exceptions.
				throw new IllegalStateException(e.toString());
			}
		}
	}
}
