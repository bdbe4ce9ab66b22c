-- Schema of the framework's tables and sequences (H2 in Oracle mode).
-- Run by the H2 URL's INIT on every new connection, so every statement is idempotent.

CREATE TABLE IF NOT EXISTS LOGTABLE (
  LOGLEVEL NUMBER(2),
  LOGDATE TIMESTAMP,
  SOURCECLASS VARCHAR2(255),
  SOURCEMETHOD VARCHAR2(255),
  LOGMESSAGE VARCHAR2(4000)
);

-- T5 sequence numbers: the sequence SequenceManager's own test program (dbsupport/test/SeqNumMgrTest) draws from.
CREATE SEQUENCE IF NOT EXISTS USRPROP START WITH 1;
