package com.welleto.base.techinfra.scheduler.quartz;

import com.welleto.base.techinfra.scheduler.ISchedulerListener;

import javax.ejb.EJBObject;

/** Remote interface of ListenerBean. */
public interface Listener extends EJBObject, ISchedulerListener {
}
