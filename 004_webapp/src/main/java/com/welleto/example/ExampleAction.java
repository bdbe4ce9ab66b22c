package com.welleto.example;

import com.welleto.base.uiinfra.common.CommonAction;
import com.welleto.base.uiinfra.common.ICommand;
import com.welleto.base.uiinfra.common.IPage;
import com.welleto.base.uiinfra.common.IPin;
import com.welleto.base.uiinfra.common.Page;

import java.util.HashMap;

/**
 * The example's action (example.do): the events "prepare" (show the account) and "update" (post
 * an amount) run ExampleCommand. The service scope is this class's: its keys start with
 * com.welleto.example.ExampleAction.
 */
public class ExampleAction extends CommonAction implements IPin {

	protected ICommand[] getCommandChain(String event) {
		// Any other event gets no command chain (null). The test's "delete" ends at badflow_error.
		if (EVENT_PREPARE.equals(event) || EVENT_UPDATE.equals(event)) {
			return new ICommand[] { new ExampleCommand() };
		}
		return null;
	}

	/**
	 * The next page is the forward named after the event; an event without one goes to
	 * badflow_error.
	 */
	protected IPage getNextPage(String event, HashMap resultMap, HashMap exception) {
		IPage page = new Page();
		// The forward is named after the event as it stands, e.g. event "update" looks up forward
		// "update".
		page.setPageReference(event);
		return page;
	}
}
