package com.welleto.base.techinfra.shutdown;

/**
 * This interface specifies the implementation of standard application shutdown.
 *
 */
public interface IShutdownable {
	/**
	 * Called by shutdown controller to application object to perform actual
	 * shutdown
	 * 
	 * @return the error code
	 */
	int shutdown();
}
