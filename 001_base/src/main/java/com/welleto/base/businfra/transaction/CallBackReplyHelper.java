/*
 * Processes a batch of backend callback replies in array order. For each reply it loads the stored
 * transaction named by the reply's transaction ID through SBTrxManager, picks a handler from
 * ReplyHandlerFactory by that transaction's type, and calls the handler's onMessage with both. The
 * first bad reply or missing handler ends the batch with a ReplyProcessException.
 */
package com.welleto.base.businfra.transaction;

import com.welleto.base.techinfra.beanloader.BeanController;
import com.welleto.base.techinfra.logger.DefaultLogger;

import java.util.Hashtable;

public class CallBackReplyHelper {

    private static final String SUCCESS_LIST = "success";
    private static final String REJECT_LIST = "reject";

    /*this method is called when callback is received from backend systems. This method
    is responsible for calling handler objects for each reply object received in callback.
    It fetches corresponding trxvalue for its transactionID, fetches corresponding
    handler as specified in properties file and updates trx status and/or trxvalue
    or reports errors  */

    public Hashtable processReplyValue(ITrxReply replyVal[]) throws ReplyProcessException {

        ITrxValue iTrxValue = null;
        boolean mappingDone = false;
        boolean errFlag = false;
        OBTrxHistoryValue history = null;
        Hashtable reportTable = new Hashtable();
        // The report starts with ERR_FLAG set to "0". With an empty array the loop does nothing
        // and this table is returned unchanged.
        reportTable.put("ERR_FLAG", "0");
        DefaultLogger.debug(this, "====TRX ENG CALLBACK HELPER: entered callback reply helper ====");
        // A null array fails on this length read, which is outside the try, so it reaches the
        // caller as a NullPointerException rather than a ReplyProcessException.
        DefaultLogger.debug(this, "====TRX ENG CALLBACK HELPER: number of reply objects ====" + replyVal.length);
        try {
            for (int i = 0; i < replyVal.length; i++) {
                OBTrxValue _temp = null;

                DefaultLogger.debug(this, "currently processing reply object no ====" + i);

                if ((replyVal[i] == null) || (replyVal[i].getServiceCode() == null)) {
                    DefaultLogger.debug(this, "Detected error- Reason: replyVal[" + i + "] is null or does not contain service code");
                    throw new ReplyProcessException();
                } else {
                    String trxId = replyVal[i].getTransactionID();
                    DefaultLogger.debug(this, " Transaction Id : " + trxId);

                    // The manager is looked up again for every reply, not once per batch.
                    SBTrxManager trxManager = getTrxManager();

                    iTrxValue = trxManager.getTransaction(trxId);

                    // The handler is chosen by the stored transaction's type, not by the reply's
                    // service code, even though the error message below names the service code.
                    IBackendCallback handler = ReplyHandlerFactory.getBackendHandler(iTrxValue.getTransactionType());
                    DefaultLogger.debug(this, "executing onMessage ====");

                    if (handler != null) {
                        handler.onMessage(iTrxValue, replyVal[i]);
                    } else {
                        DefaultLogger.debug(this, "====TRX ENG CALLBACK HELPER: Detected error- Reason: handler not specified in properties file for service code" + replyVal[i].getServiceCode());
                        throw new ReplyProcessException();
                    }

                    DefaultLogger.debug(this, "====TRX ENG CALLBACK HELPER: handler method executed successfully ====");
                }
            }
            if (errFlag) {
                DefaultLogger.debug(this, "====TRX ENG CALLBACK HELPER: Detected error- Constructing ReplyProcessException with error code 9999999 ====");
                reportTable.put("ERR_FLAG", "1");
            }
            return reportTable;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ReplyProcessException(e.toString());
        }
    }

    private SBTrxManager getTrxManager() {
        return (SBTrxManager) BeanController.getEJB("SBTrxManagerHome", SBTrxManagerHome.class.getName());
    }
}
