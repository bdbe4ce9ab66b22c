/*
 * Drives the example through a Struts ActionServlet on mock requests: a session logs in, opens its
 * account, posts amounts and hits each fault. The tests check the forwarded path, the error keys
 * and the objects left in the request and session. The servlet and context are built once and
 * shared by both tests. The request field holds the last request run, so errorKey and
 * assertForward must follow the run they inspect.
 */
package com.welleto.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.welleto.base.uiinfra.common.IntegroActionForward;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.taglib.html.Constants;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

/**
 * The example through the Struts ActionServlet with the program's web application
 * (src/main/webapp: struts-config.xml) and settings (ofa.properties).
 */
public class ExampleActionTest {
	private static MockServletContext context;

	private static ActionServlet servlet;

	private MockHttpServletRequest request;

	@BeforeClass
	public static void startStruts() throws Exception {
		// The web application is read from src/main/webapp on disk, so the tests must run from the
		// module directory.
		context = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
		MockServletConfig config = new MockServletConfig(context, "action");
		config.addInitParameter("config", "/WEB-INF/struts-config.xml");
		servlet = new ActionServlet();
		servlet.init(config);
	}

	/**
	 * Runs one request of the session; returns the path Struts forwarded to.
	 */
	private String run(MockHttpSession session, String path, String[] parameters) throws Exception {
		request = new MockHttpServletRequest(context, "POST", "/welleto" + path);
		request.setContextPath("/welleto");
		request.setServletPath(path);
		request.setSession(session);
		// Parameters come as name, value pairs, and an odd-length array would read past its end at
		// i + 1.
		for (int i = 0; i < parameters.length; i += 2) {
			request.addParameter(parameters[i], parameters[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response.getForwardedUrl();
	}

	private MockHttpSession login(String user, String language, String country) throws Exception {
		MockHttpSession session = new MockHttpSession(context);
		assertEquals("/example.do", run(session, "/login.do", new String[] { "user", user, "language", language,
				"country", country }));
		// The plain request after login runs the pre-process command that opens the account, and
		// it counts as the session's first event.
		assertEquals("/example.jsp", run(session, "/example.do", new String[0]));
		return session;
	}

	private String post(MockHttpSession session, String amount, String currency, String version) throws Exception {
		return run(session, "/example.do", new String[] { "event", "update", "amount", amount, "currency", currency,
				"version", version });
	}

	private String errorKey() {
		ActionMessages errors = (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
		// Takes only the first message, and fails with NullPointerException when the request holds
		// no errors.
		return ((ActionMessage) errors.get().next()).getKey();
	}

	/**
	 * CommonAction hands the properties of the forward it took to the page.
	 */
	private void assertForward(String name) {
		ModuleConfig module = (ModuleConfig) context.getAttribute(Globals.MODULE_KEY);
		// assertSame checks identity, so the page must get the forward's own properties object,
		// not an equal copy.
		assertSame(name, ((IntegroActionForward) module.findForwardConfig(name)).getActionProp(), request
				.getAttribute("ACTION_PROPERTIES"));
	}

	@Test
	public void loginRunsTheChainAndAResubmittedTokenRecoversThePage() throws Exception {
		MockHttpSession session = new MockHttpSession(context);
		assertEquals("/login.jsp", run(session, "/example.do", new String[0]));
		assertEquals("error.string.login.session.timeout", errorKey());

		session = login("alice", "de", "DE");
		OBAccount account = (OBAccount) request.getAttribute("account");
		// opened by the pre-process command named for ExampleAction only
		assertEquals("EUR", account.getBalance().getCurrencyCode());
		// The service scope keeps the account under the action's class name plus .account.
		assertSame(account, session.getAttribute(ExampleAction.class.getName() + ".account"));
		// a region without a currency of its own keeps the default one
		login("carl", "en", "AQ");
		assertEquals("USD", ((OBAccount) request.getAttribute("account")).getBalance().getCurrencyCode());

		// The German text 1.234,50 is read in alice's locale as 1234.5, version 0 matches the new
		// account, and the token is the one Struts saved in the session.
		String[] posting = { "event", "update", "amount", "1.234,50", "currency", "EUR", "version", "0",
				Constants.TOKEN_KEY, (String) session.getAttribute(Globals.TRANSACTION_TOKEN_KEY) };
		assertEquals("/example.jsp", run(session, "/example.do", posting));
		assertEquals(1234.5d, account.getBalance().getAmount(), 0d);
		assertSame(account, request.getAttribute("account"));
		assertEquals("1", ((ExampleForm) request.getAttribute("exampleForm")).getVersion());
		// counted by the post-process command in the global scope
		assertEquals(new Integer(2), session.getAttribute("global." + ExampleAuditCommand.EVENT_COUNT));

		// the same form again: the page comes back as it was, nothing is posted twice
		assertEquals("/example.jsp", run(session, "/example.do", posting));
		assertEquals(1234.5d, account.getBalance().getAmount(), 0d);
		assertSame(account, request.getAttribute("account"));
		assertEquals("1", ((ExampleForm) request.getAttribute("exampleForm")).getVersion());
		// The resubmitted token runs no command, so neither the posting nor the audit count
		// happens again.
		assertEquals(new Integer(2), session.getAttribute("global." + ExampleAuditCommand.EVENT_COUNT));
	}

	@Test
	public void eachFaultReachesItsForward() throws Exception {
		MockHttpSession session = login("bob", "en", "US");

		// a business error on update: the page again, with the error
		assertEquals("/example.jsp", post(session, "-10", "USD", "0"));
		// The overdraw leaves the account at version 0, so the later posts with version 0 still
		// pass the version check.
		assertEquals("error.amount.overdraw", errorKey());

		// ten is no number in the user's locale, so the mapper fails and the request goes to
		// ui_error.
		post(session, "ten", "USD", "0");
		assertForward("ui_error");
		// A EUR amount cannot be posted to a USD account, and the command's
		// CommandProcessingException leads to command_error.
		post(session, "10", "EUR", "0");
		assertForward("command_error");
		// Version 7 does not match the account's 0, so the ConcurrentUpdateException cause leads
		// to concurrent_error.
		post(session, "10", "USD", "7");
		assertForward("concurrent_error");
		// An empty amount maps to null and the command rejects it, which reaches the general error
		// forward without a losException attribute.
		post(session, "", "USD", "0");
		assertForward("error");
		assertNull(request.getAttribute("losException"));
		run(session, "/example.do", new String[] { "event", "delete" });
		assertForward("badflow_error");

		run(session, "/example.do", new String[] { "event", "update", "amount", "10", "currency", "USD", "version", "0",
				Constants.TOKEN_KEY, "stale" });
		assertForward("access_error");
		assertEquals("error.synchronization", errorKey());

		// The user guest may view the page, but the access-profile command refuses its update.
		post(login("guest", "en", "US"), "10", "USD", "0");
		assertForward("access_error");

		// A second login by bob makes the new session his latest one, so the earlier session gets
		// multi_login_error. Its balance is still 0, since every post above failed.
		login("bob", "en", "US");
		run(session, "/example.do", new String[0]);
		assertForward("multi_login_error");
		assertEquals(0d, ((OBAccount) session.getAttribute(ExampleAction.class.getName() + ".account")).getBalance()
				.getAmount(), 0d);
	}
}
