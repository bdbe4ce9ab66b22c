/*
 * Declares a messaging constants interface that has no members.
 */
package com.welleto.base.techinfra.sms;

public interface IMessagingConst {
}
