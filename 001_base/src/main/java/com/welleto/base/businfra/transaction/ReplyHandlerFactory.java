package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

/**
 * Factory that instantiates the IBackendCallback implementation configured for
 * a transaction, falling back to the default reply handler.
 *
 */
public class ReplyHandlerFactory {

	public static IBackendCallback getBackendHandler(String transactionId)
															throws ClassNotFoundException, InstantiationException,
															IllegalAccessException {

		// "-1" marks a missing key. A handler configured as literally "-1" therefore falls through
		// to the default handler.
		String defVal = "-1";
		String temp = defVal;
		String replyHandler;

		DefaultLogger.debug("TRX ENG: PROP FILE KEY CHK >>>>", TrxConstant.EXECUTE_PREFIX +
													transactionId + TrxConstant.CALLBACK_REPLY_IMPL_SUFFIX);
		// For transaction ID "Foo" the key is
		// "welleto.transaction.execute.Foo.callBackReply.classname".
		temp = PropertyManager.getValue(TrxConstant.EXECUTE_PREFIX + transactionId + TrxConstant.CALLBACK_REPLY_IMPL_SUFFIX,
						defVal);

		if (!temp.equals(defVal)) {
			replyHandler = temp;
		}
		else {
			DefaultLogger.debug("TRX ENG: PROP FILE KEY CHK >>>>", TrxConstant.DEFAULT_REPLY_HANDLER);
			replyHandler = PropertyManager.getValue(TrxConstant.DEFAULT_REPLY_HANDLER);
		}
		// The class needs an accessible no-argument constructor. A fresh handler is built on every
		// call, and a class that is not an IBackendCallback fails with ClassCastException.
		Class cls = Class.forName(replyHandler);
		IBackendCallback handler = (IBackendCallback) cls.newInstance();
		return handler;
	}
}
